package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Invoice Request Details
 */
public final class ServiceInvoiceRequestDtls extends Struct<ServiceInvoiceRequestDtls> {

  /**
   * Both reference numbers start empty and requestID starts at zero.
   */
  public String referenceNumber;

  public long requestID;

  public String externalRefNum;

  private final static long serialVersionUID = 1346400170L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestDtls() {
    super();

    this.referenceNumber = "";
    this.requestID = 0L;
    this.externalRefNum = "";
  }
}

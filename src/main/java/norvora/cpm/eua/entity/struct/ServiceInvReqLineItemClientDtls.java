package norvora.cpm.eua.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This struct provides details of the service invoice request line item client
 */
public final class ServiceInvReqLineItemClientDtls extends Struct<ServiceInvReqLineItemClientDtls> {

  /**
   * All IDs here start at 0L and all names at the empty string until a caller fills them in.
   */
  public long serviceInvReqLineItemClientID;

  public long serviceInvReqLineItemID;

  public String clientReferenceNo;

  public long clientID;

  public String clientFirstName;

  public String clientLastName;

  /**
   * Starts as Date.kZeroDate, never null.
   */
  public Date clientDateOfBirth;

  /**
   * Starts at 0; kept with the record alongside the other fields.
   */
  public int versionNo;

  private final static long serialVersionUID = -1516644308L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvReqLineItemClientDtls() {
    super();

    this.serviceInvReqLineItemClientID = 0L;
    this.serviceInvReqLineItemID = 0L;
    this.clientReferenceNo = "";
    this.clientID = 0L;
    this.clientFirstName = "";
    this.clientLastName = "";
    this.clientDateOfBirth = Date.kZeroDate;
    this.versionNo = 0;
  }
}

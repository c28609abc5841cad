package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Base key.
 */
public final class ServiceInvReqLineItemClientKey extends Struct<ServiceInvReqLineItemClientKey> {

  /**
   * Zero until a caller sets the client record ID.
   */
  public long serviceInvReqLineItemClientID;

  private final static long serialVersionUID = 999795048L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvReqLineItemClientKey() {
    super();

    this.serviceInvReqLineItemClientID = 0L;
  }
}

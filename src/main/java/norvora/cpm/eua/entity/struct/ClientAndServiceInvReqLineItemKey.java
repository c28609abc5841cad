package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Specific key for quering an individual service invoice request line item client record based on it's ID and service invoice request line item ID.
 */
public final class ClientAndServiceInvReqLineItemKey extends Struct<ClientAndServiceInvReqLineItemKey> {

  /**
   * Zero here and in serviceInvReqLineItemID below is the unset default, so a key built without
   * assigning both fields holds 0 for each.
   */
  public long clientID;

  public long serviceInvReqLineItemID;

  private final static long serialVersionUID = -1666718318L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ClientAndServiceInvReqLineItemKey() {
    super();

    // Both fields start at zero, so any lookup must set them first.
    this.clientID = 0L;
    this.serviceInvReqLineItemID = 0L;
  }
}

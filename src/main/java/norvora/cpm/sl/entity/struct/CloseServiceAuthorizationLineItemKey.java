package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

/**
 * Key structure containing all information necessary for
 * closing the service authorization
 */
public final class CloseServiceAuthorizationLineItemKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CloseServiceAuthorizationLineItemKey> {

  // Value members for CloseServiceAuthorizationLineItemKey
  public long serviceAuthorizationLineItemID = 0L;
  /**
   * Defaults to the zero date, not null, so an unset close date still holds a Date value.
   */
  public Date closeDate = norvora.util.type.Date.kZeroDate;
  /**
   * Named versionNumber here, unlike versionNo in the other structs; code that copies fields by
   * name must map it by hand.
   */
  public int versionNumber = 0;

  // Serializable
  private static final long serialVersionUID = -40811456L;

}

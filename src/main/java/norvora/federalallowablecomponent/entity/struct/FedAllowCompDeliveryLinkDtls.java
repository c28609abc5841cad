/*
 * Holds one delivery link row in public fields, which FedAllowCompDeliveryLink insert and modify
 * take and its reads and searches return.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllowCompDeliveryLinkDtls
  extends norvora.util.type.struct.Struct<FedAllowCompDeliveryLinkDtls> {

  public long federalAllowableComponentLkID;

  public long federalAllowableComponentID;

  public long relatedID;

  /**
   * Related entity type
   * 
   */
  public String relatedType;

  /**
   * Record Status
   * 
   */
  public String recordStatus;

  public int versionNo;

  /**
   * constructor method
   * 
   */
  public FedAllowCompDeliveryLinkDtls() {

    // These zero and empty values are the defaults a not-found read leaves in place, so a caller
    // can test for them.
    this.federalAllowableComponentLkID = 0L;
    this.federalAllowableComponentID = 0L;
    this.relatedID = 0L;
    this.relatedType = "";
    this.recordStatus = "";
    this.versionNo = 0;

  }

  private static final long serialVersionUID = 566177032L;
}

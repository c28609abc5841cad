package norvora.cpm.facade.struct;

/**
 * Refrral Notification Details
 * 
 */
public final class NotificationDocumentDetails extends norvora.util.type.struct.Struct<NotificationDocumentDetails> {

  /**
   * Referral ID
   */
  public long referralID = 0L;
  /**
   * ConcernRoleID
   */
  public long concernRoleID = 0L;
  /**
   * It contains the type of document
   */
  public String documentType = "";
  /**
   * ConcernRole Name
   */
  public String concernRoleName = "";
  /**
   * Fixed serialization ID. The IDs default to zero and the strings to empty.
   */
  private static final long serialVersionUID = 1857316994L;
}

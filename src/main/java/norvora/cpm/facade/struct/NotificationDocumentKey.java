/*
 * Key picking a notification document by referral ID, concern role ID and document type.
 */
package norvora.cpm.facade.struct;

public final class NotificationDocumentKey extends norvora.util.type.struct.Struct<NotificationDocumentKey> {

  public long referralID = 0L;
  public long concernRoleID = 0L;
  public String documentType = "";
  private static final long serialVersionUID = 222111824L;
}

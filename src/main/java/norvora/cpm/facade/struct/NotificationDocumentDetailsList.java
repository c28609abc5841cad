/*
 * Holds referral notification document entries in one final list built for
 * NotificationDocumentDetails, so callers add entries to it instead of assigning a new list.
 */
package norvora.cpm.facade.struct;

public final class NotificationDocumentDetailsList extends norvora.util.type.struct.Struct<NotificationDocumentDetailsList> {

  /**
   * array of notificationdocumentdetails
   */
  public final norvora.util.type.ValueList<NotificationDocumentDetails> notificationDocumentDetails = new norvora.util.type.ValueList<NotificationDocumentDetails>(norvora.cpm.facade.struct.NotificationDocumentDetails.class);
  private static final long serialVersionUID = 823465045L;
}

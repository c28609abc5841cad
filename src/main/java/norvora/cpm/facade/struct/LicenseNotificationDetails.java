package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for passing the license & provider details needed to display the
 * suspension and rejection notification screen.
 *
 */
public final class LicenseNotificationDetails
  extends Struct<LicenseNotificationDetails> {

  /** Provider Name for the notifications screen*/
  public String providerName = "";

  /** Organization name for the provider*/
  public String organizationName = "";

  /** Suspension or rejection date based on the screen */
  public String eventDate = "";

  /** Reason for suspension*/
  public String suspensionReason = "";

  /** Reason for rejection*/
  public String rejectionReason = "";
  
  /** Expiration date for License*/
  public String expirationDate = "";

  /**
   * Every field, including both dates, is a string that defaults to empty, so absent values
   * display as blank text on the notification screen.
   */
  private static final long serialVersionUID = 637587713L;

}

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for passing the details for a given license notification.
 *
 */
public final class LicenseNotificationKey
  extends Struct<LicenseNotificationKey> {

  /** The key of the related License */
  public long licenseID = 0;

  /** The license event the notification is for */
  public String event = "";

  /**
   * The license key defaults to zero and the event to empty, describing no notification until both
   * are set.
   */
  private static final long serialVersionUID = 137040931L;
}

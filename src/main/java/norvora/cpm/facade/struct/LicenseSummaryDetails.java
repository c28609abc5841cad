package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.LicenseDtls;
import norvora.util.type.struct.Struct;

/**
 * A struct for the license summary details.
 */
public final class LicenseSummaryDetails
  extends Struct<LicenseSummaryDetails> {

  /**
   * The page context description from either an active task or from the
   * service provider record.
   */
  public String pageContextDescription = "";

  /** The display name of the reason for the suspension. */
  public String suspensionReason = "";

  /** The display name of the reason for the rejection. */
  public String rejectionReason = "";

  /** The display name of the reason for the renewal compliance. */
  public String renewalCompliant = "";

  /**
   * The display name for the maximum number of places. This is optional.
   */
  public String maximumPlacesStr = "";

  /** The details of the license record. */
  public LicenseDtls dtls = new LicenseDtls();

  /** The details of the license renewal record. */
  public LicenseRenewalDetails licenseRenewalDetails =
    new LicenseRenewalDetails();

  /**
   * The nested license and renewal details are created eagerly, so they are never null; the
   * optional maximum places text defaults to empty.
   */
  private static final long serialVersionUID = -1153174883L;
}

package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Instances of this interface store details of License Renewals.
 *
 *
 */
public final class LicenseRenewalSummaryDetails
  extends Struct<LicenseRenewalSummaryDetails> {

  /** The primary key of the license record */
  public long licenseID = 0;

  /** Indicates whether the License renewal is compliant. */
  public boolean renewalCompliantInd = false;

  /** The license number */
  public String licenseNumber = "";

  /** The date that the latest License renewal cycle started. */
  public Date renewalDate = Date.kZeroDate;

  /** The expiration date of the license */
  public Date expirationDate = Date.kZeroDate;

  /** The reasons why the record may be considered non compliant. */
  public String reasonsForNonCompliance = "";

  /** Comments relating to renewal compliance */
  public String comments = "";

  /**
   * Both dates default to the zero date and the compliance flag to false, so a struct not filled
   * in reads as not compliant with no renewal or expiration date.
   */
  private static final long serialVersionUID = -460546293L;
}

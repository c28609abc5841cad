package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Instances of this interface store details of License Renewals.
 */
public final class LicenseRenewalDetails
  extends Struct<LicenseRenewalDetails> {

  /** Indicates whether the License renewal is compliant. */
  public boolean renewalCompliantInd = false;

  /** The date that the latest License renewal cycle started. */
  public Date renewalDate = Date.kZeroDate;

  /** The reasons why the record may be considered non compliant. */
  public String reasonsForNonCompliance = "";

  /**
   * The compliance flag defaults to false and the renewal date to the zero date, so an unset
   * struct reads as not compliant with no renewal date.
   */
  private static final long serialVersionUID = 2033710133L;
}

package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Service license renewal information
 */
public final class LicenseRenewalDtls
  extends Struct<LicenseRenewalDtls> {

  // ___________________________________________________________________________
  /**
   * Unique identifier
   */
  public long licenseRenewalID = 0;

  // ___________________________________________________________________________
  /**
   * Reference to license
   */
  public long licenseID = 0;

  // ___________________________________________________________________________
  /**
   * Indicates whether a renewal was compliant or not
   */
  public boolean renewalCompliantInd = false;

  // ___________________________________________________________________________
  /**
   * Date that the renewal occurred
   */
  public Date renewalDate = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Additional comments
   */
  public String comments = "";

  // ___________________________________________________________________________
  private static final long serialVersionUID = 690581353L;

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to search licenses by license number, type,
 * status, dates, renewal indicator and provider.
 */
public final class SearchLicenseNumberAndTypeKey extends Struct<SearchLicenseNumberAndTypeKey> {

  /** The license number in upper case, supplied by the external issuing authority, for searching. */
  public String licenseNumberUpper;

  /** The type of the licence. */
  public String licenseType;

  /** The status of the licence. */
  public String licenseStatus;

  /** The date the license was issued. */
  public Date dateIssued;

  /** The date the license expires. */
  public Date expirationDate;

  /** Indicates whether the license has been renewed. */
  public boolean  renewedInd;

  /** The provider concern role ID. */
  public long providerConcernRoleID;

  private static final long serialVersionUID = -59850751L;

  /**
   * licenseNumberUpper holds the upper-case form, so the caller must upper-case the number before
   * searching. The dates start at the zero date.
   */
  public SearchLicenseNumberAndTypeKey () {

    licenseNumberUpper = "";
    licenseType = "";
    licenseStatus = "";
    dateIssued = Date.kZeroDate;
    expirationDate = Date.kZeroDate;
    renewedInd = false;
    providerConcernRoleID = 0L;
  }
}

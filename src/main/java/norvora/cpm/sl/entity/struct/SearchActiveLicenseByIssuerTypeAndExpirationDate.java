package norvora.cpm.sl.entity.struct;

/**
 * Search for active licenses by Issuer, type and expiration date.
 * 
 */
public final class SearchActiveLicenseByIssuerTypeAndExpirationDate extends
  norvora.util.type.struct.Struct<SearchActiveLicenseByIssuerTypeAndExpirationDate> {

  /**
   * Name of the Issuer.
   * 
   */
  public String issuer = "";

  /**
   * Type of License.
   * 
   */
  public String licenseType = "";

  /**
   * The date when the value was issued.
   * 
   */
  public norvora.util.type.Date dateIssued = norvora.util.type.Date.kZeroDate;

  /**
   * The date when the value is expired.
   * 
   */
  public norvora.util.type.Date expirationDate = norvora.util.type.Date.kZeroDate;

  /**
   * The status of the license.
   * 
   */
  public String licenseStatus = "";

  /**
   * Whether the license has been renewed or not.
   * 
   */
  public boolean renewedInd = false;

  /**
   * Unique identifier for the Provider associated with this License.
   * 
   */
  public long providerConcernRoleID = 0L;

  /**
   * Dates default to the zero date and renewedInd to false, so unset search fields carry these
   * defaults rather than null.
   */
  private static final long serialVersionUID = 451907549L;
}

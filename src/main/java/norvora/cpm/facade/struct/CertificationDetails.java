package norvora.cpm.facade.struct;

/**
 * Facade structure for certification details
 *
 */
public final class CertificationDetails extends norvora.util.type.struct.Struct<CertificationDetails>{

  /** unique identifier of this certification */
  public long certificationId = 0;

  /** type of the certification */
  public String certificationType = "";

  /** category of the certification */
  public String category = "";

  /** Credits required for certification */
  public short creditsRequired = 0;

  /** Credit type ( education/training) */
  public String creditType = "";

  /** validity period of a certification */
  public short validityPeriod = 0;

  /** time unit of the certification period */
  public String validityPeriodUnit = "";

  /** certificaton issuer */
  public String certificationIssuer = "";

  /** record status of certification */
  public String recordStatus = "";

  /** kind of external issuer */
  public String externalIssuer = "";

  /** unique identifier of internal issuer */
  public long organisationUnitID = 0;

  /**
   * flag that indicates whether a certification is issued by an internal issuer
   * or not
   */
  public boolean issuedByAgency = false;

  /** Credits required for certification as String */
  public String creditsRequiredString = "";

  /** validity period of certification */
  public String validityPeriodString = "";

  /** version number */
  public int versionNo = 0;

  /** agency name */
  public String organisationUnitName = "";

  /**
   * Credits and validity period appear both as short numbers and as String forms. The two must be
   * kept consistent when either is set. The short fields cap at 32767. organisationUnitID only
   * matters when issuedByAgency is true, since it identifies the internal issuer. The
   * serialization version must stay fixed.
   */
  private static final long serialVersionUID=-369657757L;

} // struct CertificationDetails

package norvora.cpm.facade.struct;

/**
 * Facade structure for a history version details of certifications
 *
 */
public final class CertificationHistoryVersionDetails extends norvora.util.type.struct.Struct<CertificationHistoryVersionDetails>{

  /**
   * identifier for the corresponding history id
   */
  public long certificationchangeHistoryId = 0;

  /** type of certification */
  public String certificationType = "";

  /** category of a certification */
  public String category = "";

  /** validity period of the certification */
  public short validityPeriod = 0;

  /** time unit of validity period */
  public String validityPeriodUnit = "";

  /** issuer of the certification */
  public String certificationIssuer = "";

  /** validityperiod string */
  public String validityPeriodString = "";

  /** modification date time */
  public norvora.util.type.DateTime dateTime = norvora.util.type.DateTime.kZeroDateTime;

  /** user name of the user performing the change */
  public String userName = "";

  /** record status of certification history */
  public String recordStatus = "";

  /** the full name of the user who has performed the history change */
  public String userFullName = "";

  /** version number */
  public int versionNo = 0;

  /**
   * Same fields as the history details struct, plus the user's full name and a version number.
   * Keep shared fields aligned when editing either struct. Fixed serialization version.
   */
  private static final long serialVersionUID=-740856603L;

} // struct CertificationHistoryVersionDetails

package norvora.cpm.facade.struct;

/**
 * Facade structure for certifications history details
 *
 */
public final class CertificationHistoryDetails extends norvora.util.type.struct.Struct<CertificationHistoryDetails>{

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

  /**
   * validityPeriod and validityPeriodString carry the same value in numeric and text form.
   * dateTime defaults to the zero DateTime until a change time is set. The serialization version
   * must stay fixed.
   */
  private static final long serialVersionUID=-1143568965L;

} // struct CertificationHistoryDetails

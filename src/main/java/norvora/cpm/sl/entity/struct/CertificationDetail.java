package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct for use with certification details.
 *
 */
public final class CertificationDetail extends Struct<CertificationDetail> {

  /**
   * Unique ID for the Certification
   */
  public long certificationId;

  /**
   * Unique ID of the Organisation Unit
   */
  public long organisationUnitID;

  /**
   * The certification type of the certification
   */
  public String certificationType;

  /**
   * Category for the Certification
   */
  public String category;

  /**
   * Number of Credits Required for a particular Certification
   */
  public short creditsRequired;

  /**
   * Type of the credit for the Certification with a dynamic enumeration
   */
  public String creditType;

  /**
   * Validity Period (duration) for certification application e.g. 6
   */
  public short validityPeriod;

  /**
   * Certification validity period unit to start the activation process
   * such as Month, Year etc.
   */
  public String validityPeriodUnit;

  /**
   * Flag to define if the certification is issued by agency
   */
  public boolean issuedByAgencyInd;

  /**
   * External body for the Certification
   */
  public String externalIssuer;

  /**
   * The parent Organisation Name
   */
  public String organisationname;

  /**
   * The parent Organisation Unit Name
   */
  public String organisationunitname;

  /**
   * The status of Certification
   */
  public String recordStatus;

  /**
   * Tied to the current thirteen fields.
   */
  private static final long serialVersionUID = -1226364003L;

  /**
   * The field is named certificationId here, unlike certificationID in CertificationDtls; code
   * copying between the two must map it by hand.
   */
  public CertificationDetail() {

    certificationId = 0L;
    organisationUnitID = 0L;
    certificationType = "";
    category = "";
    // creditsRequired and validityPeriod are shorts and start at zero.
    creditsRequired = 0;
    creditType = "";
    validityPeriod = 0;
    validityPeriodUnit = "";
    issuedByAgencyInd = false;
    externalIssuer = "";
    // These lower-case name fields match the spelling used in CertificationChangeHistoryDetails.
    organisationname = "";
    organisationunitname = "";
    recordStatus = "";
  }

}

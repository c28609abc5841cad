package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The details of a certification.
 *
 */
public final class CertificationDtls extends Struct<CertificationDtls> {

  /**
   * Unique id for the Certification
   */
  public long certificationID;

  /**
   * Unique ID of the Organisation Unit
   */
  public long organisationUnitID;

  /**
   * The username of the user who created the Certification
   */
  public String userName;

  /**
   * External body of the Certification
   */
  public String externalIssuer;

  /**
   * Flag for checking whether Certification is issued by the Agency
   */
  public boolean issuedByAgencyInd;

  /**
   * The certification type of the certification
   */
  public String certificationType;

  /**
   * Category for the Certification
   */
  public String category;

  /**
   * The number of credits required
   */
  public short creditsRequired;

  /**
   * Type of the credit for the Certification
   */
  public String creditType;

  /**
   * Validity Period (duration) for certification application e.g. 6
   */
  public short validityPeriod;

  /**
   * Certification validity period unit
   */
  public String validityPeriodUnit;

  /**
   * The status of the record
   */
  public String recordStatus;

  /**
   * Integer version number
   */
  public int versionNo;

  /**
   * Tied to the thirteen fields below.
   */
  private static final long serialVersionUID = 1201837665L;

  /**
   * Strings start empty, numbers start at zero and the flag starts false.
   */
  public CertificationDtls() {

    certificationID = 0L;
    organisationUnitID = 0L;
    userName = "";
    externalIssuer = "";
    issuedByAgencyInd = false;
    certificationType = "";
    category = "";
    // A short, so the credit count cannot exceed 32767.
    creditsRequired = 0;
    creditType = "";
    validityPeriod = 0;
    validityPeriodUnit = "";
    recordStatus = "";
    // Starts at zero; this is the version number.
    versionNo = 0;
  }

}

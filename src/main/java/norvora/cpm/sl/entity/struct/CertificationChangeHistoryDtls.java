package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * The details of a certification change history record.
 *
 */
public final class CertificationChangeHistoryDtls extends Struct<CertificationChangeHistoryDtls> {

  /**
   * The unique identifier of the record
   */
  public long certificationChangeHistoryID;

  /**
   * The unique identifier of the Certification
   */
  public long certificationID;

  /**
   * The date when the history record was created
   */
  public DateTime dateTime;

  /**
   * The unique identifier of the Organisation Unit
   */
  public long organisationUnitID;

  /**
   * The username of the user who made the change
   */
  public String userName;

  /**
   * External body of the Certification
   */
  public String externalIssuer;

  /**
   * Indicates whether the Certification is issued by the agency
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
   * The status of the record - current, historic, pending
   */
  public String recordStatus;

  /**
   * Integer version number
   */
  public int versionNo;

  /**
   * Tied to this field layout.
   */
  private static final long serialVersionUID = -1579895787L;

  /**
   * All Strings start empty, numbers start at zero, and dateTime starts at DateTime.kZeroDateTime.
   */
  public CertificationChangeHistoryDtls() {

    certificationChangeHistoryID = 0L;
    certificationID = 0L;
    // The zero DateTime means no change time has been recorded.
    dateTime = DateTime.kZeroDateTime;
    organisationUnitID = 0L;
    userName = "";
    externalIssuer = "";
    issuedByAgencyInd = false;
    certificationType = "";
    category = "";
    // creditsRequired and validityPeriod are shorts, so values are limited to 32767.
    creditsRequired = 0;
    creditType = "";
    validityPeriod = 0;
    validityPeriodUnit = "";
    recordStatus = "";
    versionNo = 0;
  }

}

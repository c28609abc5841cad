package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * The details structure for the Certification Change History.
 *
 */
public final class CertificationChangeHistoryDetails extends Struct<CertificationChangeHistoryDetails> {

  /**
   * The unique identifier of a particular history record
   */
  public long certificationChangeHistoryID;

  /**
   * The Certification of a particular history record
   */
  public String certificationType;

  /**
   * The unique identifier of the parent Certification
   */
  public long certificationID;

  /**
   * The date when the history record was created
   */
  public Date dateTime;

  /**
   * External body of the Certification
   */
  public String externalIssuer;

  /**
   * Indicates whether the Certification is issued by the agency
   */
  public boolean issuedByAgencyInd;

  /**
   * The category of the Certification
   */
  public String category;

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
   * The parent Organisation Name
   */
  public String organisationname;

  /**
   * The parent Organisation Unit Name
   */
  public String organisationunitname;

  /**
   * The username of the user who made the change
   */
  public String userName;

  /**
   * The status of the record - current, historic, pending
   */
  public String recordStatus;

  /**
   * Tied to this field layout.
   */
  private static final long serialVersionUID = -1317678022L;

  /**
   * dateTime here is a Date starting at Date.kZeroDate, unlike the DateTime field in
   * CertificationChangeHistoryDtls.
   */
  public CertificationChangeHistoryDetails() {

    certificationChangeHistoryID = 0L;
    certificationType = "";
    certificationID = 0L;
    dateTime = Date.kZeroDate;
    externalIssuer = "";
    issuedByAgencyInd = false;
    category = "";
    // A validity period of zero goes with an empty unit until both are set.
    validityPeriod = 0;
    validityPeriodUnit = "";
    // The lower-case names organisationname and organisationunitname are kept as is; callers match
    // these exact spellings.
    organisationname = "";
    organisationunitname = "";
    userName = "";
    recordStatus = "";
  }

}

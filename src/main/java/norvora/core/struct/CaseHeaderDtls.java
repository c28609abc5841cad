package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case header record.
 */
public final class CaseHeaderDtls extends Struct<CaseHeaderDtls> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case reference.
   */
  public String caseReference;

  /**
   * The case type code.
   */
  public String caseTypeCode;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The default currency type code.
   */
  public String defaultCurrencyTypeCode;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The expected end date.
   */
  public Date expectedEndDate;

  /**
   * The integrated case ID.
   */
  public long integratedCaseID;

  /**
   * The owner organisation object link ID.
   */
  public long ownerOrgObjectLinkID;

  /**
   * The received date.
   */
  public Date receivedDate;

  /**
   * The registration date.
   */
  public Date registrationDate;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serial version. Changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1067963891L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseHeaderDtls() {

    caseID = 0L;
    // Every string field starts empty rather than null.
    caseReference = "";
    caseTypeCode = "";
    concernRoleID = 0L;
    defaultCurrencyTypeCode = "";
    // Both end dates start at the zero date, which is the same value the received, registration
    // and start dates get.
    endDate = Date.kZeroDate;
    expectedEndDate = Date.kZeroDate;
    integratedCaseID = 0L;
    ownerOrgObjectLinkID = 0L;
    receivedDate = Date.kZeroDate;
    registrationDate = Date.kZeroDate;
    startDate = Date.kZeroDate;
    statusCode = "";
    versionNo = 0;
  }

}

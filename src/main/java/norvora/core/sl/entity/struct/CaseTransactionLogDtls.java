package norvora.core.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a line of the transaction log of a case.
 */
public final class CaseTransactionLogDtls extends Struct<CaseTransactionLogDtls> {

  /**
   * The transaction log ID.
   */
  public long transactionLogID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The event type code.
   */
  public String eventTypeCode;

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * The transaction date time.
   */
  public DateTime transactionDateTime;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 2037055660L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public CaseTransactionLogDtls() {

    transactionLogID = 0L;
    caseID = 0L;
    // Strings start empty, not null, so they can be compared before being set.
    eventTypeCode = "";
    relatedID = 0L;
    // A DateTime field, so it takes DateTime's zero constant, not Date.kZeroDate.
    transactionDateTime = DateTime.kZeroDateTime;
    userName = "";
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: insert transaction log.
 */
public final class InsertTransactionLogDetails extends Struct<InsertTransactionLogDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The event type code.
   */
  public String eventTypeCode;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 2005651621L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public InsertTransactionLogDetails() {

    caseID = 0L;
    eventTypeCode = "";
  }

}

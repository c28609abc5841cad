package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case transaction log.
 */
public final class CaseTransactionLogKey extends Struct<CaseTransactionLogKey> {

  /**
   * The transaction log ID.
   */
  public long transactionLogID;

  /**
   * Changing this breaks reading back keys serialized under the old value.
   */
  private static final long serialVersionUID = 1760375567L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseTransactionLogKey() {

    transactionLogID = 0L;
  }

}

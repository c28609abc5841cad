package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case transaction log records.
 */
public final class CaseTransactionLogDtlsList extends Struct<CaseTransactionLogDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseTransactionLogDtls> dtls;

  private static final long serialVersionUID = 556730703L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseTransactionLogDtlsList() {

    // Final field, so set only here; callers fill this list rather than replace it.
    dtls = new ValueList<CaseTransactionLogDtls>(CaseTransactionLogDtls.class);
  }

}

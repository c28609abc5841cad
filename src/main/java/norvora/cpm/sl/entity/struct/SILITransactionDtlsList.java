/*
 * Wraps a typed ValueList of SILITransactionDtls in a struct; the final field keeps one list
 * object per instance.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 * Generated structure for entity attribute lists.
 */
public final class SILITransactionDtlsList extends
  norvora.util.type.struct.Struct<SILITransactionDtlsList> {

  /**
   * SILITransactionDtlsList
   */
  public final ValueList<SILITransactionDtls> dtls = new ValueList<SILITransactionDtls>(
    SILITransactionDtls.class);

  private static final long serialVersionUID = 178405669L;
}

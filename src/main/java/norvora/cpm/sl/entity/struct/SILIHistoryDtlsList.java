/*
 * Wraps a typed ValueList of SILIHistoryDtls in a struct; the list field is final, so it is never
 * reassigned.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 * Generated structure for entity attribute lists.
 */
public final class SILIHistoryDtlsList extends
  norvora.util.type.struct.Struct<SILIHistoryDtlsList> {

  /**
   * SILIHistoryDtlsList
   */
  public final ValueList<SILIHistoryDtls> dtls = new ValueList<SILIHistoryDtls>(
    SILIHistoryDtls.class);

  private static final long serialVersionUID = -913406002L;
}

/*
 * Wraps a typed ValueList of SILIClientHistoryDtls in a struct; the final field means the list
 * object is never swapped for another.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *  Generated structure for entity attribute lists.
 */
public final class SILIClientHistoryDtlsList extends
  norvora.util.type.struct.Struct<SILIClientHistoryDtlsList> {

  /**
   * SILIClientHistoryDtlsList
   */
  public final ValueList<SILIClientHistoryDtls> dtls = new ValueList<SILIClientHistoryDtls>(
    SILIClientHistoryDtls.class);

  private static final long serialVersionUID = -326529397L;
}

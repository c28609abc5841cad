package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PRLIClientHistory table.
 */
public final class PRLIClientHistoryDtlsList extends
  Struct<PRLIClientHistoryDtlsList> {

  /**
   * List of PRLI client history
   */
  public final ValueList<PRLIClientHistoryDtls> dtls;

  /**
   * Starts with an empty list bound to PRLIClientHistoryDtls, so callers add rows to dtls rather
   * than replacing it.
   */
  public PRLIClientHistoryDtlsList() {

    // The element class is passed explicitly so the list knows its row type at run time, which
    // generics alone do not keep.
    dtls = new ValueList<PRLIClientHistoryDtls>(PRLIClientHistoryDtls.class);
  }

  private static final long serialVersionUID = 1596940793L;

}

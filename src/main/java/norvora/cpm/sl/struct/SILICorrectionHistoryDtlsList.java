package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;

/**
 * This is the list representation of SILICorrectionHistory.
 */
public final class SILICorrectionHistoryDtlsList extends
  norvora.util.type.struct.Struct<SILICorrectionHistoryDtlsList> {
  /**
   * Default constructor.
   */
  public SILICorrectionHistoryDtlsList() {
  }

  /**
   * This is the array of SILICorrectionHistoryDtls.
   */
  public final ValueList<SILICorrectionHistoryDtls> dtls =
    new ValueList<SILICorrectionHistoryDtls>(SILICorrectionHistoryDtls.class);

  // Serialization id
  private static final long serialVersionUID = 1362357254L;
}

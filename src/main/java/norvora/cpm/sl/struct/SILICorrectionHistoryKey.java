package norvora.cpm.sl.struct;

/**
 * A structure to hold the SILICorrectionHistory IDKey
 * 
 */
public final class SILICorrectionHistoryKey
  extends norvora.util.type.struct.Struct<SILICorrectionHistoryKey> {

  /** 
   * Default constructor
   */
  public SILICorrectionHistoryKey() {
  }

  /**
   * Sole field, so a lookup picks one history row by its ID.
   */
  public long siliCorrectionHistoryID = 0;

  // Serialization id
  private static final long serialVersionUID = 999795048L;
}

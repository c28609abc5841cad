package norvora.cpm.sl.struct;

/**
 * Used to read SILICorrectionClient data based on SILICorrection ID
 * 
 */
public final class SILICorrctClientSILICorrIDIdx
  extends norvora.util.type.struct.Struct<SILICorrctClientSILICorrIDIdx> {
  /**
   * Default constructor
   */
  public SILICorrctClientSILICorrIDIdx() {
  }

  /**
   * Filters by correction ID only, so one correction can yield many client rows.
   */
  public long siliCorrectionID = 0;

  // Serialization id
  private static final long serialVersionUID = 999795048L;
}

package norvora.cpm.sl.struct;

/**
 * A struct to hold the value of a searchBySILICorrectionID key.
 */
public final class SILICorrctHistrySILICorrIDIdx
  extends norvora.util.type.struct.Struct<SILICorrctHistrySILICorrIDIdx> {
  /** 
   * Default constructor
   */
  public SILICorrctHistrySILICorrIDIdx(){
  }
  
  /**
   * Filters by correction ID only, so all history rows of one correction match.
   */
  public long siliCorrectionID = 0;
  
  /** 
   * For serialisation
   */
  private static final long serialVersionUID = 999795048L;
}

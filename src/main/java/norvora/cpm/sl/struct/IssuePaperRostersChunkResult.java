package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Result structure.
 */
public final class IssuePaperRostersChunkResult
  extends Struct<IssuePaperRostersChunkResult> {

  // ___________________________________________________________________________
  /**
   * The number of Service offerings skipped.
   */
  public int soSkippedCount = 0;

  // ___________________________________________________________________________
  /**
   * The number of Service offerings processed.
   */
  public int soProcessed = 0;

  // ___________________________________________________________________________
  /**
   * The number of Paper Rosters generated.
   */
  public int paperRostersGenerated = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = -851720650L;

}

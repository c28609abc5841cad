/*
 * Three int counters, all starting at zero: soProcessCount, rostersProcessCount and
 * soSkippedCount.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CreateRostersProcessChunkResult extends
    Struct<CreateRostersProcessChunkResult> {

  public int soProcessCount = 0;

  public int rostersProcessCount = 0;

  public int soSkippedCount = 0;

  private static final long serialVersionUID = -851720650L;
}

package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Batch Processing date structure.
 */
public final class IssuePaperRostersKey
  extends Struct<IssuePaperRostersKey> {

  // ___________________________________________________________________________
  /**
   * The batch processing date.
   */
  public Date batchProcessingDate = Date.kZeroDate;

  // ___________________________________________________________________________
  private static final long serialVersionUID = -247027001L;

}

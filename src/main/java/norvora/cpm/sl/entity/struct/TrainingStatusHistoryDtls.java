package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class TrainingStatusHistoryDtls extends
  Struct<TrainingStatusHistoryDtls> {

  /**
   * Starts at DateTime.kZeroDateTime and empty strings, so an unset entry holds no nulls.
   */
  public long trainingStatusHistoryID = 0;

  public long trainingProgramMemberID = 0;

  /**
   * Defaults to DateTime.kZeroDateTime until the status change is recorded.
   */
  public DateTime statusDateTime = DateTime.kZeroDateTime;

  public String userName = "";

  public String status = "";

  public int versionNo = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1802995317L;
}

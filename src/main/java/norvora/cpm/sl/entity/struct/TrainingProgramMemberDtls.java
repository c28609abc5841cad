package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class TrainingProgramMemberDtls extends
  Struct<TrainingProgramMemberDtls> {

  /**
   * IDs and counters start at 0 and dates at Date.kZeroDate when unset.
   */
  public long trainingProgramMemberID = 0;

  public long trainingProgramID = 0;

  public long partyConcernRoleID = 0;

  public String completion = "";

  public Date dateCompleted = Date.kZeroDate;

  /**
   * unitsCompleted and unitsRequired both default to 0, so an unset record reads as nothing done
   * and nothing needed.
   */
  public int unitsCompleted = 0;

  public int unitsRequired = 0;

  /**
   * Starts at Date.kZeroDate, which stands for no waiver expiry set.
   */
  public Date waiverExpiryDate = Date.kZeroDate;

  public int creditsAchieved = 0;

  public String status = "";

  /**
   * Starts at 0 on a new, unsaved instance.
   */
  public int versionNo = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 2014507354L;
}

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key made of a training program ID and a party concern role ID.
 */
public final class TrainingProgramAndPartyKey extends
  Struct<TrainingProgramAndPartyKey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramAndPartyKey() {
    // Both IDs start at zero.
    this.trainingProgramID = 0L;
    this.partyConcernRoleID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * Training program ID
   */
  public long trainingProgramID;

  // ___________________________________________________________________________
  /**
   * Party concern role ID
   */
  public long partyConcernRoleID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1666718318L;

}

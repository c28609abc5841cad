package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key made of a training program ID and the party's concern role ID.
 */
public final class TrainingProgramAndMemberKey extends
  Struct<TrainingProgramAndMemberKey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramAndMemberKey() {
    // Both IDs start at zero.
    this.trainingProgramID = 0L;
    this.concernRoleID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * Training program id
   */
  public long trainingProgramID;

  // ___________________________________________________________________________
  /**
   * Concern role id of the party
   */
  public long concernRoleID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1666718318L;

}

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key holding a concern role ID and a member ID with version numbers for both the program and the
 * member.
 */
public final class TrainingProgramConcernRoleVersionKey extends
  Struct<TrainingProgramConcernRoleVersionKey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramConcernRoleVersionKey() {
    // The IDs and both version numbers start at zero.
    this.concernRoleID = 0L;
    this.trainingProgramMemberID = 0L;
    this.trainingProgramVersionNo = 0;
    this.trainingProgramMemberVersionNo = 0;

  }

  // ___________________________________________________________________________
  /**
   * Concern role ID
   */
  public long concernRoleID;

  // ___________________________________________________________________________
  /**
   * Training program member ID
   */
  public long trainingProgramMemberID;

  // ___________________________________________________________________________
  /**
   * Training program version no
   */
  public int trainingProgramVersionNo;

  // ___________________________________________________________________________
  /**
   * Training program member version no
   */
  public int trainingProgramMemberVersionNo;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 593075642L;

}

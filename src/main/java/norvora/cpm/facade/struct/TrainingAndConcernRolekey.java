package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Keys for training and concern role
 */
public final class TrainingAndConcernRolekey extends
  Struct<TrainingAndConcernRolekey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingAndConcernRolekey() {
    // The training key is text, not a number, and starts empty while the concern role ID starts at
    // zero.
    this.training = "";
    this.concernRoleID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * Training id
   */
  public String training;

  // ___________________________________________________________________________
  /**
   * Concern Role Id
   */
  public long concernRoleID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -276632772L;

}

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Transfer object for the Training Program List Page
 * 
 */
public final class TrainingProgram extends
  Struct<TrainingProgram> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgram() {
    // The text fields start empty and the IDs at zero.
    this.trainingDetails = "";
    this.providerID = 0L;
    this.memberDetails = "";
    this.concernRoleID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * Training details
   */
  public String trainingDetails;

  // ___________________________________________________________________________
  /**
   * Provider Id
   */
  public long providerID;

  // ___________________________________________________________________________
  /**
   * Member details
   */
  public String memberDetails;

  // ___________________________________________________________________________
  /**
   * Member Concern Role Id
   */
  public long concernRoleID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1042758939L;

}

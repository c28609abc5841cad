/*
 * Carries the figures recorded when a party completes a training program: member and party IDs,
 * units completed, credits achieved, completion date, party version number and provider
 * organization ID.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Training completed details
 */
public final class TrainingProgramCompleteDetails extends
  Struct<TrainingProgramCompleteDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramCompleteDetails() {
    // The two ID fields and the provider ID start at zero; the constructor sets defaults only and
    // validates nothing.
    this.trainingProgramMemberID = 0L;
    this.partyConcernRoleID = 0L;
    // Units and credits are int here, unlike the short units field of the completed-details class,
    // so copying a value such as 40000 across needs a cast that would wrap it.
    this.unitsCompleted = 0;
    this.creditsAchieved = 0;
    // The completion date starts at Date.kZeroDate, the same starting value used by the other
    // training structs.
    this.dateCompleted = Date.kZeroDate;
    this.partyVersionNo = 0;
    this.providerOrganizationID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * Training member ID
   */
  public long trainingProgramMemberID;

  // ___________________________________________________________________________
  /**
   * Party concern role ID
   */
  public long partyConcernRoleID;

  // ___________________________________________________________________________
  /**
   * Units Completed
   */
  public int unitsCompleted;

  // ___________________________________________________________________________
  /**
   * Credits Achieved
   */
  public int creditsAchieved;

  // ___________________________________________________________________________
  /**
   * Date completed
   */
  public Date dateCompleted;

  // ___________________________________________________________________________
  /**
   * Party version no
   */
  public int partyVersionNo;

  // ___________________________________________________________________________
  /**
   * Provider organization ID
   */
  public long providerOrganizationID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 807267541L;

}

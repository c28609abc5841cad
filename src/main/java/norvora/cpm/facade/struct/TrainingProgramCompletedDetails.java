/*
 * Describes a completed training for a party: units, credits, completion date, provider
 * organization ID and nested training provider details.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Training completed details
 */
public final class TrainingProgramCompletedDetails extends
  Struct<TrainingProgramCompletedDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramCompletedDetails() {
    this.partyConcernRoleID = 0L;
    // Units completed is a short, so it holds only -32768 to 32767; assigning an int count needs a
    // cast, and 40000 cast this way becomes -25536.
    this.unitsCompleted = 0;
    // Starts at Date.kZeroDate like the other date fields in these structs.
    this.dateCompleted = Date.kZeroDate;
    // Credits stay an int, so the two counts have different ranges.
    this.creditsAchieved = 0;
    this.providerOrganizationID = 0L;
    // Provider details are created eagerly so they can be filled without a null check.
    this.trainingProviderDetails = new TrainingProviderDetails();

  }

  // ___________________________________________________________________________
  /**
   * Party concern role ID
   */
  public long partyConcernRoleID;

  // ___________________________________________________________________________
  /**
   * Units Completed
   */
  public short unitsCompleted;

  // ___________________________________________________________________________
  /**
   * Date Completed
   */
  public Date dateCompleted;

  // ___________________________________________________________________________
  /**
   * Credits Achieved
   */
  public int creditsAchieved;

  // ___________________________________________________________________________
  /**
   * Provider organization ID
   */
  public long providerOrganizationID;

  // ___________________________________________________________________________
  /**
   * TrainingProviderDetails
   */
  public TrainingProviderDetails trainingProviderDetails;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1613001199L;

}

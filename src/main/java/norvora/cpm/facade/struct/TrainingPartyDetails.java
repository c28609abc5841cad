/*
 * Describes one party's standing in a training program: units required, completed and remaining,
 * credits, completion, status and three dates, along with IDs, text forms of two counts, the party
 * name and nested program details. The constructor gives every field a starting value (zero,
 * false, an empty string, Date.kZeroDate or a new nested object) and computes nothing from the
 * others.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Training party details of a training.
 */
public final class TrainingPartyDetails extends
  Struct<TrainingPartyDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingPartyDetails() {
    // The ID fields start at zero; the class does not check that they are set.
    this.partyConcernRoleID = 0L;
    // The three unit counts are stored separately; nothing here keeps remaining equal to required
    // minus completed, so with 10 required and 4 completed the remaining value stays 0 until it is
    // set to 6.
    this.unitsRequired = 0;
    this.unitsCompleted = 0;
    this.unitsRemaining = 0;
    this.completion = "";
    // All three date fields share Date.kZeroDate as their starting value instead of relying on the
    // Java field default.
    this.dateCompleted = Date.kZeroDate;
    this.validTill = Date.kZeroDate;
    // An int count; its text twin creditsAchievedString is filled separately.
    this.creditsAchieved = 0;
    this.waiverExpiryDate = Date.kZeroDate;
    this.status = "";
    this.trainingProgramID = 0L;
    this.partyVersionNo = 0;
    this.trainingProgramMemberID = 0L;
    // The string forms of completed units and achieved credits are not derived from the int fields
    // and can differ if only one side is set.
    this.unitsCompletedString = "";
    this.creditsAchievedString = "";
    this.partyName = "";
    // Starts false, so a new instance reads as not registered until it is set.
    this.trainingRegisteredInd = false;
    // Built eagerly so program fields can be written without a null check; the field is not final.
    this.trainingProgramDetails = new TrainingProgramDetails();

  }

  // ___________________________________________________________________________
  /**
   * Party concern role ID
   */
  public long partyConcernRoleID;

  // ___________________________________________________________________________
  /**
   * Units Required
   */
  public int unitsRequired;

  // ___________________________________________________________________________
  /**
   * Units Completed
   */
  public int unitsCompleted;

  // ___________________________________________________________________________
  /**
   * Units Remaining
   */
  public int unitsRemaining;

  // ___________________________________________________________________________
  /**
   * completion
   */
  public String completion;

  // ___________________________________________________________________________
  /**
   * Date completed
   */
  public Date dateCompleted;

  // ___________________________________________________________________________
  /**
   * Valid till date
   */
  public Date validTill;

  // ___________________________________________________________________________
  /**
   * Credits Achieved
   */
  public int creditsAchieved;

  // ___________________________________________________________________________
  /**
   * Waiver expiry date
   */
  public Date waiverExpiryDate;

  // ___________________________________________________________________________
  /**
   * status
   */
  public String status;

  // ___________________________________________________________________________
  /**
   * Training program id
   */
  public long trainingProgramID;

  // ___________________________________________________________________________
  /**
   * Party version no
   */
  public int partyVersionNo;

  // ___________________________________________________________________________
  /**
   * Program Member id
   */
  public long trainingProgramMemberID;

  // ___________________________________________________________________________
  /**
   * Units Completed
   */
  public String unitsCompletedString;

  // ___________________________________________________________________________
  /**
   * Credits Achieved
   */
  public String creditsAchievedString;

  // ___________________________________________________________________________
  /**
   * Party name
   */
  public String partyName;

  // ___________________________________________________________________________
  /**
   * Training registered ind. This will check if training is registered by
   * party or not.
   */
  public boolean trainingRegisteredInd;

  // ___________________________________________________________________________
  /**
   * Training program details
   */
  public TrainingProgramDetails trainingProgramDetails;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 2069009110L;

}

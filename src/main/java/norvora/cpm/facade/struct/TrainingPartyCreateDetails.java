package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Training data to be given in the Run-time UI
 * 
 */
public final class TrainingPartyCreateDetails extends
  Struct<TrainingPartyCreateDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingPartyCreateDetails() {
    // The amount and both dates start at their library zero values instead of null.
    this.trainingName = "";
    this.unitAmount = Money.kZeroMoney;
    this.authorizedFrom = Date.kZeroDate;
    this.toBeCompletedBy = Date.kZeroDate;
    this.completion = "";
    // Counts and IDs start at zero and the text fields empty.
    this.unitsRequired = 0;
    this.trainingID = 0L;
    this.trainingProviderID = 0L;
    this.providerOrganizationID = 0L;
    this.concernRoleID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * Training name
   */
  public String trainingName;

  // ___________________________________________________________________________
  /**
   * Unit amount
   */
  public Money unitAmount;

  // ___________________________________________________________________________
  /**
   * Authorized from date of training
   */
  public Date authorizedFrom;

  // ___________________________________________________________________________
  /**
   * To be completed by date of training
   */
  public Date toBeCompletedBy;

  // ___________________________________________________________________________
  /**
   * Completion status of training
   */
  public String completion;

  // ___________________________________________________________________________
  /**
   * Units required for the training
   */
  public int unitsRequired;

  // ___________________________________________________________________________
  /**
   * Training ID
   */
  public long trainingID;

  // ___________________________________________________________________________
  /**
   * Training provider ID
   */
  public long trainingProviderID;

  // ___________________________________________________________________________
  /**
   * Provider organization ID
   */
  public long providerOrganizationID;

  // ___________________________________________________________________________
  /**
   * Concern role ID of the party
   */
  public long concernRoleID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1938538770L;

}

/*
 * Combines a training details string and a provider organization ID with nested training provider
 * details.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * TrainingProgramAndPartyCompletedDetails details
 */
public final class TrainingProgramAndPartyCompletedDetails extends
  Struct<TrainingProgramAndPartyCompletedDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramAndPartyCompletedDetails() {
    // The details are a single string and the ID starts at zero; neither is checked here.
    this.trainingDetails = "";
    this.providerOrganizationID = 0L;
    // The nested provider details are created at once so callers can fill them directly, though
    // the field is not final.
    this.trainingProviderDetails = new TrainingProviderDetails();

  }

  // ___________________________________________________________________________
  /**
   * Training details
   */
  public String trainingDetails;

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
  private static final long serialVersionUID = -823378875L;

}

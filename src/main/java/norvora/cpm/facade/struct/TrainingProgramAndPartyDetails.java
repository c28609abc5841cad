package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Training program details together with the training party details of the
 * program.
 */
public final class TrainingProgramAndPartyDetails extends
  Struct<TrainingProgramAndPartyDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramAndPartyDetails() {
    // Both nested structs are created here, so neither field is null on a new struct.
    this.partyDetailsList = new TrainingProgramPartyDetailsList();
    this.trainingProgramDetails = new TrainingProgramDetails();

  }

  // ___________________________________________________________________________
  /**
   * List of party training details of a given program id
   */
  public TrainingProgramPartyDetailsList partyDetailsList;

  // ___________________________________________________________________________
  /**
   * Training Program details of a given program id
   */
  public TrainingProgramDetails trainingProgramDetails;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 823765247L;

}

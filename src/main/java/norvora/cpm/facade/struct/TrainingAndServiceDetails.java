package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Training and service details
 */
public final class TrainingAndServiceDetails extends
  Struct<TrainingAndServiceDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingAndServiceDetails() {
    // The nested service offering details are created here, so they are never null.
    this.trainingID = 0L;
    this.trainingAndServiceDetails = new norvora.cpm.sl.struct.ServiceOfferingDetails();

  }

  // ___________________________________________________________________________
  /**
   * Training ID
   */
  public long trainingID;

  // ___________________________________________________________________________
  /**
   * Service offering details of the training
   */
  public norvora.cpm.sl.struct.ServiceOfferingDetails trainingAndServiceDetails;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1650113808L;

}

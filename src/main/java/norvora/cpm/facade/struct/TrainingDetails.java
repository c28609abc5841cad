package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.util.type.struct.Struct;

/**
 * Training details
 */
public final class TrainingDetails extends
  Struct<TrainingDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingDetails() {
    // The entity details are created here, so dtls is never null.
    this.dtls = new TrainingDtls();

  }

  // ___________________________________________________________________________
  /**
   * dtls Training Details
   */
  public TrainingDtls dtls;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1452590457L;

}

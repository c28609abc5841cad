package norvora.cpm.eua.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.util.type.struct.Struct;

/**
 * This class is available as a result in the search page
 * 
 */
public final class ExtProviderDetails
  extends Struct<ExtProviderDetails> {

  /**
   * Created up front so that a result with no context set still reads as an empty description and
   * not as null.
   */
  public ParticipantContextDescriptionDetails contextDescription = new ParticipantContextDescriptionDetails();

  // The provider enrollment details
  public ProviderEnrollmentDetails providerDetails =
    new ProviderEnrollmentDetails();
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = -459935010L;
}

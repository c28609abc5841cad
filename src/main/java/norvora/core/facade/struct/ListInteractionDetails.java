package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list interaction.
 */
public final class ListInteractionDetails extends Struct<ListInteractionDetails> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.struct.ConcernRoleCommunicationDtls> dtls;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 669153101L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ListInteractionDetails() {

    // Starts empty; the final field keeps this one list for the struct's life.
    dtls = new norvora.util.type.ValueList<norvora.core.struct.ConcernRoleCommunicationDtls>(norvora.core.struct.ConcernRoleCommunicationDtls.class);
  }

}

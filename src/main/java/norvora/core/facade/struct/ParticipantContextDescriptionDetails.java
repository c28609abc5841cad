package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: participant context description.
 */
public final class ParticipantContextDescriptionDetails extends Struct<ParticipantContextDescriptionDetails> {

  /**
   * The description.
   */
  public String description;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 1805217473L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ParticipantContextDescriptionDetails() {

    // Empty rather than null, so a new struct needs no null check.
    description = "";
  }

}

package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: participant context.
 */
public final class ParticipantContextDetails extends Struct<ParticipantContextDetails> {

  /**
   * Changing this value breaks deserializing older serialized instances.
   */
  private static final long serialVersionUID = -389883641L;

  /** The description shown as the page context. */
  public String description;

  /**
   * Creates the struct with an empty description.
   */
  public ParticipantContextDetails() {
    // Starts empty, not null.
    this.description = "";
  }

}

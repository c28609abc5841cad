package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: participant context description.
 */
public final class ParticipantContextDescriptionDetails extends Struct<ParticipantContextDescriptionDetails> {

  private static final long serialVersionUID = 1805217473L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ParticipantContextDescriptionDetails() {
  }

}

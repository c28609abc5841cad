package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: participant context.
 */
public final class ParticipantContextDetails extends Struct<ParticipantContextDetails> {

  private static final long serialVersionUID = -389883641L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ParticipantContextDetails() {
  }

}

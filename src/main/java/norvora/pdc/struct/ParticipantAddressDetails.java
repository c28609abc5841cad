package norvora.pdc.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: participant address.
 */
public final class ParticipantAddressDetails extends Struct<ParticipantAddressDetails> {

  private static final long serialVersionUID = -724704836L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ParticipantAddressDetails() {
  }

}

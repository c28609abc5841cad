package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: read participant address.
 */
public final class ReadParticipantAddressDetails extends Struct<ReadParticipantAddressDetails> {

  private static final long serialVersionUID = 1360596396L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReadParticipantAddressDetails() {
  }

}

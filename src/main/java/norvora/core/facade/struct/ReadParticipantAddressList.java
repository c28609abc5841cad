package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of read participant address records.
 */
public final class ReadParticipantAddressList extends Struct<ReadParticipantAddressList> {

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -790340236L;

  /** The addresses of the participant. */
  public final ValueList<ReadParticipantAddressDetails> dtls;

  /**
   * Creates the struct with an empty list.
   */
  public ReadParticipantAddressList() {

    // Final, so addresses are added to this list, never a replacement.
    dtls = new ValueList<ReadParticipantAddressDetails>(ReadParticipantAddressDetails.class);
  }

}

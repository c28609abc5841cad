package norvora.core.facade.struct;

import norvora.core.struct.ConcernRoleAddressKey;
import norvora.util.type.struct.Struct;

/**
 * Key struct: read participant address.
 */
public final class ReadParticipantAddressKey extends Struct<ReadParticipantAddressKey> {

  /**
   * The read concern role address key.
   */
  public final ConcernRoleAddressKey readConcernRoleAddressKey;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -2103705911L;

  /**
   * No field is left unset: nested structs new.
   */
  public ReadParticipantAddressKey() {

    // Final, so callers set the key's fields on this instance.
    readConcernRoleAddressKey = new ConcernRoleAddressKey();
  }

}

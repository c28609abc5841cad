package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: all participant search.
 */
public final class AllParticipantSearchKey extends Struct<AllParticipantSearchKey> {

  /**
   * The key.
   */
  public final norvora.core.sl.struct.AllParticipantSearchKey key;

  private static final long serialVersionUID = 449634950L;

  /**
   * No field is left unset: nested structs new.
   */
  public AllParticipantSearchKey() {

    // The nested key is final and created here. Callers fill in its fields rather than replacing
    // it.
    key = new norvora.core.sl.struct.AllParticipantSearchKey();
  }

}

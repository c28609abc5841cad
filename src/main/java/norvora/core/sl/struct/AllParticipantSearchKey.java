package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: all participant search.
 */
public final class AllParticipantSearchKey extends Struct<AllParticipantSearchKey> {

  private static final long serialVersionUID = -966262809L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public AllParticipantSearchKey() {
  }

}

package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: note.
 */
public final class NoteKey extends Struct<NoteKey> {

  /**
   * The note ID.
   */
  public long noteID;

  /**
   * Changing it stops earlier serialized note keys from loading.
   */
  private static final long serialVersionUID = 9242788L;

  /**
   * No field is left unset: numbers at zero.
   */
  public NoteKey() {

    noteID = 0L;
  }

}

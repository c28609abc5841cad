package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: modify note details1.
 */
public final class ModifyNoteDetails1 extends Struct<ModifyNoteDetails1> {

  /**
   * The notes text.
   */
  public String notesText;

  /**
   * The priority code.
   */
  public String priorityCode;

  /**
   * The sensitivity code.
   */
  public String sensitivityCode;

  /**
   * Serialization checks this value; keep it so stored instances still load.
   */
  private static final long serialVersionUID = 1164188196L;

  /**
   * No field is left unset: strings empty.
   */
  public ModifyNoteDetails1() {

    // All three strings start empty, never null.
    notesText = "";
    priorityCode = "";
    sensitivityCode = "";
  }

}

package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a note record.
 */
public final class NoteDtls extends Struct<NoteDtls> {

  /**
   * The note ID.
   */
  public long noteID;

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
   * The subject text.
   */
  public String subjectText;

  /**
   * A change here rejects note streams written with the current value.
   */
  private static final long serialVersionUID = 286332018L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public NoteDtls() {

    // Zero is a valid long, so an unset noteID looks like ID zero.
    noteID = 0L;
    notesText = "";
    priorityCode = "";
    sensitivityCode = "";
    subjectText = "";
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: task concerning.
 */
public final class TaskConcerningDetails extends Struct<TaskConcerningDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -579063011L;

  /**
   * No field is left unset: numbers at zero.
   */
  public TaskConcerningDetails() {

    caseID = 0L;
  }

}

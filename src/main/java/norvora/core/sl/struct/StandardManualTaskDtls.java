package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a standard manual task record.
 */
public final class StandardManualTaskDtls extends Struct<StandardManualTaskDtls> {

  /**
   * The assign details.
   */
  public final TaskAssignmentDetails assignDtls;

  /**
   * The concerning details.
   */
  public final TaskConcerningDetails concerningDtls;

  /**
   * The task details.
   */
  public final TaskCreateDetails taskDtls;

  private static final long serialVersionUID = 1178229757L;

  /**
   * No field is left unset: nested structs new.
   */
  public StandardManualTaskDtls() {

    // All three parts are made here and are final, so each is present even when left empty.
    assignDtls = new TaskAssignmentDetails();
    concerningDtls = new TaskConcerningDetails();
    taskDtls = new TaskCreateDetails();
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: task assignment.
 */
public final class TaskAssignmentDetails extends Struct<TaskAssignmentDetails> {

  /**
   * The assignment ID.
   */
  public String assignmentID;

  /**
   * The assign type.
   */
  public String assignType;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1838154546L;

  /**
   * No field is left unset: strings empty.
   */
  public TaskAssignmentDetails() {

    assignmentID = "";
    assignType = "";
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: task create.
 */
public final class TaskCreateDetails extends Struct<TaskCreateDetails> {

  /**
   * The comments.
   */
  public String comments;

  /**
   * The subject.
   */
  public String subject;

  /**
   * The task definition ID.
   */
  public String taskDefinitionID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 868854947L;

  /**
   * No field is left unset: strings empty.
   */
  public TaskCreateDetails() {

    comments = "";
    subject = "";
    taskDefinitionID = "";
  }

}

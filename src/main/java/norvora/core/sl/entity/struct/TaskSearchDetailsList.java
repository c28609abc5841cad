package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of task search details records.
 */
public final class TaskSearchDetailsList extends Struct<TaskSearchDetailsList> {

  /**
   * Kept fixed so Java serialization can read instances written earlier.
   */
  private static final long serialVersionUID = 1422086026L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public TaskSearchDetailsList() {
  }

}

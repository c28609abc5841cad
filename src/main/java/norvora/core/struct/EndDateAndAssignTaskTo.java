package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: end date and assign task to.
 */
public final class EndDateAndAssignTaskTo extends Struct<EndDateAndAssignTaskTo> {

  /**
   * Fixed for Java serialization even though the struct has no fields.
   */
  private static final long serialVersionUID = 1396259612L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public EndDateAndAssignTaskTo() {
  }

}

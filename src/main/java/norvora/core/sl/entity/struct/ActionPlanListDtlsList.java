package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of action plan list details records.
 */
public final class ActionPlanListDtlsList extends Struct<ActionPlanListDtlsList> {

  /**
   * The UID still fixes the serialized form, even with no fields declared here.
   */
  private static final long serialVersionUID = -127918661L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ActionPlanListDtlsList() {
  }

}

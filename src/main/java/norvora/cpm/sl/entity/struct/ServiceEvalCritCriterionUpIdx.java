package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by an upper-case criterion.
 * 
 */
public final class ServiceEvalCritCriterionUpIdx
  extends Struct<ServiceEvalCritCriterionUpIdx> {

  /**
   * Starts criterionUpper as an empty string, not null, so an unset key still holds a value.
   */
  public ServiceEvalCritCriterionUpIdx() {
  }

  /**
   * criterionUpper
   */

  public String criterionUpper = "";

  private static final long serialVersionUID = -1726826593L;

}

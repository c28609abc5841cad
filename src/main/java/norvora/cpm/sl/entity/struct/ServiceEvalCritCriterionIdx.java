package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a criterion.
 * 
 */
public final class ServiceEvalCritCriterionIdx
  extends Struct<ServiceEvalCritCriterionIdx> {

  /**
   * Starts criterion as an empty string, not null, so an unset key still holds a value.
   */
  public ServiceEvalCritCriterionIdx() {
  }

  /**
   * criterion
   */

  public String criterion = "";

  private static final long serialVersionUID = -1726826593L;

}

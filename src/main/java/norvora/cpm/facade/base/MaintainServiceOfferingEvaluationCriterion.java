package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provides maintenance access to <code>ServiceOfferingEvaluationCriterion</code>
 * entities. It allows access via the entity and also allows access via JSON
 * packages. Offers CRUD access to these entities.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainServiceOfferingEvaluationCriterion implements
  norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion {

}

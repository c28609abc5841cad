package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provides CRUD operations for <code>ServiceEvaluationCriteria</code> entity.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainServiceEvaluationCriteria implements
  norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria {

}

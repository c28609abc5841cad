package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains operations for maintaining provider group and contract contexts for
 * PerformanceMeasure entities.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainPerformanceMeasure implements
  norvora.cpm.facade.intf.MaintainPerformanceMeasure {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Maintain SO Performance Measure entities.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainSOPerformanceMeasure implements
  norvora.cpm.facade.intf.MaintainSOPerformanceMeasure {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.PerformanceMeasure}; its implementation is
 * {@link norvora.cpm.facade.impl.PerformanceMeasure}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class PerformanceMeasure implements
  norvora.cpm.facade.intf.PerformanceMeasure {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Base class of the utilization contract facade.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class UtilizationContract implements norvora.cpm.facade.intf.UtilizationContract {
}

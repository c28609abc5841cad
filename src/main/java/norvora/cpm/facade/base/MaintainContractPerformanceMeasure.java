package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains operations for maintaining an association between a performance
 * measure and a contract.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainContractPerformanceMeasure implements
  norvora.cpm.facade.intf.MaintainContractPerformanceMeasure {

}

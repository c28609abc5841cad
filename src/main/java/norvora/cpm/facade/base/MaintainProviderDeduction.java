package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains operations for viewing and modifying provider deduction
 * information.
 */

@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProviderDeduction implements
  norvora.cpm.facade.intf.MaintainProviderDeduction {

}

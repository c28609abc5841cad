package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the external user request operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class Request implements
  norvora.cpm.facade.intf.Request {

}

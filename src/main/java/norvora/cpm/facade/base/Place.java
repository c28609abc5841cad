package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the place, place location and available place operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class Place implements
  norvora.cpm.facade.intf.Place {

}

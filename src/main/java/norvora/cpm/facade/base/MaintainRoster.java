package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The <code>Roster</code> entity represents a content for a roster to capture
 * data such as site, dates etc. Roster can have roster line items linked to it.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainRoster implements
  norvora.cpm.facade.intf.MaintainRoster {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The <code>RosterLineItem</code> entity represents a content for a roster line item
 * to capture data such as participant, start date etc. Roster line item can be part
 * of a norvora roster.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainRosterLineItem implements
  norvora.cpm.facade.intf.MaintainRosterLineItem {

}

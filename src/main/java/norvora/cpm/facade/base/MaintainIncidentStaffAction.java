package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * This class handles the maintenance and validation of newly created
 * <code>IncidentStaffAction</code> records. It contains methods for creating
 * a new record, viewing, modifying, and deleting records.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainIncidentStaffAction implements
  norvora.cpm.facade.intf.MaintainIncidentStaffAction {

}

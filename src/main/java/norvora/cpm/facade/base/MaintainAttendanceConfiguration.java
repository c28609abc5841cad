package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Functions that are used to search attendance data Maintains CRUD operations
 * for the <code>AttendanceConfiguration</code> entity as well as
 * supplying paging searching for an <code>AttendanceConfiguration</code>.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainAttendanceConfiguration implements
  norvora.cpm.facade.intf.MaintainAttendanceConfiguration {

}

/*
 * Abstract base for the home study home visit facade, marked for external access.
 */
package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class HomeStudyHomeVisit implements
  norvora.cpm.facade.intf.HomeStudyHomeVisit {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Maintains Provider Incident details.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProviderIncident implements
  norvora.cpm.facade.intf.MaintainProviderIncident {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Maintains the Provider Incident Injury Details.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProviderIncidentInjury implements
  norvora.cpm.facade.intf.MaintainProviderIncidentInjury {

}

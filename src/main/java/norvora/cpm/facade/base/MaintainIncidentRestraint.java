package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * This facade class controls access to and from the Incident Restraint
 * related feature.
 * 
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainIncidentRestraint implements
  norvora.cpm.facade.intf.MaintainIncidentRestraint {
  
}

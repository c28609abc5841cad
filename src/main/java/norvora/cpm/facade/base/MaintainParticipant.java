package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * This facade class controls access to and from the participant.
 * The generic operations are provided to modify the participant.
 * 
 */

@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainParticipant implements
  norvora.cpm.facade.intf.MaintainParticipant {

}

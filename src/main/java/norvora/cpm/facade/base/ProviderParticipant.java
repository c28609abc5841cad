package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Maintains the participants (parties) of a provider.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderParticipant implements
  norvora.cpm.facade.intf.ProviderParticipant {

}

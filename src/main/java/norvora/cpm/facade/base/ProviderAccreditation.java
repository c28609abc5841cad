package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the accreditations of providers and their periods.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderAccreditation implements
  norvora.cpm.facade.intf.ProviderAccreditation {

}

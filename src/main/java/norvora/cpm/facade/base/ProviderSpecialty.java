package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the specialties of providers.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderSpecialty implements
  norvora.cpm.facade.intf.ProviderSpecialty {

}

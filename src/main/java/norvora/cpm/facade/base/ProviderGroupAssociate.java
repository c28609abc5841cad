package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the provider group association operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderGroupAssociate implements
  norvora.cpm.facade.intf.ProviderGroupAssociate {

}

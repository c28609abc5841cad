package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the provider enquiry operations.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderEnquiry implements
  norvora.cpm.facade.intf.ProviderEnquiry {

}

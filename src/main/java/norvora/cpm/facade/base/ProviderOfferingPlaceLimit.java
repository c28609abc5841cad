package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the place limit operations of provider offerings.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderOfferingPlaceLimit implements
  norvora.cpm.facade.intf.ProviderOfferingPlaceLimit {

}

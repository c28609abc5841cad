package norvora.cpm.sl.entity.impl;

/**
 * This class acts as wrapper for all methods related to determining provider
 * offering limits.
 *
 */
public abstract class ProviderOfferingPlaceLimit extends
  norvora.cpm.sl.entity.base.ProviderOfferingPlaceLimit {

}

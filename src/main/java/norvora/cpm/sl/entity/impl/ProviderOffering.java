package norvora.cpm.sl.entity.impl;

/**
 * This class acts as a wrapper for all methods related to determining
 * qualifying service offerings for provider.
 *
 */
public abstract class ProviderOffering extends
  norvora.cpm.sl.entity.base.ProviderOffering {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provides maintenance access to ProviderGroupAssociatePaymentConfiguration
 * entity.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProviderGroupAssociatePaymentConfiguration implements
  norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.ProcessContractRenewalNotifications}; its implementation is
 * {@link norvora.cpm.facade.impl.ProcessContractRenewalNotifications}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProcessContractRenewalNotifications implements
  norvora.cpm.facade.intf.ProcessContractRenewalNotifications {

}

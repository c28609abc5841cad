package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications}; its implementation is
 * {@link norvora.cpm.facade.impl.ProcessLicenseRenewalNotifications}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProcessLicenseRenewalNotifications implements
  norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications {

}

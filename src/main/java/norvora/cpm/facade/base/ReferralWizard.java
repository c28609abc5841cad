package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.ReferralWizard}; its implementation is
 * {@link norvora.cpm.facade.impl.ReferralWizard}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ReferralWizard implements
  norvora.cpm.facade.intf.ReferralWizard {

}

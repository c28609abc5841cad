package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.Referral}; its implementation is
 * {@link norvora.cpm.facade.impl.Referral}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class Referral implements
  norvora.cpm.facade.intf.Referral {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.ProviderBackgroundCheck}; its implementation is
 * {@link norvora.cpm.facade.impl.ProviderBackgroundCheck}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderBackgroundCheck implements
  norvora.cpm.facade.intf.ProviderBackgroundCheck {

}

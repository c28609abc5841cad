package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.ProviderMember}; its implementation is
 * {@link norvora.cpm.facade.impl.ProviderMember}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderMember implements
  norvora.cpm.facade.intf.ProviderMember {

}

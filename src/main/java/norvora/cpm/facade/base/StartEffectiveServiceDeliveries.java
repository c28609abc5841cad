package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.StartEffectiveServiceDeliveries}; its implementation is
 * {@link norvora.cpm.facade.impl.StartEffectiveServiceDeliveries}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class StartEffectiveServiceDeliveries implements
  norvora.cpm.facade.intf.StartEffectiveServiceDeliveries {

}

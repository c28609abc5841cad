package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.ServiceOffering}; its implementation is
 * {@link norvora.cpm.facade.impl.ServiceOffering}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ServiceOffering implements
  norvora.cpm.facade.intf.ServiceOffering {

}

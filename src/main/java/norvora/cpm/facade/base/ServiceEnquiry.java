package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.ServiceEnquiry}; its implementation is
 * {@link norvora.cpm.facade.impl.ServiceEnquiry}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ServiceEnquiry implements
  norvora.cpm.facade.intf.ServiceEnquiry {

}

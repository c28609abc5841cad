package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes}; its implementation is
 * {@link norvora.cpm.facade.impl.MaintainServiceOfferingExpectedOutcomes}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainServiceOfferingExpectedOutcomes implements
  norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes {

}

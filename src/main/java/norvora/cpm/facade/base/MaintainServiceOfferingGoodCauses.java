package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses}; its implementation is
 * {@link norvora.cpm.facade.impl.MaintainServiceOfferingGoodCauses}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainServiceOfferingGoodCauses implements
  norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses {

}

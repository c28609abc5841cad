package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Maintenance operations for the contract text associated with
 * service offerings. Allows service users to create, view,
 * modify or delete the contract text.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainServiceOfferingContractText implements
  norvora.cpm.facade.intf.MaintainServiceOfferingContractText {

}

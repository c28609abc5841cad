package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/** 
 * Contains operations for managing the link between service across
 * providers and approval checks.
 */

@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainServiceOfferingApprovalCheck implements
  norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck {

}

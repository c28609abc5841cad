package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains operations for managing link between approval checks and
 * provider offerings.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainProviderOfferingApprovalCheck implements
  norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck {

}

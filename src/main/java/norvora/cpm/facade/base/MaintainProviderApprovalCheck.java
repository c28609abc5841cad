package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains operations for maintaining an association between providers and
 * checks to be potentially performed.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProviderApprovalCheck implements
  norvora.cpm.facade.intf.MaintainProviderApprovalCheck {

}

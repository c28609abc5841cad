package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Contains operations for maintaining service delivery study code tables.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainCertifications implements
  norvora.cpm.facade.intf.MaintainCertifications {

}

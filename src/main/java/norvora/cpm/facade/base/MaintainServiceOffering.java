package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/** 
 * This facade class manages CRUD access operations of service offerings.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainServiceOffering implements
  norvora.cpm.facade.intf.MaintainServiceOffering {

}

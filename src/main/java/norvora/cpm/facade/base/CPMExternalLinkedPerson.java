package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * API for modifying and viewing Persons registered under
 * an Organization record held in PRL
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class CPMExternalLinkedPerson implements
  norvora.cpm.facade.intf.CPMExternalLinkedPerson {

}

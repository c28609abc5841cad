package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade class for maintaining correction details initiated by a case
 * worker, these are passed to a provider organizations PRLI database.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainPRLICorrection implements norvora.cpm.facade.intf.MaintainPRLICorrection {

}

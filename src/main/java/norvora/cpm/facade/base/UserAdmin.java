package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The facade class of {@link norvora.cpm.facade.intf.UserAdmin}; its implementation is
 * {@link norvora.cpm.facade.impl.UserAdmin}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class UserAdmin implements norvora.cpm.facade.intf.UserAdmin {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The base of the facade that views provider details, evaluations, rates, staff, background
 * checks and addresses.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ProviderAccess implements norvora.cpm.facade.intf.ProviderAccess {
}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The wait list maintenance facade: the wait lists of providers and provider offerings, their
 * entries with their history, and the assignment of places to the clients waiting.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainWaitList implements norvora.cpm.facade.intf.MaintainWaitList {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The placement facade: transfers of clients between places, views, lists and changes of
 * placements.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class Placement implements norvora.cpm.facade.intf.Placement {

}

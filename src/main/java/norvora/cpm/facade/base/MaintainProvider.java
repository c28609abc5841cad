package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * This facade class controls access to and from the provider.
 * The generic operations are provided to modify the provider.
 */

@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainProvider implements
  norvora.cpm.facade.intf.MaintainProvider {

}

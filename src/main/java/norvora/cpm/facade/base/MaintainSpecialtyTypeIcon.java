package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Maintains the icons shown for the provider specialty types.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainSpecialtyTypeIcon implements
  norvora.cpm.facade.intf.MaintainSpecialtyTypeIcon {

}

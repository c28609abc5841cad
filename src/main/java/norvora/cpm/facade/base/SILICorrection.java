package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for the corrections of service invoice line items.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class SILICorrection implements
  norvora.cpm.facade.intf.SILICorrection {

}

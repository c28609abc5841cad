package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * 
 * This facade class controls access to and from the Compartment.
 * The generic operations are provided to modify the set of compartments.
 */

@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class Compartment implements
  norvora.cpm.facade.intf.Compartment {

}

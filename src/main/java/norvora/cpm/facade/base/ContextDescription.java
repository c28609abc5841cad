/*
 * Abstract base for the context description facade interface, marked for internal access.
 */
package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@AccessLevel(AccessLevelType.INTERNAL)
public abstract class ContextDescription implements
  norvora.cpm.facade.intf.ContextDescription {

}

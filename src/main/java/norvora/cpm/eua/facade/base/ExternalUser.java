/*
 * Empty abstract base implementing the ExternalUser facade interface, annotated INTERNAL access
 * level.
 */
package norvora.cpm.eua.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@AccessLevel(AccessLevelType.INTERNAL)
public abstract class ExternalUser implements
  norvora.cpm.eua.facade.intf.ExternalUser {

}

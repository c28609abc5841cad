package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade base for viewing service authorizations, their line items and related invoice lines.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ServiceAuthorization implements
  norvora.cpm.facade.intf.ServiceAuthorization {

}

package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Base of the service invoice facade: service invoices and their line items.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ServiceInvoice implements
  norvora.cpm.facade.intf.ServiceInvoice {

}

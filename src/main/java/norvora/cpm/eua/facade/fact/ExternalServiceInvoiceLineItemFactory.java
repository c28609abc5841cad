/*
 * Supplies the object behind the ExternalServiceInvoiceLineItem facade interface: whatever
 * ProcessFactory holds for that interface, or else a new instance of this final subclass of the
 * implementation class.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalServiceInvoiceLineItem facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalServiceInvoiceLineItemFactory extends
  norvora.cpm.eua.facade.impl.ExternalServiceInvoiceLineItem {

  /**
   * Private, so only newInstance builds one; the subclass adds nothing to the implementation class
   * it extends.
   */
  private ExternalServiceInvoiceLineItemFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalServiceInvoiceLineItem
   *
   * @return ExternalServiceInvoiceLineItem
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalServiceInvoiceLineItem newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalServiceInvoiceLineItem obj
      = (norvora.cpm.eua.facade.intf.ExternalServiceInvoiceLineItem) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalServiceInvoiceLineItem.class);
    if (obj == null) {
      // Reached only when no instance came back for the interface; what useInstance returns, not
      // the new object itself, is handed to the caller.
      obj = (norvora.cpm.eua.facade.intf.ExternalServiceInvoiceLineItem) ProcessFactory.useInstance(
        new ExternalServiceInvoiceLineItemFactory());
    }

    return obj;
  }
}

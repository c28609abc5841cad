/*
 * Supplies the ExternalServiceInvoiceRequestLineItem facade: newInstance asks ProcessFactory for
 * an instance under the interface, and only when that gives null hands a new instance of this
 * implementation subclass to ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalServiceInvoiceRequestLineItem facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalServiceInvoiceRequestLineItemFactory extends
  norvora.cpm.eua.facade.impl.ExternalServiceInvoiceRequestLineItem {

  /**
   * Private, so instances come only through newInstance.
   */
  private ExternalServiceInvoiceRequestLineItemFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalServiceInvoiceRequestLineItem
   *
   * @return ExternalServiceInvoiceRequestLineItem
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequestLineItem newInstance(
  ) {
    // Lookup by the interface class comes first, so an instance ProcessFactory already holds for
    // the interface wins over a new factory object.
    norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequestLineItem obj
      = (norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequestLineItem) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequestLineItem.class);
    if (obj == null) {
      // The cast holds because this class extends the implementation class, whose interface is the
      // declared return type.
      obj = (norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequestLineItem) ProcessFactory.useInstance(
        new ExternalServiceInvoiceRequestLineItemFactory());
    }

    return obj;
  }
}

/*
 * Supplies the ExternalServiceInvoice facade interface: newInstance takes what ProcessFactory
 * returns for the interface or, when that is null, creates this final subclass of the
 * implementation.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalServiceInvoice facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalServiceInvoiceFactory extends
  norvora.cpm.eua.facade.impl.ExternalServiceInvoice {

  /**
   * Private, so code outside this class cannot create one.
   */
  private ExternalServiceInvoiceFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalServiceInvoice
   *
   * @return ExternalServiceInvoice
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalServiceInvoice newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalServiceInvoice obj
      = (norvora.cpm.eua.facade.intf.ExternalServiceInvoice) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalServiceInvoice.class);
    // Only a null lookup builds a new object, and the value returned is whatever useInstance hands
    // back, cast to the interface.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalServiceInvoice) ProcessFactory.useInstance(
        new ExternalServiceInvoiceFactory());
    }

    return obj;
  }
}

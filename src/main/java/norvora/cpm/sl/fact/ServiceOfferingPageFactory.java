package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceOfferingPage entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ServiceOfferingPage}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ServiceOfferingPage}.
 */
public final class ServiceOfferingPageFactory extends norvora.cpm.sl.base.ServiceOfferingPage {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceOfferingPageFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceOfferingPage entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceOfferingPage entity implementation
   */
  public static norvora.cpm.sl.intf.ServiceOfferingPage newInstance() {

    // A registered ServiceOfferingPage implementation is preferred; the default below is built and
    // registered only when getInstance gives null.
    norvora.cpm.sl.intf.ServiceOfferingPage result =
      (norvora.cpm.sl.intf.ServiceOfferingPage) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ServiceOfferingPage.class);

    if (result == null) {
      // The caller receives what useInstance returns, not the new object. Two callers arriving
      // before any registration can each register a default here.
      result = (norvora.cpm.sl.intf.ServiceOfferingPage) ProcessFactory.useInstance(
        new ServiceOfferingPageFactory());
    }
    return result;
  }
}

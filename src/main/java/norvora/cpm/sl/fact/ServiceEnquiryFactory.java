package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceEnquiry entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ServiceEnquiry}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ServiceEnquiry}.
 */
public final class ServiceEnquiryFactory extends norvora.cpm.sl.base.ServiceEnquiry {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceEnquiryFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceEnquiry entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceEnquiry entity implementation
   */
  public static norvora.cpm.sl.intf.ServiceEnquiry newInstance() {

    // Any implementation registered for ServiceEnquiry comes first; a null from getInstance means
    // none is registered, and only then is the default created.
    norvora.cpm.sl.intf.ServiceEnquiry result =
      (norvora.cpm.sl.intf.ServiceEnquiry) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ServiceEnquiry.class);

    if (result == null) {
      // The caller gets useInstance's result rather than the new factory. Nothing synchronizes the
      // null check with the registration, so concurrent first calls can both register.
      result = (norvora.cpm.sl.intf.ServiceEnquiry) ProcessFactory.useInstance(
        new ServiceEnquiryFactory());
    }
    return result;
  }
}

package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderEnquiry entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderEnquiry}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.impl.ProviderEnquiry}.
 */
public final class ProviderEnquiryFactory extends norvora.cpm.sl.entity.impl.ProviderEnquiry {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderEnquiryFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderEnquiry entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderEnquiry entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderEnquiry newInstance() {

    // Keyed by the interface class, so a registered implementation is returned instead of this
    // impl-based default.
    norvora.cpm.sl.entity.intf.ProviderEnquiry result =
      (norvora.cpm.sl.entity.intf.ProviderEnquiry) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderEnquiry.class);

    if (result == null) {
      // Only on null is a new instance registered; the cast throws ClassCastException if
      // useInstance returns another type.
      result = (norvora.cpm.sl.entity.intf.ProviderEnquiry) ProcessFactory.useInstance(
        new ProviderEnquiryFactory());
    }
    return result;
  }
}

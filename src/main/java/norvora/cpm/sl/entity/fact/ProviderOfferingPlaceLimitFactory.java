package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderOfferingPlaceLimit entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.impl.ProviderOfferingPlaceLimit}.
 */
public final class ProviderOfferingPlaceLimitFactory extends norvora.cpm.sl.entity.impl.ProviderOfferingPlaceLimit {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderOfferingPlaceLimitFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderOfferingPlaceLimit entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderOfferingPlaceLimit entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit newInstance() {

    // Lookup by the interface class comes first; a registered implementation is returned, and one
    // of another type fails the cast with ClassCastException.
    norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit result =
      (norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit.class);

    if (result == null) {
      // Only on null does this method construct its own default, returning what useInstance hands
      // back.
      result = (norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit) ProcessFactory.useInstance(
        new ProviderOfferingPlaceLimitFactory());
    }
    return result;
  }
}

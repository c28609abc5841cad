package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CachedProductDeliveryPatternInfo entity. It hands out the implementation of {@link norvora.core.intf.CachedProductDeliveryPatternInfo}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CachedProductDeliveryPatternInfo}.
 */
public final class CachedProductDeliveryPatternInfoFactory extends norvora.core.base.CachedProductDeliveryPatternInfo {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CachedProductDeliveryPatternInfoFactory() {
  }

  /**
   * Returns the registered implementation of the CachedProductDeliveryPatternInfo entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CachedProductDeliveryPatternInfo entity implementation
   */
  public static norvora.core.intf.CachedProductDeliveryPatternInfo newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built; the cast fails if that object lacks the
    // interface.
    norvora.core.intf.CachedProductDeliveryPatternInfo result = (norvora.core.intf.CachedProductDeliveryPatternInfo) ProcessFactory
      .getInstance(norvora.core.intf.CachedProductDeliveryPatternInfo.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object, and it must implement the
      // interface.
      result = (norvora.core.intf.CachedProductDeliveryPatternInfo) ProcessFactory.useInstance(new CachedProductDeliveryPatternInfoFactory());
    }
    return result;
  }
}

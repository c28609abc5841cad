package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CachedCaseHeader entity. It hands out the implementation of {@link norvora.core.intf.CachedCaseHeader}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CachedCaseHeader}.
 */
public final class CachedCaseHeaderFactory extends norvora.core.base.CachedCaseHeader {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CachedCaseHeaderFactory() {
  }

  /**
   * Returns the registered implementation of the CachedCaseHeader entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CachedCaseHeader entity implementation
   */
  public static norvora.core.intf.CachedCaseHeader newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.CachedCaseHeader result = (norvora.core.intf.CachedCaseHeader) ProcessFactory
      .getInstance(norvora.core.intf.CachedCaseHeader.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if it lacks the interface.
      result = (norvora.core.intf.CachedCaseHeader) ProcessFactory.useInstance(new CachedCaseHeaderFactory());
    }
    return result;
  }
}

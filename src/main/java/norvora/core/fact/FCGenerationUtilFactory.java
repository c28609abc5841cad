package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the FCGenerationUtil process. It hands out the implementation of {@link norvora.core.intf.FCGenerationUtil}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.FCGenerationUtil}.
 */
public final class FCGenerationUtilFactory extends norvora.core.impl.FCGenerationUtil {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private FCGenerationUtilFactory() {
  }

  /**
   * Returns the registered implementation of the FCGenerationUtil process, registering this default when
   * none is registered yet.
   *
   * @return the FCGenerationUtil implementation
   */
  public static norvora.core.intf.FCGenerationUtil newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.FCGenerationUtil result = (norvora.core.intf.FCGenerationUtil) ProcessFactory
      .getInstance(norvora.core.intf.FCGenerationUtil.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if it lacks the interface.
      result = (norvora.core.intf.FCGenerationUtil) ProcessFactory.useInstance(new FCGenerationUtilFactory());
    }
    return result;
  }
}

package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLICorrection entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLICorrection}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLICorrection}.
 */
public final class PRLICorrectionFactory extends norvora.cpm.sl.entity.base.PRLICorrection {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLICorrectionFactory() {
  }

  /**
   * Returns the registered implementation of the PRLICorrection entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLICorrection entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLICorrection newInstance() {

    // The interface class is the lookup key; a registered implementation always takes precedence
    // over this default.
    norvora.cpm.sl.entity.intf.PRLICorrection result =
      (norvora.cpm.sl.entity.intf.PRLICorrection) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLICorrection.class);

    if (result == null) {
      // Reached only when nothing is registered. The cast fails with ClassCastException if
      // useInstance hands back a non-PRLICorrection object.
      result = (norvora.cpm.sl.entity.intf.PRLICorrection) ProcessFactory.useInstance(
        new PRLICorrectionFactory());
    }
    return result;
  }
}

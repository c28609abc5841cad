package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SILICorrection entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.SILICorrection}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.SILICorrection}.
 */
public final class SILICorrectionFactory extends norvora.cpm.sl.base.SILICorrection {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SILICorrectionFactory() {
  }

  /**
   * Returns the registered implementation of the SILICorrection entity, registering this
   * default when none is registered yet.
   *
   * @return the SILICorrection entity implementation
   */
  public static norvora.cpm.sl.intf.SILICorrection newInstance() {

    // Keyed by the interface, so a registered implementation is returned instead of this default.
    // A null result passes the cast and means none is registered.
    norvora.cpm.sl.intf.SILICorrection result =
      (norvora.cpm.sl.intf.SILICorrection) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.SILICorrection.class);

    if (result == null) {
      // Only on null. The object useInstance returns becomes the result, not the one built here.
      result = (norvora.cpm.sl.intf.SILICorrection) ProcessFactory.useInstance(
        new SILICorrectionFactory());
    }
    return result;
  }
}

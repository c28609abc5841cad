package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ResponseScore entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ResponseScore}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ResponseScore}.
 */
public final class ResponseScoreFactory extends norvora.cpm.sl.entity.base.ResponseScore {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ResponseScoreFactory() {
  }

  /**
   * Returns the registered implementation of the ResponseScore entity, registering this
   * default when none is registered yet.
   *
   * @return the ResponseScore entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ResponseScore newInstance() {

    // The lookup is keyed on the interface class. An object that does not implement it fails this
    // cast with ClassCastException.
    norvora.cpm.sl.entity.intf.ResponseScore result =
      (norvora.cpm.sl.entity.intf.ResponseScore) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ResponseScore.class);

    // Only a null lookup leads to the default. Any registered implementation always takes
    // precedence.
    if (result == null) {
      // The result is what useInstance hands back, not necessarily this instance.
      result = (norvora.cpm.sl.entity.intf.ResponseScore) ProcessFactory.useInstance(
        new ResponseScoreFactory());
    }
    return result;
  }
}

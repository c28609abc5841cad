package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SORosterConfiguration entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SORosterConfiguration}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SORosterConfiguration}.
 */
public final class SORosterConfigurationFactory extends norvora.cpm.sl.entity.base.SORosterConfiguration {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SORosterConfigurationFactory() {
  }

  /**
   * Returns the registered implementation of the SORosterConfiguration entity, registering this
   * default when none is registered yet.
   *
   * @return the SORosterConfiguration entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SORosterConfiguration newInstance() {

    // The lookup uses the interface class. An object that does not implement the interface fails
    // the cast with ClassCastException.
    norvora.cpm.sl.entity.intf.SORosterConfiguration result =
      (norvora.cpm.sl.entity.intf.SORosterConfiguration) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SORosterConfiguration.class);

    // A registration that is not null always wins. The default is created only when the lookup
    // returns null.
    if (result == null) {
      // This factory extends the base class and doubles as the default entity. Callers receive
      // what useInstance hands back.
      result = (norvora.cpm.sl.entity.intf.SORosterConfiguration) ProcessFactory.useInstance(
        new SORosterConfigurationFactory());
    }
    return result;
  }
}

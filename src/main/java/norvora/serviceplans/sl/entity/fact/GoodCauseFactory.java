package norvora.serviceplans.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the GoodCause entity. It hands out the implementation of {@link
 * norvora.serviceplans.sl.entity.intf.GoodCause} registered with ProcessFactory; when none is
 * registered it registers itself, the default built on {@link
 * norvora.serviceplans.sl.entity.base.GoodCause}.
 */
public final class GoodCauseFactory extends norvora.serviceplans.sl.entity.base.GoodCause {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private GoodCauseFactory() {
  }

  /**
   * Returns the registered implementation of the GoodCause entity, registering this default when
   * none is registered yet.
   *
   * @return the GoodCause entity implementation
   */
  public static norvora.serviceplans.sl.entity.intf.GoodCause newInstance() {

    // getInstance yields null when no implementation of the GoodCause interface is registered.
    norvora.serviceplans.sl.entity.intf.GoodCause result
      = (norvora.serviceplans.sl.entity.intf.GoodCause) ProcessFactory.getInstance(
      norvora.serviceplans.sl.entity.intf.GoodCause.class);

    if (result == null) {
      // The result is what useInstance returns, not the new object itself, so the cast relies on
      // it being a GoodCause implementation.
      result = (norvora.serviceplans.sl.entity.intf.GoodCause) ProcessFactory.useInstance(
        new GoodCauseFactory());
    }
    return result;
  }
}

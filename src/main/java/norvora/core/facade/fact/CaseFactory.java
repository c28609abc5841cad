package norvora.core.facade.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Case process. It hands out the implementation of {@link norvora.core.facade.intf.Case}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.facade.impl.Case}.
 */
public final class CaseFactory extends norvora.core.facade.impl.Case {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseFactory() {
  }

  /**
   * Returns the registered implementation of the Case process, registering this default when
   * none is registered yet.
   *
   * @return the Case implementation
   */
  public static norvora.core.facade.intf.Case newInstance() {

    norvora.core.facade.intf.Case result = (norvora.core.facade.intf.Case) ProcessFactory
      .getInstance(norvora.core.facade.intf.Case.class);
    // ProcessFactory.getInstance yields null while no Case implementation is registered; only then
    // is this default created and registered.
    if (result == null) {
      // The value useInstance returns is kept, not the new object itself, so the caller gets
      // whatever ProcessFactory holds once the default is registered.
      result = (norvora.core.facade.intf.Case) ProcessFactory.useInstance(new CaseFactory());
    }
    return result;
  }
}

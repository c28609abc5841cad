package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CloseCase process. It hands out the implementation of {@link norvora.core.intf.CloseCase}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.CloseCase}.
 */
public final class CloseCaseFactory extends norvora.core.impl.CloseCase {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CloseCaseFactory() {
  }

  /**
   * Returns the registered implementation of the CloseCase process, registering this default when
   * none is registered yet.
   *
   * @return the CloseCase implementation
   */
  public static norvora.core.intf.CloseCase newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.CloseCase result = (norvora.core.intf.CloseCase) ProcessFactory
      .getInstance(norvora.core.intf.CloseCase.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if it lacks the
      // interface.
      result = (norvora.core.intf.CloseCase) ProcessFactory.useInstance(new CloseCaseFactory());
    }
    return result;
  }
}

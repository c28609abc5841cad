package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseHeader entity. It hands out the implementation of {@link norvora.core.intf.CaseHeader}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.CaseHeader}.
 */
public final class CaseHeaderFactory extends norvora.core.impl.CaseHeader {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseHeaderFactory() {
  }

  /**
   * Returns the registered implementation of the CaseHeader entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseHeader entity implementation
   */
  public static norvora.core.intf.CaseHeader newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.CaseHeader result = (norvora.core.intf.CaseHeader) ProcessFactory
      .getInstance(norvora.core.intf.CaseHeader.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if it lacks the
      // interface.
      result = (norvora.core.intf.CaseHeader) ProcessFactory.useInstance(new CaseHeaderFactory());
    }
    return result;
  }
}

package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseDecision entity. It hands out the implementation of {@link norvora.core.intf.CaseDecision}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseDecision}.
 */
public final class CaseDecisionFactory extends norvora.core.base.CaseDecision {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseDecisionFactory() {
  }

  /**
   * Returns the registered implementation of the CaseDecision entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseDecision entity implementation
   */
  public static norvora.core.intf.CaseDecision newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.CaseDecision result = (norvora.core.intf.CaseDecision) ProcessFactory
      .getInstance(norvora.core.intf.CaseDecision.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if that value
      // lacks the interface.
      result = (norvora.core.intf.CaseDecision) ProcessFactory.useInstance(new CaseDecisionFactory());
    }
    return result;
  }
}

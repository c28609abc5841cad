package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseDecisionObjective entity. It hands out the implementation of {@link norvora.core.intf.CaseDecisionObjective}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseDecisionObjective}.
 */
public final class CaseDecisionObjectiveFactory extends norvora.core.base.CaseDecisionObjective {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseDecisionObjectiveFactory() {
  }

  /**
   * Returns the registered implementation of the CaseDecisionObjective entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseDecisionObjective entity implementation
   */
  public static norvora.core.intf.CaseDecisionObjective newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built.
    norvora.core.intf.CaseDecisionObjective result = (norvora.core.intf.CaseDecisionObjective) ProcessFactory
      .getInstance(norvora.core.intf.CaseDecisionObjective.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast fails if it
      // lacks the interface.
      result = (norvora.core.intf.CaseDecisionObjective) ProcessFactory.useInstance(new CaseDecisionObjectiveFactory());
    }
    return result;
  }
}

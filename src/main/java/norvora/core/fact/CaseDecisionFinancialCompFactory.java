package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseDecisionFinancialComp entity. It hands out the implementation of {@link norvora.core.intf.CaseDecisionFinancialComp}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseDecisionFinancialComp}.
 */
public final class CaseDecisionFinancialCompFactory extends norvora.core.base.CaseDecisionFinancialComp {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseDecisionFinancialCompFactory() {
  }

  /**
   * Returns the registered implementation of the CaseDecisionFinancialComp entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseDecisionFinancialComp entity implementation
   */
  public static norvora.core.intf.CaseDecisionFinancialComp newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built.
    norvora.core.intf.CaseDecisionFinancialComp result = (norvora.core.intf.CaseDecisionFinancialComp) ProcessFactory
      .getInstance(norvora.core.intf.CaseDecisionFinancialComp.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast fails if it
      // lacks the interface.
      result = (norvora.core.intf.CaseDecisionFinancialComp) ProcessFactory.useInstance(new CaseDecisionFinancialCompFactory());
    }
    return result;
  }
}

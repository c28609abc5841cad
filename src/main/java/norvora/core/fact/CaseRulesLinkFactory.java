package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseRulesLink entity. It hands out the implementation of {@link norvora.core.intf.CaseRulesLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.CaseRulesLink}.
 */
public final class CaseRulesLinkFactory extends norvora.core.impl.CaseRulesLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseRulesLinkFactory() {
  }

  /**
   * Returns the registered implementation of the CaseRulesLink entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseRulesLink entity implementation
   */
  public static norvora.core.intf.CaseRulesLink newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.CaseRulesLink result = (norvora.core.intf.CaseRulesLink) ProcessFactory
      .getInstance(norvora.core.intf.CaseRulesLink.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast fails if it
      // lacks the interface.
      result = (norvora.core.intf.CaseRulesLink) ProcessFactory.useInstance(new CaseRulesLinkFactory());
    }
    return result;
  }
}

package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseDeductionItem entity. It hands out the implementation of {@link norvora.core.intf.CaseDeductionItem}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseDeductionItem}.
 */
public final class CaseDeductionItemFactory extends norvora.core.base.CaseDeductionItem {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseDeductionItemFactory() {
  }

  /**
   * Returns the registered implementation of the CaseDeductionItem entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseDeductionItem entity implementation
   */
  public static norvora.core.intf.CaseDeductionItem newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.CaseDeductionItem result = (norvora.core.intf.CaseDeductionItem) ProcessFactory
      .getInstance(norvora.core.intf.CaseDeductionItem.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if it lacks the interface.
      result = (norvora.core.intf.CaseDeductionItem) ProcessFactory.useInstance(new CaseDeductionItemFactory());
    }
    return result;
  }
}

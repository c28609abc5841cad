package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseApproval entity. It hands out the implementation of {@link norvora.core.intf.CaseApproval}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseApproval}.
 */
public final class CaseApprovalFactory extends norvora.core.base.CaseApproval {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseApprovalFactory() {
  }

  /**
   * Returns the registered implementation of the CaseApproval entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseApproval entity implementation
   */
  public static norvora.core.intf.CaseApproval newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.CaseApproval result = (norvora.core.intf.CaseApproval) ProcessFactory
      .getInstance(norvora.core.intf.CaseApproval.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if that value
      // lacks the interface.
      result = (norvora.core.intf.CaseApproval) ProcessFactory.useInstance(new CaseApprovalFactory());
    }
    return result;
  }
}

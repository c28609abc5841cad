package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseApprovalCheck entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.CaseApprovalCheck}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.CaseApprovalCheck}.
 */
public final class CaseApprovalCheckFactory extends norvora.core.sl.entity.base.CaseApprovalCheck {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseApprovalCheckFactory() {
  }

  /**
   * Returns the registered implementation of the CaseApprovalCheck entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseApprovalCheck entity implementation
   */
  public static norvora.core.sl.entity.intf.CaseApprovalCheck newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.CaseApprovalCheck result = (norvora.core.sl.entity.intf.CaseApprovalCheck) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.CaseApprovalCheck.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.CaseApprovalCheck) ProcessFactory.useInstance(new CaseApprovalCheckFactory());
    }
    return result;
  }
}

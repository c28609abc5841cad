package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseStatus entity. It hands out the implementation of {@link norvora.core.intf.CaseStatus}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseStatus}.
 */
public final class CaseStatusFactory extends norvora.core.base.CaseStatus {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseStatusFactory() {
  }

  /**
   * Returns the registered implementation of the CaseStatus entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseStatus entity implementation
   */
  public static norvora.core.intf.CaseStatus newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.CaseStatus result = (norvora.core.intf.CaseStatus) ProcessFactory
      .getInstance(norvora.core.intf.CaseStatus.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if it lacks the
      // interface.
      result = (norvora.core.intf.CaseStatus) ProcessFactory.useInstance(new CaseStatusFactory());
    }
    return result;
  }
}

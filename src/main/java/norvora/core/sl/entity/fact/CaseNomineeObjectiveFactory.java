package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseNomineeObjective entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.CaseNomineeObjective}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.CaseNomineeObjective}.
 */
public final class CaseNomineeObjectiveFactory extends norvora.core.sl.entity.base.CaseNomineeObjective {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseNomineeObjectiveFactory() {
  }

  /**
   * Returns the registered implementation of the CaseNomineeObjective entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseNomineeObjective entity implementation
   */
  public static norvora.core.sl.entity.intf.CaseNomineeObjective newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.CaseNomineeObjective result = (norvora.core.sl.entity.intf.CaseNomineeObjective) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.CaseNomineeObjective.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.CaseNomineeObjective) ProcessFactory.useInstance(new CaseNomineeObjectiveFactory());
    }
    return result;
  }
}

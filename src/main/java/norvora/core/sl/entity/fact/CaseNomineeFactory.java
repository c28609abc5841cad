package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseNominee entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.CaseNominee}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.CaseNominee}.
 */
public final class CaseNomineeFactory extends norvora.core.sl.entity.base.CaseNominee {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseNomineeFactory() {
  }

  /**
   * Returns the registered implementation of the CaseNominee entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseNominee entity implementation
   */
  public static norvora.core.sl.entity.intf.CaseNominee newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.CaseNominee result = (norvora.core.sl.entity.intf.CaseNominee) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.CaseNominee.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept.
      result = (norvora.core.sl.entity.intf.CaseNominee) ProcessFactory.useInstance(new CaseNomineeFactory());
    }
    return result;
  }
}

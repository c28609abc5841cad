package norvora.core.facade.infrastructure.assessment.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseDetermination process. It hands out the implementation of {@link norvora.core.facade.infrastructure.assessment.intf.CaseDetermination}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.facade.infrastructure.assessment.impl.CaseDetermination}.
 */
public final class CaseDeterminationFactory extends norvora.core.facade.infrastructure.assessment.impl.CaseDetermination {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseDeterminationFactory() {
  }

  /**
   * Returns the registered implementation of the CaseDetermination process, registering this default when
   * none is registered yet.
   *
   * @return the CaseDetermination implementation
   */
  public static norvora.core.facade.infrastructure.assessment.intf.CaseDetermination newInstance() {

    norvora.core.facade.infrastructure.assessment.intf.CaseDetermination result = (norvora.core.facade.infrastructure.assessment.intf.CaseDetermination) ProcessFactory
      .getInstance(norvora.core.facade.infrastructure.assessment.intf.CaseDetermination.class);
    // A null from getInstance means no CaseDetermination implementation is registered yet. Only
    // then is this default created and registered.
    if (result == null) {
      // What useInstance returns is kept, not the new object, so callers get the instance
      // ProcessFactory holds.
      result = (norvora.core.facade.infrastructure.assessment.intf.CaseDetermination) ProcessFactory.useInstance(new CaseDeterminationFactory());
    }
    return result;
  }
}

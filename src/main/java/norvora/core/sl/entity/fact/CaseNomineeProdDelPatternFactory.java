package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseNomineeProdDelPattern entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.CaseNomineeProdDelPattern}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.CaseNomineeProdDelPattern}.
 */
public final class CaseNomineeProdDelPatternFactory extends norvora.core.sl.entity.base.CaseNomineeProdDelPattern {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseNomineeProdDelPatternFactory() {
  }

  /**
   * Returns the registered implementation of the CaseNomineeProdDelPattern entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseNomineeProdDelPattern entity implementation
   */
  public static norvora.core.sl.entity.intf.CaseNomineeProdDelPattern newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.CaseNomineeProdDelPattern result = (norvora.core.sl.entity.intf.CaseNomineeProdDelPattern) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.CaseNomineeProdDelPattern.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object itself.
      result = (norvora.core.sl.entity.intf.CaseNomineeProdDelPattern) ProcessFactory.useInstance(new CaseNomineeProdDelPatternFactory());
    }
    return result;
  }
}

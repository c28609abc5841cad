package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AlternateName entity. It hands out the implementation of {@link norvora.core.intf.AlternateName}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.AlternateName}.
 */
public final class AlternateNameFactory extends norvora.core.base.AlternateName {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AlternateNameFactory() {
  }

  /**
   * Returns the registered implementation of the AlternateName entity,
     registering this default when
   * none is registered yet.
   *
   * @return the AlternateName entity implementation
   */
  public static norvora.core.intf.AlternateName newInstance() {

    // A registered implementation takes precedence over this default.
    norvora.core.intf.AlternateName result = (norvora.core.intf.AlternateName) ProcessFactory
      .getInstance(norvora.core.intf.AlternateName.class);
    // Only on this branch is a default built and registered.
    if (result == null) {
      // The new factory object is the default, as it extends the base class.
      result = (norvora.core.intf.AlternateName) ProcessFactory.useInstance(new AlternateNameFactory());
    }
    return result;
  }
}

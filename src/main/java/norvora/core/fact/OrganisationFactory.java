package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Organisation entity. It hands out the implementation of {@link norvora.core.intf.Organisation}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.Organisation}.
 */
public final class OrganisationFactory extends norvora.core.impl.Organisation {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private OrganisationFactory() {
  }

  /**
   * Returns the registered implementation of the Organisation entity, registering this default when
   * none is registered yet.
   *
   * @return the Organisation entity implementation
   */
  public static norvora.core.intf.Organisation newInstance() {

    // Keyed by the Organisation interface class, so a registered implementation takes precedence
    // over this default.
    norvora.core.intf.Organisation result = (norvora.core.intf.Organisation) ProcessFactory
      .getInstance(norvora.core.intf.Organisation.class);
    if (result == null) {
      // Created only when nothing is registered. Callers get what useInstance returns, not the new
      // object directly.
      result = (norvora.core.intf.Organisation) ProcessFactory.useInstance(new OrganisationFactory());
    }
    return result;
  }
}

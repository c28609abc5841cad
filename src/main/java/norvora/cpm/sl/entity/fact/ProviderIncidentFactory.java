package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderIncident entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderIncident}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderIncident}.
 */
public final class ProviderIncidentFactory extends norvora.cpm.sl.entity.base.ProviderIncident {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderIncidentFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderIncident entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderIncident entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderIncident newInstance() {

    // Keyed by the interface class; any registered ProviderIncident implementation is returned
    // without building this default.
    norvora.cpm.sl.entity.intf.ProviderIncident result =
      (norvora.cpm.sl.entity.intf.ProviderIncident) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderIncident.class);

    if (result == null) {
      // Reached only when nothing is registered; callers receive the value useInstance returns,
      // not the new object directly.
      result = (norvora.cpm.sl.entity.intf.ProviderIncident) ProcessFactory.useInstance(
        new ProviderIncidentFactory());
    }
    return result;
  }
}

package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the IncidentRestraint entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.IncidentRestraint}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.IncidentRestraint}.
 */
public final class IncidentRestraintFactory extends norvora.cpm.sl.entity.base.IncidentRestraint {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private IncidentRestraintFactory() {
  }

  /**
   * Returns the registered implementation of the IncidentRestraint entity, registering this
   * default when none is registered yet.
   *
   * @return the IncidentRestraint entity implementation
   */
  public static norvora.cpm.sl.entity.intf.IncidentRestraint newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.IncidentRestraint result =
      (norvora.cpm.sl.entity.intf.IncidentRestraint) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.IncidentRestraint.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.IncidentRestraint) ProcessFactory.useInstance(
        new IncidentRestraintFactory());
    }
    return result;
  }
}

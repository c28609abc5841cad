package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the IncidentStaffAction entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.IncidentStaffAction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.IncidentStaffAction}.
 */
public final class IncidentStaffActionFactory extends norvora.cpm.sl.entity.base.IncidentStaffAction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private IncidentStaffActionFactory() {
  }

  /**
   * Returns the registered implementation of the IncidentStaffAction entity, registering this
   * default when none is registered yet.
   *
   * @return the IncidentStaffAction entity implementation
   */
  public static norvora.cpm.sl.entity.intf.IncidentStaffAction newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.IncidentStaffAction result =
      (norvora.cpm.sl.entity.intf.IncidentStaffAction) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.IncidentStaffAction.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.IncidentStaffAction) ProcessFactory.useInstance(
        new IncidentStaffActionFactory());
    }
    return result;
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainRoster;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainRoster} class.
 */
@Deprecated
public final class MaintainRosterFactory extends MaintainRoster {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private MaintainRosterFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainRoster},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  public static norvora.cpm.facade.intf.MaintainRoster newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.MaintainRoster returnVal = (norvora.cpm.facade.intf.MaintainRoster)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainRoster.class);

    // Only null leads to construction. A registered object is returned without building a
    // MaintainRosterFactory.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.MaintainRoster)ProcessFactory.useInstance(new MaintainRosterFactory()
        );
    }

    // Both branches cast to the interface. A registered object of the wrong type throws
    // ClassCastException there.
    return returnVal;
  
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainPerson;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainPerson} class.
 */
public final class MaintainPersonFactory extends MaintainPerson {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private MaintainPersonFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainPerson},
   * registering a new factory instance when none is registered yet.
   */
  public static norvora.cpm.facade.intf.MaintainPerson newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.MaintainPerson returnVal = (norvora.cpm.facade.intf.MaintainPerson)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainPerson.class);

    // Null means nothing is registered for the interface yet. Only then is a factory made, and
    // this is the one place the private constructor is called.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.MaintainPerson)ProcessFactory.useInstance(new MaintainPersonFactory()
        );
    }

    // The value is typed as the interface, so callers do not depend on the factory class.
    return returnVal;
  
  }
}

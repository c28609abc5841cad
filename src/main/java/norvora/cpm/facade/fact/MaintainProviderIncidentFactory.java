package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainProviderIncident;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainProviderIncident} class.
 */
public final class MaintainProviderIncidentFactory extends MaintainProviderIncident {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private MaintainProviderIncidentFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainProviderIncident},
   * registering a new factory instance when none is registered yet.
   */
  public static norvora.cpm.facade.intf.MaintainProviderIncident newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.MaintainProviderIncident returnVal = (norvora.cpm.facade.intf.MaintainProviderIncident)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainProviderIncident.class);

    // Only a null lookup constructs, so the private constructor runs on this path alone, once per
    // call that finds nothing registered.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.MaintainProviderIncident)ProcessFactory.useInstance(new MaintainProviderIncidentFactory()
        );
    }

    // The caller gets the interface type. A null from useInstance is not caught here and would be
    // returned as it is.
    return returnVal;
  
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.Placement;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.Placement} class.
 */
@Deprecated
public final class PlacementFactory extends Placement {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private PlacementFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.Placement},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  public static norvora.cpm.facade.intf.Placement newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.Placement returnVal = (norvora.cpm.facade.intf.Placement)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.Placement.class);

    // Any non-null lookup result is returned as it stands and no factory is built; its class need
    // not be PlacementFactory, and the cast above throws ClassCastException if it does not
    // implement the interface.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.Placement)ProcessFactory.useInstance(new PlacementFactory()
        );
    }

    // Callers see only the interface type.
    return returnVal;
  
  }
}

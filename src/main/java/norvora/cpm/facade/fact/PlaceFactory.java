package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.Place;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.Place} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class PlaceFactory extends Place {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private PlaceFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.Place},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.Place newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.Place returnVal = (norvora.cpm.facade.intf.Place) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.Place.class);

    // The private constructor runs only here, when nothing came back from the lookup.
    if (returnVal == null) {
      // The value useInstance returns, not the new object, is cast and returned.
      returnVal = (norvora.cpm.facade.intf.Place) ProcessFactory.useInstance(
        new PlaceFactory());
    }

    // Callers get the interface type, which may be implemented by a class other than PlaceFactory.
    return returnVal;
  }
}

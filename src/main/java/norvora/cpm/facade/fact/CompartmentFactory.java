package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.Compartment;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.Compartment} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class CompartmentFactory extends Compartment {

  /**
   * The constructor is private so that instances are obtained only through newInstance.
   */
  private CompartmentFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.Compartment},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.Compartment newInstance()
  {
    // The registered instance is checked first, so repeated calls reuse it instead of building a
    // new factory.
    norvora.cpm.facade.intf.Compartment returnVal = (norvora.cpm.facade.intf.Compartment)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.Compartment.class);

    if (returnVal == null) {
      // Registration happens only on a null lookup, and the value useInstance returns is the one
      // handed back.
      returnVal = (norvora.cpm.facade.intf.Compartment)ProcessFactory.useInstance(new CompartmentFactory()
        );
    }

    return returnVal;
  
  }
}

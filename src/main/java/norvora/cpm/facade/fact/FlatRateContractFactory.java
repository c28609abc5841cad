package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.FlatRateContract;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.FlatRateContract} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class FlatRateContractFactory extends FlatRateContract {

  /**
   * The constructor is private, which confines instance creation to newInstance.
   */
  private FlatRateContractFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.FlatRateContract},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.FlatRateContract newInstance()
  {
    // The registry is asked for the interface first, so an existing registration is reused.
    norvora.cpm.facade.intf.FlatRateContract returnVal = (norvora.cpm.facade.intf.FlatRateContract)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.FlatRateContract.class);

    if (returnVal == null) {
      // Only on a null lookup is this factory registered, and the value useInstance hands back is
      // returned.
      returnVal = (norvora.cpm.facade.intf.FlatRateContract)ProcessFactory.useInstance(new FlatRateContractFactory()
        );
    }

    return returnVal;
  
  }
}

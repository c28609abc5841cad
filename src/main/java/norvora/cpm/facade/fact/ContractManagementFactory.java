package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ContractManagement;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ContractManagement} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ContractManagementFactory extends ContractManagement {

  /**
   * The constructor is private so that callers go through the registry in newInstance.
   */
  private ContractManagementFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ContractManagement},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.ContractManagement newInstance()
  {
    // The lookup by interface class comes first, so a previously registered implementation wins.
    norvora.cpm.facade.intf.ContractManagement returnVal = (norvora.cpm.facade.intf.ContractManagement)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ContractManagement.class);

    if (returnVal == null) {
      // A new factory is built only on a null lookup, and the result of useInstance is what gets
      // returned.
      returnVal = (norvora.cpm.facade.intf.ContractManagement)ProcessFactory.useInstance(new ContractManagementFactory()
        );
    }

    return returnVal;
  
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.CPMExternalLinkedPerson;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.CPMExternalLinkedPerson} class.
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public final class CPMExternalLinkedPersonFactory extends CPMExternalLinkedPerson {

  /**
   * The constructor is private so that creation always passes through the registry in newInstance.
   */
  private CPMExternalLinkedPersonFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.CPMExternalLinkedPerson},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.CPMExternalLinkedPerson newInstance()
  {
    // The registered instance for the interface is looked up first and, when present, is returned
    // as it is.
    norvora.cpm.facade.intf.CPMExternalLinkedPerson returnVal = (norvora.cpm.facade.intf.CPMExternalLinkedPerson)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.CPMExternalLinkedPerson.class);

    if (returnVal == null) {
      // Only when nothing is registered is a new factory built, and the value useInstance returns
      // is kept.
      returnVal = (norvora.cpm.facade.intf.CPMExternalLinkedPerson)ProcessFactory.useInstance(new CPMExternalLinkedPersonFactory()
        );
    }

    return returnVal;
  
  }
}

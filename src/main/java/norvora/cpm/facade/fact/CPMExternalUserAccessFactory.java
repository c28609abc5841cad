package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.CPMExternalUserAccess;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.CPMExternalUserAccess} class.
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public final class CPMExternalUserAccessFactory extends CPMExternalUserAccess {

  /**
   * The constructor is private so that only newInstance can build this factory.
   */
  private CPMExternalUserAccessFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.CPMExternalUserAccess},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.CPMExternalUserAccess newInstance()
  {
    // The registry is queried by interface class, so an implementation registered earlier takes
    // precedence over this factory.
    norvora.cpm.facade.intf.CPMExternalUserAccess returnVal = (norvora.cpm.facade.intf.CPMExternalUserAccess)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.CPMExternalUserAccess.class);

    if (returnVal == null) {
      // On a null lookup, a new factory is handed to useInstance and its return value becomes the
      // result.
      returnVal = (norvora.cpm.facade.intf.CPMExternalUserAccess)ProcessFactory.useInstance(new CPMExternalUserAccessFactory()
        );
    }

    return returnVal;
  
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.CPMExternalUserParticipantAccess;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.CPMExternalUserParticipantAccess} class.
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public final class CPMExternalUserParticipantAccessFactory extends CPMExternalUserParticipantAccess {

  /**
   * The constructor is private, so every instance comes from newInstance through the registry.
   */
  private CPMExternalUserParticipantAccessFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.CPMExternalUserParticipantAccess},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.CPMExternalUserParticipantAccess newInstance()
  {
    // The lookup is keyed by the interface class, so any registered implementation of the
    // interface is returned.
    norvora.cpm.facade.intf.CPMExternalUserParticipantAccess returnVal = (norvora.cpm.facade.intf.CPMExternalUserParticipantAccess)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.CPMExternalUserParticipantAccess.class);

    if (returnVal == null) {
      // A new factory is created only when the lookup gave null, and the caller receives whatever
      // useInstance returns.
      returnVal = (norvora.cpm.facade.intf.CPMExternalUserParticipantAccess)ProcessFactory.useInstance(new CPMExternalUserParticipantAccessFactory()
        );
    }

    return returnVal;
  
  }
}

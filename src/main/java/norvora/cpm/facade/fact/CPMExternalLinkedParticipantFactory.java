package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.CPMExternalLinkedParticipant;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.CPMExternalLinkedParticipant} class.
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public final class CPMExternalLinkedParticipantFactory extends CPMExternalLinkedParticipant {

  /**
   * The constructor is private so that instances are created only through newInstance, never
   * directly by callers.
   */
  private CPMExternalLinkedParticipantFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.CPMExternalLinkedParticipant},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.CPMExternalLinkedParticipant newInstance()
  {
    // The lookup goes by the interface class, so any implementation registered for that interface
    // is returned, not only this factory.
    norvora.cpm.facade.intf.CPMExternalLinkedParticipant returnVal = (norvora.cpm.facade.intf.CPMExternalLinkedParticipant)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.CPMExternalLinkedParticipant.class);

    if (returnVal == null) {
      // A new factory is created only on a null lookup, and the result of useInstance is what
      // callers receive.
      returnVal = (norvora.cpm.facade.intf.CPMExternalLinkedParticipant)ProcessFactory.useInstance(new CPMExternalLinkedParticipantFactory()
        );
    }

    return returnVal;
  
  }
}

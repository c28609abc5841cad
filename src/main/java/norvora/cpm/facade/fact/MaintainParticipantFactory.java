package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainParticipant;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainParticipant} class.
 */
public final class MaintainParticipantFactory extends MaintainParticipant {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainParticipantFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainParticipant},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainParticipant newInstance() {

    // An instance already registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.MaintainParticipant returnVal = (norvora.cpm.facade.intf.MaintainParticipant) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainParticipant.class);

    if (returnVal == null) {
      // The value useInstance hands back is kept, so the caller gets the instance that ended up
      // registered.
      returnVal = (norvora.cpm.facade.intf.MaintainParticipant) ProcessFactory.useInstance(new MaintainParticipantFactory());
    }
    return returnVal;
  }
}

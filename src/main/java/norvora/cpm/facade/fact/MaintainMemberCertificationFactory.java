package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainMemberCertification;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainMemberCertification} class.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainMemberCertificationFactory extends MaintainMemberCertification {

  /**
   * The constructor is private so that instances come only from newInstance through the registry.
   */
  private MaintainMemberCertificationFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainMemberCertification},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.MaintainMemberCertification newInstance()
  {
    // The lookup is keyed by the interface class, so any registered implementation of it is
    // returned as it is.
    norvora.cpm.facade.intf.MaintainMemberCertification returnVal = (norvora.cpm.facade.intf.MaintainMemberCertification)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainMemberCertification.class);

    if (returnVal == null) {
      // A new factory is created only when nothing is registered, and the value useInstance
      // returns is the one kept.
      returnVal = (norvora.cpm.facade.intf.MaintainMemberCertification)ProcessFactory.useInstance(new MaintainMemberCertificationFactory()
        );
    }

    return returnVal;
  
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainCertifications;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainCertifications} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainCertificationsFactory extends MaintainCertifications {

  /**
   * The constructor is private so that newInstance is the only way to obtain an instance.
   */
  private MaintainCertificationsFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainCertifications},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainCertifications newInstance()
  {
    // The registered instance is checked first, so an implementation already registered for the
    // interface is reused.
    norvora.cpm.facade.intf.MaintainCertifications returnVal = (norvora.cpm.facade.intf.MaintainCertifications)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainCertifications.class);

    if (returnVal == null) {
      // Only when nothing is registered is a new factory handed to useInstance, and its returned
      // instance is used.
      returnVal = (norvora.cpm.facade.intf.MaintainCertifications)ProcessFactory.useInstance(new MaintainCertificationsFactory()
        );
    }

    return returnVal;
  
  }
}

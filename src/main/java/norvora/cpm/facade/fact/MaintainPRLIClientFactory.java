package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainPRLIClient;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainPRLIClient} class.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainPRLIClientFactory extends MaintainPRLIClient {

  /**
   * The constructor is private so that only newInstance can build this factory.
   */
  private MaintainPRLIClientFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainPRLIClient},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.MaintainPRLIClient newInstance()
  {
    // The registry is checked before construction, so repeated calls reuse the registered
    // instance.
    norvora.cpm.facade.intf.MaintainPRLIClient returnVal = (norvora.cpm.facade.intf.MaintainPRLIClient)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainPRLIClient.class);

    if (returnVal == null) {
      // On a null lookup, a new factory goes to useInstance and the instance it returns is used.
      returnVal = (norvora.cpm.facade.intf.MaintainPRLIClient)ProcessFactory.useInstance(new MaintainPRLIClientFactory()
        );
    }

    return returnVal;
  
  }
}

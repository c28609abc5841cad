package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainPRLIClientHistory;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainPRLIClientHistory} class.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainPRLIClientHistoryFactory extends MaintainPRLIClientHistory {

  /**
   * The constructor is private so that instances are created only through newInstance.
   */
  private MaintainPRLIClientHistoryFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainPRLIClientHistory},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.MaintainPRLIClientHistory newInstance()
  {
    // The lookup by interface class comes first, so an implementation registered earlier is
    // returned instead of a new factory.
    norvora.cpm.facade.intf.MaintainPRLIClientHistory returnVal = (norvora.cpm.facade.intf.MaintainPRLIClientHistory)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainPRLIClientHistory.class);

    if (returnVal == null) {
      // A new factory is registered only on a null lookup, and the value useInstance returns is
      // what callers receive.
      returnVal = (norvora.cpm.facade.intf.MaintainPRLIClientHistory)ProcessFactory.useInstance(new MaintainPRLIClientHistoryFactory()
        );
    }

    return returnVal;
  
  }
}

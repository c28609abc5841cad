package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainContractPerformanceMeasure;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainContractPerformanceMeasure} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainContractPerformanceMeasureFactory extends MaintainContractPerformanceMeasure {

  /**
   * The constructor is private so that every instance is created through newInstance and the
   * registry.
   */
  private MaintainContractPerformanceMeasureFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainContractPerformanceMeasure},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainContractPerformanceMeasure newInstance()
  {
    // The lookup by interface class comes first, so a previously registered implementation is
    // returned unchanged.
    norvora.cpm.facade.intf.MaintainContractPerformanceMeasure returnVal = (norvora.cpm.facade.intf.MaintainContractPerformanceMeasure)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainContractPerformanceMeasure.class);

    if (returnVal == null) {
      // A new factory is built only when the lookup gave null, and the value useInstance returns
      // is the one handed back.
      returnVal = (norvora.cpm.facade.intf.MaintainContractPerformanceMeasure)ProcessFactory.useInstance(new MaintainContractPerformanceMeasureFactory()
        );
    }

    return returnVal;
  
  }
}

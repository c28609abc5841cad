package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainSOPerformanceMeasure;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainSOPerformanceMeasure} class.
 */
public final class MaintainSOPerformanceMeasureFactory extends MaintainSOPerformanceMeasure {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainSOPerformanceMeasureFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainSOPerformanceMeasure},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainSOPerformanceMeasure newInstance() {

    // The lookup by interface class runs first, so an object already registered for it is returned
    // instead of a new factory.
    norvora.cpm.facade.intf.MaintainSOPerformanceMeasure returnVal = (norvora.cpm.facade.intf.MaintainSOPerformanceMeasure) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainSOPerformanceMeasure.class);

    // Null is the only value that leads to construction.
    if (returnVal == null) {
      // The value from useInstance, not the new object, is kept and cast to the interface.
      returnVal = (norvora.cpm.facade.intf.MaintainSOPerformanceMeasure) ProcessFactory.useInstance(new MaintainSOPerformanceMeasureFactory());
    }
    // Neither branch checks for null after useInstance.
    return returnVal;
  }
}

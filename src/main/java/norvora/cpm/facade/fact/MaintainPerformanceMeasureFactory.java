package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainPerformanceMeasure;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainPerformanceMeasure} class.
 */
public final class MaintainPerformanceMeasureFactory extends MaintainPerformanceMeasure {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainPerformanceMeasureFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainPerformanceMeasure},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainPerformanceMeasure newInstance() {

    // Looking up first lets an implementation registered for the interface take the place of this
    // factory.
    norvora.cpm.facade.intf.MaintainPerformanceMeasure returnVal = (norvora.cpm.facade.intf.MaintainPerformanceMeasure) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainPerformanceMeasure.class);

    if (returnVal == null) {
      // The result of useInstance, not the new object, is returned, so callers hold the registered
      // instance.
      returnVal = (norvora.cpm.facade.intf.MaintainPerformanceMeasure) ProcessFactory.useInstance(new MaintainPerformanceMeasureFactory());
    }
    return returnVal;
  }
}

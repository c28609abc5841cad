package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.PerformanceMeasure;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.PerformanceMeasure} class.
 */
public final class PerformanceMeasureFactory extends PerformanceMeasure {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private PerformanceMeasureFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.PerformanceMeasure},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.PerformanceMeasure newInstance() {

    // The cast is checked only at run time; a registered object of another type fails here with
    // ClassCastException.
    norvora.cpm.facade.intf.PerformanceMeasure returnVal = (norvora.cpm.facade.intf.PerformanceMeasure) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.PerformanceMeasure.class);

    // Only a null lookup leads to constructing a new factory.
    if (returnVal == null) {
      returnVal = (norvora.cpm.facade.intf.PerformanceMeasure) ProcessFactory.useInstance(new PerformanceMeasureFactory());
    }
    return returnVal;
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainServiceOfferingExpectedOutcomes;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainServiceOfferingExpectedOutcomes} class.
 */
public final class MaintainServiceOfferingExpectedOutcomesFactory extends MaintainServiceOfferingExpectedOutcomes {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainServiceOfferingExpectedOutcomesFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes newInstance() {

    // The registry is queried by interface class first, so a registered object wins over a new
    // factory.
    norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes.class);

    // Only a null lookup leads to construction.
    if (returnVal == null) {
      // The result of useInstance, not the new object, is what is cast and kept.
      returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes) ProcessFactory.useInstance(new MaintainServiceOfferingExpectedOutcomesFactory());
    }
    // No null check follows useInstance in either branch.
    return returnVal;
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainServiceOffering;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainServiceOffering} class.
 */
public final class MaintainServiceOfferingFactory extends MaintainServiceOffering {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainServiceOfferingFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainServiceOffering},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainServiceOffering newInstance() {

    // The lookup comes first, so a registered object is returned without building a factory.
    norvora.cpm.facade.intf.MaintainServiceOffering returnVal = (norvora.cpm.facade.intf.MaintainServiceOffering) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainServiceOffering.class);

    // Only null leads to construction.
    if (returnVal == null) {
      // The cast applies to the value useInstance returns.
      returnVal = (norvora.cpm.facade.intf.MaintainServiceOffering) ProcessFactory.useInstance(new MaintainServiceOfferingFactory());
    }
    // The result is returned without a null check.
    return returnVal;
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainServiceOfferingContractText;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainServiceOfferingContractText} class.
 */
public final class MaintainServiceOfferingContractTextFactory extends MaintainServiceOfferingContractText {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainServiceOfferingContractTextFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainServiceOfferingContractText},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainServiceOfferingContractText newInstance() {

    // The lookup runs first, so an object registered for the interface is returned without
    // building a factory.
    norvora.cpm.facade.intf.MaintainServiceOfferingContractText returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingContractText) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainServiceOfferingContractText.class);

    // Only a null lookup constructs.
    if (returnVal == null) {
      // The result of useInstance, not the new object, is cast and kept.
      returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingContractText) ProcessFactory.useInstance(new MaintainServiceOfferingContractTextFactory());
    }
    // The result is returned without a null check.
    return returnVal;
  }
}

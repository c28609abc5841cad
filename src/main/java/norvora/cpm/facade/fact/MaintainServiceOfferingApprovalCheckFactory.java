package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainServiceOfferingApprovalCheck;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainServiceOfferingApprovalCheck} class.
 */
public final class MaintainServiceOfferingApprovalCheckFactory extends MaintainServiceOfferingApprovalCheck {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainServiceOfferingApprovalCheckFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck newInstance() {

    // The registry is queried by interface class first, so a registered object is preferred over a
    // new factory.
    norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck.class);

    // Null is the only value that leads to construction.
    if (returnVal == null) {
      // What useInstance returns is kept and cast, not the object passed to it.
      returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingApprovalCheck) ProcessFactory.useInstance(new MaintainServiceOfferingApprovalCheckFactory());
    }
    // No null check follows useInstance in either branch.
    return returnVal;
  }
}

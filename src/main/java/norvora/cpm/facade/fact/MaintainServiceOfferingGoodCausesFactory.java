package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainServiceOfferingGoodCauses;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainServiceOfferingGoodCauses} class.
 */
public final class MaintainServiceOfferingGoodCausesFactory extends MaintainServiceOfferingGoodCauses {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainServiceOfferingGoodCausesFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses newInstance() {

    // The cast is checked only at run time, so an object of another type stored under this
    // interface key fails here with a ClassCastException.
    norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses.class);

    // This is the only path on which a new factory is constructed.
    if (returnVal == null) {
      returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses) ProcessFactory.useInstance(new MaintainServiceOfferingGoodCausesFactory());
    }
    // The declared type is the interface, so callers must not rely on getting this factory class.
    return returnVal;
  }
}

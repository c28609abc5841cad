package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainProviderGroupAssociatePaymentConfiguration;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainProviderGroupAssociatePaymentConfiguration} class.
 */
public final class MaintainProviderGroupAssociatePaymentConfigurationFactory extends MaintainProviderGroupAssociatePaymentConfiguration {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainProviderGroupAssociatePaymentConfigurationFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration newInstance() {

    // The registry is queried by interface class first, so an object registered for that interface
    // is preferred over building a new factory.
    norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration returnVal = (norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration.class);

    // Null is the only value that leads to construction.
    if (returnVal == null) {
      // The result of useInstance, not the new object, is kept and cast.
      returnVal = (norvora.cpm.facade.intf.MaintainProviderGroupAssociatePaymentConfiguration) ProcessFactory.useInstance(new MaintainProviderGroupAssociatePaymentConfigurationFactory());
    }
    // Neither branch checks for null after useInstance.
    return returnVal;
  }
}

package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainProviderOfferingApprovalCheck;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainProviderOfferingApprovalCheck} class.
 */
public final class MaintainProviderOfferingApprovalCheckFactory extends MaintainProviderOfferingApprovalCheck {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private MaintainProviderOfferingApprovalCheckFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck},
   * registering a new factory instance when none is registered yet.
   */
  public static norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck returnVal = (norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck.class);

    // A non-null lookup skips construction. Each call that finds nothing registered creates a new
    // factory object before useInstance sees it.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.MaintainProviderOfferingApprovalCheck)ProcessFactory.useInstance(new MaintainProviderOfferingApprovalCheckFactory()
        );
    }

    // No null check follows useInstance. Its result, cast to the interface, is what the caller
    // receives, even if it is null.
    return returnVal;
  
  }
}

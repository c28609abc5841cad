package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.Referral;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.Referral} class.
 */
@Deprecated
public final class ReferralFactory extends Referral {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private ReferralFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.Referral},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  public static norvora.cpm.facade.intf.Referral newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.Referral returnVal = (norvora.cpm.facade.intf.Referral)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.Referral.class);

    // Only a null lookup creates a factory. Because this class extends the implementation, the new
    // object is the implementation cast to the interface.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.Referral)ProcessFactory.useInstance(new ReferralFactory()
        );
    }

    // An instance found by the lookup is returned without a factory being created.
    return returnVal;
  
  }
}

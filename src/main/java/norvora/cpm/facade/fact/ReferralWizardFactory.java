package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ReferralWizard;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ReferralWizard} class.
 */
@Deprecated
public final class ReferralWizardFactory extends ReferralWizard {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private ReferralWizardFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ReferralWizard},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  public static norvora.cpm.facade.intf.ReferralWizard newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.ReferralWizard returnVal = (norvora.cpm.facade.intf.ReferralWizard)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ReferralWizard.class);

    // A factory is created only when the lookup gives null. The factory extends the implementation
    // class, so the object registered is the implementation itself.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.ReferralWizard)ProcessFactory.useInstance(new ReferralWizardFactory()
        );
    }

    // A registered instance is returned as found, with no further factory created.
    return returnVal;
  
  }
}

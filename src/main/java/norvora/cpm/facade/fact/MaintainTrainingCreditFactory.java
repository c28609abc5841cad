package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainTrainingCredit;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainTrainingCredit} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainTrainingCreditFactory extends MaintainTrainingCredit {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private MaintainTrainingCreditFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainTrainingCredit},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainTrainingCredit newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.MaintainTrainingCredit returnVal = (norvora.cpm.facade.intf.MaintainTrainingCredit) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainTrainingCredit.class);

    // Only this branch constructs a factory, so the private constructor never runs when the lookup
    // returns an object.
    if (returnVal == null) {
      // The value useInstance returns is cast and returned rather than the new object, so callers
      // get whatever it hands back.
      returnVal = (norvora.cpm.facade.intf.MaintainTrainingCredit) ProcessFactory.useInstance(
        new MaintainTrainingCreditFactory());
    }

    return returnVal;
  }
}

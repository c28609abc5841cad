package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.SILICorrection;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.SILICorrection} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class SILICorrectionFactory extends SILICorrection {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private SILICorrectionFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.SILICorrection},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.SILICorrection newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.SILICorrection returnVal = (norvora.cpm.facade.intf.SILICorrection) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.SILICorrection.class);

    // A null lookup is the only case in which a factory object is created.
    if (returnVal == null) {
      // Since the factory subclasses the implementation class, the object created here is the
      // implementation itself. The value useInstance returns is the one kept.
      returnVal = (norvora.cpm.facade.intf.SILICorrection) ProcessFactory.useInstance(
        new SILICorrectionFactory());
    }

    return returnVal;
  }
}

/*
 * Hands out MaintainExternalPRLICorrection interface objects: newInstance first asks
 * ProcessFactory for one keyed by the interface class, and only if that gives null builds this
 * final implementation subclass and passes it through ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the MaintainExternalPRLICorrection facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainExternalPRLICorrectionFactory extends
  norvora.cpm.eua.facade.impl.MaintainExternalPRLICorrection {

  /**
   * Private, so newInstance is the only place an instance is built.
   */
  private MaintainExternalPRLICorrectionFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of MaintainExternalPRLICorrection
   *
   * @return MaintainExternalPRLICorrection
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.MaintainExternalPRLICorrection newInstance(
  ) {
    norvora.cpm.eua.facade.intf.MaintainExternalPRLICorrection obj
      = (norvora.cpm.eua.facade.intf.MaintainExternalPRLICorrection) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.MaintainExternalPRLICorrection.class);
    if (obj == null) {
      // Callers get whatever useInstance returns, cast to the interface, rather than the freshly
      // constructed object itself.
      obj = (norvora.cpm.eua.facade.intf.MaintainExternalPRLICorrection) ProcessFactory.useInstance(
        new MaintainExternalPRLICorrectionFactory());
    }

    return obj;
  }
}

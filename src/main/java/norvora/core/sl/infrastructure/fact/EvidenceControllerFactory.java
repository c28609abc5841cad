package norvora.core.sl.infrastructure.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the evidence controller. It hands out the implementation of
 * {@link norvora.core.sl.infrastructure.intf.EvidenceController} registered with
 * ProcessFactory; when none is registered it registers itself, the default built on
 * {@link norvora.core.sl.infrastructure.impl.EvidenceController}, which also implements
 * {@link norvora.core.sl.infrastructure.impl.EvidenceControllerInterface}.
 */
public final class EvidenceControllerFactory extends
  norvora.core.sl.infrastructure.impl.EvidenceController {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private EvidenceControllerFactory() {
  }

  /**
   * Returns the registered implementation of the evidence controller, registering this
   * default when none is registered yet.
   *
   * @return the evidence controller
   */
  public static norvora.core.sl.infrastructure.intf.EvidenceController newInstance() {

    // An implementation registered with ProcessFactory under the interface takes precedence over
    // this default, which is only built when none is found.
    norvora.core.sl.infrastructure.intf.EvidenceController result =
      (norvora.core.sl.infrastructure.intf.EvidenceController) ProcessFactory
        .getInstance(norvora.core.sl.infrastructure.intf.EvidenceController.class);
    if (result == null) {
      // The value useInstance gives back is what is returned, not the new factory object itself.
      result = (norvora.core.sl.infrastructure.intf.EvidenceController) ProcessFactory
        .useInstance(new EvidenceControllerFactory());
    }
    return result;
  }
}

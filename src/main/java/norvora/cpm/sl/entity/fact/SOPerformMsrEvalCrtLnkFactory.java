package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOPerformMsrEvalCrtLnk entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOPerformMsrEvalCrtLnk}.
 */
public final class SOPerformMsrEvalCrtLnkFactory extends norvora.cpm.sl.entity.base.SOPerformMsrEvalCrtLnk {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOPerformMsrEvalCrtLnkFactory() {
  }

  /**
   * Returns the registered implementation of the SOPerformMsrEvalCrtLnk entity, registering this
   * default when none is registered yet.
   *
   * @return the SOPerformMsrEvalCrtLnk entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk newInstance() {

    // The lookup asks for the interface class rather than this factory class. A registered object
    // that does not implement it fails this cast with ClassCastException.
    norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk result =
      (norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk.class);

    // Only a null lookup creates the default. Any registration that is not null is returned
    // unchanged.
    if (result == null) {
      // Callers get the value useInstance hands back, which need not be the object created here.
      result = (norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk) ProcessFactory.useInstance(
        new SOPerformMsrEvalCrtLnkFactory());
    }
    return result;
  }
}

package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SILIClientHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SILIClientHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SILIClientHistory}.
 */
public final class SILIClientHistoryFactory extends norvora.cpm.sl.entity.base.SILIClientHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SILIClientHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the SILIClientHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the SILIClientHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SILIClientHistory newInstance() {

    // The lookup is by interface class, not by this factory. An object that does not implement the
    // interface fails the cast with ClassCastException.
    norvora.cpm.sl.entity.intf.SILIClientHistory result =
      (norvora.cpm.sl.entity.intf.SILIClientHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SILIClientHistory.class);

    // A registration that is not null always wins. The default is made only when none is found.
    if (result == null) {
      // Callers get the value useInstance returns, which need not be the object created here.
      result = (norvora.cpm.sl.entity.intf.SILIClientHistory) ProcessFactory.useInstance(
        new SILIClientHistoryFactory());
    }
    return result;
  }
}

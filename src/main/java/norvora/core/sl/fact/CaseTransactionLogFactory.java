package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseTransactionLog process. It hands out the implementation of {@link norvora.core.sl.intf.CaseTransactionLog}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.CaseTransactionLog}.
 */
public final class CaseTransactionLogFactory extends norvora.core.sl.impl.CaseTransactionLog {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseTransactionLogFactory() {
  }

  /**
   * Returns the registered implementation of the CaseTransactionLog process, registering this default when
   * none is registered yet.
   *
   * @return the CaseTransactionLog implementation
   */
  public static norvora.core.sl.intf.CaseTransactionLog newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.CaseTransactionLog result = (norvora.core.sl.intf.CaseTransactionLog) ProcessFactory
      .getInstance(norvora.core.sl.intf.CaseTransactionLog.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.CaseTransactionLog) ProcessFactory.useInstance(new CaseTransactionLogFactory());
    }
    return result;
  }
}

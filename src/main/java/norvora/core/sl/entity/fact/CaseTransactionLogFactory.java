package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseTransactionLog entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.CaseTransactionLog}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.CaseTransactionLog}.
 */
public final class CaseTransactionLogFactory extends norvora.core.sl.entity.base.CaseTransactionLog {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseTransactionLogFactory() {
  }

  /**
   * Returns the registered implementation of the CaseTransactionLog entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseTransactionLog entity implementation
   */
  public static norvora.core.sl.entity.intf.CaseTransactionLog newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.CaseTransactionLog result = (norvora.core.sl.entity.intf.CaseTransactionLog) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.CaseTransactionLog.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.CaseTransactionLog) ProcessFactory.useInstance(new CaseTransactionLogFactory());
    }
    return result;
  }
}

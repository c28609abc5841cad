package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLITransaction entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLITransaction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLITransaction}.
 */
public final class PRLITransactionFactory extends norvora.cpm.sl.entity.base.PRLITransaction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLITransactionFactory() {
  }

  /**
   * Returns the registered implementation of the PRLITransaction entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLITransaction entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLITransaction newInstance() {

    // Keyed by the interface class, so an implementation registered earlier is returned instead of
    // this default.
    norvora.cpm.sl.entity.intf.PRLITransaction result =
      (norvora.cpm.sl.entity.intf.PRLITransaction) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLITransaction.class);

    if (result == null) {
      // Only the null path creates an object; the value useInstance returns is the one cast and
      // returned.
      result = (norvora.cpm.sl.entity.intf.PRLITransaction) ProcessFactory.useInstance(
        new PRLITransactionFactory());
    }
    return result;
  }
}

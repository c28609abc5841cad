package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SILITransaction entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SILITransaction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SILITransaction}.
 */
public final class SILITransactionFactory extends norvora.cpm.sl.entity.base.SILITransaction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SILITransactionFactory() {
  }

  /**
   * Returns the registered implementation of the SILITransaction entity, registering this
   * default when none is registered yet.
   *
   * @return the SILITransaction entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SILITransaction newInstance() {

    // The lookup is keyed on the interface class, not this factory class. A registered object that
    // does not implement it fails the cast with ClassCastException.
    norvora.cpm.sl.entity.intf.SILITransaction result =
      (norvora.cpm.sl.entity.intf.SILITransaction) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SILITransaction.class);

    // The default is built only when nothing is registered. Any result that is not null is
    // returned unchanged.
    if (result == null) {
      // Callers receive what useInstance returns, which need not be this new object.
      result = (norvora.cpm.sl.entity.intf.SILITransaction) ProcessFactory.useInstance(
        new SILITransactionFactory());
    }
    return result;
  }
}

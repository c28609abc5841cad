package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the BankAccount entity. It hands out the implementation of {@link norvora.core.intf.BankAccount}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.BankAccount}.
 */
public final class BankAccountFactory extends norvora.core.base.BankAccount {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private BankAccountFactory() {
  }

  /**
   * Returns the registered implementation of the BankAccount entity, registering this default when
   * none is registered yet.
   *
   * @return the BankAccount entity implementation
   */
  public static norvora.core.intf.BankAccount newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.BankAccount result = (norvora.core.intf.BankAccount) ProcessFactory
      .getInstance(norvora.core.intf.BankAccount.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if that value
      // lacks the interface.
      result = (norvora.core.intf.BankAccount) ProcessFactory.useInstance(new BankAccountFactory());
    }
    return result;
  }
}

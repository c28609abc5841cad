package norvora.core.impl;

/**
 * Gives the security implementation of the transaction (data based security). Batch
 * processes and other code outside a user's request register it before they check security.
 */
public final class SecurityImplementationFactory {

  private static DataBasedSecurity security;

  private SecurityImplementationFactory() {
  }

  /**
   * Registers the security implementation, once.
   */
  public static synchronized void register() {

    // Synchronized with get, so threads that register at once still make only one instance, and
    // later calls keep it.
    if (security == null) {
      security = new DataBasedSecurity();
    }
  }

  /**
   * The security implementation, registered when it was not.
   *
   * @return the implementation
   */
  public static synchronized DataBasedSecurity get() {

    // Registering here means a caller that never called register still gets an instance, never
    // null.
    register();
    return security;
  }
}

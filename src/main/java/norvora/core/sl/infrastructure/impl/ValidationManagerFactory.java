package norvora.core.sl.infrastructure.impl;

/**
 * Gives the validation manager, through which the project's checks report their messages.
 */
public final class ValidationManagerFactory {

  /** The one manager; it holds no state of its own (the messages are the transaction's). */
  private static final ValidationManager kManager = new ValidationManager();

  /**
   * Private, so no factory is made; callers only use getManager.
   */
  private ValidationManagerFactory() {
  }

  /**
   * The validation manager.
   *
   * @return the manager
   */
  public static ValidationManager getManager() {

    // Every caller gets the same instance.
    return kManager;
  }
}

package norvora.serviceauthorization.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Represents an invalid Service Authorization.
 * 
 * 
 */
public class InvalidServiceAuthorizationException extends AppException {

  /**
   * A constructor for the specialized <code>AppException</code>
   * for Checking a Service Authorization.
   * 
   * @param message The message associated to the exception.
   */
  public InvalidServiceAuthorizationException(final CatEntry message) {

    // Carries only the message. There is no reason code, so callers can tell failures apart only
    // by the message entry.
    super(message);
  }
}

package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRoleCommunication entity. It hands out the implementation of {@link norvora.core.intf.ConcernRoleCommunication}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ConcernRoleCommunication}.
 */
public final class ConcernRoleCommunicationFactory extends norvora.core.base.ConcernRoleCommunication {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRoleCommunicationFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRoleCommunication entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ConcernRoleCommunication entity implementation
   */
  public static norvora.core.intf.ConcernRoleCommunication newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built.
    norvora.core.intf.ConcernRoleCommunication result = (norvora.core.intf.ConcernRoleCommunication) ProcessFactory
      .getInstance(norvora.core.intf.ConcernRoleCommunication.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if it lacks the interface.
      result = (norvora.core.intf.ConcernRoleCommunication) ProcessFactory.useInstance(new ConcernRoleCommunicationFactory());
    }
    return result;
  }
}

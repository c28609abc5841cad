package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CachedCaseParticipantRole entity. It hands out the implementation of {@link norvora.core.intf.CachedCaseParticipantRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CachedCaseParticipantRole}.
 */
public final class CachedCaseParticipantRoleFactory extends norvora.core.base.CachedCaseParticipantRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CachedCaseParticipantRoleFactory() {
  }

  /**
   * Returns the registered implementation of the CachedCaseParticipantRole entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CachedCaseParticipantRole entity implementation
   */
  public static norvora.core.intf.CachedCaseParticipantRole newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built.
    norvora.core.intf.CachedCaseParticipantRole result = (norvora.core.intf.CachedCaseParticipantRole) ProcessFactory
      .getInstance(norvora.core.intf.CachedCaseParticipantRole.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if it lacks the interface.
      result = (norvora.core.intf.CachedCaseParticipantRole) ProcessFactory.useInstance(new CachedCaseParticipantRoleFactory());
    }
    return result;
  }
}

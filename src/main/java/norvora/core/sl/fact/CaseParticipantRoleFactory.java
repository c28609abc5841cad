package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseParticipantRole process. It hands out the implementation of {@link norvora.core.sl.intf.CaseParticipantRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.CaseParticipantRole}.
 */
public final class CaseParticipantRoleFactory extends norvora.core.sl.impl.CaseParticipantRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseParticipantRoleFactory() {
  }

  /**
   * Returns the registered implementation of the CaseParticipantRole process, registering this default when
   * none is registered yet.
   *
   * @return the CaseParticipantRole implementation
   */
  public static norvora.core.sl.intf.CaseParticipantRole newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.CaseParticipantRole result = (norvora.core.sl.intf.CaseParticipantRole) ProcessFactory
      .getInstance(norvora.core.sl.intf.CaseParticipantRole.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.CaseParticipantRole) ProcessFactory.useInstance(new CaseParticipantRoleFactory());
    }
    return result;
  }
}

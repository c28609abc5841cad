package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseParticipantRole entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.CaseParticipantRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.CaseParticipantRole}.
 */
public final class CaseParticipantRoleFactory extends norvora.core.sl.entity.base.CaseParticipantRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseParticipantRoleFactory() {
  }

  /**
   * Returns the registered implementation of the CaseParticipantRole entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseParticipantRole entity implementation
   */
  public static norvora.core.sl.entity.intf.CaseParticipantRole newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.CaseParticipantRole result = (norvora.core.sl.entity.intf.CaseParticipantRole) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.CaseParticipantRole.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.CaseParticipantRole) ProcessFactory.useInstance(new CaseParticipantRoleFactory());
    }
    return result;
  }
}

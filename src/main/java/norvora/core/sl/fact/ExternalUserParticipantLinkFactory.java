package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ExternalUserParticipantLink process. It hands out the implementation of {@link norvora.core.sl.intf.ExternalUserParticipantLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.ExternalUserParticipantLink}.
 */
public final class ExternalUserParticipantLinkFactory extends norvora.core.sl.impl.ExternalUserParticipantLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ExternalUserParticipantLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ExternalUserParticipantLink process, registering this default when
   * none is registered yet.
   *
   * @return the ExternalUserParticipantLink implementation
   */
  public static norvora.core.sl.intf.ExternalUserParticipantLink newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.ExternalUserParticipantLink result = (norvora.core.sl.intf.ExternalUserParticipantLink) ProcessFactory
      .getInstance(norvora.core.sl.intf.ExternalUserParticipantLink.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.ExternalUserParticipantLink) ProcessFactory.useInstance(new ExternalUserParticipantLinkFactory());
    }
    return result;
  }
}

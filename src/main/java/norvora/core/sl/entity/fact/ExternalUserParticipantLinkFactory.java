package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ExternalUserParticipantLink entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.ExternalUserParticipantLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.ExternalUserParticipantLink}.
 */
public final class ExternalUserParticipantLinkFactory extends norvora.core.sl.entity.base.ExternalUserParticipantLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ExternalUserParticipantLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ExternalUserParticipantLink entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ExternalUserParticipantLink entity implementation
   */
  public static norvora.core.sl.entity.intf.ExternalUserParticipantLink newInstance() {

    // Looked up by the interface class, so a registered ExternalUserParticipantLink implementation
    // is returned as is over this default.
    norvora.core.sl.entity.intf.ExternalUserParticipantLink result = (norvora.core.sl.entity.intf.ExternalUserParticipantLink) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.ExternalUserParticipantLink.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no ExternalUserParticipantLink.
      result = (norvora.core.sl.entity.intf.ExternalUserParticipantLink) ProcessFactory.useInstance(new ExternalUserParticipantLinkFactory());
    }
    return result;
  }
}

package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the OrgObjectLink entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.OrgObjectLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.OrgObjectLink}.
 */
public final class OrgObjectLinkFactory extends norvora.core.sl.entity.base.OrgObjectLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private OrgObjectLinkFactory() {
  }

  /**
   * Returns the registered implementation of the OrgObjectLink entity,
     registering this default when
   * none is registered yet.
   *
   * @return the OrgObjectLink entity implementation
   */
  public static norvora.core.sl.entity.intf.OrgObjectLink newInstance() {

    // Looked up by the interface class, so a registered OrgObjectLink implementation is returned
    // as is over this default.
    norvora.core.sl.entity.intf.OrgObjectLink result = (norvora.core.sl.entity.intf.OrgObjectLink) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.OrgObjectLink.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no OrgObjectLink.
      result = (norvora.core.sl.entity.intf.OrgObjectLink) ProcessFactory.useInstance(new OrgObjectLinkFactory());
    }
    return result;
  }
}

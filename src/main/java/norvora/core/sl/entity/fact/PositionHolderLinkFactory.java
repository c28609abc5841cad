package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PositionHolderLink entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.PositionHolderLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.PositionHolderLink}.
 */
public final class PositionHolderLinkFactory extends norvora.core.sl.entity.base.PositionHolderLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PositionHolderLinkFactory() {
  }

  /**
   * Returns the registered implementation of the PositionHolderLink entity,
     registering this default when
   * none is registered yet.
   *
   * @return the PositionHolderLink entity implementation
   */
  public static norvora.core.sl.entity.intf.PositionHolderLink newInstance() {

    // Looked up by the interface class, so a registered PositionHolderLink implementation is
    // returned as is over this default.
    norvora.core.sl.entity.intf.PositionHolderLink result = (norvora.core.sl.entity.intf.PositionHolderLink) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.PositionHolderLink.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no PositionHolderLink.
      result = (norvora.core.sl.entity.intf.PositionHolderLink) ProcessFactory.useInstance(new PositionHolderLinkFactory());
    }
    return result;
  }
}

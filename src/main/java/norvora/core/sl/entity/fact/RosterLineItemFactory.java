package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RosterLineItem entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.RosterLineItem}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.RosterLineItem}.
 */
public final class RosterLineItemFactory extends norvora.core.sl.entity.base.RosterLineItem {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RosterLineItemFactory() {
  }

  /**
   * Returns the registered implementation of the RosterLineItem entity,
     registering this default when
   * none is registered yet.
   *
   * @return the RosterLineItem entity implementation
   */
  public static norvora.core.sl.entity.intf.RosterLineItem newInstance() {

    // Looked up by the interface class, so a registered RosterLineItem implementation is returned
    // as is over this default.
    norvora.core.sl.entity.intf.RosterLineItem result = (norvora.core.sl.entity.intf.RosterLineItem) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.RosterLineItem.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no RosterLineItem.
      result = (norvora.core.sl.entity.intf.RosterLineItem) ProcessFactory.useInstance(new RosterLineItemFactory());
    }
    return result;
  }
}

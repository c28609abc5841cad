package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderRosterLineItem entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderRosterLineItem}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderRosterLineItem}.
 */
public final class ProviderRosterLineItemFactory extends norvora.cpm.sl.entity.base.ProviderRosterLineItem {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderRosterLineItemFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderRosterLineItem entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderRosterLineItem entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderRosterLineItem newInstance() {

    // The lookup uses the interface class, not this factory class. A registered object that does
    // not implement the interface fails this cast with ClassCastException.
    norvora.cpm.sl.entity.intf.ProviderRosterLineItem result =
      (norvora.cpm.sl.entity.intf.ProviderRosterLineItem) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderRosterLineItem.class);

    // Any registration that is not null always wins. The default is built only when nothing is
    // found.
    if (result == null) {
      // Callers get whatever useInstance returns, which need not be this new object.
      result = (norvora.cpm.sl.entity.intf.ProviderRosterLineItem) ProcessFactory.useInstance(
        new ProviderRosterLineItemFactory());
    }
    return result;
  }
}

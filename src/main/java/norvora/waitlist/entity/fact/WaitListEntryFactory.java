package norvora.waitlist.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the WaitListEntry entity. It hands out the implementation of {@link
 * norvora.waitlist.entity.intf.WaitListEntry} registered with ProcessFactory; when none is
 * registered it registers itself, the default built on {@link
 * norvora.waitlist.entity.base.WaitListEntry}.
 */
public final class WaitListEntryFactory extends norvora.waitlist.entity.base.WaitListEntry {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private WaitListEntryFactory() {
  }

  /**
   * Returns the registered implementation of the WaitListEntry entity, registering this default
   * when none is registered yet.
   *
   * @return the WaitListEntry entity implementation
   */
  public static norvora.waitlist.entity.intf.WaitListEntry newInstance() {

    // Whatever is registered is returned as is; this default is built only when nothing is.
    norvora.waitlist.entity.intf.WaitListEntry result
      = (norvora.waitlist.entity.intf.WaitListEntry) ProcessFactory.getInstance(
      norvora.waitlist.entity.intf.WaitListEntry.class);

    // Null means nothing is registered for the interface yet, so the default is registered and
    // what useInstance returns is used.
    if (result == null) {
      result = (norvora.waitlist.entity.intf.WaitListEntry) ProcessFactory.useInstance(
        new WaitListEntryFactory());
    }
    return result;
  }
}

package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ExtSysClassifnTermLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ExtSysClassifnTermLink}.
 */
public final class ExtSysClassifnTermLinkFactory extends norvora.cpm.sl.entity.base.ExtSysClassifnTermLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ExtSysClassifnTermLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ExtSysClassifnTermLink entity, registering this
   * default when none is registered yet.
   *
   * @return the ExtSysClassifnTermLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink result =
      (norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the new one built here.
      result = (norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink) ProcessFactory.useInstance(
        new ExtSysClassifnTermLinkFactory());
    }
    return result;
  }
}

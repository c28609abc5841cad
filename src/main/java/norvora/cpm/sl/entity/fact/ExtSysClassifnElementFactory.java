package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ExtSysClassifnElement entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ExtSysClassifnElement}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ExtSysClassifnElement}.
 */
public final class ExtSysClassifnElementFactory extends norvora.cpm.sl.entity.base.ExtSysClassifnElement {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ExtSysClassifnElementFactory() {
  }

  /**
   * Returns the registered implementation of the ExtSysClassifnElement entity, registering this
   * default when none is registered yet.
   *
   * @return the ExtSysClassifnElement entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ExtSysClassifnElement newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.ExtSysClassifnElement result =
      (norvora.cpm.sl.entity.intf.ExtSysClassifnElement) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ExtSysClassifnElement.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.ExtSysClassifnElement) ProcessFactory.useInstance(
        new ExtSysClassifnElementFactory());
    }
    return result;
  }
}

package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ExtSysClassification entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ExtSysClassification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ExtSysClassification}.
 */
public final class ExtSysClassificationFactory extends norvora.cpm.sl.entity.base.ExtSysClassification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ExtSysClassificationFactory() {
  }

  /**
   * Returns the registered implementation of the ExtSysClassification entity, registering this
   * default when none is registered yet.
   *
   * @return the ExtSysClassification entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ExtSysClassification newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.ExtSysClassification result =
      (norvora.cpm.sl.entity.intf.ExtSysClassification) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ExtSysClassification.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.ExtSysClassification) ProcessFactory.useInstance(
        new ExtSysClassificationFactory());
    }
    return result;
  }
}

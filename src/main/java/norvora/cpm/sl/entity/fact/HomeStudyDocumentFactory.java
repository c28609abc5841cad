package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the HomeStudyDocument entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.HomeStudyDocument}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.HomeStudyDocument}.
 */
public final class HomeStudyDocumentFactory extends norvora.cpm.sl.entity.base.HomeStudyDocument {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private HomeStudyDocumentFactory() {
  }

  /**
   * Returns the registered implementation of the HomeStudyDocument entity, registering this
   * default when none is registered yet.
   *
   * @return the HomeStudyDocument entity implementation
   */
  public static norvora.cpm.sl.entity.intf.HomeStudyDocument newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.HomeStudyDocument result =
      (norvora.cpm.sl.entity.intf.HomeStudyDocument) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.HomeStudyDocument.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.HomeStudyDocument) ProcessFactory.useInstance(
        new HomeStudyDocumentFactory());
    }
    return result;
  }
}

package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CommunicationDocumentContent entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.CommunicationDocumentContent}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.CommunicationDocumentContent}.
 */
public final class CommunicationDocumentContentFactory extends norvora.cpm.sl.entity.base.CommunicationDocumentContent {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CommunicationDocumentContentFactory() {
  }

  /**
   * Returns the registered implementation of the CommunicationDocumentContent entity, registering this
   * default when none is registered yet.
   *
   * @return the CommunicationDocumentContent entity implementation
   */
  public static norvora.cpm.sl.entity.intf.CommunicationDocumentContent newInstance() {

    // The lookup is by interface class. A replacement registered before this call is returned
    // instead of the default built on the base class.
    norvora.cpm.sl.entity.intf.CommunicationDocumentContent result =
      (norvora.cpm.sl.entity.intf.CommunicationDocumentContent) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.CommunicationDocumentContent.class);

    if (result == null) {
      // The default is registered only when nothing is registered yet. The value useInstance
      // returns is what this call and later lookups give.
      result = (norvora.cpm.sl.entity.intf.CommunicationDocumentContent) ProcessFactory.useInstance(
        new CommunicationDocumentContentFactory());
    }
    return result;
  }
}

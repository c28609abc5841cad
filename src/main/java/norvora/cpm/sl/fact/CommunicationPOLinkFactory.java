package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.CommunicationPOLink;
import norvora.util.internal.ProcessFactory;

/**
 * This process is used to handle CPMCommunicationLink for provider Organisation
 * and Establishment assessment.
 */
public final class CommunicationPOLinkFactory extends CommunicationPOLink {

  /**
   * Default constructor
   */
  private CommunicationPOLinkFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CommunicationPOLink newInstance() {

    // A registered implementation of the interface takes priority over this default.
    norvora.cpm.sl.intf.CommunicationPOLink result =
        (norvora.cpm.sl.intf.CommunicationPOLink) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CommunicationPOLink.class);
    // When the lookup returns null, this class is instantiated and passed to useInstance, and its
    // result is returned.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CommunicationPOLink) ProcessFactory.useInstance(new CommunicationPOLinkFactory());

    }
    return result;

  }

}

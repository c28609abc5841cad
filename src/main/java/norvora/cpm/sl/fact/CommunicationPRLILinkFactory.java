package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.CommunicationPRLILink;
import norvora.util.internal.ProcessFactory;

/**
 * This process is used to handle CPMCommunicationLink for PRLI.
 */
public final class CommunicationPRLILinkFactory extends CommunicationPRLILink {

  /**
   * Default constructor
   */
  private CommunicationPRLILinkFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CommunicationPRLILink newInstance() {

    // A registered CommunicationPRLILink implementation is returned before any default is built.
    norvora.cpm.sl.intf.CommunicationPRLILink result =
        (norvora.cpm.sl.intf.CommunicationPRLILink) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CommunicationPRLILink.class);
    // A null lookup means this class is instantiated and handed to useInstance.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CommunicationPRLILink) ProcessFactory.useInstance(new CommunicationPRLILinkFactory());

    }
    return result;

  }

}

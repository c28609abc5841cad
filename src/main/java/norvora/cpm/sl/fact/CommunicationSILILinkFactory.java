package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.CommunicationSILILink;
import norvora.util.internal.ProcessFactory;

/**
 * This process is used to handle CPMCommunicationLink for SILI.
 */
public final class CommunicationSILILinkFactory extends CommunicationSILILink {

  /**
   * Default constructor
   */
  private CommunicationSILILinkFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CommunicationSILILink newInstance() {

    // A registered CommunicationSILILink implementation is returned before any default is built.
    norvora.cpm.sl.intf.CommunicationSILILink result =
        (norvora.cpm.sl.intf.CommunicationSILILink) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CommunicationSILILink.class);
    // A null lookup means this class is instantiated and handed to useInstance.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CommunicationSILILink) ProcessFactory.useInstance(new CommunicationSILILinkFactory());

    }
    return result;

  }

}

package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.CommunicationCVLink;
import norvora.util.internal.ProcessFactory;

/**
 * This process is used to handle CPMCommunicationLink for certification
 * verification.
 */
public final class CommunicationCVLinkFactory extends CommunicationCVLink {

  /**
   * Default constructor
   */
  private CommunicationCVLinkFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CommunicationCVLink newInstance() {

    // A registered implementation of the link interface is returned ahead of this default class.
    norvora.cpm.sl.intf.CommunicationCVLink result =
        (norvora.cpm.sl.intf.CommunicationCVLink) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CommunicationCVLink.class);
    // A null lookup leads to building this class and passing it to useInstance.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CommunicationCVLink) ProcessFactory.useInstance(new CommunicationCVLinkFactory());

    }
    return result;

  }

}

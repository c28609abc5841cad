package norvora.cpm.sl.fact;

import norvora.cpm.sl.base.CommunicationLicenseLink;
import norvora.util.internal.ProcessFactory;

/**
 * This process is used to handle CPMCommunicationLink for licensing.
 * Communication link is used to represent all kind of provider assessment,
 * rectification and approval communication requirements across all assessment
 * types.
 */
public final class CommunicationLicenseLinkFactory extends CommunicationLicenseLink {

  /**
   * Default constructor
   */
  private CommunicationLicenseLinkFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.CommunicationLicenseLink newInstance() {

    // Look up a registered implementation first, so a replacement for licensing communication
    // links is honoured.
    norvora.cpm.sl.intf.CommunicationLicenseLink result =
        (norvora.cpm.sl.intf.CommunicationLicenseLink) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.CommunicationLicenseLink.class);
    // Only when none exists is the default constructed here and passed through useInstance, which
    // supplies the returned value.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.CommunicationLicenseLink) ProcessFactory.useInstance(new CommunicationLicenseLinkFactory());

    }
    return result;

  }

}

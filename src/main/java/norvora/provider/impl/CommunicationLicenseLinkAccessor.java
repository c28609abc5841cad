package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Interface for reading properties of a link between a communication
 * and a license.
 *
 */
public interface CommunicationLicenseLinkAccessor extends StandardEntity {

  /**
   * @return the License for the communication
   */
  public LicenseAccessor getLicense();

}

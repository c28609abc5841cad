package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;

/**
 * A link between a communication and a license, bound by default to CommunicationLicenseLinkImpl.
 */
@ImplementedBy(CommunicationLicenseLinkImpl.class)
public interface CommunicationLicenseLink extends Insertable,
  CommunicationLicenseLinkAccessor {

  /**
   * Retrieves the license associated with a communication
   *
   * @return The license associated with the communication
   */
  public License getLicense();

  /**
   * Sets the licence for a communication
   *
   * @param license The License for the communication
   */
  public void setLicense(License license);

  /**
   * Sets the communicationID associated the license
   *
   * @param communicationID The ID of a Communication that uses the license
   */
  public void setCommunicationID(long communicationID);

}

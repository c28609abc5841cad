package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.Insertable;

/**
 * A link between a Communication and a ServiceOffering.
 */
@ImplementedBy(CommunicationPOLinkImpl.class)
public interface CommunicationPOLink extends Insertable,
  CommunicationPOLinkAccessor {

  /**
   * @return the ServiceOffering associated with this communication
   */
  @Override
  public ServiceOffering getServiceOffering();

  /**
   * Sets the ServiceOffering for the communication
   *
   * @param serviceOfferingRef The ServiceOffering for the communication
   */
  public void setServiceOffering(ServiceOffering serviceOfferingRef);

  /**
   * Sets the communicationID for the CommunicationPOLink
   *
   * @param communicationID The ID of the Communication
   */
  public void setCommunicationID(long communicationID);

}

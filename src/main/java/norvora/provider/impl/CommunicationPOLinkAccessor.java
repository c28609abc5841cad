package norvora.provider.impl;

import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * Interface for reading properties of a link between a communication
 * and a service offering.
 *
 */
public interface CommunicationPOLinkAccessor extends StandardEntity {

  /**
   * @return the ServiceOffering for the communication
   */
  public ServiceOfferingAccessor getServiceOffering();

}

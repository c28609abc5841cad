package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityBaseDAO;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.List;

/**
 * This interface allows creation of instances of ServiceDeliver.
 *
 */
@ImplementedBy(ServiceDeliveryDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceDeliveryDAO extends OutcomePlanActivityBaseDAO<ServiceDelivery> {

  /**
   * Create a new ServiceDelivery specialized by service delivery type.
   *
   */
  public ServiceDelivery newInstance(
    SODELIVERYTYPEEntry serviceDeliveryType);
  
  /**
   * Read service delivery by service authorization
   */
  public ServiceDelivery readByServiceAuthorization(ServiceAuthorization serviceAuthorization);

  /**
   * Search for Service deliveries by Service Offering and Case ID.
   *
   */
  public List<ServiceDelivery> searchByServiceOfferingAndCase(
    ServiceOffering serviceOffering, long caseID);  
  
  /**
   * Search for Service deliveries by Case ID.
   *
   */
  public List<ServiceDelivery> searchByCase(CaseHeader caseHeader);

  /**
   * Search for Service Deliveries by Service Delivery Status and Case
   *
   */
  public List<ServiceDelivery> searchByServiceDeliveryStateAndCase(SERVICEDELIVERYSTATUSEntry serviceDeliveryState,
    long caseID);
  
  /**
   * Search for Service Deliveries by Owner and Case
   *
   * @param owner - owner of the service delivery.
   * @param caseHeader - case of the service delivery.
   * 
   * @return List of service deliveries.
   */
  public List<ServiceDelivery> searchByOwnerAndCase(User owner, CaseHeader caseHeader);

  /**
   * Search for serviceDelivery by status
   */
  public List<ServiceDelivery> searchByStatus(SERVICEDELIVERYSTATUSEntry serviceDeliveryState);
  
  /**
   * searchByProvider
   * 
   * Searches and returns a collection of ServiceDelivery for a given Provider.
   * 
   * @param provider - The Provider for which ServiceDelivery are to be retrieved for
   * 
   * @return List<ServiceDelivery>- a collection of ServiceDelivery
   */
  public List<ServiceDelivery> searchByProvider(Provider provider)
      throws AppException, InformationalException;
  
  /**
   * searchByProviderAndServiceoffering
   * 
   * Searches and returns a collection of ServiceDelivery for a given ProviderOffering.
   * 
   * @param providerOffering - the offering for which ServiceDelivery are to be retrieved for
   * 
   * @return List<ServiceDelivery>- a collection of ServiceDelivery
   */
  public List<ServiceDelivery> searchByProviderAndServiceoffering(ProviderOffering providerOffering)
      throws AppException, InformationalException;
}

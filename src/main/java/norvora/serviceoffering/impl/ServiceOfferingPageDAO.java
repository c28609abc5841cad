package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * This class represents the data access object interface for service offering
 * page entity.
 */
@ImplementedBy(ServiceOfferingPageDAOImpl.class)
public interface ServiceOfferingPageDAO extends
  StandardDAO<ServiceOfferingPage> {

  /**
   * Returns a list of all non cancelled
   * {@link ServiceOfferingPage} records for the
   * supplied service offering.
   * 
   * @param serviceOffering
   *          To search for {@link ServiceOfferingPage} records by the service
   *          offering of the these pages.
   * @return List of ServiceOfferingPage entities. If not found an empty list
   *         will be returned.
   */
  public List<ServiceOfferingPage> searchPagesForServiceOffering(
    ServiceOffering serviceOffering);

  /**
   * Returns a non cancelled
   * {@link ServiceOfferingPage} record for the supplied
   * service offering and page type.
   * 
   * @param serviceOffering
   *          The service offering record to search on.
   * @param pageType
   *          The page type to filter the search on.
   * @return The {@link ServiceOfferingPage} record which
   *         links the service offering to the page type. If not found
   *         <code>null</code> will be returned.
   */
  public ServiceOfferingPage readByServiceOfferingAndPageType(
    ServiceOffering serviceOffering, SOPAGETYPEEntry pageType);

}

package norvora.serviceoffering.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.impl.ServiceOfferingPageAdapter;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the data access object for service offering page
 * entity.
 */
public class ServiceOfferingPageDAOImpl extends
  StandardDAOImpl<ServiceOfferingPage, ServiceOfferingPageDtls> implements
  ServiceOfferingPageDAO {

  /** The adapter object for the service offering page */
  protected final static ServiceOfferingPageAdapter adapter = new ServiceOfferingPageAdapter();

  protected ServiceOfferingPageDAOImpl() {
    // The raw cast lets the typed adapter be passed to the generic superclass constructor.
    super((EntityAdapter) adapter, ServiceOfferingPage.class);
  }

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
  @Override
  public ServiceOfferingPage readByServiceOfferingAndPageType(
    ServiceOffering serviceOffering, SOPAGETYPEEntry pageType) {

    // A null service offering gives null without querying the database.
    if (serviceOffering != null) {

      // Only records with NORMAL status match, so cancelled pages are ignored.
      return getEntity(adapter.readByServiceOfferingPageTypeAndStatus(
        pageType.getCode(), (Long) serviceOffering.getID(),
        RECORDSTATUSEntry.NORMAL.getCode()));
    }

    return null;
  }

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
  @Override
  public List<ServiceOfferingPage> searchPagesForServiceOffering(
    ServiceOffering serviceOffering) {

    if (serviceOffering != null) {

      // Cancelled pages are left out by filtering on NORMAL status.
      return newList(adapter.searchByServiceOfferingAndStatus(
        (Long) serviceOffering.getID(), RECORDSTATUSEntry.NORMAL.getCode()));
    }

    // A null service offering gives a new, modifiable empty list instead of null.
    return new ArrayList<>();
  }
}

/*
 * Guice singleton DAO for service offering performance measure links, backed by a static adapter
 * that it also hands to its base class. It offers two searches. The search by service offering
 * creates a new link entity from the factory on each call and returns that entity's details list
 * unchanged. The search by performance measure and record status passes the measure's ID and the
 * status code to the adapter and wraps the matching rows as link entities through newSet.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.fact.SOPerformanceMeasureLinkFactory;
import norvora.cpm.sl.entity.impl.SOPerformanceMeasureLinkAdapter;
import norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ServiceOfferingPerformanceMeasureLinkDAOImpl extends
  StandardDAOImpl<ServiceOfferingPerformanceMeasureLink, SOPerformanceMeasureLinkDtls>
  implements ServiceOfferingPerformanceMeasureLinkDAO {

  protected static final SOPerformanceMeasureLinkAdapter adapter =
    new SOPerformanceMeasureLinkAdapter();

  protected ServiceOfferingPerformanceMeasureLinkDAOImpl() {

    super(adapter, ServiceOfferingPerformanceMeasureLink.class);
  }

  @Override
  public SearchPMByServiceOfferingDetailsList serachPerformanceMeasureByServiceOffering(
    final SearchPMByServiceOfferingKey searchPMByServiceOfferingKey)
    throws AppException, InformationalException {

    // A fresh instance is made on every call; any AppException or InformationalException raised by
    // its search reaches the caller as is.
    final SOPerformanceMeasureLink serviceOfferingPerformanceMeasure =
      SOPerformanceMeasureLinkFactory.newInstance();

    return serviceOfferingPerformanceMeasure
      .searchByServiceOffering(searchPMByServiceOfferingKey);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceOfferingPerformanceMeasureLink> searchByPerformanceMeasureAndStatus(
    final PerformanceMeasure performanceMeasure,
    final RECORDSTATUSEntry status) {

    // getID() is cast to Long for the adapter, and the status goes in as its code-table code
    // rather than as the entry object.
    return newSet(adapter.searchByPerformanceMeasureAnsStatus(
      (Long) performanceMeasure.getID(), status.getCode()));
  }
}

package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Class to handle service offering performance measure entity database
 * operations.
 */
@ImplementedBy(ServiceOfferingPerformanceMeasureLinkDAOImpl.class)
public interface ServiceOfferingPerformanceMeasureLinkDAO
  extends StandardDAO<ServiceOfferingPerformanceMeasureLink> {

  /**
   * Returns a list of service offering performance measure entries linked to a
   * service offering.
   *
   * @param searchPMByServiceOfferingKey
   * Key containing the service offering.
   * @return list of service offerings performance measures.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public SearchPMByServiceOfferingDetailsList serachPerformanceMeasureByServiceOffering(
    final SearchPMByServiceOfferingKey searchPMByServiceOfferingKey)
    throws AppException, InformationalException;

  /**
   * Returns a set of service offering performance measure links associated with
   * the performance measure matching the given status.
   *
   * @param performanceMeasure
   * The performance measure which service offering performance measures
   * link to.
   * @param status
   * The status being used to filter the service offering performance
   * measures.
   * @return set of service offering performance measure links with the given
   * status.
   */
  public Set<ServiceOfferingPerformanceMeasureLink> searchByPerformanceMeasureAndStatus(
    final PerformanceMeasure performanceMeasure,
    final RECORDSTATUSEntry status);
}

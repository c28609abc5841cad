package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;
import java.util.Set;

/**
 * Entity interface.
 *
 */
@ImplementedBy(PerformanceMeasureDAOImpl.class)
public interface PerformanceMeasureDAO extends StandardDAO<PerformanceMeasure> {

  /**
   * Returns a list of performance measure details.
   *
   * @return a list of performance measure details
   */
  public List<PerformanceMeasure> listPerformanceMeasure();

  /**
   * Returns a set of performance measure which are not added to the provider.
   *
   * @param provider the provider
   * @param recordStatus the record status
   * @param type the performance measure type
   * @return a set of performance measure
   * @throws AppException
   * @throws InformationalException
   */
  public Set<PerformanceMeasure> searchUnaddedPerformanceMeasure(
    Provider provider, RECORDSTATUSEntry recordStatus,
    PERFORMANCEMEASURETYPEEntry type)
    throws AppException,
      InformationalException;

  /**
   * Returns a set of performance measure which are not added to the provider serice..
   *
   * @param providerOffering the providerOffering
   * @param recordStatus the record status
   * @param type the performance measure type
   * @return a set of performance measure
   * @throws AppException
   * @throws InformationalException
   */
  public Set<PerformanceMeasure> searchUnaddedPerformanceMeasure(
    ProviderOffering providerOffering, RECORDSTATUSEntry recordStatus,
    PERFORMANCEMEASURETYPEEntry type)
    throws AppException,
      InformationalException;

  /**
   * Returns a set of performance measure for a given measure name and record
   * status.
   *
   * @param measure the measure
   * @param recordStatus the record status
   * @return a set of performance measure
   */
  public Set<PerformanceMeasure> searchByMeasureAndStatus(
    PERFORMANCEMEASURENAMEEntry measure, RECORDSTATUSEntry recordStatus);

  /**
   * Returns a set of performance measure which are not added to the service offering.
   *
   * @param serviceOffering the serviceOffering
   * @param recordStatus the record status
   * @param type the performance measure type
   * @param applicableTo the performance measure applicableTo
   * @return a set of performance measure
   * @throws AppException
   * @throws InformationalException
   */
  public Set<PerformanceMeasure> searchUnaddedPerformanceMeasure(
    ServiceOffering serviceOffering, RECORDSTATUSEntry recordStatus,
    PERFORMANCEMEASURETYPEEntry type,
    PERFORMANCEMEASUREAPPLICABLEEntry applicableTo)
    throws AppException,
      InformationalException;

  /**
   * Returns a set of performance measure based on their type.
   *
   * @param recordStatus the record status
   * @param type the performance measure type
   * @return a set of performance measure
   * @throws AppException
   * @throws InformationalException
   */
  public Set<PerformanceMeasure> searchPerformanceMeasureByType(
    RECORDSTATUSEntry recordStatus, PERFORMANCEMEASURETYPEEntry type)
    throws AppException,
      InformationalException;

}

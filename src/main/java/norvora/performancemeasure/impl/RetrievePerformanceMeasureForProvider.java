package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Map;

/**
 * Guice binds this to the provider implementation. It adds incident, investigation and custom
 * measures to the common retrieval methods it inherits.
 */
@ImplementedBy(RetrievePerformanceMeasureForProviderImpl.class)
public interface RetrievePerformanceMeasureForProvider
  extends
    RetrievePerformanceMeasure {

  /**
   * Retrieves list of Performance Measure for different  incidents
   *
   *
   * @param resourceIDParam resource ID
   * @return list of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfIncidents(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for different number of
   * investigations delivered for given provider Offering Link.
   *
   * @param resourceIDParam resource ID
   * @return list of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfInvestigations(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for different  incidents
   *
   *
   * @param resourceIDParam resource ID
   * @return list of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfIncidentsRequiringInvestigations(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieve custom Performance Measure for given provider Offering Link
   *
   *
   * @param resourceIDParam resource ID
   * @return Performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForCustom(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Each nested interface here holds the pre and post hooks for one provider method, taking the
   * retriever and the resource ID and returning a map.
   */
  public interface RetrievePerformanceMeasureForProviderGetPerformanceMeasureForCustom {

    public Map<PerformanceMeasureLink, Double> preGetPerformanceMeasureForCustom(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;

    public Map<PerformanceMeasureLink, Double> postGetPerformanceMeasureForCustom(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;
  }

  /**
   * The hooks for incidents requiring investigations.
   */
  public interface RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations {

    /**
     * Retrieves list of Performance Measure for different  incidents
     *
     *
     * @param resourceIDParam resource ID
     * @return list of performance measures
     */
    public Map<PerformanceMeasureLink, Double> preGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;

    public Map<PerformanceMeasureLink, Double> postGetPerformanceMeasureForNoOfIncidentsRequiringInvestigations(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;
  }

  /**
   * The hooks for the number of investigations.
   */
  public interface RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfInvestigations {

    /**
     * Retrieves list of Performance Measure for different number of
     * investigations delivered for given provider Offering Link.
     *
     * @param resourceIDParam resource ID
     * @return list of performance measures
     */
    public Map<PerformanceMeasureLink, Double> preGetPerformanceMeasureForNoOfInvestigations(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;

    public Map<PerformanceMeasureLink, Double> postGetPerformanceMeasureForNoOfInvestigations(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;
  }

  /**
   * The hooks for the number of incidents.
   */
  public interface RetrievePerformanceMeasureForProviderGetPerformanceMeasureForNoOfIncidents {

    /**
     * Retrieves list of Performance Measure for different  incidents
     *
     *
     * @param resourceIDParam resource ID
     * @return list of performance measures
     */
    public Map<PerformanceMeasureLink, Double> preGetPerformanceMeasureForNoOfIncidents(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;

    public Map<PerformanceMeasureLink, Double> postGetPerformanceMeasureForNoOfIncidents(
      RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider,
      Long resourceIDParam) throws AppException, InformationalException;
  }

}

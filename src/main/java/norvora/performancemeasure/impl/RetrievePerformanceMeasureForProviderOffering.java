package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Map;

/**
 * Guice binds this to the provider offering implementation. It adds cost per unit, units per
 * client and custom measures to the inherited methods.
 */
@ImplementedBy(RetrievePerformanceMeasureForProviderOfferingImpl.class)
public interface RetrievePerformanceMeasureForProviderOffering
  extends
    RetrievePerformanceMeasure {

  /**
   * Average cost per unit of service, keyed by performance measure link.
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForAvgCostPerUnitOfService(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Units per client is specific to provider offerings and is not part of the provider interface.
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfUnitsPerClient(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * The custom measures for the offering resource.
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForCustom(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * The nested interfaces hold pre and post hooks, which receive the retriever and the resource
   * ID.
   */
  public interface RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForCustom {

    /**
     * Retrieve custom Performance Measure for given provider Offering Link
     *
     *
     * @param resourceIDParam resource ID
     * @return Performance measures
     */
    public Map<PerformanceMeasureLink, Double> preGetPerformanceMeasureForCustom(
      RetrievePerformanceMeasureForProviderOffering retrievePerformanceMeasureForProviderOffering,
      Long resourceIDParam) throws AppException, InformationalException;

    public Map<PerformanceMeasureLink, Double> postGetPerformanceMeasureForCustom(
      RetrievePerformanceMeasureForProviderOffering retrievePerformanceMeasureForProviderOffering,
      Long resourceIDParam) throws AppException, InformationalException;
  }

  /**
   * The hooks for units per client.
   */
  public interface RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForNoOfUnitsPerClient {

    /**
     * Retrieves list of Performance Measure for Number Of Units Per Client for
     * given provider Offering Link.
     *
     * @param resourceIDParam resource ID
     * @return list of performance measures
     */
    public Map<PerformanceMeasureLink, Double> preGetPerformanceMeasureForNoOfUnitsPerClient(
      RetrievePerformanceMeasureForProviderOffering retrievePerformanceMeasureForProviderOffering,
      Long resourceIDParam) throws AppException, InformationalException;

    public Map<PerformanceMeasureLink, Double> postGetPerformanceMeasureForNoOfUnitsPerClient(
      RetrievePerformanceMeasureForProviderOffering retrievePerformanceMeasureForProviderOffering,
      Long resourceIDParam) throws AppException, InformationalException;
  }

  /**
   * The hooks for average cost per unit of service.
   */
  public interface RetrievePerformanceMeasureForProviderOfferingGetPerformanceMeasureForAvgCostPerUnitOfService {

    /**
     * Retrieves list of Performance Measure for average cost of unit of
     * service delivered for given provider Offering Link.
     *
     * @param resourceIDParam resource ID
     * @return list of performance measures
     */
    public Map<PerformanceMeasureLink, Double> preGetPerformanceMeasureForAvgCostPerUnitOfService(
      RetrievePerformanceMeasureForProviderOffering retrievePerformanceMeasureForProviderOffering,
      Long resourceIDParam) throws AppException, InformationalException;

    public Map<PerformanceMeasureLink, Double> postGetPerformanceMeasureForAvgCostPerUnitOfService(
      RetrievePerformanceMeasureForProviderOffering retrievePerformanceMeasureForProviderOffering,
      Long resourceIDParam) throws AppException, InformationalException;
  }

}

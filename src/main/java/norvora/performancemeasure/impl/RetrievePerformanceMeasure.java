package norvora.performancemeasure.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Map;

/**
 * This is  parent interface
 */
public interface RetrievePerformanceMeasure {

  /**
   * This call returns the combined measures for a resource; the getters below each give one kind
   * of measure as a map from link to value.
   */
  public Map<PerformanceMeasureLink, Double> retrievePerformanceMeasure(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure values that applies to flat rate
   * contract payments.
   *
   * @param resourceIDParam resource ID
   * @return list of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForFlatRateContractPayments(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for different number of units
   * delivered for given provider Offering Link.
   *
   * @param resourceIDParam resource ID
   * @return list of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfUnitsDelivered(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for number of clients served.
   *
   * @param resourceIDParam resource ID
   * @return list of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForNoOfClientsServed(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for Rate Of Achievement Of Expected
   * Outcomes
   *
   * @param resourceIDParam resource ID
   * @return list of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForRateOfAchievementOfExpectedOutcome(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for Cost Per Outcome
   * Achieved
   *
   * @param resourceIDParam resource ID
   * @return map of performance measures for given resource ID
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForCostPerOutcomeAchieved(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for Total Cost of Services
   * Delivered
   *
   * @param resourceIDParam resource ID
   * @return map of performance measures for given resource ID
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForTotalCostOfServicesDelivered(
    Long resourceIDParam) throws AppException, InformationalException;

  /**
   * Retrieves list of Performance Measure for utilization contract Payments
   *
   * @param resourceIDParam resource ID
   * @return map of performance measures
   */
  public Map<PerformanceMeasureLink, Double> getPerformanceMeasureForUtilizationContractPayments(
    Long resourceIDParam) throws AppException, InformationalException;

}

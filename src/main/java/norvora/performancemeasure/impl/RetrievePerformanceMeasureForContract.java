/*
 * Declares the service that works out one Double performance measure value for a
 * ContractPerformanceMeasure. It has one getter for each measure kind, and
 * retrievePerformanceMeasure is the general entry. The nested interfaces pair a pre hook and a
 * post hook for some of these methods. Each hook receives this service and the same contract
 * performance measure, and returns a Double. Only retrievePerformanceMeasure and six getters have
 * such a pair. The getters for utilization payments, flat rate payments, investigations,
 * incidents, and incidents requiring investigations have none. Guice supplies
 * RetrievePerformanceMeasureForContractImpl by default.
 */
package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

@ImplementedBy(RetrievePerformanceMeasureForContractImpl.class)
public interface RetrievePerformanceMeasureForContract {

  /**
   * Hook pair for retrievePerformanceMeasure, the method that
   * RetrieveAllContractPerformanceMeasuresImpl calls for both of its entry points.
   */
  public interface RetrievePerformanceMeasureForContractRetrievePerformanceMeasure {

    /**
     * The pre hook receives the service itself as its first argument, so a listener can call the
     * other getters for the same contract performance measure.
     */
    public Double preRetrievePerformanceMeasure(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;

    /**
     * Takes the same two arguments as the pre hook. Neither hook receives a computed value, only
     * the service and the input.
     */
    public Double postRetrievePerformanceMeasure(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;
  }

  /**
   * Hook pair for getPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome; both hooks take
   * that method's single contract performance measure.
   */
  public interface RetrievePerformanceMeasureForContractGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome {

    /**
     * Retrieves Performance Measure for Rate of Achievement of Successful
     * Outcome.
     *
     * @param contractPerformanceMeasureParam Contract Performance Measure
     * @return Performance measure value
     */
    public Double preGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;

    /**
     * Post counterpart of the rate hook; it sees the same inputs as the pre hook.
     */
    public Double postGetPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;
  }

  /**
   * Hook pair for getPerformanceMeasureForNoOfUnitsDelivered; each hook returns one Double, not a
   * collection.
   */
  public interface RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfUnitsDelivered {

    /**
     * Retrieves list of Performance Measure for different number of units
     * delivered for given provider Offering Link.
     *
     * @param contractPerformanceMeasureParam contract performance measure
     * @return list of performance measures
     */
    public Double preGetPerformanceMeasureForNoOfUnitsDelivered(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;

    /**
     * Post counterpart of the units-delivered hook, with the same arguments as the pre hook.
     */
    public Double postGetPerformanceMeasureForNoOfUnitsDelivered(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;
  }

  /**
   * Hook pair for getPerformanceMeasureForNoOfClientsServed; each hook returns one Double for the
   * given contract performance measure.
   */
  public interface RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfClientsServed {

    /**
     * Retrieves list of Performance Measure for number of clients served.
     *
     * @param contractPerformanceMeasureParam contract performance measure
     * @return list of performance measures
     */
    public Double preGetPerformanceMeasureForNoOfClientsServed(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;

    /**
     * Post counterpart of the clients-served hook, with the same arguments as the pre hook.
     */
    public Double postGetPerformanceMeasureForNoOfClientsServed(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;
  }

  /**
   * Hook pair for getPerformanceMeasureForAvgCostPerUnitOfService.
   */
  public interface RetrievePerformanceMeasureForContractGetPerformanceMeasureForAvgCostPerUnitOfService {

    /**
     * Retrieves list of Performance Measure for average cost of unit of
     * service delivered for given provider Offering Link.
     *
     * @param contractPerformanceMeasureParam contract performance measure
     * @return list of performance measures
     */
    public Double preGetPerformanceMeasureForAvgCostPerUnitOfService(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;

    /**
     * Post counterpart of the average-cost-per-unit hook.
     */
    public Double postGetPerformanceMeasureForAvgCostPerUnitOfService(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;
  }

  /**
   * Hook pair for getAverageCostPerSuccessfulOutcome.
   */
  public interface RetrievePerformanceMeasureForContractGetAverageCostPerSuccessfulOutcome {

    /**
     * Receives the service and the contract performance measure, and returns a Double like the
     * other hooks.
     */
    public Double preGetAverageCostPerSuccessfulOutcome(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;

    /**
     * Post counterpart of the cost-per-successful-outcome hook, with the same inputs.
     */
    public Double postGetAverageCostPerSuccessfulOutcome(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;
  }

  /**
   * Hook pair for getActualValueForCustomPerformanceMeasure, which covers custom measures rather
   * than one of the fixed kinds.
   */
  public interface RetrievePerformanceMeasureForContractGetActualValueForCustomPerformanceMeasure {

    /**
     * Pre hook for the custom measure value; it receives the service and the measure.
     */
    public Double preGetActualValueForCustomPerformanceMeasure(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;

    /**
     * Post hook for the custom measure value, with the same two arguments.
     */
    public Double postGetActualValueForCustomPerformanceMeasure(
      RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract,
      ContractPerformanceMeasure contractPerformanceMeasureParam)
      throws AppException, InformationalException;
  }

  /**
   * Returns one Double for the contract performance measure. No hook interface is declared for
   * this getter.
   */
  public Double getPerformanceMeasureForUtilizationContractPayments(
    ContractPerformanceMeasure contractPerformanceMeasureKeyObj)
    throws AppException, InformationalException;

  /**
   * Retrieves Performance Measure for Rate of Achievement of Successful
   * Outcome.
   *
   * @param contractPerformanceMeasureParam Contract Performance Measure
   * @return Performance measure value
   */
  public Double getPerformanceMeasureForRateOfAchievementOfSuccessfulOutcome(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Getter for the number of investigations; no pre or post hook interface exists for it.
   */
  public Double getPerformanceMeasureForNoOfInvestigations(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Getter for the number of incidents; it also has no hook pair.
   */
  public Double getPerformanceMeasureForNoOfIncidents(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Getter for flat rate contract payments, with no hook pair, like the utilization payments
   * getter.
   */
  public Double getPerformanceMeasureForFlatRateContractPayments(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Its hooks are declared in
   * RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfClientsServed.
   */
  public Double getPerformanceMeasureForNoOfClientsServed(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Getter for incidents requiring investigations; it has no hook pair.
   */
  public Double getPerformanceMeasureForNoOfIncidentsRequiringInvestigations(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Its hooks are declared in
   * RetrievePerformanceMeasureForContractGetPerformanceMeasureForNoOfUnitsDelivered.
   */
  public Double getPerformanceMeasureForNoOfUnitsDelivered(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Its hooks are declared in
   * RetrievePerformanceMeasureForContractGetPerformanceMeasureForAvgCostPerUnitOfService.
   */
  public Double getPerformanceMeasureForAvgCostPerUnitOfService(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Its hooks are declared in
   * RetrievePerformanceMeasureForContractGetActualValueForCustomPerformanceMeasure.
   */
  public Double getActualValueForCustomPerformanceMeasure(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Its hooks are declared in
   * RetrievePerformanceMeasureForContractGetAverageCostPerSuccessfulOutcome.
   */
  public Double getAverageCostPerSuccessfulOutcome(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * General entry point. RetrieveAllContractPerformanceMeasuresImpl forwards both of its methods
   * here, and the first nested hook interface wraps it.
   */
  public Double retrievePerformanceMeasure(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;
}

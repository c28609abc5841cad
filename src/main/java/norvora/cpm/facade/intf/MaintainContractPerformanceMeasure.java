package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.AddContractPMToService;
import norvora.cpm.facade.struct.ContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ContractPerformanceMeasureKey;
import norvora.cpm.facade.struct.ModifyContractPerformanceMeasure;
import norvora.cpm.facade.struct.ModifyContractPerformanceMeasureOfService;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetailsList;
import norvora.cpm.facade.struct.SearchContractPMForService;
import norvora.cpm.facade.struct.SearchUnaddedContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ViewActualContractPerformanceMeasureDetailsList;
import norvora.cpm.facade.struct.ViewContractPerformanceMeasureDetailsList;
import norvora.cpm.facade.struct.ViewPerformanceMeasureContractDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Contains operations for maintaining an association between a performance
 * measure and a contract: adding a measure to a contract as a whole or to one of
 * its services, modifying its target, canceling it, and listing the measures of a
 * contract with their targets and actual values.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainContractPerformanceMeasure {

  /**
   * Adds a performance measure to one service of a contract: the service offering
   * of the contract's provider offering link.
   *
   * @param contractPerformanceMeasureDetails
   * the contract version, the contract provider offering link, the performance
   * measure, its target type and value, and comments.
   *
   * @return the details holding the ID of the performance measure added.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractPerformanceMeasureDetails addContractPerformanceMeasureToService(
    AddContractPMToService contractPerformanceMeasureDetails)
    throws AppException, InformationalException;

  /**
   * Adds a performance measure to a contract as a whole. A measure applicable to
   * services is marked as applying to all the services of the contract.
   *
   * @param contractPerformanceMeasureDetails
   * the contract version, the performance measure, its target type and value,
   * and comments.
   *
   * @return the details given.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractPerformanceMeasureDetails addPerformanceMeasureToContract(
    ContractPerformanceMeasureDetails contractPerformanceMeasureDetails)
    throws AppException, InformationalException;

  /**
   * Cancels the association between a performance measure and a contract.
   *
   * @param contractPerformanceMeasureDetails
   * the ID of the contract performance measure link and its version number.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteContractPerformanceMeasure(
    ContractPerformanceMeasureDetails contractPerformanceMeasureDetails)
    throws AppException, InformationalException;

  /**
   * Lists the active performance measures of a contract that apply to the
   * contract as a whole or to all its services, with their targets.
   *
   * @param key
   * the contract version.
   *
   * @return the performance measures, and whether the contract is live.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewContractPerformanceMeasureDetailsList listContractPerformanceMeaures(
    ContractPerformanceMeasureKey key)
    throws AppException, InformationalException;

  /**
   * Lists the active performance measures of one service of a contract, with
   * their targets.
   *
   * @param searchContractPMForService
   * the contract version and the contract provider offering link.
   *
   * @return the performance measures, and whether the contract is live.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewContractPerformanceMeasureDetailsList listContractServicePerformanceMeaures(
    SearchContractPMForService searchContractPMForService)
    throws AppException, InformationalException;

  /**
   * Searches the active performance measures of a type that are not yet added to
   * a contract (or to the selected service of the contract) and that suit the
   * contract's type.
   *
   * @param searchUnaddedPerformanceMeasureDetails
   * the measure type (required), the contract version and, optionally, the
   * contract provider offering link.
   *
   * @return the performance measures found, ordered by type.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no measure type is given.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PerformanceMeasureTypeMeasureDetailsList searchPerformanceMeasure(
    SearchUnaddedContractPerformanceMeasureDetails searchUnaddedPerformanceMeasureDetails)
    throws AppException, InformationalException;

  /**
   * Modifies the target and the comments of a performance measure of a contract.
   *
   * @param modifyContractPerformanceMeasure
   * the contract performance measure, its new target type and value, comments
   * and version number.
   *
   * @return the key of the contract performance measure.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractPerformanceMeasureKey updateContractPerformanceMeasure(
    ModifyContractPerformanceMeasure modifyContractPerformanceMeasure)
    throws AppException, InformationalException;

  /**
   * Modifies the target and the comments of a performance measure of a service of
   * a contract.
   *
   * @param modifyContractPerformanceMeasure
   * the contract performance measure, its new target type and value, comments
   * and version number.
   *
   * @return the key of the contract performance measure.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractPerformanceMeasureKey updateContractPerformanceMeasureOfService(
    ModifyContractPerformanceMeasureOfService modifyContractPerformanceMeasure)
    throws AppException, InformationalException;

  /**
   * Lists the active performance measures of a contract with their targets and
   * their actual values.
   *
   * @param key
   * the contract version.
   *
   * @return the performance measures with their target and actual values.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewActualContractPerformanceMeasureDetailsList viewActualContractPerformanceMeasure(
    ContractPerformanceMeasureKey key)
    throws AppException, InformationalException;

  /**
   * Lists the active performance measures of one service of a contract with
   * their targets and their actual values.
   *
   * @param searchContractPMForService
   * the contract version and the contract provider offering link.
   *
   * @return the performance measures with their target and actual values.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewActualContractPerformanceMeasureDetailsList viewActualContractPMForService(
    SearchContractPMForService searchContractPMForService)
    throws AppException, InformationalException;

  /**
   * Reads a performance measure of a contract: its measure, target, comments and
   * the service it applies to.
   *
   * @param key
   * the contract performance measure.
   *
   * @return the details of the contract performance measure.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewPerformanceMeasureContractDetails viewContractPerformanceMeasure(
    ContractPerformanceMeasureKey key)
    throws AppException, InformationalException;

  /**
   * Reads a performance measure of a service of a contract: its measure, target,
   * comments and service offering.
   *
   * @param searchContractPMForService
   * identifies the contract performance measure (in its contractVersionID field).
   *
   * @return the details of the contract performance measure.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewPerformanceMeasureContractDetails viewServiceContractPerformanceMeasure(
    SearchContractPMForService searchContractPMForService)
    throws AppException, InformationalException;
}

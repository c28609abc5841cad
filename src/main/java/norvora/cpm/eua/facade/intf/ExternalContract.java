package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ContractDetailsList;
import norvora.cpm.facade.struct.ViewFlatRateContractDetails;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Retrieves contract information for a specified provider.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalContract {

  /**
   * This method retrieves the contract version details for the given active
   * contract key.
   *
   * The active contract key is obtained using the listContractsForProvider
   * method.
   *
   * @param key
   *          structure that contains a provider's active contract details
   * @return Flat rate contract details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewFlatRateContractDetails viewFlatRateContractForProvider(
    ContractVersionKey key) throws AppException, InformationalException;

  /**
   * Retrieves the contract details for each contract that relates to the
   * provider.
   *
   * @param key
   *          key to identify the selected provider
   * @return A list of provider contract details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContractDetailsList listContractsForProvider(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the contract details for each contract that relates to the
   * provider group.
   *
   * @param key
   *          key to identify the selected provider group
   * @return A list of provider group contract details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContractDetailsList listContractsForProviderGroup(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * This method retrieves the contract version details for the given active
   * contract Key.
   *
   * The active contract Key is obtained using the listContractsForProvider
   * method.
   *
   * @param key
   * @return Utilization contract details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewUtilizationContractDetails viewUtilizationContractForProvider(
    ContractVersionKey key) throws AppException, InformationalException;

  /**
   * This method retrieves the contract version details for the given active
   * contract Key.
   *
   * The active contract Key is obtained using the listContractsForProviderGroup
   * method.
   *
   * @param key
   * @return Utilization contract details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewUtilizationContractDetails viewUtilizationContractForProviderGroup(
    ContractVersionKey key) throws AppException, InformationalException;

  /**
   * This method retrieves the contract version details for the given active
   * contract key.
   *
   * The active contract key is obtained using the listContractsForProviderGroup
   * method.
   *
   * @param key
   *          structure that contains a provider group's active contract details
   * @return Flat rate contract details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewFlatRateContractDetails viewFlatRateContractForProviderGroup(
    ContractVersionKey key) throws AppException, InformationalException;

}

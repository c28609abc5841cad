package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CommonServiceOfferingDetailsList;
import norvora.cpm.facade.struct.ContractDetailsList;
import norvora.cpm.facade.struct.ContractVersionInformationalsDtls;
import norvora.cpm.facade.struct.DeleteContractVersionKey;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.cpm.facade.struct.ProviderGroupContractKey;
import norvora.cpm.facade.struct.ProvidersContactsDetailsList;
import norvora.cpm.facade.struct.ViewFlatRateContractDetails;
import norvora.cpm.facade.struct.ViewFlatRateContractDetails1;
import norvora.cpm.facade.struct.ViewFlatRateProviderOfferingDetailsList;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface provides the functionality to manage flat rate service
 * offering contracts.
 *
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface FlatRateContract {

  /**
   * Creates a contract for a person / organisation provider with a flat
   * rate offering. The contract parameters and service offering cost
   * parameters are supplied in the method. The contract provider priced
   * offering must be in flat rate. If successful this will return a list
   * of informational messages, where success was granted but pointing out
   * some small things of note for the user.
   *
   * @param createFlatRateContractDetails struct containing contract ID
   * 		and version details
   * @return the contract ID and version and any information messages
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractVersionInformationalsDtls createProviderFlatRateContract(
    final FlatRateContractDetails createFlatRateContractDetails)
    throws AppException, InformationalException;


  /**
   * Creates a contract for a provider group with a flat rate offering.
   * The contract parameters and service offering cost
   * parameters are supplied in the method. The contract
   * provider priced offering must be in flat rate.
   * If successful this will return a list of informational
   * messages, where success was granted but pointing out
   * some small things of note for the user.
   *
   * @param createFlatRateContractDetails struct containing the contract details
   * @return the contract ID and version and any information messages
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractVersionInformationalsDtls
    createProviderGroupFlatRateContract(
      final FlatRateContractDetails createFlatRateContractDetails)
      throws AppException, InformationalException;


  /**
   * Deletes a flat rate contract. It accepts the contract ID and version
   * from the search screen. Deleting a contract requires that no
   * provider placements have been made against the contract.
   *
   * @param key struct containing contract ID and version
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderFlatRateContract(final DeleteContractVersionKey key)
    throws AppException, InformationalException;


  /**
   * Deletes a provider group flat rate contract. It accepts the contract ID and version
   * from the search screen. Deleting a contract requires that no
   * provider placements have been made against the contract.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderGroupFlatRateContract(
    final DeleteContractVersionKey key)
    throws AppException, InformationalException;


  /**
   * Lists the common service offerings that a flat rate
   * contract applies to.
   *
   * @param key struct containing contract details
   * @return CommonServiceOfferingDetailsList the details. This could be
   * any amount of
   * 		offerings supplied in the most recent takeCase service offering information
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CommonServiceOfferingDetailsList listCommonServiceOfferings(
    final ContractVersionKey key) throws AppException, InformationalException;


  /**
   * Will list all contracts, including those with flat rate and provider
   * priced offerings.
   *
   * @param key The providerKey concern role id.
   *
   * @return Details of each contract supplied against org and people.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContractDetailsList listProviderContracts(
    final ProviderConcernRoleKey key) throws AppException, InformationalException;


  /**
   * Will list all contracts, including those with flat rate and provider
   * priced offerings for provider group.
   *
   * @param ck The providerGroup Key for provider group record.
   *
   * @return Details of each contract supplied into the provider group.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContractDetailsList listProviderGroupContracts(
    final ProviderGroupKey ck) throws AppException, InformationalException;


  /**
   * Lists the contacts for a provider group.
   *
   * @param key key to contract providerGroupKey
   *
   * @return ProvidersContactsDetailsList the contact details
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProvidersContactsDetailsList listProvidersContactsByProviderGroup(
    final ProviderGroupContractKey key)
    throws AppException, InformationalException;


  /**
   * Updates a flat rate contract for a provider. The
   * contract ID and version is expected to be supplied in the screen.
   *
   * @param flatRateContractDetails struct containing contract details
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractVersionKey modifyProviderFlatRateContract(
    final FlatRateContractDetails flatRateContractDetails)
    throws AppException, InformationalException;


  /**
   * Updates a flat rate contract for a provider group. The
   * contract ID and version is expected to be supplied in the screen.
   *
   * @param updateFlatRateContractDetails struct containing contract details
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractVersionKey modifyProviderGroupFlatRateContract(
    final FlatRateContractDetails updateFlatRateContractDetails)
    throws AppException, InformationalException;


  /**
   * Views a flat rate contract for a provider.
   *
   * @param key The contract key given the ID.
   *
   * @return ViewFlatRateContractDetails Details of flat rate contract details
   *
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewFlatRateContractDetails viewProviderFlatRateContract(
    final ContractVersionKey key) throws AppException, InformationalException;


  /**
   * Views a flat rate contract for a provider group.
   *
   * @param key The contract key given the ID.
   *
   * @return ViewFlatRateContractDetails Details of flat rate contract details
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewFlatRateContractDetails viewProviderGroupFlatRateContract(
    final ContractVersionKey key) throws AppException, InformationalException;


  /**
   * Gets a view of service offerings supplied to the contract. If the
   * contract is a flat rate one, delivered by a provider, this will just
   * return the offering details, with some display parameters. For
   * provider group contracts, it will return a detailed list of
   * organisations. The screen must not call this with a provider offering
   * ID of zero in the key. Provider offering keys which do not already
   * exist in the database should also not be sent.
   *
   * @param key struct containing contract ID, version and optional
   * 			provider offering id.
   * @return ViewFlatRateProviderOfferingDetailsList based on they screen.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewFlatRateProviderOfferingDetailsList
    viewFlatRateContractProviderOfferingDetails(final ContractVersionKey key)
      throws AppException, InformationalException;


  /**
   * Get the details of a flat rate contract, including provider offering.
   * This has been used to remicate the search/view of flat rate contract.
   *
   * @param key struct containing contract ID, version and optional
   * 			provider offering id.
   *
   * @return view details of flat rate contracts.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewFlatRateContractDetails1 viewProviderFlatRateContractDetails(
    final ContractVersionKey key) throws AppException, InformationalException;

}

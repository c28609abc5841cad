package norvora.cpm.eua.facade.impl;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ContractDetailsList;
import norvora.cpm.facade.fact.FlatRateContractFactory;
import norvora.cpm.facade.fact.UtilizationContractFactory;
import norvora.cpm.facade.struct.ContractDetails;
import norvora.cpm.facade.struct.ViewFlatRateContractDetails;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user (a provider or provider group) reads its contracts:
 * the contracts issued to it (those still being edited and those cancelled are the agency's
 * own) and the details of a flat rate or utilization contract. A page that names no provider
 * or group lists the external user's own. The work is done by the flat rate and utilization
 * contract facades.
 */
public abstract class ExternalContract extends
  norvora.cpm.eua.facade.base.ExternalContract {

  /**
   * Reads a flat rate contract of a provider with its provider offerings.
   *
   * @param key the contract version.
   * @return the contract details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewFlatRateContractDetails viewFlatRateContractForProvider(
    final ContractVersionKey key) throws AppException, InformationalException {

    // Passes the key straight to the flat rate contract facade; no own-participant default applies
    // to a contract version key.
    return FlatRateContractFactory.newInstance().viewProviderFlatRateContract(key);
  }

  /**
   * Lists the contracts issued to the provider (the external user's own when none is given),
   * newest first, with the provider's summary.
   *
   * @param key the provider.
   * @return the contracts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractDetailsList listContractsForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();

    // 0 means the page named no provider, so the logged-in user's own participant is used.
    providerKey.providerConcernRoleID = ExternalFacadeSupport.participantOrOwn(
      key.concernRoleID);
    // The list comes from the flat rate contract facade; issued drops those in edit or cancelled
    // and keeps the provider summary.
    return issued(FlatRateContractFactory.newInstance().listProviderContracts(providerKey));
  }

  /**
   * Lists the contracts issued to the provider group (the external user's own when none is
   * given), with the group's context description.
   *
   * @param key the provider group.
   * @return the contracts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractDetailsList listContractsForProviderGroup(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ProviderGroupKey groupKey = new ProviderGroupKey();

    // 0 means the page named no provider group, so the logged-in user's own participant is used.
    groupKey.providerGroupConcernRoleID = ExternalFacadeSupport.participantOrOwn(
      key.concernRoleID);
    // The provider group list comes from the same flat rate facade and gets the same status
    // filter.
    return issued(FlatRateContractFactory.newInstance().listProviderGroupContracts(groupKey));
  }

  /**
   * Reads a utilization contract of a provider with its provider offerings.
   *
   * @param key the contract version.
   * @return the contract details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewUtilizationContractDetails viewUtilizationContractForProvider(
    final ContractVersionKey key) throws AppException, InformationalException {

    // Passes the key straight to the utilization contract facade.
    return UtilizationContractFactory.newInstance().viewProviderUtilizationContract(key);
  }

  /**
   * Reads a utilization contract of a provider group with its provider offerings.
   *
   * @param key the contract version.
   * @return the contract details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewUtilizationContractDetails viewUtilizationContractForProviderGroup(
    final ContractVersionKey key) throws AppException, InformationalException {

    // Passes the key straight to the utilization contract facade.
    return UtilizationContractFactory.newInstance().viewProviderGroupUtilizationContract(key);
  }

  /**
   * Reads a flat rate contract of a provider group with its provider offerings.
   *
   * @param key the contract version.
   * @return the contract details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewFlatRateContractDetails viewFlatRateContractForProviderGroup(
    final ContractVersionKey key) throws AppException, InformationalException {

    // Passes the key straight to the flat rate contract facade.
    return FlatRateContractFactory.newInstance().viewProviderGroupFlatRateContract(key);
  }

  /**
   * The contracts of a list that have been issued: those in edit and those cancelled are left
   * out; the context description is kept.
   *
   * @param all the contracts with their context description.
   * @return the issued contracts.
   */
  protected ContractDetailsList issued(
    final norvora.cpm.facade.struct.ContractDetailsList all) {

    final ContractDetailsList result = new ContractDetailsList();

    // The summary is copied to both places the result carries it: the page context and the nested
    // contract list.
    result.contextDescription.assign(all.viewProviderSummaryDetails);
    result.contractList.viewProviderSummaryDetails.assign(all.viewProviderSummaryDetails);
    // Status is compared by code string. Every status other than in edit and cancelled is kept,
    // including an unknown code, and the list order is preserved.
    for (final ContractDetails details : all.contractDetails) {
      if (!CONTRACTSTATUSEntry.INEDIT.getCode().equals(details.status)
        && !CONTRACTSTATUSEntry.CANCELED.getCode().equals(details.status)) {
        result.contractList.contractDetails.addRef(details);
      }
    }
    return result;
  }
}

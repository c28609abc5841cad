package norvora.cpm.facade.intf;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AmendContractVersionKey;
import norvora.cpm.facade.struct.ContractVersionInformationalsDtls;
import norvora.cpm.facade.struct.DeleteContractVersionKey;
import norvora.cpm.facade.struct.ProviderGroupAssociateTabbedList;
import norvora.cpm.facade.struct.ProviderOfferingRateInformationalDtls;
import norvora.cpm.facade.struct.ProviderOfferingTabbedList;
import norvora.cpm.facade.struct.UtilizationContractDetails;
import norvora.cpm.facade.struct.UtilizationContractProviderOfferingRateDetails;
import norvora.cpm.facade.struct.ViewAmendmentHistoryDetailsList;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails1;
import norvora.cpm.facade.struct.ViewUtilizationProviderOfferingDetailsList;
import norvora.cpm.sl.entity.struct.ContractPOLinkKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Utilization contract and set up of provider offering/group rates.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface UtilizationContract {

  /**
   * Creates a utilization contract.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractVersionInformationalsDtls createProviderGroupUtilizationContract(UtilizationContractDetails utilizationContractDetails, ProviderGroupAssociateTabbedList providerGroupAssociateTabbedList) throws AppException,
      InformationalException;

  /**
   * Creates a utilization contract for supplying provider offerings directly.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractVersionInformationalsDtls createProviderUtilizationContract(UtilizationContractDetails utilizationContractDetails, ProviderOfferingTabbedList providerOfferingTabbedList) throws AppException,
      InformationalException;

  /**
   * Deletes a utilization contract. Any messages returned by the pre-delete
   * extension point will be returned as informationals.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteUtilizationContract(DeleteContractVersionKey deleteContractVersionKey) throws AppException,
      InformationalException;

  /**
   * Pre-Amend a utilization contract. Any messages returned by the pre-amend
   * extension point will be returned as informationals.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList preAmendUtilizationContract(AmendContractVersionKey amendContractVersionKey) throws AppException,
      InformationalException;

  /**
   * Modifies a utilization contract from provider group.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyProviderGroupUtilizationContract(UtilizationContractDetails utilizationContractDetails, ProviderGroupAssociateTabbedList providerGroupAssociateTabbedList) throws AppException,
      InformationalException;

  /**
   * Modifies a utilization contract.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyProviderUtilizationContract(UtilizationContractDetails utilizationContractDetails) throws AppException,
      InformationalException;

  /**
   * Views the amendment history for a utilization contract.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewAmendmentHistoryDetailsList listAmendmentHistory(ContractVersionKey contractVersionKey) throws AppException,
      InformationalException;

  /**
   * Views a utilization contract from provider group info.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewUtilizationContractDetails viewProviderGroupUtilizationContract(ContractVersionKey contractVersionKey) throws AppException,
      InformationalException;

  /**
   * Views the details for a utilization contract
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewUtilizationContractDetails viewProviderUtilizationContract(ContractVersionKey contractVersionKey) throws AppException,
      InformationalException;

  /**
   * Creates a provider offering rate for the specified provider.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingRateInformationalDtls createProviderOfferingRate(UtilizationContractProviderOfferingRateDetails utilizationContractProviderOfferingRateDetails, ContractVersionKey contractVersionKey) throws AppException,
      InformationalException;

  /**
   * Modifies a provider offering rate from a provider specific contract.
   * Performs all required validations and returns the result as
   * informationals.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList modifyProviderOfferingRate(UtilizationContractProviderOfferingRateDetails utilizationContractProviderOfferingRateDetails) throws AppException,
      InformationalException;

  /**
   * Modifies an existing provider offering rate. Performs all required
   * validations and returns the result as informationals.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList modifyProviderGroupProviderOfferingRate(UtilizationContractProviderOfferingRateDetails utilizationContractProviderOfferingRateDetails) throws AppException,
      InformationalException;

  /**
   * Creates a provider offering rate for the specified provider offering.
   * Performs all required validations and returns the result as informationals
   * as well as performing all applicable updates.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList createProviderGroupProviderOfferingRate(
    UtilizationContractProviderOfferingRateDetails createDetails,
    ContractVersionKey amendContractVersionKey) throws AppException,
      InformationalException;

  /**
   * Deletes a service from a utilization contract with provider group.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteServiceFromProviderGroupContract(ContractPOLinkKey contractPOLinkKey) throws AppException,
      InformationalException;

  /**
   * Gets the provider offerings for utilization contract.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewUtilizationProviderOfferingDetailsList viewUtilizationContractProviderOffering(ContractVersionKey contractKey) throws AppException,
      InformationalException;

  /**
   * View provider utilization contract.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewUtilizationContractDetails1 viewProviderUtilizationContractDetails(ContractVersionKey contractVersionKey) throws AppException,
      InformationalException;

}

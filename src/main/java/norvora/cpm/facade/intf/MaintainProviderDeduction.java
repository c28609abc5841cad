package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CaseAppliedDeductionHistoryDetailsList;
import norvora.core.facade.struct.CaseThirdPartyDeductionHistoryDetailsList;
import norvora.core.facade.struct.CaseUnappliedDeductionHistoryDetailsList;
import norvora.core.facade.struct.DeductionClientDetails;
import norvora.core.facade.struct.DeductionNameList;
import norvora.core.facade.struct.DefaultDeductionDetails;
import norvora.core.facade.struct.InformationMsgDtlsList;
import norvora.core.facade.struct.ListActiveLiabilitesForConcernKey;
import norvora.core.facade.struct.ListActiveLiabilityDetails;
import norvora.core.struct.ConcernRoleID;
import norvora.cpm.facade.struct.ProviderDeductionDetails;
import norvora.cpm.facade.struct.ProviderDeductionDetailsList;
import norvora.cpm.facade.struct.ProviderDeductionModifyDetails;
import norvora.cpm.facade.struct.ProviderPaymentKey;
import norvora.cpm.facade.struct.ProviderPaymentKeyList;
import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 *Maintain Provider Deduction Facade
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProviderDeduction {
  
 /**
  * This method locator is used  for listing the active deductions for provider.
  *
  * @param key
  *          the provider key
  * @return the list of active deduction details
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderDeductionDetailsList listActiveDeductionForProvider(
      ProviderKey key)

      throws AppException, InformationalException;

 /**
  * This method locator is used  for listing the applied and unapplied deductions for provider.
  *
  * @param key
  *          The provider key.
  * @return The list of applied and unapplied deduction details
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderDeductionDetailsList listAppliedAndUnappliedDeductionForProvider(
      ProviderKey key)

      throws AppException, InformationalException;

 /**
  * This method locator is used for listing the third party deductions for provider.
  *
  * @param key
  *          The provider key.
  * @return The list of third party deduction details
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderDeductionDetailsList listThirdPartyDeductionForProvider(
      ProviderKey key)

      throws AppException, InformationalException;

 /**
  * This method locator is used for listing the provider payment type.
  *
  * @return The list of provider payment types.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPaymentKeyList listProviderPaymentType()

      throws AppException, InformationalException;

 /**
  * This method locator is used for listing third party deduction name for provider
  *
  * @param details
  *          Provider Deduction Details.
  * @return The list of third party deduction names.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DeductionNameList listThirdPartyDeductionNameForProvider(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for listing the selected provider payment type.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The details of selected provider payment type.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderDeductionDetails listSelectedProviderPaymentType(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for fecting the client details.
  *
  * @param details
  *          Deduction Client Details.
  * @return The details of client.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ConcernRoleID getDeductionClient(DeductionClientDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for creating the third party variable deduction for provider.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The details of third party variable deduction.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationMsgDtlsList createThirdPartyVariableDeductionForProvider(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for fecting the defult details for third party deduction.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The details of third party deduction.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public DefaultDeductionDetails readDefaultDeductionDetailsForProvider(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for listing the unapplied deduction name for provider.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The list of unapplied deduction names for provider.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public DeductionNameList listUnappliedDeductionNameForProvider(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for creating the variable deduction for provider.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The details of variable deduction for provider.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationMsgDtlsList createVariableDeductionForProvider(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for listing the applied deduction name for provider.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The list of Applied deduction names for provider.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public DeductionNameList listAppliedDeductionNameForProvider(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for viewing the provider deduction.
  *
  * @param key
  *          Provider Deduction key.
  * @return The details of provider deduction.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderDeductionDetails viewProviderDeduction(
      ProviderDeductionKey key)

      throws AppException, InformationalException;

 /**
  * This method locator is used for modifying the provider deduction.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The list of information message details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationMsgDtlsList modifyProviderDeduction(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for activating the provider deduction.
  *
  * @param details
  *          Provider Deduction Modify Details.
  * @return The list of information message details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationMsgDtlsList activateProviderDeduction(
      ProviderDeductionModifyDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for deactivating the provider deduction.
  *
  * @param details
  *          Provider Deduction Modify Details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deactivateProviderDeduction(
      ProviderDeductionModifyDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for cancelling the provider deduction.
  *
  * @param details
  *          Provider Deduction Modify Details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelProviderDeduction(
      ProviderDeductionModifyDetails details)

      throws AppException, InformationalException;

  /**
  * This method locator is used for activating the override MDR Indicator for provider.
  *
  * @param key
  *          Provider Key.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setOverrideMDRInd(norvora.cpm.facade.struct.ProviderKey key)

      throws AppException, InformationalException;

  
  /**
  * This method locator is used  for deactivating the override MDR  indicator for provider.
  *
  * @param key
  *          Provider Key.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void unsetOverrideMDRInd(norvora.cpm.facade.struct.ProviderKey key)

      throws AppException, InformationalException;

 /**
  * This method locator is used for modify the payment type.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The list of information message details.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationMsgDtlsList modifyPaymentType(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for viewing the payment type.
  *
  * @param key
  *          Provider Deduction Key.
  * @return The provider payment key.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderPaymentKey viewPaymentType(ProviderDeductionKey key)

      throws AppException, InformationalException;

 /**
  * This method locator is used for modifying the third party deduction.
  *
  * @param details
  *          Provider Deduction Details.
  * @return The details of information message details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationMsgDtlsList modifyThirdPartyDeduction(
      ProviderDeductionDetails details)

      throws AppException, InformationalException;

 /**
  * This method locator is used for listing the applied deduction history for provider.
  *
  * @param key
  *          Provider Deduction Key.
  * @return The list of applied deduction history details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CaseAppliedDeductionHistoryDetailsList listAppliedDeductionHistoryForProvider(
      ProviderDeductionKey key)

      throws AppException, InformationalException;

  /**
  * This method locator is used for listing the unapplied deduction history for provider.
  *
  * @param key
  *          Provider Deduction Key.
  * @return The list of unapplied deduction history details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CaseUnappliedDeductionHistoryDetailsList listUnappliedDeductionHistoryForProvider(
      ProviderDeductionKey key)

      throws AppException, InformationalException;

/**
  * This method locator is used for listing the third party deduction history for provider.
  *
  * @param key
  *          Provider Deduction Key.
  * @return The list of third party deduction history details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CaseThirdPartyDeductionHistoryDetailsList listThirdPartyDeductionHistoryForProvider(
      ProviderDeductionKey key)

      throws AppException, InformationalException;

 /**
  * This method is used for listing the active liabilities for provider and nominee key.
  *
  * @param key
  *          The concern role key.
  * @return The list of active liability details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListActiveLiabilityDetails listActiveLiabilitiesForProviderAndNominee(
      ListActiveLiabilitesForConcernKey key)

      throws AppException, InformationalException;

}

package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.DEDUCTIONACTIONTYPEEntry;
import norvora.codetable.impl.DEDUCTIONCATEGORYCODEEntry;
import norvora.codetable.impl.DEDUCTIONITEMTYPEEntry;
import norvora.codetable.impl.DEDUCTIONNAMEEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.core.facade.intf.ProductDelivery;
import norvora.core.facade.struct.InformationMsgDtlsList;
import norvora.core.intf.CaseDeductionItem;
import norvora.participant.impl.ConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * Defines a provider deduction that was raised against a provider for the
 * recovery of overpayments leading to provider selection by the system for a
 * new deliverable case.
 */
@ImplementedBy(ProviderDeductionImpl.class)
public interface ProviderDeduction extends ProviderDeductionAccessor,
  Insertable, OptimisticLockModifiable, DateRanged, LogicallyDeleteable {

  /**
   * Gets the provider associated to the provider deduction.
   *
   * @return The provider associated to the provider deduction.
   */
  @Override
  public Provider getProvider();

  /**
   * Sets the provider associated to the provider deduction.
   *
   * @param provider
   */
  void setProvider(Provider provider);

  /**
   * Sets the provider deduction for the period denoted by the specified
   * DateRange.
   *
   * @param dateRange DateRange containing Start date and End date of the
   * provider deduction record.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Sets comments for provider deduction.
   *
   * @param comments The comments for provider deduction.
   */
  void setComments(String comments);

  /**
   * Sets the case id which raised the provider deduction.
   *
   * @param relatedCaseID The case id which raised the provider deduction.
   */
  void setRelatedCaseID(long relatedCaseID);

  /**
   * Sets the deduction rate for the provider deduction.
   *
   * @param rate The deduction rate for the provider deduction.
   */
  void setRate(double rate);

  /**
   * Sets the deduction item type which describe the type of deduction for the
   * provider deduction.
   *
   * @param deductionType The deduction item type which describe the type of
   * deduction for the provider deduction.
   */
  void setDeductionType(DEDUCTIONITEMTYPEEntry deductionType);

  /**
   * Sets the deduction name of provider deduction.
   *
   * @param deductionName The deduction name of provider deduction.
   */
  void setDeductionName(DEDUCTIONNAMEEntry deductionName);

  /**
   * Sets the third party concern role ID for provider deduction.
   *
   * @param thirdPartyConcernRoleID The third party concern role ID for
   * provider deduction.
   */
  void setThirdPartyConcernRoleID(long thirdPartyConcernRoleID);

  /**
   * Sets the customer account name of provider deduction.
   *
   * @param customerAccName The customer account name of provider deduction.
   */
  void setCustomerAccName(String customerAccName);

  /**
   * Sets the customer account number of provider deduction.
   *
   * @param customerAccNumber The customer account number of provider
   * deduction.
   */
  void setCustomerAccNumber(String customerAccNumber);

  /**
   * Sets the priority of provider deduction.
   *
   * @param priority The priority number to be set for the provider deduction.
   */
  void setPriority(int priority);

  /**
   * Sets the deduction category of provider deduction.
   *
   * @param category The deduction category of provider deduction.
   */
  void setCategory(DEDUCTIONCATEGORYCODEEntry category);

  /**
   * Sets the action type of provider deduction.
   *
   * @param actionType The action type of provider deduction.
   */
  void setActionType(DEDUCTIONACTIONTYPEEntry actionType);

  /**
   * Performs activateProviderDeduction SL extension points.
   *
   * @param priority
   * @return InformationMsgDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  public InformationMsgDtlsList activateProviderDeduction(Integer priority)
    throws AppException, InformationalException;

  /**
   * Performs deactivateProviderDeduction SL extension points.
   *
   * @param priority
   * @throws AppException
   * @throws InformationalException
   */
  public void deactivateProviderDeduction(Integer priority)
    throws AppException, InformationalException;

  /**
   * Sets created date.
   *
   * @param createdDate
   */
  public void setCreatedDate(Date createdDate);

  /**
   * Performs createDeductionForExistingCases SL extension points.
   *
   * @return InformationMsgDtlsList of messages.
   * @throws AppException
   * @throws InformationalException
   */
  public InformationMsgDtlsList createDeductionForExistingCases()
    throws AppException, InformationalException;

  /**
   * Performs modifyDeductionForExistingCases SL extension points.
   *
   * @return InformationMsgDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  public InformationMsgDtlsList modifyDeductionForExistingCases()
    throws AppException, InformationalException;

  /**
   * Performs createVariableDeductionForModifiedPaymentType SL extension
   * points.
   *
   * @param informationMsgDtls
   * @param productDelivery
   * @param providerDeductionProductLink
   * @throws AppException
   * @throws InformationalException
   */
  void createVariableDeductionForModifiedPaymentType(
    InformationMsgDtlsList informationMsgDtls, ProductDelivery productDelivery,
    ProviderDeductionProductLink providerDeductionProductLink)
    throws AppException, InformationalException;

  /**
   * Performs cancelVariableDeductionForModifiedPaymentType SL extension
   * points.
   *
   * @param caseDeductionItem
   * @param productDelivery
   * @param providerDeductionProductLink
   * @throws AppException
   * @throws InformationalException
   */
  void cancelVariableDeductionForModifiedPaymentType(
    CaseDeductionItem caseDeductionItem, ProductDelivery productDelivery,
    ProviderDeductionProductLink providerDeductionProductLink)
    throws AppException, InformationalException;

  /**
   * Performs verifyAndCreateDeductionForExistingCases SL extension points.
   *
   * @param caseID
   * @param productType
   * @param concernRole
   * @return InformationMsgDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  public InformationMsgDtlsList verifyAndCreateDeductionForExistingCases(
    long caseID, PRODUCTTYPEEntry productType, ConcernRole concernRole)
    throws AppException, InformationalException;

  /**
   * Listener pair for cancelling a deduction. Listeners get the read-only accessor rather than the
   * modifiable entity, and a primitive int priority. Only InformationalException may be thrown, so
   * AppException cannot be raised from these hooks.
   */
  public interface ProviderDeductionCancelEvents {

    void preCancel(ProviderDeductionAccessor key, int priority)
      throws InformationalException;

    void postCancel(ProviderDeductionAccessor key, int priority)
      throws InformationalException;
  };

  /**
   * Listener pair for modifying a deduction. Unlike the cancel events, the priority here is a
   * boxed Integer, and unboxing a null Integer throws NullPointerException, so implementations
   * must allow for null.
   */
  public interface ProviderDeductionModifyEvents {

    void preModify(ProviderDeductionAccessor key, Integer priority)
      throws InformationalException;

    void postModify(ProviderDeductionAccessor key, Integer priority)
      throws InformationalException;
  };

  /**
   * Listener pair for inserting a deduction. Only the accessor is passed, and as with cancel and
   * modify, only InformationalException may be thrown.
   */
  public interface ProviderDeductionInsertEvents {

    void preInsert(ProviderDeductionAccessor key)
      throws InformationalException;

    void postInsert(ProviderDeductionAccessor key)
      throws InformationalException;
  };

  /**
   * Listener pair matching verifyAndCreateDeductionForExistingCases. Both hooks get the same case
   * ID, product type and concern role as that operation. Only the post hook also receives the
   * message list.
   */
  public interface ProviderDeductionVerifyAndCreateDeductionForExistingCasesEvents {

    void preVerifyAndCreateDeductionForExistingCases(
      ProviderDeductionAccessor key, long caseID, PRODUCTTYPEEntry productType,
      ConcernRole concernRole) throws AppException, InformationalException;

    void postVerifyAndCreateDeductionForExistingCases(
      ProviderDeductionAccessor key, long caseID, PRODUCTTYPEEntry productType,
      ConcernRole concernRole, InformationMsgDtlsList results)
      throws AppException, InformationalException;

  };

  /**
   * Listener pair matching cancelVariableDeductionForModifiedPaymentType, receiving the case
   * deduction item, product delivery and product link passed to that method.
   */
  public interface ProviderDeductionCancelVariableDeductionForModifiedPaymentTypeEvents {

    void preCancelVariableDeductionForModifiedPaymentType(
      ProviderDeductionAccessor key, CaseDeductionItem caseDeductionItem,
      ProductDelivery productDelivery,
      ProviderDeductionProductLink providerDeductionProductLink)
      throws AppException, InformationalException;

    void postCancelVariableDeductionForModifiedPaymentType(
      ProviderDeductionAccessor key, CaseDeductionItem caseDeductionItem,
      ProductDelivery productDelivery,
      ProviderDeductionProductLink providerDeductionProductLink)
      throws AppException, InformationalException;

  };

  /**
   * Listener pair matching createVariableDeductionForModifiedPaymentType. That method returns
   * nothing, so messages travel through the informationMsgDtls list that both hooks receive.
   */
  public interface ProviderDeductionCreateVariableDeductionForModifiedPaymentTypeEvents {

    void preCreateVariableDeductionForModifiedPaymentType(
      ProviderDeductionAccessor key, InformationMsgDtlsList informationMsgDtls,
      ProductDelivery productDelivery,
      ProviderDeductionProductLink providerDeductionProductLink)
      throws AppException, InformationalException;

    void postCreateVariableDeductionForModifiedPaymentType(
      ProviderDeductionAccessor key, InformationMsgDtlsList informationMsgDtls,
      ProductDelivery productDelivery,
      ProviderDeductionProductLink providerDeductionProductLink)
      throws AppException, InformationalException;

  };

  /**
   * Listener pair matching modifyDeductionForExistingCases. Only the post hook gets the message
   * list as results.
   */
  public interface ProviderDeductionModifyDeductionForExistingCasesEvents {

    void preModifyDeductionForExistingCases(ProviderDeductionAccessor key)
      throws AppException, InformationalException;

    void postModifyDeductionForExistingCases(ProviderDeductionAccessor key,
      InformationMsgDtlsList results) throws AppException,
      InformationalException;

  };

  /**
   * Listener pair matching createDeductionForExistingCases. Only the post hook gets the message
   * list as results.
   */
  public interface ProviderDeductionCreateDeductionForExistingCasesEvents {

    void preCreateDeductionForExistingCases(ProviderDeductionAccessor key)
      throws AppException, InformationalException;

    void postCreateDeductionForExistingCases(ProviderDeductionAccessor key,
      InformationMsgDtlsList results) throws AppException,
      InformationalException;

  };

  /**
   * Listener pair matching deactivateProviderDeduction, with the same boxed Integer priority. The
   * operation returns nothing, so no message list is passed.
   */
  public interface ProviderDeductionDeactivateProviderDeductionEvents {

    void preDeactivateProviderDeduction(ProviderDeductionAccessor key,
      Integer priority) throws AppException, InformationalException;

    void postDeactivateProviderDeduction(ProviderDeductionAccessor key,
      Integer priority) throws AppException, InformationalException;

  };

  /**
   * Listener pair matching activateProviderDeduction. Only the post hook receives the message list
   * that activation returns.
   */
  public interface ProviderDeductionActivateProviderDeductionEvents {

    void preActivateProviderDeduction(ProviderDeductionAccessor key,
      Integer priority) throws AppException, InformationalException;

    void postActivateProviderDeduction(ProviderDeductionAccessor key,
      Integer priority, InformationMsgDtlsList informationMsgDtls)
      throws AppException, InformationalException;

  };

};

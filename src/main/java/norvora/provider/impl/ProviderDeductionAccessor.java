package norvora.provider.impl;

import norvora.codetable.impl.BUSINESSSTATUSEntry;
import norvora.codetable.impl.DEDUCTIONACTIONTYPEEntry;
import norvora.codetable.impl.DEDUCTIONCATEGORYCODEEntry;
import norvora.codetable.impl.DEDUCTIONITEMTYPEEntry;
import norvora.codetable.impl.DEDUCTIONNAMEEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Defines a provider deduction that was raised against a provider for the
 * recovery of overpayments leading to provider selection by the system for a
 * new deliverable case.
 */
public interface ProviderDeductionAccessor extends StandardEntity {

  /**
   * Gets the provider associated to the provider deduction.
   *
   * @return The provider associated to the provider deduction.
   */
  public ProviderAccessor getProvider();

  /**
   * Gets the user's comments for the current history record.
   *
   * @return The user's comments for the current history record.
   */
  public String getComments();

  /**
   * Gets the case id which raised the provider deduction.
   *
   * @return The case id which raised the provider deduction.
   */
  public long getRelatedCaseID();

  /**
   * Gets the deduction rate for the provider deduction.
   *
   * @return The deduction rate for the provider deduction.
   */
  public double getRate();

  /**
   * Gets the deduction item type which describe the type of deduction for the
   * provider deduction.
   *
   * @return The deduction item type which describe the type of deduction for
   * the provider deduction.
   */
  public DEDUCTIONITEMTYPEEntry getDeductionType();

  /**
   * Gets the deduction name of provider deduction.
   *
   * @return The deduction name of provider deduction.
   */
  public DEDUCTIONNAMEEntry getDeductionName();

  /**
   * Gets third party concern role id of provider deduction.
   *
   * @return The third party concern role id of provider deduction.
   */
  public long getThirdPartyConcernRoleID();

  /**
   * Gets the customer account name of provider deduction.
   *
   * @return The customer account name of provider deduction.
   */
  public String getCustomerAccName();

  /**
   * Gets the customer account number of provider deduction.
   *
   * @return The customer account number of provider deduction.
   */
  public String getCustomerAccNumber();

  /**
   * Gets the priority of provider deduction.
   *
   * @return The priority of provider deduction.
   */
  public int getPriority();

  /**
   * Gets the deduction category of provider deduction.
   *
   * @return The deduction category of provider deduction.
   */
  public DEDUCTIONCATEGORYCODEEntry getCategory();

  /**
   * Gets the business status of provider deduction which describes whether
   * provider is active or cancelled.
   *
   * @return The business status of provider deduction.
   */
  public BUSINESSSTATUSEntry getBusinessStatus();

  /**
   * Gets the action type of provider deduction which describes the action
   * type.
   *
   * @return The action type of provider deduction.
   */
  public DEDUCTIONACTIONTYPEEntry getActionType();

  /**
   * Gets the created date.
   *
   * @return The created date.
   */
  public Date getCreatedDate();

};

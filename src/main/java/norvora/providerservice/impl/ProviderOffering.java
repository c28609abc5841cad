package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.DatabaseException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.waitlist.impl.Resource;
import norvora.workspaceservices.localization.impl.LocalizableText;

import java.util.Set;

/**
 * An Provider Offering exists as a means of linking a Service Offering with a
 * Provider. (It does not represent a Contract between the Provider and the
 * firm using the application.)
 *
 */
@ImplementedBy(ProviderOfferingImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderOffering extends ProviderOfferingAccessor, Insertable,
  Lifecycle<ProviderOfferingStatusEntry>, Commented, DateRanged,
  OptimisticLockModifiable, Resource {

  /**
   * Sets the end reason.
   *
   * @param endReason
   *          Contains the end reason.
   */
  public void setEndReason(final ProviderOfferingEndReasonEntry endReason);

  /**
   * Sets the date range.
   *
   * @param dateRange
   *          Contains the date range.
   */
  public void setDateRange(final DateRange dateRange);

  /**
   * Retrieves the provider.
   *
   * @return The provider.
   */
  public Provider getProvider();

  /**
   * Sets the provider.
   *
   * @param provider
   *          The provider.
   */
  public void setProvider(final Provider provider);

  /**
   * Retrieves the service offering.
   *
   * @return The service offering.
   */
  public ServiceOffering getServiceOffering();

  /**
   * Sets the service offering.
   *
   * @param serviceOffering
   *          The service offering.
   */
  public void setServiceOffering(final ServiceOffering serviceOffering);

  /**
   * Getter for the provider offering rates.
   */
  public Set<ProviderOfferingRate> getProviderOfferingRates();

  /**
   * Returns the place limits recorded against this provider offering.
   */
  public Set<ProviderOfferingPlaceLimit> getProviderOfferingPlaceLimits();

  /**
   * Returns the contract versions that include this provider offering; a linked contract does not
   * make the offering itself a contract.
   */
  public Set<ContractVersion> getContracts();

  /**
   * Cancel this provider offering.
   *
   * @param versionNo
   *          The provider offering's version number.
   * @throws InformationalException
   *           Generic informational message.
   */
  public void cancel(final int versionNo)
    throws InformationalException;

  /**
   * Approve this Provider Offering. This will put the Provider Offering into the
   * Approved state.
   *
   * @param versionNo
   *          the version number
   * @throws InformationalException
   *           Thrown on key lookup failure
   * @throws DatabaseException
   *           Thrown on database error
   * @throws AppRuntimeException
   *           Thrown on unchecked error
   * @throws AppException
   *           Thrown on application error
   */

  public void approve(final int versionNo)
    throws InformationalException, DatabaseException, AppRuntimeException,
    AppException;

  /**
   * Deny this Provider Offering.
   *
   * This will put the Provider Offering into the Denied state.
   *
   * @param versionNo
   *          the version number
   * @param deniedReason
   *          the denial reason
   * @throws InformationalException
   *           Thrown on key lookup failure
   */
  public void deny(final int versionNo,
    final ProviderOfferingDenialReasonEntry deniedReason)
    throws InformationalException;

  /**
   * Given a provider offering this checks the rate information, eligibility,
   * additional info and such like and returns the results in an informational
   * manager.
   *
   * @param keyVersionDetails
   *          Contains the keys to be checked and the version details.
   * @return A list of messages about this contract version.
   * @throws AppException
   *           Generic applications exception.
   * @throws InformationalException
   *           Generic informational message.
   */
  public InformationalMessageList checkApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * Returns true if the provider offering is approved.
   *
   * @return true if the Provider Offering status is PROVIDEROFFERINGSTATUS.APPROVED.
   */
  public boolean isProviderOfferingApproved();

  /**
   * Returns true if the provider offering has ended
   */

  public boolean isProviderOfferingEnded();

  /**
   * Returns the client fee information for this provider offering
   *
   * @return Client fee information info.
   */
  public LocalizableText getClientFeeInfo();

  /**
   * Returns the documents required information for this provider offering
   *
   * @return Documents required info.
   */
  public LocalizableText getDocumentsRequiredInfo();

  /**
   * Returns the eligibility information for this provider offering
   *
   * @return Eligibility info.
   */
  public LocalizableText getEligibilityInfo();

  /**
   * Returns the intake procedure information for this provider offering
   *
   * @return Intake procedure info.
   */
  public LocalizableText getIntakeProcedureInfo();

  /**
   * Sets provider offering intake procedure information text id
   *
   * @param intakeProcedureInfoTextID
   *          text id to be set
   */
  public void setIntakeProcedureInfoTextID(long intakeProcedureInfoTextID);

  /**
   * Sets provider offering documents required information text id
   *
   * @param documentsRequiredInfoTextID
   *          text id to be set
   */
  public void setDocumentsRequiredInfoTextID(long documentsRequiredInfoTextID);

  /**
   * Sets provider offering client fee information text id
   *
   * @param clientFeeInfoTextID
   *          text id to be set
   */
  public void setClientFeeInfoTextID(long clientFeeInfoTextID);

  /**
   * Sets provider offering eligibility information text id
   *
   * @param eligibilityInfoTextID
   *          text id to be set
   */
  public void setEligibilityInfoTextID(long eligibilityInfoTextID);

  /**
   * Hooks run around cancel, each given the offering and the version number that was passed to
   * cancel. A pre hook that throws InformationalException stops the cancellation.
   */
  public static interface ProviderOfferingCancelEvents {

    /**
     * Runs before the offering is cancelled, so it sees the state before the change.
     */
    void preCancel(ProviderOfferingAccessor providerOffering, int versionNo)
      throws InformationalException;

    /**
     * Runs after cancellation with the same version number.
     */
    void postCancel(ProviderOfferingAccessor providerOffering, int versionNo)
      throws InformationalException;
  }

  /**
   * Hooks run around approve; they may throw the same exceptions as approve itself.
   */
  public static interface ProviderOfferingApproveEvents {

    /**
     * Runs before the offering moves to the Approved state.
     */
    void preApprove(ProviderOfferingAccessor providerOffering, int versionNo)
      throws InformationalException, DatabaseException, AppRuntimeException,
      AppException;

    /**
     * Runs after the offering has moved to the Approved state.
     */
    void postApprove(ProviderOfferingAccessor providerOffering, int versionNo)
      throws InformationalException, DatabaseException, AppRuntimeException,
      AppException;
  }

  /**
   * Hooks run around deny, each given the version number and the denial reason passed to deny.
   */
  public static interface ProviderOfferingDenyEvents {

    /**
     * Runs before the offering moves to the Denied state.
     */
    void preDeny(ProviderOfferingAccessor providerOffering, int versionNo,
      ProviderOfferingDenialReasonEntry denialReason)
      throws InformationalException;

    /**
     * Runs after the offering has moved to the Denied state.
     */
    void postDeny(ProviderOfferingAccessor providerOffering, int versionNo,
      ProviderOfferingDenialReasonEntry denialReason)
      throws InformationalException;
  }

  /**
   * Hooks run around checkApprovalCriteria; only the post hook receives the resulting message
   * list.
   */
  public static interface ProviderOfferingCheckApprovalCriteriaEvents {

    /**
     * Runs before the criteria are checked, with the keys that will be checked.
     */
    void preCheckApprovalCriteria(ProviderOfferingAccessor providerOffering,
      KeyVersionDetails keyVersionDetails)
      throws AppException, InformationalException;

    /**
     * Runs after the check and can read or extend the messages that will be returned.
     */
    void postCheckApprovalCriteria(ProviderOfferingAccessor providerOffering,
      KeyVersionDetails keyVersionDetails, InformationalMessageList messages)
      throws AppException, InformationalException;
  }

  /**
   * Hooks run around insertion of a new provider offering.
   */
  public static interface ProviderOfferingInsertEvents {

    /**
     * Runs before the record is inserted.
     */
    void preInsert(ProviderOfferingAccessor providerOffering)
      throws InformationalException;

    /**
     * Runs after the record is inserted.
     */
    void postInsert(ProviderOfferingAccessor providerOffering)
      throws InformationalException;
  }

  /**
   * Hooks run around modification. The version number is an Integer here rather than the int used
   * by the other hooks, so it may be null.
   */
  public static interface ProviderOfferingModifyEvents {

    /**
     * Runs before the modification is applied.
     */
    void preModify(ProviderOfferingAccessor providerOffering,
      Integer versionNo)
      throws InformationalException;

    /**
     * Runs after the modification is applied.
     */
    void postModify(ProviderOfferingAccessor providerOffering,
      Integer versionNo)
      throws InformationalException;
  }

  /**
   * Hooks run around getContracts; neither may throw a checked exception.
   */
  public static interface ProviderOfferingGetContractsEvents {

    /**
     * Runs before the contracts are looked up.
     */
    void preGetContracts(ProviderOfferingAccessor providerOffering);

    /**
     * Runs after lookup with the set that getContracts will return.
     */
    void postGetContracts(ProviderOfferingAccessor providerOffering,
      Set<ContractVersion> contracts);
  }

}

package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRanged;

import java.util.List;
import java.util.Set;

/**
 *
 * Represents a Provider Roster Line Item.
 * <br/><br/>
 * Represents a specific roster line item, providing access to its core
 * attributes and related entities.
 * <br/><br/>
 * Key features:
 * <br/>
 * - Encapsulates attributes like expected units, units delivered, and status.
 * <br/>
 * - Provides access to related entities such as provider, service
 * authorization, and client information.
 * <br/>
 * - Implements lifecycle management with status tracking (PRLIStatusEntry).
 * <br/>
 * - Supports history tracking through PRLIHistory.
 * <br/><br/>
 * Provides access to specific roster line item attributes such as units, dates,
 * references, and status.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(ProviderRosterLineItemImpl.class)
public interface ProviderRosterLineItem extends Insertable,
  OptimisticLockModifiable, Lifecycle<PRLIStatusEntry>, DateRanged,
  ProviderRosterLineItemAccessor {


  /**
   * Retrieves the service authorization associated with this roster line item.
   <br/>
   * <br/>
   *
   * @return The serviceAuthorization entity value.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ServiceAuthorization getServiceAuthorization();

  /**
   * Retrieves the provider entity associated with the roster line item.
  <br/>
  <br/>
   *
   * @return The provider entity value.
   *
   * @throws AppException Application-specific exception.
   * @throws InformationalException Informational exception.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Provider getProvider() throws AppException, InformationalException;

  /**
   * Sets the case reference number for the roster line item.
   * <br/>
   * <br/>
   *
   * @param caseReferenceNo The case reference number value.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setCaseReferenceNo(String caseReferenceNo);

  /**
   * Sets the voucher number for the roster line item.
   * <br/>
   * <br/>
   *
   * @param voucherNumber The voucher number string to be set.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setVoucherNumber(String voucherNumber);

  /**
   * Sets the SA reference number.
   * <br/>
   * <br/>
   *
   * @param saReferenceNo The SA reference number value.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setSAReferenceNo(String saReferenceNo);

  /**
   * Sets the reference number of the client.
      <br/>
      <br/>
   *
   * @param clientReferenceNo The client reference number value.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setClientReferenceNo(String clientReferenceNo);

  /**
   * Sets the client's first name.
  <br/>
  <br/>
   *
   * @param clientFirstName The first name value of the client.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setClientFirstName(String clientFirstName);

  /**
   * Sets the last name of the client.
   * <br/>
   * <br/>
   *
   * @param clientLastName The last name value of the client.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setClientLastName(String clientLastName);

  /**
   * Sets the date of birth of the client.
   * <br/>
   * <br/>
   *
   * @param clientDOB The date of birth of the client.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setClientDOB(Date clientDOB);

  /**
   * Sets the status of the PRLI.
   * <br/>
   * <br/>
   *
   * @param status The status value to be set.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setStatus(PRLIStatusEntry status);

  /**
   * Sets the version number.
   * <br/>
   * <br/>
   *
   * @param versionNo The version number to set.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setVersionNo(int versionNo);

  /**
   * Sets the roster line item ID.
    <br/>
    <br/>
   *
   * @param rosterLineItemID The roster line item ID value.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setRosterLineItemID(long rosterLineItemID);

  /**
   * Sets the auto-generated indicator.
  <br/>
  <br/>
   *
   * @param autoGeneratedInd The auto-generated indicator to be set.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setAutoGeneratedInd(boolean autoGeneratedInd);

  /**
   * Sets the service authorization for this roster line item.
   * <br/>
   * <br/>
   * This method is externally accessible and assigns a service authorization
   * to the roster line item.
   *
   * @param serviceAuthorization The service authorization to be associated.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setServiceAuthorization(ServiceAuthorization serviceAuthorization);

  /**
   * Modifies the roster line item when the service authorization line item is
   * modified.
   <br/>
   <br/>
   *
   *
   * @throws AppException An application-specific exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  void modifyRosterLineItemOnModificationOfSALI() throws AppException,
    InformationalException;

  /**
   * Modifies the roster line item.
   *
   * @param versionNo version number used for optimistic locking.
   *
   * @throws InformationalException An informational exception occurred.
   */
  @Override
  void modify(Integer versionNo)
    throws InformationalException;

  /**
   * Modifies the ProviderRosterLineItem.
   *
   * <p>
   * This method handles modifications for both monthly and weekly PRLIs.
   * For monthly cases, it ensures that:
   * <ul>
   *   <li>If the <b>quantity value</b> changes, both <b>expectedunits</b> and <b>units delivered</b> are updated.</li>
   *   <li>If the <b>rate value</b> changes, <b>documentedamount</b> is calculated and updated accordingly.</li>
   * </ul>
   * For weekly cases, only the provider, case reference, and voucher number can be modified.
   * </p>
   *
   * @throws AppException if an application-level error occurs
   * @throws InformationalException if non-critical informational messages are raised
   */
  void modifyRosterLineItem() throws AppException, InformationalException;

  /**
   * Modifies the ProviderRosterLineItem
   *
   * <p>
   * This method handles modifications for both monthly and weekly PRLIs.
   * For monthly cases, it ensures that:
   *   If the <b>quantity value</b> changes, both <b>documentedamount </b>and <b>units delivered</b> are updated.
   * </p>
   * <p>
   * For weekly cases, only the provider, case reference, and voucher number can be modified.
   * </p>
   *
   * @param units The new units value to be updated
   * @param referenceNo The reference number to be updated
   * @param caseRefNo The case reference number to be updated
   * @param voucher The voucher number to be updated
   *
   * @throws AppException if an application-level error occurs
   * @throws InformationalException if non-critical informational messages are raised
   */
  void modifyRosterLineItem(short units, String referenceNo, String caseRefNo, String voucher)
    throws AppException, InformationalException;

    /**
   * Marks this provider roster line item as invalid if not already invalid.
   *
   * <p>
   * This method performs the following steps:
   * <ul>
   *   <li>Checks if the current record is already marked invalid. If yes, it returns immediately.</li>
   *   <li>Updates the current PRLI record with {@code INVALID} validity status and persists the change.</li>
   *   <li>Attempts to retrieve the associated {@link Roster}. If the Roster does not exist, or if the Roster 
   *       does not belong to this PRLI, the method stops further processing.</li>
   *   <li>Recalculates the total units delivered for the Roster based on the remaining valid PRLIs linked to it.
   *       Units of the invalidated line item are excluded from this recalculation.</li>
   *   <li>Updates the {@link Roster} record with the new total units delivered.</li>
   * </ul>
   *
   * @throws AppException if an application-level error occurs during processing
   * @throws InformationalException if non-critical informational messages are raised
   *
   */
  void markInvalid() throws AppException, InformationalException;

  /**
   * Marks this provider roster line item as valid if not already valid.
   * <p>
   * This method performs the following steps:
   * <ul>
   *   <li>Checks if the current record is already marked valid. If yes, returns immediately.</li>
   *   <li>Updates the current PRLI record with {@code VALID} validity status and persists the change.</li>
   *   <li>Attempts to retrieve the associated {@link Roster}. If the Roster does not exist, or if the Roster does not
   *       belong to this PRLI, the method stops further processing.</li>
   *   <li>Recalculates the total units delivered for the Roster based on the remaining valid PRLIs linked to it.</li>
   *   <li>Updates the {@link Roster} record with the new total units delivered.</li>
   * </ul>
   * </p>
   *
   * @throws AppException if an application-level error occurs during processing
   * @throws InformationalException if non-critical informational messages are raised
   *
   */
  void markValid() throws AppException, InformationalException;

  
  /**
   *   Modifies the roster line item with the number of days in an attendance period and the pay rate.
   *
   *   <p>The method performs the following operations:</p>
   *   <ul>
   *     <li>Retrieves detailed information of the roster line item.</li>
   *     <li>Fetches the number of days for which actual attendance was recorded.</li>
   *     <li>Retrieves the pay rate configured for the service authorization line item.</li>
   *     <li>Updates the roster line item with the units delivered (days) and recalculates the documented amount.</li>
   *   </ul>
   *
   * @throws AppException if an application-level error occurs during the operation.
   * @throws InformationalException if there are informational messages related to the operation.
   */
    void modifyForDailyAttendance()
          throws AppException, InformationalException;


  /**
   * Sets the address for the roster line item.
   * <br/>
   * <br/>
   * This method allows modifying the address details associated with the
   * roster line item.
   *
   * @param addressDtls The address details to be updated.
   *
   * @throws AppException If an application exception occurs during the
   *                      operation.
   * @throws InformationalException If an informational message is generated
   *                                during the operation.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setAddress(AddressDtls addressDtls)
    throws AppException, InformationalException;

  /**
   * Sets the case ID for the roster line item.
   * <br/>
   * <br/>
   *
   * @param caseID The case ID to be set.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setCaseID(Long caseID);

  /**
   * Approves the provider roster line item.
   * <br/>
   * <br/>
   *
   * @param userID ID of the user.
   * @param siteID ID of the site.
   *
   * @throws InformationalException Generic exception signature thrown by
   * other modules.
   * @throws AppException Generic exception signature thrown by other
   * modules.
   */
  void approve(int userID, int siteID)
    throws InformationalException, AppException;

  /**
   * Adds a client to a specified roster.
   * <br/>
   * <br/>
   *
   * @param roster The roster to which the client is to be added.
   *
   * @throws AppException Generic exception signature thrown by other modules.
   * @throws InformationalException Generic exception signature thrown by
   * other modules.
   */
  void addClient(Roster roster) throws AppException, InformationalException;

  /**
   * Adds an absence period for the current Provider Roster Line Item.
   *
   * <p>
   * This method adds an absence period based on the provided details and
   * considers service authorization constraints.
   * </p>
   *
   * @param absencePeriodDtls details about the absence period.
   *
   * @throws AppException if there is an issue with adding the absence period.
   * @throws InformationalException if the absence period details are invalid
   * or if they don't meet the necessary conditions.
   */

  void addAbsencePeriod(AbsencePeriodDtls absencePeriodDtls)
    throws AppException, InformationalException;

  /**
   * Submits this provider roster line item.
   * <br/>
   * <br/>
   *
   * @param userID ID of the user.
   *
   * @throws InformationalException Generic exception signature that is
   * thrown by other modules.
   * @throws AppException Generic exception signature that is thrown by
   * other modules.
   */
  void submit(int userID) throws InformationalException, AppException;

  /**
   * Submits this provider roster line item from the roster.
   * <br/>
   * <br/>
   *
   * @param userID ID of the user.
   *
   * @throws InformationalException Generic exception signature that is
   * thrown by other modules.
   * @throws AppException Generic exception signature that is thrown by
   * other modules.
   */
  void submitRosterLineItemFromRoster(int userID)
    throws InformationalException, AppException;

  /**
   * Denies this Provider Roster Line Item.
   * <br/>
   * <br/>
   * <b>denialReason</b><br/>
   * Denial Reason should not be blank.
   *
   *
   * @param userID ID of the user.
   * @param siteID ID of the site.
   * @param denialReason code for denial reason.
   *
   * @throws InformationalException Generic exception signature that is
   * thrown by other modules.
   * @throws AppException Generic exception signature that is thrown by
   * other modules.
   */
  void deny(int userID, int siteID,
    PRLIDenialReasonEntry denialReason)
    throws InformationalException, AppException;

  /**
   * Cancel a previously approved provider roster line item.
   * <br/>
   * <br/>
   * <b>cancelationReason</b><br/>
   * Cancelation Reason Should not be blank.
   *
   * @param userID ID of the user.
   * @param siteID ID of the site.
   * @param cancelationReason code for cancelation reason.
   *
   *
   * @throws InformationalException Generic exception signature that is
   * thrown by other modules.
   * @throws AppException Generic exception signature that is thrown by
   * other modules.
   */
  void cancel(int userID, int siteID,
    PRLICancelationReasonEntry cancelationReason)
    throws InformationalException, AppException;

  /**
   * Retrieves the history of the roster line item.
   * <br/>
   * <br/>
   * This method returns a list of historical records (PRLIHistory) that
   * track the status of the roster line item.
   *
   */
  @Override
  List<PRLIHistory> getPRLIHistory();

  /**
   * Retrieves the associated client for this roster line item.
      <br/>
      <br/>
   *
   */
  Person getClient();

  /**
   * Retrieves the roster for the roster line item.
   * <br/>
   * <br/>

   * @throws AppException An application-specific exception occurred.
   * @throws InformationalException An informational exception occurred.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Roster getRoster() throws AppException, InformationalException;

  /**
   * Sets the reference number at provider roster line item.
   * <br/>
   * <br/>
   *
   * @param referenceNumber The reference number to be updated.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setReferenceNumber(String referenceNumber);

  /**
   * Sets the client at provider roster line item.
   * <br/>
   * <br/>
   *
   * @param client The client instance to set.
   */
  void setClient(Person client);

  /**
   * Sets the expected units on a roster line item.
   * <br/>
   * <br/>
   *
   * @param expectedUnits
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setExpectedUnits(short expectedUnits);

  /**
   * Sets the roster of this roster line item instance.
   * <br/>
   * <br/>

   * @param roster The roster to be set.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setRoster(Roster roster);

  /**
   * Sets the units delivered for this roster line item.
   * <br/>
   * <br/>
   *
   * @param unitsDelivered The number of units delivered.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setUnitsDelivered(short unitsDelivered);

  /**
   * Sets the service date from.
   * <br/>
   * <br/>
   * @param serviceDateFrom The service date to set for the service 'From'
   * field.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setServiceDateFrom(Date serviceDateFrom);

  /**
   * Sets the service date to.
   * <br/>
   * <br/>
   * @param serviceDateTo The service date to set for the service 'To'
   * field.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setServiceDateTo(Date serviceDateTo);

  /**
   * Sets the ID of the roster line item.
   * <br/>
   * <br/>
   * This method assigns an ID to the provider roster line item, using the
   * supplied ID value.
   *
   * @param ID The ID to be set for the provider roster line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setID(Long ID);

  /**
   * Sets the version number of the provider roster line item.
   * <br/>
   * <br/>
   *
   * @param rliVersionNo The version number to be set for the provider roster
   * line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setRLIVersionNo(int rliVersionNo);

  /**
   * Submits and approves the PRLI for correction.
   *
   * @throws AppException If any application specific logic error occurred.
   * @throws InformationalException If any informational error occurred.
   */
  void submitAndApprovePRLIForCorrection()
    throws AppException,
      InformationalException;

  /**
   * Sets the exception processing indicator.
   * <br/>
   * <br/>

   * @param exceptionProcessingInd The exception processing indicator to be set
   * for the roster line item.
   */
  void setExceptionProcessingInd(Boolean exceptionProcessingInd);

  /**
   * Accommodates a client on an existing roster.
   * <br/>
   * <br/>

   * @throws AppException Generic checked exception.
   * @throws InformationalException Collects informational messages emitted by
   * business logic.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void accommodateClientOnExistingRoster()
    throws AppException,
      InformationalException;

  /**
   * Updates the expected units in upcoming rosters.
   *
   * @param client The client for whom the rosters are being updated.
   * @param serviceAuthorization The service authorization details for the
   * client.
   * @param providerOffering The provider offering details for the service.
   *
   * @throws AppException If an application specific logic error occurs.
   * @throws InformationalException If any informational message is generated.
   */
  void updateExpectedUnitsOnNextRosters(Person client,
    ServiceAuthorization serviceAuthorization,
    ProviderOffering providerOffering)
    throws AppException,
      InformationalException;

  /**
   * Sets the service authorization line item for the provider roster line
   * item.
   * <br/>
   * <br/>

   * @param serviceAuthorizationLineItem The service authorization line item to
   * be assigned.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void setServiceAuthorizationLineItem(
    norvora.serviceauthorization.impl.ServiceAuthorizationLineItem serviceAuthorizationLineItem);

  /**
   * Retrieves the service authorization line item associated with the roster
   * line item.
   * <br/>
   * <br/>
   * This method returns the ServiceAuthorizationLineItem associated with the
   * provider roster line item.
   *
   * @return The associated ServiceAuthorizationLineItem.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  ServiceAuthorizationLineItem getServiceAuthorizationLineItem();

  /**
   * List all SOAttendanceConfiguration for a Parent Service Authorization Line
   * Item at the most recent effective date.
   * <br/>
   * <br/>
   * This method retrieves all SOAttendanceConfiguration records for a parent
   * service authorization line item from AttendanceConfiguration linked to
   * service offering which has the maximum effective-from date.
   *
   * @param id id of Associated Parent SALI.
   */
  @Override
  @AccessLevel(AccessLevelType.EXTERNAL)
  List<SOAttendanceConfiguration> listSOAttendanceConfigurationForRLI(long id)
    throws AppException,
      InformationalException;

  /**
   * Retrieves a set of Daily Attendance for a ProviderRosterLineItem.
   *
   * This method fetches Daily Attendance entities that are associated with
   * this ProviderRosterLineItem.
   */
  @Override
  @AccessLevel(AccessLevelType.EXTERNAL)
  Set<DailyAttendance> getDailyAttendances() throws AppException, InformationalException;

  /**
   * View the exception tasks associated with the roster line item.
   * <br/>
   * <br/>

   */
  InformationalMsgDtlsList viewExceptionTask()
    throws InformationalException,
      AppException;

  /**
   * Matches and validates the roster line item
   * <br/>
   * <br/>
   * This method performs the following validation steps:
   * <ol>
   *   <li>Checks if any data in the roster line item prevents it from
   *   matching a Service Authorization.</li>
   *   <li>Checks for case reference mismatch: The file record's case
   *   reference differs from the database case reference.</li>
   *   <li>Checks for case membership mismatch: The file record indicates
   *   a client should be on the case, but they are not linked as an active
   *   member in the case after the processing date.</li>
   *   <li>Checks if addresses do not match after performing the addresses
   *   match algorithm.</li>
   * </ol>
   *
   * @throws InformationalException If an informational exception occurs.
   * @throws AppException If an application exception occurs.
   */
  void matchAndValidateRosterLineItem()
    throws InformationalException,
      AppException;

  /**
   * Retrieves the set of AbsencePeriods associated with the
   * ProviderRosterLineItem.
   * <br/>
   * <br/>
   * This method fetches AbsencePeriod entities that are related to the
   * current ProviderRosterLineItem through a specific link entity. If there
   * are any AbsencePeriods related to the ProviderRosterLineItem, they are
   * returned as a set.
   *
   * @return A set of AbsencePeriod entities associated with the
   * ProviderRosterLineItem
   */
  @Override
  Set<AbsencePeriod> getAbsencePeriod()
    throws AppException, InformationalException;

  /**
   * Delete the link entry of the associated client with the provider roster
   * line item.
   *
   * @param userID userID
   */
  void deleteClient(int userID)
    throws AppException,
      InformationalException;

  /**
   * Listener contract invoked around getOriginalDtls. The pre hook runs before the lookup, and the
   * post hook receives the RosterLineItemDtls that was returned, so it can inspect or change that
   * struct before the caller sees it.
   */
  public interface ProviderRosterLineItemGetOriginalDtlsEvents {

    /**
     * Handles pre-events for retrieving the original details of a certain
     * {@link ProviderRosterLineItem}.
     *
     * @param providerRosterLineItem The {@link ProviderRosterLineItem} for
     * which the original details are to be retrieved.
     */
    void preGetOriginalDtls(ProviderRosterLineItem providerRosterLineItem);

    /**
     * Handles post-events for retrieving the original details of a certain
     * {@link ProviderRosterLineItem}.
     *
     * @param providerRosterLineItem The {@link ProviderRosterLineItem} for
     * which the original details are to be retrieved.
     * @param l_return The roster line item details that are retrieved.
     */
    void postGetOriginalDtls(ProviderRosterLineItem providerRosterLineItem,
      RosterLineItemDtls l_return);
  }

  /**
   * Listener contract around getDailyAttendances. Both hooks take the read-only accessor rather
   * than the mutable entity, and the post hook receives the Set that will be returned to the
   * caller. Either hook may throw AppException or InformationalException, and that abandons the
   * retrieval.
   */
  public interface ProviderRosterLineItemGetDailyAttendancesEvents {

    /**
     * Handles pre-events for retrieving daily attendance information.
     *
     * @param myObj The provider roster line item for which daily attendance is
     * to be retrieved.
     * @throws AppException Generic exception signature that is thrown by other
     * modules.
     * @throws InformationalException Generic exception signature that is
     * thrown by other modules.
     */
    void preGetDailyAttendances(ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;

    /**
     * Handles post-events after retrieving daily attendance information.
     *
     * @param myObj The provider roster line item for which daily attendance
     * was retrieved.
     * @param l_return The daily attendance information.
     * @throws AppException Generic exception signature that is thrown by other
     * modules.
     * @throws InformationalException Generic exception signature that is
     * thrown by other modules.
     */
    void postGetDailyAttendances(ProviderRosterLineItemAccessor myObj,
      Set<DailyAttendance> l_return)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for getAbsencePeriod operation on
   * ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemGetAbsencePeriodEvents {

    /**
     * Handles pre-events for retrieving absence period information.
     *
     * <p>
     * This method is invoked before retrieving the absence period details of a
     * provider roster line item. It allows for any necessary pre-processing or
     * validation before the actual retrieval takes place.
     *
     * @param providerRosterLineItemAccessor The provider roster line item
     * accessor for which the absence period information is being retrieved.
     * @throws AppException Generic exception thrown by other modules.
     * @throws InformationalException Generic exception thrown by other modules.
     */
    void preGetAbsencePeriod(
      ProviderRosterLineItemAccessor providerRosterLineItemAccessor)
      throws AppException,
        InformationalException;

    /**
     * Handles post-events after retrieving absence period information.
     *
     * <p>
     * This method is invoked after the retrieval of absence period details for
     * a provider roster line item. It allows for any necessary post-processing
     * or validation after the retrieval has occurred.
     *
     * @param providerRosterLineItemAccessor The provider roster line item
     * accessor for which the absence period information was retrieved.
     * @param l_absencePeriods The absence period information retrieved for the
     * roster line item.
     * @throws AppException Generic exception thrown by other modules.
     * @throws InformationalException Generic exception thrown by other modules.
     */
    void postGetAbsencePeriod(
      ProviderRosterLineItemAccessor providerRosterLineItemAccessor,
      Set<AbsencePeriod> l_absencePeriods)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for getPayBasedOnAttendanceIndForRLI operation on
   * ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents {

    /**
     * Handles pre-events for retrieving the "pay based on attendance"
     * indicator for a provider roster line item.
     *
     * <p>
     * This method is invoked before retrieving the "pay based on attendance"
     * indicator for a specific provider roster line item. It allows for any
     * necessary pre-processing or validation before the actual retrieval takes
     * place.
     *
     * @param providerRosterLineItemAccessor The provider roster line item
     * accessor for which the "pay based on attendance" indicator is being
     * retrieved
     * @param id long
     * @throws AppException Generic exception thrown by other modules.
     * @throws InformationalException Generic exception thrown by other modules.
     */
    void preGetPayBasedOnAttendanceIndForRLI(
      ProviderRosterLineItemAccessor providerRosterLineItemAccessor, long id)
      throws AppException,
        InformationalException;

    /**
     * Handles post-events after retrieving the "pay based on attendance"
     * indicator for a provider roster line item.
     *
     * <p>
     * This method is invoked after the "pay based on attendance" indicator has
     * been retrieved for a provider roster line item. It allows for any
     * necessary post-processing or validation after the retrieval has
     * occurred.
     *
     * @param providerRosterLineItemAccessor The provider roster line item
     * accessor for which the "pay based on attendance" indicator was retrieved
     * @param id long
     * @param l_return boolean
     * @throws AppException Generic exception thrown by other modules.
     * @throws InformationalException Generic exception thrown by other modules.
     */
    void postGetPayBasedOnAttendanceIndForRLI(
      ProviderRosterLineItemAccessor providerRosterLineItemAccessor, long id,
      boolean l_return)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for getCaseHeaderDetails operation on
   * ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemGetCaseHeaderDetailsEvents {

    /**
     * Handles pre-events for retrieving the header details of the person's
     * case.
     *
     * @param myObj The provider roster line item object on which the operation
     * is performed.
     * @throws AppException Generic exception signature that is thrown by other
     * modules.
     * @throws InformationalException Generic exception signature that is
     * thrown by other modules.
     */
    void preGetCaseHeaderDetails(ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;

    /**
     * Handles post-events after retrieving the header details of the person's
     * case.
     *
     * @param myObj The provider roster line item object on which the operation
     * is performed.
     * @param l_return The person's case header details.
     * @throws AppException Generic exception signature that is thrown by other
     * modules.
     * @throws InformationalException Generic exception signature that is
     * thrown by other modules.
     */
    void postGetCaseHeaderDetails(ProviderRosterLineItemAccessor myObj,
      CaseHeaderDtls l_return)
      throws AppException,
        InformationalException;
  }

  /**
   * Listener contract around getCorrectionInd. Unlike most hooks in this file, neither method
   * declares a checked exception, so an implementation cannot stop the call with an AppException
   * or InformationalException. The post hook gets the boolean result but cannot change what is
   * returned, because the primitive is passed by value.
   */
  public interface ProviderRosterLineItemGetCorrectionIndEvents {

    /**
     * Pre event handler for retrieving the correction indicator of a provider
     * roster line item.
     *
     * @param myObj The provider roster line item accessor for which the
     * correction indicator is being retrieved.
     */
    void preGetCorrectionInd(ProviderRosterLineItemAccessor myObj);

    /**
     * Post event handler for retrieving the correction indicator of a provider
     * roster line item.
     *
     * @param myObj The provider roster line item accessor for which the
     * correction indicator was retrieved.
     * @param l_return boolean
     */
    void postGetCorrectionInd(ProviderRosterLineItemAccessor myObj,
      boolean l_return);
  }

  /**
   * Pre and Post interface for insert operation on ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemInsertEvents {

    /**
     * Processes before provider roster line item creation.
     *
     * @param providerRosterLineItem The provider roster line item object
     * @throws InformationalException Generic exception that is thrown by other
     * modules.
     */
    void preInsert(ProviderRosterLineItemAccessor providerRosterLineItem)
      throws InformationalException;

    /**
     * Processes after provider roster line item creation.
     *
     * @param providerRosterLineItem The provider roster line item object.
     * @throws InformationalException Generic exception that is thrown by other
     * modules.
     */
    void postInsert(ProviderRosterLineItemAccessor providerRosterLineItem)
      throws InformationalException;
  }

  /**
   * Listener contract around matchAndValidateRosterLineItem, the step that checks service
   * authorization matching, case reference, case membership and address consistency. The hooks get
   * only the accessor and no result, so a listener that wants to react to the outcome must read it
   * from the line item's own state, such as the exception processing indicator.
   */
  public interface ProviderRosterLineItemMatchAndValidateRosterLineItemEvents {

    /**
     * Method called before matching and validating a roster line item.
     *
     * @param myObj The provider roster line item object to be matched and
     * validated.
     * @throws InformationalException Informational exception thrown during
     * processing.
     * @throws AppException Application-specific exception thrown during
     * processing.
     */
    void preMatchAndValidateRosterLineItem(
      ProviderRosterLineItemAccessor myObj)
      throws InformationalException,
        AppException;

    /**
     * Method called after matching and validating a roster line item.
     *
     * @param myObj The provider roster line item object that has been
     * processed.
     * @throws InformationalException Informational exception thrown during
     * processing.
     * @throws AppException Application-specific exception thrown during
     * processing.
     */
    void postMatchAndValidateRosterLineItem(
      ProviderRosterLineItemAccessor myObj)
      throws InformationalException,
        AppException;
  }

  /**
   * Pre and Post interface for viewExceptionTask operation on
   * ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemViewExceptionTaskEvents {

    /**
     * Method called before the exception tasks are viewed.
     *
     * @param myObj The provider roster line item object to process.
     * @throws InformationalException Informational exception thrown during
     * processing.
     * @throws AppException Application-specific exception thrown during
     * processing.
     */
    void preViewExceptionTask(ProviderRosterLineItemAccessor myObj)
      throws InformationalException,
        AppException;

    /**
     * Method called after the exception tasks are viewed.
     *
     * @param myObj The provider roster line item object that was processed.
     * @param l_return The informational message details list returned after
     * processing.
     * @throws InformationalException Informational exception thrown during
     * processing.
     * @throws AppException Application-specific exception thrown during
     * processing.
     */
    void postViewExceptionTask(ProviderRosterLineItemAccessor myObj,
      InformationalMsgDtlsList l_return)
      throws InformationalException,
        AppException;
  }

  /**
   * Listener contract around listSOAttendanceConfigurationForRLI. The id passed to both hooks is
   * the ID of the parent service authorization line item, not of this roster line item, as the
   * operation's own parameter documentation states. The post hook receives the list of
   * configurations taken at the latest effective date.
   */
  public interface ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents {

    /**
     * Method called before the attendance configurations associated with the
     * given ID are retrieved.
     *
     * @param myObj The provider roster line item accessor object, which
     * contains access to the roster line item data.
     * @param id The ID for which the configurations are to be retrieved.
     * @throws AppException If there is an application-specific error during
     * the execution.
     * @throws InformationalException If there is an informational message or
     * warning during the execution.
     */
    void preListSOAttendanceConfigurationForRLI(
      ProviderRosterLineItemAccessor myObj, long id)
      throws AppException,
        InformationalException;

    /**
     * Method called after the attendance configurations associated with the
     * given ID are retrieved.
     *
     * @param myObj The provider roster line item accessor object, which
     * contains access to the roster line item data.
     * @param id The ID for which the configurations were retrieved.
     * @param l_return The list of attendance configurations related to the
     * roster line item.
     * @throws AppException If there is an application-specific error during
     * the execution.
     * @throws InformationalException If there is an informational message or
     * warning during the execution.
     *
     */
    void postListSOAttendanceConfigurationForRLI(
      ProviderRosterLineItemAccessor myObj, long id,
      List<SOAttendanceConfiguration> l_return)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for updateExpectedUnitsOnNextRosters operation on
   * ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents {

    /**
     * This method is called before updating the expected units for the next
     * rosters in the provider roster line.
     *
     * @param myObj The provider roster line item object that is being updated.
     * @param client The client associated with the service authorization.
     * @param serviceAuthorization The service authorization for which units are
     * being updated.
     * @param providerOffering The provider offering associated with the
     * service.
     * @throws AppException If any application-specific error occurs.
     * @throws InformationalException If any informational message is generated.
     */
    void preUpdateExpectedUnitsOnNextRosters(
      ProviderRosterLineItemAccessor myObj, Person client,
      ServiceAuthorization serviceAuthorization,
      ProviderOffering providerOffering)
      throws AppException,
        InformationalException;

    /**
     * This method is called after updating the expected units for the next
     * rosters in the provider roster line.
     *
     * @param myObj The provider roster line item object that has been updated.
     * @param client The client associated with the service authorization.
     * @param serviceAuthorization The service authorization for which units
     * have been updated.
     * @param providerOffering The provider offering associated with the
     * service.
     * @throws AppException If any application-specific error occurs.
     * @throws InformationalException If any informational message is generated.
     */
    void postUpdateExpectedUnitsOnNextRosters(
      ProviderRosterLineItemAccessor myObj, Person client,
      ServiceAuthorization serviceAuthorization,
      ProviderOffering providerOffering)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for calculateExpectedUnits operation on
   * ProviderRosterLineItem.
   */

  public interface ProviderRosterLineItemCalculateExpectedUnitsEvents {

    /**
     * This method is called before calculating the expected units for the
     * provider roster line item.
     *
     * @param myObj The provider roster line item object for which the expected
     * units are calculated.
     * @param serviceAuthorizationLineItem The service authorization line item
     * used to determine the units.
     * @param rli The provider roster line item for which the expected units are
     * being calculated.
     * @throws AppException If any application-specific error occurs.
     * @throws InformationalException If any informational message is generated.
     */
    void preCalculateExpectedUnits(ProviderRosterLineItemAccessor myObj,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      ProviderRosterLineItem rli)
      throws AppException,
        InformationalException;

    /**
     * This method is called after calculating the expected units for the
     * provider roster line item.
     *
     * @param myObj The provider roster line item object for which the expected
     * units are calculated.
     * @param serviceAuthorizationLineItem The service authorization line item
     * used to determine the units.
     * @param rli The provider roster line item for which the expected units are
     * being calculated.
     * @param l_return short
     * @throws AppException If any application-specific error occurs.
     * @throws InformationalException If any informational message is generated.
     */
    void postCalculateExpectedUnits(ProviderRosterLineItemAccessor myObj,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      ProviderRosterLineItem rli, short l_return)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for accommodateClientOnExistingRoster operation on
   * ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemAccommodateClientOnExistingRosterEvents {

    /**
   * This method is called before the accommodation of a client on an existing roster.
   *
   * @param providerRosterLineItemAccessor The accessor object for the provider roster line item involved in the accommodation process.
   *
   * @throws AppException If an application-specific error occurs during the process.
   * @throws InformationalException If there is an informational error during the operation.
   */
    void preAccommodateClientOnExistingRoster(
      ProviderRosterLineItemAccessor providerRosterLineItemAccessor)
      throws AppException,
        InformationalException;

    /**
   * This method is called after the accommodation of a client on an existing roster.
   *
   * @param providerRosterLineItemAccessor The accessor object for the provider roster line item involved in the accommodation process.
   *
   * @throws AppException If an application-specific error occurs during the process.
   * @throws InformationalException If there is an informational error during the operation.
   */
    void postAccommodateClientOnExistingRoster(
      ProviderRosterLineItemAccessor providerRosterLineItemAccessor)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for submitAndApprovePRLIForCorrection operation on
   * ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents {

    /**
   * This method is called before the provider roster line item submission and approval for correction.
   *
   * @param myObj The accessor object for the provider roster line item involved in the submission and approval for correction process.
   *
   * @throws AppException If an application-specific error occurs during the process.
   * @throws InformationalException If there is an informational error during the operation.
   */
    void preSubmitAndApprovePRLIForCorrection(
      ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;

      /**
     * This method is called after the provider roster line item submission and approval for correction.
     *
     * @param myObj The accessor object for the provider roster line item involved in the submission and approval for correction process.
     *
     * @throws AppException If an application-specific error occurs during the process.
     * @throws InformationalException If there is an informational error during the operation.
     */
    void postSubmitAndApprovePRLIForCorrection(
      ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;
  }

  /**
   * Listener contract around cancel, which applies to a previously approved line item. Both hooks
   * receive the user, the site and the cancellation reason exactly as passed to cancel. An
   * exception thrown from preCancel abandons the cancellation.
   */
  public interface ProviderRosterLineItemCancelEvents {

    /**
   * Method called before the cancellation of a {@link ProviderRosterLineItem}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}
   *              to be cancelled.
   * @param userID The ID of the user performing the operation.
   * @param siteID The ID of the site where the operation is performed.
   * @param cancelationReason The reason for the cancellation of the {@link ProviderRosterLineItem}.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void preCancel(ProviderRosterLineItemAccessor myObj, int userID,
      int siteID, PRLICancelationReasonEntry cancelationReason)
      throws InformationalException,
        AppException;

    /**
   * Method called after the cancellation of a {@link ProviderRosterLineItem}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}
   *              that has been cancelled.
   * @param userID The ID of the user performing the operation.
   * @param siteID The ID of the site where the operation is performed.
   * @param cancelationReason The reason for the cancellation of the roster line item.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void postCancel(ProviderRosterLineItemAccessor myObj, int userID,
      int siteID, PRLICancelationReasonEntry cancelationReason)
      throws InformationalException,
        AppException;
  }

  /**
   * Pre and Post interface for deny operation on ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemDenyEvents {

    /**
   * Method called before denying a {@link ProviderRosterLineItem}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem} to be denied.
   * @param userID The ID of the user performing the operation.
   * @param siteID The ID of the site where the operation is performed.
   * @param denialReason The reason for denying the roster line item.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void preDeny(ProviderRosterLineItemAccessor myObj, int userID,
      int siteID, PRLIDenialReasonEntry denialReason)
      throws InformationalException,
        AppException;

    /**
   * Method called after denying a {@link ProviderRosterLineItem}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem} that
   *              has been denied.
   * @param userID The ID of the user performing the operation.
   * @param siteID The ID of the site where the operation is performed.
   * @param denialReason The reason for denying the roster line item.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void postDeny(ProviderRosterLineItemAccessor myObj, int userID,
      int siteID, PRLIDenialReasonEntry denialReason)
      throws InformationalException,
        AppException;
  }

  /**
   * This interface defines two operations which are performed before
   * and after the submitRosterLineItemFromRoster operation on
   * ProviderRosterLineItem is performed.
   */

  public interface ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents {

    /**
   * Method called before submitting a {@link ProviderRosterLineItem} from the roster.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}
   *              to be submitted from the roster.
   * @param userID The ID of the user performing the operation.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void preSubmitRosterLineItemFromRoster(
      ProviderRosterLineItemAccessor myObj, int userID)
      throws InformationalException,
        AppException;

    /**
   * Method called after submitting a {@link ProviderRosterLineItem} from the roster.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}
   *              that has been submitted from the roster.
   * @param userID The ID of the user performing the operation.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void postSubmitRosterLineItemFromRoster(
      ProviderRosterLineItemAccessor myObj, int userID)
      throws InformationalException,
        AppException;
  }

  /**
   * This interface defines two operations which are performed before
   * and after the submit operation ProviderRosterLineItem is performed.
   *
   */
  public interface ProviderRosterLineItemSubmitEvents {

    /**
   * Method called before submitting a {@link ProviderRosterLineItem}.
   *
   * <p>
   * Customize this method to perform any pre-processing tasks before the
   * line item is submitted.
   * </p>
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem} to be submitted.
   * @param userID The ID of the user performing the operation.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void preSubmit(ProviderRosterLineItemAccessor myObj, int userID)
      throws InformationalException,
        AppException;

    /**
   * Method called after submitting a {@link ProviderRosterLineItem}.
   *
   * <p>
   * Customize this method to perform any post-processing tasks after the
   * line item has been successfully submitted.
   * </p>
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem} that
   *              has been submitted.
   * @param userID The ID of the user performing the operation.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void postSubmit(ProviderRosterLineItemAccessor myObj, int userID)
      throws InformationalException,
        AppException;
  }

  /**
   * This interface defines two operations which are performed before and after
   * the Add Absence Period operation on a {@link ProviderRosterLineItem} is
   * performed.
   *
   */
  public interface ProviderRosterLineItemAddAbsencePeriodEvents {

    /**
   * Method called before adding absence period details to a {@link ProviderRosterLineItem}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}
   *              for which absence period details are being added.
   * @param absencePeriodDtls The AbsencePeriodDtls struct containing details of the absence period.
   * @throws AppException Application-specific exception during the operation.
   * @throws InformationalException Informational exception during the operation.
   */
    void preAddAbsencePeriod(ProviderRosterLineItemAccessor myObj,
      AbsencePeriodDtls absencePeriodDtls)
      throws AppException,
        InformationalException;

    /**
   * Method called after adding absence period details to a {@link ProviderRosterLineItem}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}.
   * @param absencePeriodDtls The AbsencePeriodDtls struct containing details of the added absence period.
   * @throws AppException Application-specific exception during the operation.
   * @throws InformationalException Informational exception during the operation.
   */
    void postAddAbsencePeriod(ProviderRosterLineItemAccessor myObj,
      AbsencePeriodDtls absencePeriodDtls)
      throws AppException,
        InformationalException;
  }

  /**
   * Pre and Post interface for addClient operation on ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemAddClientEvents {

    /**
   * Method called before adding a client to a {@link Roster}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}.
   * @param roster The Roster entity to which the client is being added.
   * @throws AppException Application-specific exception during the operation.
   * @throws InformationalException Informational exception during the operation.
   */
    void preAddClient(ProviderRosterLineItemAccessor myObj, Roster roster)
      throws AppException,
        InformationalException;

    /**
   * Method called after adding a client to a {@link Roster}.
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}.
   * @param roster The Roster entity to which the client has been added.
   * @throws AppException Application-specific exception during the operation.
   * @throws InformationalException Informational exception during the operation.
   */
    void postAddClient(ProviderRosterLineItemAccessor myObj,
      Roster roster)
      throws AppException,
        InformationalException;
  }

  /**
   * This interface defines two operations which are performed before and after
   * the approve operation on ProviderRosterLineItem is performed.
   *
   */
  public interface ProviderRosterLineItemApproveEvents {

    /**
   * Method called before approving a {@link ProviderRosterLineItem}.
   *
   * <p>
   * Customize this method to perform any pre-processing tasks before the line
   * item is approved.
   * </p>
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem} to be approved.
   * @param userID The ID of the user performing the operation.
   * @param siteID The ID of the site where the operation is performed.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void preApprove(ProviderRosterLineItemAccessor myObj, int userID,
      int siteID)
      throws InformationalException,
        AppException;

    /**
   * Method called after approving a {@link ProviderRosterLineItem}.
   *
   * <p>
   * Customize this method to perform any post-processing tasks after the line
   * item has been successfully approved.
   * </p>
   *
   * @param myObj The ProviderRosterLineItemAccessor of the
   *              {@link ProviderRosterLineItem} that has been approved.
   * @param userID The ID of the user performing the operation.
   * @param siteID The ID of the site where the operation is performed.
   * @throws InformationalException Informational exception during the
   *                                operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void postApprove(ProviderRosterLineItemAccessor myObj, int userID,
      int siteID)
      throws InformationalException,
        AppException;
  }

  /**
   * This interface defines two operations which are performed before and after
   * the modifyForDailyAttendance operation on {@link ProviderRosterLineItem}
   * is performed.
   */
  public interface ProviderRosterLineItemModifyForDailyAttendanceEvents {

    /**
     * This method is called before the modification of daily attendance records
     * for a roster line item.
     *
     * @param myObj The accessor object for the provider roster line item whose
     * daily attendance is being modified.
     *
     * @throws AppException If an application-specific error occurs during the
     * process.
     * @throws InformationalException If there is an informational error during
     * the operation.
     */
    void preModifyForDailyAttendance(
      ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;

    /**
     * Method called after the modification of daily attendance records for a
     * roster line item.
     *
     * @param myObj The accessor object for the provider roster line item whose
     * daily attendance has been modified.
     *
     * @throws AppException If an application-specific error occurs during the
     * process.
     * @throws InformationalException If there is an informational error during
     * the operation.
     */
    void postModifyForDailyAttendance(
      ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;
  }

  /**
   * This interface defines two operations which are performed before and after
   * the modifyRosterLineItem operation on ProviderRosterLineItem is performed.
   *
   */
  public interface ProviderRosterLineItemModifyRosterLineItemEvents {

    /**
   * Method called before modifying an existing {@link ProviderRosterLineItem}.
   *
   * <p>
   * Customize this method to perform any pre-processing tasks before the
   * modification of the line item.
   * </p>
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem} to be modified.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void preModifyRosterLineItem(ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;

    /**
   * Method called after modifying an existing {@link ProviderRosterLineItem}.
   *
   * <p>
   * Customize this method to perform any post-processing tasks after the line
   * item has been successfully modified.
   * </p>
   *
   * @param myObj The ProviderRosterLineItemAccessor of the {@link ProviderRosterLineItem}
   *              that has been modified.
   * @throws InformationalException Informational exception during the operation.
   * @throws AppException Application-specific exception during the operation.
   */
    void postModifyRosterLineItem(ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;
  }

  /**
   * This interface defines two operations which are performed before and after
   * the modify operation on ProviderRosterLineItem is performed.
   *
   */
  public interface ProviderRosterLineItemModifyEvents {

    /**
     * This method is invoked before the modification of a provider roster
     * line item.
     *
     * @param myObj Provider roster line item details
     * @param versionNo version number used for optimistic locking.
     *
     * @throws InformationalException An exception or warning message.
     */
    void preModify(ProviderRosterLineItemAccessor myObj, Integer versionNo)
      throws InformationalException;

    /**
     * This method is invoked after the modification of a provider roster
     * line item.
     *
     * @param myObj Provider roster line item details.
     * @param versionNo version number used for optimistic locking.
     *
     * @throws InformationalException An exception or warning message.
     */
    void postModify(ProviderRosterLineItemAccessor myObj, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Pre and Post interface for modifyRosterLineItemOnModificationOfSALI
   * operation on ProviderRosterLineItem.
   */
  public interface ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents {

    /**
     * This method is called before modifying the rosterline item.
     *
     * @param myObj provider roster line item accessor object
     * @throws AppException
     * @throws InformationalException
     */
    public void preModifyRosterLineItemOnModificationOfSALI(
      ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;

    /**
     * This method is called after modifying the rosterline item
     *
     * @param myObj provider roster line item accessor object
     * @throws AppException
     * @throws InformationalException
     */
    public void postModifyRosterLineItemOnModificationOfSALI(
      ProviderRosterLineItemAccessor myObj)
      throws AppException,
        InformationalException;
  }
}

package norvora.cpm.facade.intf;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AbsenceDetailsList;
import norvora.cpm.facade.struct.AbsencePeriodHistoryDetailsList;
import norvora.cpm.facade.struct.CreateAbsenceDetails;
import norvora.cpm.facade.struct.DailyAttendanceHistoryDetailsList;
import norvora.cpm.facade.struct.DailyAttendanceHistoryList;
import norvora.cpm.facade.struct.DailyAttendanceReportingWidgetDetails;
import norvora.cpm.facade.struct.DailyAttendanceWidgetDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PRLIApprovalDetails;
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLIDenialDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetailsList;
import norvora.cpm.facade.struct.PRLIHistoryWithStatusDetailsList;
import norvora.cpm.facade.struct.PRLIInformationalSummaryDetails;
import norvora.cpm.facade.struct.PRLISummaryDetails;
import norvora.cpm.facade.struct.PRLITransactionDetailsList;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.UnitsExceededDetails;
import norvora.cpm.facade.struct.UpdateRLIDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceDetails;
import norvora.cpm.facade.struct.ViewDailyAttendanceReportingDetails;
import norvora.cpm.facade.struct.ViewReportingDailyAttendanceDetails;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Provides operations to manage provider roster line items, their attendance,
 * absences and history.
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainRosterLineItem {

  /**
   * Retrieves the summary details of the roster line item.
   * 
   * @param key
   * providerRosterLineItemID
   * 
   * @return
   * Summary details of the roster line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PRLISummaryDetails viewRosterLineItem(ProviderRosterLineItemKey key)
    throws AppException, InformationalException;

  /**
   * List the transactions for the roster line items.
   * 
   * @param key
   * providerRosterLineItemID
   * 
   * @return
   * List of retrieved transaction details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PRLITransactionDetailsList listTransactionsForRosterLineItem
    (ProviderRosterLineItemKey key)
      throws AppException,
      InformationalException;

  /**
   * Retrieves a list of PRLI Histories linked to roster
   * 
   * @param key
   * providerRosterLineItemID
   * 
   * @return
   * List of retrieved Histories for roster line item.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIHistoryDetailsList listHistoryForRosterLineItem
    (ProviderRosterLineItemKey key)
      throws AppException,
      InformationalException;

  /**
   * Update roster line item in the system.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    updateRosterLineItem(ProviderRosterLineItemDetails
        rosterLineItemDetails)
      throws
      AppException, InformationalException;

  /**
   * Delete roster line item in the system.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    deleteRosterLineItem(PRLICancellationDetails providerRosterLineItemCancelDetails)
      throws
      AppException, InformationalException;

  /**
   * Add daily attendance details to the system.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    addDailyAttendance(DailyAttendanceWidgetDetails
        dailyAttendanceWidgetDetails)
      throws
      AppException, InformationalException;

  /**
   * Add an absence to the system.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    addAbsence(CreateAbsenceDetails createAbsenceDetails)
      throws
      AppException, InformationalException;

  /**
   * View daily attendance details of the system.
   * 
   * @return 
   * daily attendance details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewDailyAttendanceDetails
    viewDailyAttendance(ProviderRosterLineItemKey key)
      throws
      AppException, InformationalException;

  /**
   * List absences against the roster line item.
   * 
   * @return AbsenceDetailsList
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AbsenceDetailsList
    listAbsences(ProviderRosterLineItemKey key)
      throws
      AppException, InformationalException;

  /**
   * Submits a roster line item.
   *
   * @return informational messages raised during submission
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList
    submitRosterLineItem(KeyVersionDetails keyVersionDetails)
      throws
      AppException,
      InformationalException;

  /**
   * Approves a provider roster line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    approveRosterLineItem(PRLIApprovalDetails providerRoasterApprovalDetails)
      throws
      AppException, InformationalException;

  /**
   * Deny a provider roster line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    denyRosterLineItem(PRLIDenialDetails providerRosterLineItemDenialDetails)
      throws
      AppException, InformationalException;

  /**
   * Determines whether the total units of the roster line item are greater
   * than the expected units.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public UnitsExceededDetails
    isTotalUnitsGreaterThanExpectedUnits(ProviderRosterLineItemKey
        prliKey)
      throws
      AppException, InformationalException;

  /**
   * Retrieves the details of the supplied roster line item for the version
   * to which it has been updated.
   *
   * @param key
   * prliHistoryID
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIHistoryDetails viewRosterLineItemModification(PRLIHistoryKey key)
    throws AppException, InformationalException;

  /**
   * Deny roster line item from exception task.
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    denyRosterLineItemFromExceptionTask(PRLIDenialDetails providerRosterLineItemDenialDetails)
      throws
      AppException, InformationalException;

  /**
   * Delete roster line item from exception task.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    deleteRosterLineItemFromExceptionTask(PRLICancellationDetails providerRosterLineItemCancelDetails)
      throws
      AppException, InformationalException;

  /**
   * Pre Update roster line item in the system.
   * 
   * @return details of the roster line item to update
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public UpdateRLIDetails
    preUpdateRosterLineItem(ProviderRosterLineItemDetails
        rosterLineItemDetails)
      throws
      AppException, InformationalException;

  /**
   * Validates prli (that is in the pending approval state) for units delivered in future periods
   * Future period - units delivered after Current date
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList
    validatePRLIUnitsDeliveredInPendingApproval(ProviderRosterLineItemKey
        prliKey)
      throws
      AppException, InformationalException;

  /**
   * Cancel a Roster Line Item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void
    cancelRosterLineItem(PRLICancellationDetails providerRosterLineItemCancelDetails)
      throws
      AppException, InformationalException;

  /**
   * Pre Update roster line item in the system from within the exception task.
   * 
   * @return details of the roster line item to update
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public UpdateRLIDetails
    preUpdateRosterLineItemFromExceptionTask(ProviderRosterLineItemDetails
        rosterLineItemDetails)
      throws
      AppException, InformationalException;

  /**
   * Deletes an absence reason.
   *
   * @param deleteAbsenceDetails
   * Key and version number of the absence to delete.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteAbsenceReason(KeyVersionDetails deleteAbsenceDetails)
  throws AppException, InformationalException;

  /**
   * Retrieves the daily attendance history for the roster line item.
   * 
   * @param key
   * providerRosterLineItemID
   * 
   * @return
   * List of daily attendance histories for roster line item.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public DailyAttendanceHistoryDetailsList listHistoryForDailyAttendance
    (ProviderRosterLineItemKey key)
      throws AppException,
      InformationalException;

  /**
   * Retrieves the absence period history for the roster line item.
   * 
   * @param key
   * providerRosterLineItemID
   * 
   * @return
   * List of absence period histories for roster line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AbsencePeriodHistoryDetailsList listHistoryForAbsencePeriod
    (ProviderRosterLineItemKey key)
      throws AppException,
      InformationalException;

  /**
   * Add daily attendance details to the system from exception task.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    addDailyAttendanceFromExceptionTask(DailyAttendanceWidgetDetails dailyAttendanceWidgetDetails)
      throws
      AppException, InformationalException;

  /**
   * Add an absence from exception task.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    addAbsenceFromExceptionTask(CreateAbsenceDetails createAbsenceDetails)
      throws
      AppException, InformationalException;

  /**
   * Retrieves the summary details of the roster line item from exception task.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIInformationalSummaryDetails viewRosterLineItemFromExceptionTask(ProviderRosterLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the informational messages of the roster line item exception task.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList viewRLIExceptionTask(ProviderRosterLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Deletes an absence reason from exception task.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteAbsenceReasonFromExceptionTask(KeyVersionDetails deleteAbsenceDetails)
  throws AppException, InformationalException;

  /**
   * Validate total actual units aren't greater than  total expected units for prli and warn if true
   * @param providerRosterLineItemKey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList validateTotalAndExpectedUnits(ProviderRosterLineItemKey providerRosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * Retrieves attendance for a daily attendance reporting roster
   *
   * @param key
   *        providerRosterLineItemID
   *
   * @return
   *        Wrapper object containing all daily attendance records
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewDailyAttendanceReportingDetails
         viewDailyAttendanceForReporting(ProviderRosterLineItemKey key)
           throws AppException, InformationalException;

  /**
   * This operation is declared INTERNAL at method level, while the interface itself carries
   * EXTERNAL. It matches viewDailyAttendanceForReporting, which reads the attendance this
   * operation adds for a daily attendance reporting roster, so change the two access levels
   * together.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
   /**
   * Adds daily attendance for a daily attendance reporting roster
   *
   * @param dailyAttendanceDetails
   *        Attendance details
   */
  public void
    addDailyAttendanceForReporting(DailyAttendanceReportingWidgetDetails
       dailyAttendanceDetails)
      throws
      AppException, InformationalException;

  /**
   * Determines if a reporting method is attendance based on the given Roster Line Item
   *
   * @param rosterLineItemKey
   *        The key to the Roster Line Item to determine the reporting method
   *        of
   *
   * @return details of whether the reporting method is attendance based
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RosterServiceReportingMethod isReportingMethodAttendance(ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

/**
 * Views a Daily Attendance Reporting PRLI based on the passed in PRLI key
 *
 * @param providerRosterLineItemKey
 *        Key to the roster line item to view
 *
 * @return daily attendance details of the roster line item
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public ViewReportingDailyAttendanceDetails
         viewDailyAttendanceDetailsForReporting(
           ProviderRosterLineItemKey providerRosterLineItemKey)
             throws AppException, InformationalException;

  /**
   * View the daily attendance for a roster line item
   *
   * @param providerRosterLineItemKey
   *          Key to the PRLI to get the attendance for
   *
   * @return the attendance
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewDailyAttendanceDetails
    viewDailyAttendanceList(ProviderRosterLineItemKey providerRosterLineItemKey)
      throws AppException, InformationalException;

 /**
  * Shows the daily attendance history for a PRLI.
  *
  *@param providerRosterLineItemKey
  *        The PRLI.
  *@return List of daily attendance history details.
  */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DailyAttendanceHistoryList
  listDailyAttendanceHistory(ProviderRosterLineItemKey providerRosterLineItemKey)
  throws AppException, InformationalException;

/**
 * Retrieves a list of PRLI/Transaction-Status Histories linked to roster, showing
 * the status of the PRLI at the time each transaction occurred.
 * 
 * @param key
 * providerRosterLineItemID
 * 
 * @return
 * List of retrieved Histories with Transaction Status for roster line item.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public PRLIHistoryWithStatusDetailsList listHistoryForPRLI
  (ProviderRosterLineItemKey key)
    throws AppException,
    InformationalException;
}

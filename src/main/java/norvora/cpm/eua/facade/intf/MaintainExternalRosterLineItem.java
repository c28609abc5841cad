package norvora.cpm.eua.facade.intf;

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
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetails;
import norvora.cpm.facade.struct.PRLIHistoryDetailsList;
import norvora.cpm.facade.struct.PRLIHistoryWithStatusDetailsList;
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
 * Allows a user to view details of roster line items.
 * 
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainExternalRosterLineItem {

  /**
   *
   * Displays the details for Roster Line Item.
   * 
   * @param rosterLineItemKey
   *          Roster Line Item Key
   * 
   * @return Summary details of Roster Line Item.
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLISummaryDetails viewRosterLineItem(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   *
   * Displays the Roster Line Item transaction details.
   * 
   * @param rosterLineItemKey
   *          Roster Line Item Key
   * 
   * @return PRLI Transaction details
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLITransactionDetailsList listTransactionsForRosterLineItem(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * 
   * Updates the Roster Line Item passed into the method.
   * 
   * @param rosterLineItemDetails Roster Line Item details
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateRosterLineItem(
    final ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Deletes Roster Line Item details.
   * 
   * @param cancellationDetails Proceed code for future enrollments
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteRosterLineItem(
    final PRLICancellationDetails cancellationDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Records attendance details for the given PRLI.
   * 
   * @param dailyAttendanceDetails Daily attendance details
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addDailyAttendance(
    final DailyAttendanceWidgetDetails dailyAttendanceDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Adds absence details to the record.
   * 
   * @param absenceDetails
   *          Absence details.
   *
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addAbsence(final CreateAbsenceDetails absenceDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Displays daily attendance details for the given PRLI.
   * 
   * @param rosterLineItemKey
   *          Roster Line Item Key
   * 
   * @return Daily attendance details for the current month
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewDailyAttendanceDetails viewDailyAttendance(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   *
   * Displays the absence list for the given PRLI.
   * 
   * @param rosterLineItemKey
   *          Roster Line Item Key
   * 
   * @return Absence details
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AbsenceDetailsList listAbsences(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * 
   * Submits the roster line item entered details.
   * 
   * @param keyVersionDetails Version key for the PRLI entity
   * 
   * @return Informational message
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMsgDtlsList submitRosterLineItem(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * Determines whether the total units booked for a roster line item is greater
   * than the expected units.
   * 
   * @param rosterLineItemKey
   *          Roster Line Item Key
   * 
   * @return Details indicating whether the expected units are exceeded
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public UnitsExceededDetails isTotalUnitsGreaterThanExpectedUnits(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * Update service delivery pre processing.
   * 
   * @param rosterLineItemDetails Roster Line Item details
   * @return Details for the roster line item update
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public UpdateRLIDetails preUpdateRosterLineItem(
    final ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException;

  /**
   * Deletes absence period in PRLI.
   * 
   * @param keyVersionDetails Key and version of the absence period
   * 
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteAbsenceReason(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Displays the Roster Line Item modification details.
   * 
   * @param rosterLineItemKey Roster Line Item Key
   * 
   * @return PRLI Modification details
   * 
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIHistoryDetailsList
    listHistoryForRosterLineItem(final ProviderRosterLineItemKey rosterLineItemKey)
      throws AppException, InformationalException;
  
  /**
   * 
   * Displays the absence period history details.
   * 
   * @param rosterLineItemKey Roster Line Item Key
   * 
   * @return Absence period history details
   * 
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AbsencePeriodHistoryDetailsList
    listHistoryForAbsencePeriod(final ProviderRosterLineItemKey rosterLineItemKey)
      throws AppException, InformationalException;
  
  /**
  *
  * Displays the daily attendance history details.
  * 
  * @param rosterLineItemKey Roster Line Item Key
  * 
  * @return Daily attendance history details
  * 
  * @throws AppException Generic applications exception
  * @throws InformationalException Generic information exception
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public DailyAttendanceHistoryDetailsList
    listHistoryForDailyAttendance(final ProviderRosterLineItemKey rosterLineItemKey)
      throws AppException, InformationalException;
  
  /**
   * This service will return daily attendance details for reporting bases
   * and method on the service plan roster line item.
   *
   * @param rosterLineItemKey contains the ID of the PRLI for which the reporting
   * details will be fetched.
   *
   * @return ViewDailyAttendanceReportingDetails contains the calculation,
   * reporting basis and method as well as list of weeks for the reporting month.
   *
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewDailyAttendanceReportingDetails viewDailyAttendanceForReporting(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * This service will receive daily reporting details for a PRLI and record
   * units on a month basis is using month interval on the PRLI.
   *
   * @param reportingAttendanceDetails This structure will contain the Month start date,
   * month end date, PRLI ID, reporting basis and method, units, PRLI version no (Optimistic
   * locking), the service plan line ID and the service cycle number
   *
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addDailyAttendanceForReporting(
    final DailyAttendanceReportingWidgetDetails reportingAttendanceDetails)
      throws AppException, InformationalException;

  /**
   * This service will determine if the reporting method for the PRLI
   * is 'Attendance Record' If it is, the indicator will be set to true.
   *
   * @param prliKey the PRLI for which the reporting method will be checked
   *
   * @return The indicator to say the reporting method is attendance record
   *
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RosterServiceReportingMethod isReportingMethodAttendance(
    final ProviderRosterLineItemKey prliKey)
    throws AppException, InformationalException;

  /**
   * This service will return daily attendance details for the PRLI according
   * to reporting basis and method.
   *
   * @param prliKeyVersion
   *          The PRLI key
   *
   * @return Daily attendance details for reporting
   *
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewReportingDailyAttendanceDetails viewDailyAttendanceDetailsForReporting(
    final ProviderRosterLineItemKey prliKeyVersion)
    throws AppException, InformationalException;

  /**
   * This service will return daily attendance details for reporting bases
   * and method on the service plan roster line item.
   *
   * @param rosterLineItemKey
   *          Roster Line Item Key
   *
   * @return {@link #viewDailyAttendance} details
   *
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewDailyAttendanceDetails viewDailyAttendanceList(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   *
   * Displays the attendance history details.
   *
   * @param rosterLineItemKey
   *          Roster Line Item Key
   *
   * @return DailyAttendanceHistory details
   *
   * @throws AppException
   *           Generic applications exception
   * @throws InformationalException
   *           Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public DailyAttendanceHistoryList listDailyAttendanceHistory(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the details about a modification to the roster line item from the
   * history
   *
   * @param historyKey
   *          The history transaction identifier
   *
   * @return Details of the modification
   *
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIHistoryDetails viewRosterLineItemModification(
    final PRLIHistoryKey historyKey)
    throws AppException, InformationalException;

  /**
   * Validate if the total approved units for a PRLI are less than the Expected
   * Units. If less, display an informational message to the user
   *
   * @param rosterLineItemKey
   *          The ProviderRosterLineItemKey for the PRLI
   *
   * @return An informational message
   *
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList validateTotalAndExpectedUnits(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the history details for a PRLI, including modifications, absence
   * periods, and attendance items
   *
   * @param rosterLineItemKey
   *          The PRLI Key
   *
   * @return The history details list, wrapped in a structure with some
   *         additional information for display
   *
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIHistoryWithStatusDetailsList listHistoryForPRLI(
    final ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

}

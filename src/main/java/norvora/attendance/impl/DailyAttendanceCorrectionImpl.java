package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGHOURSEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGMINUTESEntry;
import norvora.codetable.impl.HOURSCODESEntry;
import norvora.codetable.impl.MINUTECODESEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.message.impl.DAILYATTENDANCEExceptionCreator;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtls;
import norvora.message.impl.DAILYATTENDANCECORRECTIONExceptionCreator;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

/**
 * Entity for one day's attendance correction, tied to a provider roster line item correction and
 * optionally to the original daily attendance record. Insert, modify and remove each write a
 * history row after the change.
 */
public class DailyAttendanceCorrectionImpl extends SingleTableEntityImpl<DailyAttendanceCorrectionDtls>
  implements DailyAttendanceCorrection {
	
  @Inject
  protected EventDispatcherFactory<DailyAttendanceCorrectionInsertEvents>
    insertEventDispatcherFactory;
  
  @Inject
  protected EventDispatcherFactory<DailyAttendanceCorrectionModifyEvents>
    modifyEventDispatcherFactory;
  
  @Inject
  protected EventDispatcherFactory<DailyAttendanceCorrectionRemoveEvents>
    removeEventDispatcherFactory;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected DailyAttendanceCorrectionHistoryDAO dailyAttendanceCorrectionHistoryDAO;

  @Inject
  protected DailyAttendanceHistoryDAO dailyAttendanceHistoryDAO;

  // no-argument constructor
  protected DailyAttendanceCorrectionImpl() {

  }

  /**
   * Returns the EnumElement associated with the {@link absenceReason} field.
   * 
   * @return The {@link absenceReason} field  associated with this entity.
   */
  public ATTENDANCEABSENCEREASONEntry getAbsenceReason() {
    return ATTENDANCEABSENCEREASONEntry.get(getDtls().absenceReason);

  }

  /**
   * Returns the EnumElement associated with the {@link attendance} field.
   * 
   * @return The {@link attendance} field  associated with this entity.
   */
  public ATTENDANCEEntry getAttendance() {
    return ATTENDANCEEntry.get(getDtls().attendance);

  }

  /**
   * Returns the DailyAttendance associated with the {@link dailyAttendanceID} field.
   * 
   * @return The {@link dailyAttendanceID} field  associated with this entity.
   */
  public DailyAttendance getDailyAttendance() throws AppException,
      InformationalException {

    // An ID of 0 means no daily attendance is linked, and null is returned without a lookup.
    return getDtls().dailyAttendanceID == 0 ? null
        : dailyAttendanceDAO.get(getDtls().dailyAttendanceID);

  }

  /**
   * Returns this entity object viewed as a DailyAttendanceCorrection.
   * 
   * @return This entity.
   */
  public DailyAttendanceCorrection getDailyAttendanceCorrection() {
    return this;

  }

  /**
   * Returns the Date associated with the {@link serviceDate} field.
   * 
   * @return The {@link serviceDate} field  associated with this entity.
   */
  public Date getServiceDate() {
    return getDtls().serviceDate;

  }

  /**
   * Returns the Short associated with the {@link unitsAttended} field.
   * 
   * @return The {@link unitsAttended} field  associated with this entity.
   */
  public Short getUnitsAttended() {
    return getDtls().unitsAttended;

  }

  /**
   * Returns the Short associated with the {@link unitsUnattended} field.
   * 
   * @return The {@link unitsUnattended} field  associated with this entity.
   */
  public Short getUnitsUnattended() {
    return getDtls().unitsUnattended;

  }

  /**
   * Sets the ATTENDANCEABSENCEREASONEntry associated with the {@link absenceReason} field.
   * 
   * @param absenceReason The value to be set onto the {@link absenceReason} field.
   */
  public void setAbsenceReason(ATTENDANCEABSENCEREASONEntry absenceReason) {
    // The argument must be non-null. Only its code is stored.
    getDtls().absenceReason = absenceReason.getCode();

  }

  /**
   * Sets the ATTENDANCEEntry associated with the {@link attendance} field.
   * 
   * @param attendance The value to be set onto the {@link attendance} field.
   */
  public void setAttendance(ATTENDANCEEntry attendance) {
    // The argument must be non-null. An empty code means no attendance is set, and later checks
    // test for that.
    getDtls().attendance = attendance.getCode();

  }

  /**
   * Sets the DailyAttendance associated with the {@link dailyAttendanceID} field.
   * 
   * @param dailyAttendance The value to be set onto the {@link dailyAttendanceID} field.
   */
  public void setDailyAttendance(DailyAttendance dailyAttendance) {
    // The argument must be non-null. Its ID replaces any earlier link.
    getDtls().dailyAttendanceID = dailyAttendance.getID();

  }

  /**
   * Sets the Date associated with the {@link serviceDate} field.
   * 
   * @param serviceDate The value to be set onto the {@link serviceDate} field.
   */
  public void setServiceDate(Date serviceDate) {
    getDtls().serviceDate = serviceDate;

  }

  /**
   * Sets the Short associated with the {@link unitsAttended} field.
   * 
   * @param unitsAttended The value to be set onto the {@link unitsAttended} field.
   */
  public void setUnitsAttended(Short unitsAttended) {
    getDtls().unitsAttended = unitsAttended;

  }

  /**
   * Sets the Short associated with the {@link unitsUnattended} field.
   * 
   * @param unitsUnattended The value to be set onto the {@link unitsUnattended} field.
   */
  public void setUnitsUnattended(Short unitsUnattended) {
    getDtls().unitsUnattended = unitsUnattended;

  }

  /**
  * Cross entity validation method for this entity impl. Normally this method
  * will be empty as most validation is done at the crossField level, however,
  * there are situations where this method is appropriate.
  */
  public void crossEntityValidation() {
  }

  /**
   * Cross field validation method for this entity impl.
   * This is where validation routines involving more than one field are placed.
   */
  public void crossFieldValidation() {
  }

  /**
   * Mandatory field validation method for this entity impl.
   * This is where any special logic to determine if mandatory fields are
   * present is placed.
   */
  public void mandatoryFieldValidation() {
  }

  /**
   * Field validation method for this entity impl. This method is
   * invoked by the insert and modify methods.
   * This is where validation routines involving a single field are placed.
   */
protected void validateFields() throws AppException, InformationalException {
    
// No attendance is entered against the Provider Roster Line Item Correction.
    // Scenario 1: It is possible that the  Attendance has been reported for the PRLI, 
    // however its correction has not been specified.
    // Scenario 2: If user has not reported attendance for the PRLI.
    // In the first scenario if units attended is not 0 then it will be fine, because user 
    // is not required to enter attendance for PRLI correction.
    // For second scenario, we need to validate there must be attendance entered when attendance 
    // is reported for PRLI.
    if ((0 != getDtls().dailyAttendanceID) && (getDailyAttendance().getExpectedUnits() != 0)) {
      // Check if Attendance is not entered
      if (StringHelper.isEmpty(getDtls().attendance) && (getDtls().unitsAttended <= 0)
          && (getDtls().unitsUnattended <= 0)) {
        // Daily Attendance for Correction is mandatory field.
        ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
                ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_MUST_HAVE_DAILY_ATTENDANCE())), "b",
                0);
      } else {
        /*
         * Attendance must be entered for correction, if other details are
         * entered for the Corrections
         */
        if (StringHelper.isEmpty(getDtls().attendance)) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_ATTENDANCE_MUST_BE_ENTERED())), "b",
                  0);
        }
        /*
         * Units Attended can not be less than 0, if other details are entered
         * for the Corrections
         */
        if (getDtls().unitsAttended < 0) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_GREATER_THAN_0())), "b",
                  0);
        }
        /*
         * Units Unattended can not be less than 0, if other details are entered
         * for the Corrections
         */
        if (getDtls().unitsUnattended < 0) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_GREATER_THAN_0())), "b",
                  0);
        }
      }
    }   
  }

  /**
   * sets the default values for the attributes that are not optional
   */
  public void setNewInstanceDefaults() {

  }
  
  @Override
  public PRLICorrection getPRLICorrection(){
    // An ID of 0 means no PRLI correction is linked.
    return getDtls().prliCorrectionID == 0 ? null : prliCorrectionDAO.get(getDtls().prliCorrectionID);
  }

  @Override
  public void setPRLICorrection(PRLICorrection value){
    // The value must be non-null, and its ID must be a Long for this cast.
    getDtls().prliCorrectionID = (Long)value.getID();
  }
  
  @Override
  public void insert() throws InformationalException {

    // The pre-insert listeners run before any validation, so they see unvalidated values.
    insertEventDispatcherFactory.get(DailyAttendanceCorrectionInsertEvents.class)
        .preInsert(this);

    try {
      /*
       * Validate that units data is correct for the combination of attendance
       * and absence reason.
       */
      validateFields();

      // Units are compared as unboxed Short values, so both must be non-null here or a
      // NullPointerException is raised. When both units are zero, the hour and minute entries
      // decide which validation mode applies.
      if ((0 == getUnitsAttended()) && (0 == getUnitsUnattended())) {   

        // Initialize Hours and Minutes tracking
        boolean hoursAttended = false;

        // Check if hours attended are blank
        if (ATTENDANCETRACKINGHOURSEntry.ATH2001.getCode().equals(
            getHoursAttended().getCode())
            && ATTENDANCETRACKINGMINUTESEntry.ATM2001.getCode().equals(
                getMinutesAttended().getCode())) {
          hoursAttended = true;
        }

        // Check if hours absent is blank and hours attended are also blank
        if (hoursAttended
            && ATTENDANCETRACKINGHOURSEntry.ATH2001.getCode().equals(
                getHoursAbsent().getCode())
            && ATTENDANCETRACKINGMINUTESEntry.ATM2001.getCode().equals(
                getMinutesAbsent().getCode())) {
          // No units and no hours or minutes entered, so attendance-type rules run without the
          // hours checks.
          validateDailyAttendanceCorrection(false, false);
        } else {
          // Some hours or minutes were entered, so attendance-type rules run with the hours
          // checks.
          validateDailyAttendanceCorrection(false, true);
        }

      } else {
        // Units were entered, so the utilization (units-based) rules apply instead of the
        // attendance-type rules.
        validateDailyAttendanceCorrection(true, false);
      }

    } catch (AppException ae) {

      // Errors are collected rather than rethrown, so the future-date check below still runs and
      // adds its own error to the same list.
      ValidationHelper.addValidationError(ae);
    }

    // Checking if future dated rosters are enabled or not.
    boolean futureDatedRosterAllowed = "true".equalsIgnoreCase(Configuration.getProperty(
        "norvora.financial.FutureDatedRostersEnabled"));

    // if future dated rosters are not allowed attendance cannot be entered for
    // days after todays date
    if (!futureDatedRosterAllowed && getDtls().serviceDate.after(Date.getCurrentDate())) {
      // validation check to ensure that attendance can be entered only for days
      // before and upto the current date

      ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
              ((ROSTERExceptionCreator.ERR_DAILYATTENDANCE_XRV_ATTENDANCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY()))
              , "b", 1);
      // Reports all collected errors before anything is written, so a future-dated correction is
      // never inserted when future-dated rosters are disabled.
      ValidationHelper.failIfErrorsExist();
    } else {
      // Only reached when the service date is allowed, after validation has had the chance to
      // collect errors.
      super.insert();
    }
    /* return the notification event when insert is successful. */
    insertEventDispatcherFactory.get(DailyAttendanceCorrectionInsertEvents.class)
        .postInsert(this);

    // Add history record
    try {
      // History is written after the post-insert events, so it records the stored values. A
      // failure here is collected as a validation error rather than thrown.
      insertHistory(RECORDSTATUSEntry.NORMAL);

    } catch (AppException appException) {

      ValidationHelper.addValidationError(appException);
    }
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // The pre-modify listeners receive the version number before validation and the
    // optimistic-lock check.
    modifyEventDispatcherFactory.get(DailyAttendanceCorrectionModifyEvents.class).preModify(this, versionNo);
    
    try {
      /*
       * Validate that units data is correct for the combination of attendance
       * and absence reason.
       */
      validateFields();   
      
      // The roster is found through the line item behind the linked PRLI correction. A PRLI
      // correction must already be set, because getPRLICorrection returns null when its ID is 0.
      RosterLineItem lineItem = RosterLineItemFactory.newInstance();
      RosterLineItemKey rliKey = new RosterLineItemKey();
      rliKey.rosterLineItemID = getPRLICorrection().getProviderRosterLineItem().getRosterLineItemID();
      RosterLineItemDtls rliDtls = lineItem.read(rliKey);
      // The key form of the roster ID is needed by the hours configuration check, while the Roster
      // object is needed by the reporting-method check.
      RosterKey rosterKey = new RosterKey();
      rosterKey.rosterID = rliDtls.rosterID;
      Roster roster = rosterDAO.get(rliDtls.rosterID);
      boolean isAttendanceNotSet = false;
      boolean hoursEnabled = false;

      // Check to see if Attendance Reporting is Not Configured, or if Attendance
      // Reporting is configured and the Method is Utilization
      // then we will be applying the Utilization Rules
      if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled() ||
        (attendanceConfigurationHelper.isReportingMethodUtilization(roster))) {
        // Utilization rules apply when attendance-type reporting is off or when this roster uses
        // the utilization method, whatever units were entered.
        isAttendanceNotSet = true;
      }

      // Check to see if Attendance Reporting and hours tracking are configured
      // and true we will be applying the Hours logic
      if (attendanceConfigurationHelper.isHoursEnabledForAttendanceReporting(rosterKey)) {
        // Hours checks depend only on the roster's configuration here. This differs from insert,
        // where the entered values decide.
        hoursEnabled = true;
      }
      validateDailyAttendanceCorrection(isAttendanceNotSet, hoursEnabled);

    } catch (AppException ae) {

      // As in insert, validation errors are collected so the modify call below still reports them
      // together.
      ValidationHelper.addValidationError(ae);
    }
    // Runs after validation, so collected errors are raised through the superclass modify path
    // along with any it adds.
    super.modify(versionNo);

    // Add history record
    try {
      // The history row is written with NORMAL status after each successful modify.
      insertHistory(RECORDSTATUSEntry.NORMAL);
    } catch (AppException appException) {

      ValidationHelper.addValidationError(appException);
    }
    /* return the notification event when modify is successful. */
    modifyEventDispatcherFactory.get(DailyAttendanceCorrectionModifyEvents.class).postModify(this, versionNo);
  }

  @Override
  public void remove(Integer versionNo) throws InformationalException {

    // The pre-remove listeners run while the record still exists.
    removeEventDispatcherFactory.get(DailyAttendanceCorrectionRemoveEvents.class).preRemove(this, versionNo);
    
    // The record is removed first and the history row written afterwards. Its getters still return
    // the in-memory values.
    super.remove(versionNo);

    // Add history record, marked as cancelled.

    try {
      // A CANCELLED history row marks the removal, so the history shows the last values before
      // deletion.
      insertHistory(RECORDSTATUSEntry.CANCELLED);
    } catch (AppException appException) {

      ValidationHelper.addValidationError(appException);
    }

    /* return the notification event when removed is successful. */
    removeEventDispatcherFactory.get(DailyAttendanceCorrectionRemoveEvents.class).postRemove(this, versionNo);

  }

  /**
   * The validations related to Attendance Reporting for Provider Roster Line
   * Item Corrections is handled separately than that of Attendance Reporting.
   * This method is called from insert and modify method.
   *
   * @param isAttendanceNotSet
   * @param hoursEnabled
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateDailyAttendanceCorrection(boolean isAttendanceNotSet, boolean hoursEnabled)
    throws AppException, InformationalException {

    /*
     * If no attendance reporting is configured or if reporting method is
     * utilization and attendance is not set.
     */
    if (isAttendanceNotSet) {

      // Units-based rules replace all the attendance-type and hours checks below.
      validateUtilizationTypeDailyAttendanceCorrection();
    } else {

      /*
       * Check if attendance is absent or partially present then absence reason
       * must not be blank.
       */
      if ((getAttendance().getCode().equals(ATTENDANCEEntry.ABSENT.getCode()))
        || (getAttendance().getCode().equals(ATTENDANCEEntry.PARTIALLYPRESENT.getCode()))) {
        // If the attendance is ABSENT or PARTIALLYPRESENT then Absence Reason
        // must be entered
        if (0 == (getAbsenceReason().getCode().length())) {
          // Absence reason is mandatory when the attendance is either Absent or
          // Partial
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_ABSENCE_REASON_MUST_BE_ENTERED(ATTENDANCEEntry.PRESENT.toUserLocaleString()))),
              "b", 0);
        }
      }
      /*
       * Validate that if absence reason, hours attended or hours absent is
       * populated then Daily Attendance is mandatory
       */
      boolean checkAttendance = false;
      // Absent time alone also makes attendance mandatory, alongside an absence reason or attended
      // time.
      boolean checkHoursAbsent = false;
      // Hours and minutes are added only to test for zero against non-zero. For example, 2 hours
      // and 30 minutes gives 32, which counts simply as "entered".
      int timeAttendedEntered = getNumOfHoursAttended() + getNumOfMinutesAttended();
      int timeAbsentEntered = getNumOfHoursAbsent() + getNumOfMinutesAbsent();
      // The absence reason is trimmed here, so a code of only spaces counts as blank. The
      // absent/partial check above uses the untrimmed length.
      if ((getAbsenceReason().getCode().trim().length() > 0) || ((getNumOfHoursAttended() + getNumOfMinutesAttended()) > 0)) {
        checkAttendance = true;
      }
      if ((getNumOfHoursAbsent() + getNumOfMinutesAbsent()) > 0) {
        checkHoursAbsent = true;
      }
      // A blank attendance code together with any other detail adds one error for the missing
      // attendance.
      if ((0 == getAttendance().getCode().trim().length()) && (checkAttendance || checkHoursAbsent)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XFV_DAILY_ATTEDANCE_MANDATORY_WHEN_OTHER_DETAILS_SPECIFIED(),
            "b", 0);

      }
      // The hours rules are checked only when hours tracking applies. They compare the entered
      // amounts with the chosen attendance: present needs attended time only, absent needs absent
      // time only, and partial needs both.
      if (hoursEnabled) {
        // Hours Not Attended not allowed if Attendance Present has been selected
        if (ATTENDANCEEntry.PRESENT.getCode().equals(getAttendance().getCode())
          && (0 < getNumOfHoursAbsent() + getNumOfMinutesAbsent())) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            (ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XFV_HOURS_NOT_ATTENDED_MUST_NOT_BE_ENTERED_IF_ATTENDANCE_PRESENT()),
            "b", 0);
        }

        // Hours Attended not allowed if Attendance Absent has been selected
        if (ATTENDANCEEntry.ABSENT.getCode().equals(getAttendance().getCode())
          && (0 < getNumOfHoursAttended() + getNumOfMinutesAttended())) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            (ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XFV_HOURS_ATTENDED_MUST_NOT_BE_ENTERED_IF_ATTENDANCE_ABSENT()),
            "b", 0);
        }

        // Hours Attended is mandatory if Attendance is Present
        if (ATTENDANCEEntry.PRESENT.getCode().equals(getAttendance().getCode()) && (0 == timeAttendedEntered)) {
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              (DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_ENTERED_PRESENT()),
              "b", 0);
        }

        // Hours Not Attended is mandatory if Attendance is Absent
        if (ATTENDANCEEntry.ABSENT.getCode().equals(getAttendance().getCode()) && (0 == timeAbsentEntered)) {
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              (DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_NOT_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_ENTERED_ABSENT()),
              "b", 0);
        }

        // The hours attended and hours absent are mandatory if the attendance is
        // partial

        if (ATTENDANCEEntry.PARTIALLYPRESENT.getCode().equals(getAttendance().getCode())
          && ((0 == timeAttendedEntered) || (0 == timeAbsentEntered))) {
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              (DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_ATTENDED_NOT_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_PARTIALLY_PRESENT()),
              "b", 0);
        }
      }
    }

    // Any errors collected in this pass, including earlier ones from validateFields, are raised
    // here together.
    ValidationHelper.failIfErrorsExist();
  }


  @Override
  public HOURSCODESEntry getTotalHours() {
    return HOURSCODESEntry.get(getDtls().totalHours);
  }

  @Override
  public MINUTECODESEntry getTotalMinutes() {
    return MINUTECODESEntry.get(getDtls().totalMinutes);
  }

  @Override
  public ATTENDANCETRACKINGHOURSEntry getHoursAttended() {
    // Attended hours share the totalHours column with getTotalHours, so both getters read the same
    // stored code.
    return ATTENDANCETRACKINGHOURSEntry.get(getDtls().totalHours);
  }

  @Override
  public ATTENDANCETRACKINGMINUTESEntry getMinutesAttended() {
    // Attended minutes share the totalMinutes column with getTotalMinutes.
    return ATTENDANCETRACKINGMINUTESEntry.get(getDtls().totalMinutes);
  }

  @Override
  public ATTENDANCETRACKINGHOURSEntry getHoursAbsent() {
    return ATTENDANCETRACKINGHOURSEntry.get(getDtls().hoursAbsent);
  }

  @Override
  public ATTENDANCETRACKINGMINUTESEntry getMinutesAbsent() {
    return ATTENDANCETRACKINGMINUTESEntry.get(getDtls().minutesAbsent);
  }

  @Override
  public void setHoursAttended(ATTENDANCETRACKINGHOURSEntry hoursAttended) {
    // This writes the same column that getTotalHours reads.
    getDtls().totalHours = hoursAttended.getCode();
  }

  @Override
  public void setMinutesAttended(ATTENDANCETRACKINGMINUTESEntry minutesAttended) {
    getDtls().totalMinutes = minutesAttended.getCode();
  }

  @Override
  public void setHoursAbsent(ATTENDANCETRACKINGHOURSEntry hoursAbsent) {
    getDtls().hoursAbsent = hoursAbsent.getCode();
  }

  @Override
  public void setMinutesAbsent(ATTENDANCETRACKINGMINUTESEntry minutesAbsent) {
    getDtls().minutesAbsent = minutesAbsent.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNumOfHoursAbsent(int numOfHoursAbsent) {

    getDtls().numHoursAbsent = numOfHoursAbsent;
    // The numeric value and its code-table entry are kept in step. An out-of-range number is still
    // stored as given, while the code becomes NOT_SPECIFIED and a validation error is added.
    getDtls().hoursAbsent = convertHoursToAttendanceEntry(numOfHoursAbsent).getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNumOfHoursAttended(int numOfHoursAttended) {

    getDtls().numHoursAttended = numOfHoursAttended;
    // This keeps numHoursAttended and the totalHours code in step. For example, 8 stores 8 and the
    // code "08".
    getDtls().totalHours = convertHoursToAttendanceEntry(numOfHoursAttended).getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNumOfMinutesAbsent(int numOfMinutesAbsent) {

    getDtls().numMinutesAbsent = numOfMinutesAbsent;
    // This keeps the numeric absent minutes and their code in step, using the same range rules as
    // convertMinutesToAttendanceEntry.
    getDtls().minutesAbsent = convertMinutesToAttendanceEntry(numOfMinutesAbsent).getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNumOfMinutesAttended(int numOfMinutesAttended) {

    getDtls().numMinutesAttended = numOfMinutesAttended;
    // This keeps numMinutesAttended and the totalMinutes code in step. For example, 45 stores 45
    // and the code "45".
    getDtls().totalMinutes = convertMinutesToAttendanceEntry(numOfMinutesAttended).getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getNumOfHoursAbsent() {

    return getDtls().numHoursAbsent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getNumOfHoursAttended() {

    return getDtls().numHoursAttended;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getNumOfMinutesAbsent() {

    return getDtls().numMinutesAbsent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getNumOfMinutesAttended() {

    return getDtls().numMinutesAttended;
  }

  /*
   * validation logic of CRUD transactions for a utilization type reporting of
   * daily attendance correction changes
   */
  protected void validateUtilizationTypeDailyAttendanceCorrection() throws AppException,
      InformationalException {

    /*
     * If attendance is neither Present nor Partially Present
     */
    if ((!getAttendance().getCode().equals(ATTENDANCEEntry.PRESENT.getCode()))
        && (!getAttendance().getCode().equals(
            ATTENDANCEEntry.PARTIALLYPRESENT.getCode()))) {
      // A blank or unknown attendance code falls through this branch without any check.
      if (getAttendance().getCode().equals(ATTENDANCEEntry.ABSENT.getCode())) {
        // The length is not trimmed here, so a code of only spaces passes as a reason.
        if (0 == (getAbsenceReason().getCode().length())) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_ABSENCE_REASON_MUST_BE_ENTERED(ATTENDANCEEntry.PRESENT.toUserLocaleString())))
                  , "b", 1);
        }
        /*
         * If attendance is ABSENT, Units Attended must be set to 0, Units
         * Unattended must be greater than 0
         */
        /*
         * If attendance is ABSENT, Units Attended must be set to 0
         */
        if (getUnitsAttended() != 0) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_0_UNLESS_PRESENT_OR_PARTIALLYPRESENT(
                      ATTENDANCEEntry.PRESENT.toUserLocaleString(),
                      ATTENDANCEEntry.PARTIALLYPRESENT.toUserLocaleString())))
                  , "b", 0);

        }
        /*
         * If attendance is ABSENT, Units Unattended must be greater than 0,
         */
        if (getUnitsUnattended() <= 0) {

          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_GREATER_THAN_0_IF_NOT_PRESENT(ATTENDANCEEntry.PRESENT.toUserLocaleString())))
                  , "b", 0);
        }
      }
    } else {
      /*
       * Units Attended must not be less than 0, if attendance is Present or
       * Partially Present
       */
      if (getUnitsAttended() < 0) {
        // A negative value and a zero value each raise their own message. The else-if makes sure
        // only one of the two is added.
        ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
                ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_GREATER_THAN_0_IF_PRESENT_OR_PARTIALLYPRESENT(
                    ATTENDANCEEntry.PRESENT.toUserLocaleString(),
                    ATTENDANCEEntry.PARTIALLYPRESENT.toUserLocaleString())))
                , "b", 0);
      }
      /*
       * Units Attended cannot be 0 for Present or Partially Present
       * Attendance
       */

      else if (0 == getUnitsAttended()) {
        ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
                ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_CANNOT_BE_0_IF_PRESENT_OR_PARTIALLYPRESENT(
                    ATTENDANCEEntry.PRESENT.toUserLocaleString(),
                    ATTENDANCEEntry.PARTIALLYPRESENT.toUserLocaleString())))
                , "b", 0);

      }
      // Present needs zero unattended units. Partially present needs a positive count and an
      // absence reason.
      if (getAttendance().getCode().equals(ATTENDANCEEntry.PRESENT.getCode())) {
        // If attendance is Present, Units Not Attended must be set to 0
        if (getUnitsUnattended() != 0) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_0_IF_PRESENT(
                      ATTENDANCEEntry.PRESENT.toUserLocaleString())))
                  , "b", 0);
        }
      } else {

        /*
         * If attendance is Partially Present, Units Unattended must
         * be greater than 0
         */
        if (getUnitsUnattended() <= 0) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_GREATER_THAN_0_IF_NOT_PRESENT(ATTENDANCEEntry.PRESENT.toUserLocaleString())))
                  , "b", 1);
        }
        /*
         * If attendance is Partially Present, absence reason must
         * also be present
         */
        if (getAbsenceReason().getCode().trim().length() == 0) {
          ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                  ((DAILYATTENDANCECORRECTIONExceptionCreator.ERR_DAILYATTENDANCECORRECTION_XRV_ABSENCE_REASON_MUST_BE_ENTERED(ATTENDANCEEntry.PRESENT.toUserLocaleString())))
                  , "b", 2);
        }
      }
    }

  }
  
  /**
   * Copies the current values into a new history row with the given status, the program user and
   * the current creation and change times.
   */
  protected void insertHistory(RECORDSTATUSEntry recordStatus)
      throws AppException, InformationalException {

    // Daily Attendance Correction History record

    DailyAttendanceCorrectionHistory dailyAttendanceCorrectionHistory =
      dailyAttendanceCorrectionHistoryDAO.newInstance();
    // BEGIN: Populate DailyAttendanceCorrectionHistory

    // The remaining fields are populated
    dailyAttendanceCorrectionHistory.setAttendance(getAttendance());
    dailyAttendanceCorrectionHistory.setAbsenceReason(getAbsenceReason());
    dailyAttendanceCorrectionHistory.setUnitsUnattended(getUnitsUnattended());
    dailyAttendanceCorrectionHistory.setUnitsAttended(getUnitsAttended());
    dailyAttendanceCorrectionHistory.setDailyAttendanceCorrection(getDailyAttendanceCorrection());
    // The user recorded is the program user of the current transaction.
    dailyAttendanceCorrectionHistory.setUserName(TransactionInfo.getProgramUser());
    dailyAttendanceCorrectionHistory.setPRLICorrection(getPRLICorrection());
    dailyAttendanceCorrectionHistory.setServiceDate(getServiceDate());
    dailyAttendanceCorrectionHistory.setCreationDate();
    dailyAttendanceCorrectionHistory.setDatetimeChanged();

    // END: Populate DailyAttendanceCorrectionHistory

    // setting the record status.
    dailyAttendanceCorrectionHistory.setRecordStatus(recordStatus);
    // set the attendance of hours attended
    dailyAttendanceCorrectionHistory.setHoursAttended(getNumOfHoursAttended());
    // set the attendance of minutes attended
    dailyAttendanceCorrectionHistory.setMinutesAttended(getNumOfMinutesAttended());
    // set the attendance of hours absent
    dailyAttendanceCorrectionHistory.setHoursAbsent(getNumOfHoursAbsent());
    // set the attendance of minutes absent
    dailyAttendanceCorrectionHistory.setMinutesAbsent(getNumOfMinutesAbsent());

    // This sets the same status value again, just before the insert.
    dailyAttendanceCorrectionHistory.setRecordStatus(recordStatus);

    // Insert DailyAttendanceCorrectionHistory
    dailyAttendanceCorrectionHistory.insert();
  }

  /**
   * Method to convert number of hours to
   * <code>ATTENDANCETRACKINGHOURSEntry</code> enum.
   * 
   * @param hours the number of hours.
   * 
   * @return <code>ATTENDANCETRACKINGHOURSEntry</code> object.
   */
  protected ATTENDANCETRACKINGHOURSEntry convertHoursToAttendanceEntry(int hours) {

    // The valid range is 0 to 24 inclusive. Values outside it add an error but do not throw.
    if (hours < 0 || hours > 24) {

      /* Invalid number of hours has been specified. */
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          (DAILYATTENDANCEExceptionCreator.ERR_FV_INVALID_NUMBER_OF_HOURS(hours)), "b",
          1);

      // The error is only recorded, not thrown, and the not specified entry
      // is returned.
      return ATTENDANCETRACKINGHOURSEntry.NOT_SPECIFIED;
    }

    // Convert to string.
    String hoursStr = String.valueOf(hours);

    // Apart from the "Not Specified Code" all the other code values are
    // prepended with zero, so prepend it.
    if (hours <= 9) {

      // Codes are two digits, so 7 becomes "07", while 24 stays "24".
      hoursStr = "0" + hoursStr;
    }

    // The lookup depends on the table holding a code for every zero-padded value from "00" to
    // "24".
    return ATTENDANCETRACKINGHOURSEntry.get(hoursStr);
  }

  /**
   * Method to convert number of minutes to
   * <code>ATTENDANCETRACKINGMINUTESEntry</code> enum.
   * 
   * @param minutes the number of minutes.
   * 
   * @return <code>ATTENDANCETRACKINGMINUTESEntry</code> object.
   */
  protected ATTENDANCETRACKINGMINUTESEntry convertMinutesToAttendanceEntry(int minutes) {

    // The valid range is 0 to 59 inclusive. Values outside it add an error but do not throw.
    if (minutes < 0 || minutes > 59) {

      /* Invalid number of minutes has been specified. */
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          (DAILYATTENDANCEExceptionCreator.ERR_FV_INVALID_NUMBER_OF_MINUTES(minutes)), "b",
          1);

      // The error is only recorded, not thrown, and the not specified entry
      // is returned.
      return ATTENDANCETRACKINGMINUTESEntry.NOT_SPECIFIED;
    }

    // Convert to String.
    String minutesStr = String.valueOf(minutes);

    // Apart from the "Not Specified Code" all the other code values are
    // prepended with zero, so prepend it.
    if (minutes <= 9) {

      // Codes are two digits, so 5 becomes "05", while 30 stays "30".
      minutesStr = "0" + minutesStr;
    }

    // The lookup depends on the table holding a code for every zero-padded value from "00" to
    // "59".
    return ATTENDANCETRACKINGMINUTESEntry.get(minutesStr);
  }
}

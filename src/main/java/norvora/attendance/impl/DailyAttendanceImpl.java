/*
 * Keeps one daily attendance record in an in-memory details struct and copies it onto a separate
 * daily attendance object from a DAO for insert, modify and cancel. The getters and setters all
 * share dailyAttendanceDtls: code-table values are stored as codes and turned back into entries on
 * read, and the numeric hour and minute setters also store a matching two-digit code. insert wraps
 * addDailyAttendanceForRLI in pre and post insert events. That method and modify first check that
 * every provider roster line item for the record is OPEN, then copy the details across with
 * setDailyAttendanceDetails and write. Bad line-item states and out-of-range hours or minutes are
 * added as validation errors on the shared validation manager rather than thrown where they are
 * found.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCEPROGRESSEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGHOURSEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGMINUTESEntry;
import norvora.codetable.impl.HOURSCODESEntry;
import norvora.codetable.impl.MINUTECODESEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.message.impl.DAILYATTENDANCEExceptionCreator;
import norvora.core.sl.entity.fact.DailyAttendanceFactory;
import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.core.sl.entity.struct.DailyAttendanceKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.piwrapper.attendance.impl.DailyAttendanceRelatedItem;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.Set;

public class DailyAttendanceImpl implements DailyAttendance {

  @Inject
  protected EventDispatcherFactory<DailyAttendanceInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<DailyAttendanceModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<DailyAttendanceCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<DailyAttendanceAddDailyAttendanceForRLIEvents> addDailyAttendanceForRLIEventDispatcherFactory;

  @Inject
  protected PersonDAO personDAO;

  /**
   * The one struct that every getter and setter reads or writes; getDtls hands out this same
   * object, so changes made through it change this record.
   */
  protected DailyAttendanceDtls dailyAttendanceDtls = new DailyAttendanceDtls();

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  @Inject
  protected norvora.piwrapper.attendance.impl.DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Stays null until setRelatedItem receives a non-null item; setDailyAttendanceDetails passes it
   * on only when it has been set.
   */
  protected DailyAttendanceRelatedItem dailyAttendanceRelatedItem;

  protected DailyAttendanceImpl () {

    super();
    dailyAttendanceRelatedItem = null;
    // Fills the @Inject fields when the object is built, so instances made with new, as
    // newInstance does, already have their DAOs and dispatchers.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public Person getClient () {

    // A concernRoleID of 0 means no client, which setClient stores for a null role, so no lookup
    // is made in that case.
    return (getDtls().concernRoleID == 0) ? null
      : personDAO.get(getDtls().concernRoleID);
  }

  @Override
  public Date getServiceDate () {

    return getDtls().serviceDate;
  }

  @Override
  public ATTENDANCEEntry getAttendance () {

    return ATTENDANCEEntry.get(getDtls().attendance);
  }

  @Override
  public ATTENDANCEABSENCEREASONEntry getAbsenceReason () {

    return ATTENDANCEABSENCEREASONEntry.get(getDtls().absenceReason);
  }

  @Override
  public short getExpectedUnits () {

    return getDtls().expectedUnits;
  }

  @Override
  public short getUnitsAttended () {

    return getDtls().unitsAttended;
  }

  @Override
  public short getUnitsUnattended () {

    return getDtls().unitsUnattended;
  }

  @Override
  public String getProgress () {

    return getDtls().progress;
  }

  @Override
  public String getProgressReason () {

    return getDtls().progressReason;
  }

  @Override
  public RECORDSTATUSEntry getStatus () {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  @Override
  public int getVersionNo () {

    return getDtls().versionNo;
  }

  @Override
  public long getRosterLineItem() {

    return getDtls().rosterLineItemID;
  }

  @Override
  public void setRosterLineItem(final long pRosterLineItemID) {

    dailyAttendanceDtls.rosterLineItemID = pRosterLineItemID;
  }

  @Override
  public void setProgress (final String pProgress) {

    getDtls().progress = pProgress;
  }

  @Override
  public void setAbsenceReason (final ATTENDANCEABSENCEREASONEntry pAbsenceReason) {

    getDtls().absenceReason = pAbsenceReason.getCode();
  }

  @Override
  public void setAttendance (final ATTENDANCEEntry pAttendance) {

    getDtls().attendance = pAttendance.getCode();
  }

  @Override
  public void setClient (final ConcernRole pConcernRole) {

    // A null role is stored as 0, which getClient and setDailyAttendanceDetails both treat as
    // having no client.
    getDtls().concernRoleID = pConcernRole == null ? 0 : pConcernRole.getID();
  }

  @Override
  public void setExpectedUnits (final short pExpectedUnits) {

    getDtls().expectedUnits = pExpectedUnits;
  }

  @Override
  public void setProgressReason (final String pProgressReason) {

    getDtls().progressReason = pProgressReason;
  }

  @Override
  public void setServiceDate (final Date pServiceDate) {

    getDtls().serviceDate = pServiceDate;
  }

  @Override
  public void setStatus (final RECORDSTATUSEntry pStatus) {

    getDtls().recordStatus = pStatus.getCode();
  }

  @Override
  public void setUnitsAttended (final short pUnitsAttended) {

    getDtls().unitsAttended = pUnitsAttended;
  }

  @Override
  public void setUnitsUnattended (final short pUnitsUnattended) {

    getDtls().unitsUnattended = pUnitsUnattended;
  }

  @Override
  public void setVersionNo (final int pVersionNo) {

    getDtls().versionNo = pVersionNo;
  }

  @Override
  public void insert () throws AppException, InformationalException {

    // Listeners run before any check or write; postInsert runs only if addDailyAttendanceForRLI
    // returns without an exception.
    insertEventDispatcherFactory.get(DailyAttendanceInsertEvents.class).preInsert(this);

    addDailyAttendanceForRLI();

    insertEventDispatcherFactory.get(DailyAttendanceInsertEvents.class).postInsert(this);

  }

  @Override
  public void addDailyAttendanceForRLI () throws AppException,
    InformationalException {

    addDailyAttendanceForRLIEventDispatcherFactory
      .get(DailyAttendanceAddDailyAttendanceForRLIEvents.class)
      .preAddDailyAttendanceForRLI(this);

    // Finds every provider roster line item linked to this record's roster line item; an empty set
    // skips the check.
    final Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO
      .searchByRosterLineItemID(getDtls().rosterLineItemID);

    for (final ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

      // Each line item that is not OPEN adds its own error with field id 0, and the loop carries
      // on, so two closed items give two messages rather than an exception here.
      if (!providerRosterLineItem.getLifecycleState().equals(
        PRLIStatusEntry.OPEN)) {
        final AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_CANNOT_BE_ADDED();
        final short fieldId = 0;
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          appException, "b", fieldId);

      }

    } // for

    // Marked as system-created, with today's date, on every add and before the copy, so the
    // wrapper receives createdBySystem; creationDate stays in this object's struct because
    // setDailyAttendanceDetails does not copy it.
    dailyAttendanceDtls.createdBySystem = true;
    dailyAttendanceDtls.creationDate = Date.getCurrentDate();

    final norvora.piwrapper.attendance.impl.DailyAttendance dailyAttendance = dailyAttendanceDAO.newInstance();

    setDailyAttendanceDetails(dailyAttendance);

    // Calling equalsIgnoreCase on the literal means an unset property simply counts as disabled,
    // as does any value other than "true" in any letter case.
    final boolean futureDatedRosterAllowed = "true".equalsIgnoreCase(
      Configuration.getProperty("norvora.financial.FutureDatedRostersEnabled"));

    // Writes when future-dated rosters are enabled or the service date is today or earlier; with
    // the flag on, the service date is not read at all. For example, with the flag off and a
    // service date of tomorrow, the else branch runs.
    if( futureDatedRosterAllowed ||
      !getDtls().serviceDate.after(Date.getCurrentDate())) {

      dailyAttendance.insert();

    } else {
      final AppException appException =
        ROSTERExceptionCreator.ERR_DAILYATTENDANCE_XRV_ATTENDANCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY();
      final short fieldId = 0;
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(appException, "b", fieldId);
      // Fails with every error collected so far, including any from the line-item loop, so neither
      // the insert nor postAddDailyAttendanceForRLI runs.
      ValidationHelper.failIfErrorsExist();
    }

    addDailyAttendanceForRLIEventDispatcherFactory
    .get(DailyAttendanceAddDailyAttendanceForRLIEvents.class)
    .postAddDailyAttendanceForRLI(this);

  }

  /**
   * Reads the stored row for this object's ID through the entity layer, so it returns the saved
   * values rather than the in-memory details.
   */
  @Override
  public DailyAttendanceDtls getOriginalDtls() throws AppException, InformationalException {

    final norvora.core.sl.entity.intf.DailyAttendance dailyAttendanceObj = DailyAttendanceFactory
      .newInstance();

    final DailyAttendanceKey dailyAttendanceKey = new DailyAttendanceKey();
    dailyAttendanceKey.dailyAttendanceID = getID();

    final DailyAttendanceDtls originalDailyAttendanceDtls =
      dailyAttendanceObj.read(dailyAttendanceKey, true);

    return originalDailyAttendanceDtls;
  }

  @Override
  public void modify () throws AppException, InformationalException {

    modifyEventDispatcherFactory.get(DailyAttendanceModifyEvents.class).preModify(this);

    // Same OPEN check as in addDailyAttendanceForRLI, but it uses the record's current roster line
    // item and reports with field id 1.
    final Set<ProviderRosterLineItem> providerRosterLineItems =
      providerRosterLineItemDAO
      .searchByRosterLineItemID(getRosterLineItem());

    for (final ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

      if (!PRLIStatusEntry.OPEN.equals(providerRosterLineItem
        .getLifecycleState())) {

        final AppException appException =
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_CANNOT_BE_ADDED();
        final short fieldId = 1;
        ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(appException, "b", fieldId);
      }
    }

    // Loads the saved record by ID and overwrites its fields from this object's details; unlike
    // the add path, createdBySystem is copied as it stands rather than forced to true.
    final norvora.piwrapper.attendance.impl.DailyAttendance dailyAttendanceObj = dailyAttendanceDAO
      .get(getID());

    setDailyAttendanceDetails(dailyAttendanceObj);

    // Passes this object's version number, so setVersionNo must carry the value of the record as
    // it was read.
    dailyAttendanceObj.modify(getVersionNo());

    modifyEventDispatcherFactory.get(DailyAttendanceModifyEvents.class).postModify(this);

  }

  @Override
  public DailyAttendanceDtls getDtls () {

    return dailyAttendanceDtls;
  }

  @Override
  public long getID () {

    return getDtls().dailyAttendanceID;
  }

  @Override
  public void setID (final long pID) {

    getDtls().dailyAttendanceID = pID;

  }

  @Override
  public Date getCreationDate () {

    return getDtls().creationDate;
  }

  @Override
  public void setCreationDate (final Date pCreationDate) {

    getDtls().creationDate = pCreationDate;

  }

  @Override
  public String getComments () {

    return getDtls().comments;
  }

  @Override
  public HOURSCODESEntry getTotalHours () {

    return HOURSCODESEntry.get(getDtls().totalHours);
  }

  @Override
  public MINUTECODESEntry getTotalMinutes () {

    return MINUTECODESEntry.get(getDtls().totalMinutes);
  }

  /**
   * Reads the same totalHours code as getTotalHours, seen through the attendance-tracking code
   * table; setHoursAttended and setNumOfHoursAttended write that same field.
   */
  @Override
  public ATTENDANCETRACKINGHOURSEntry getHoursAttended () {

    return ATTENDANCETRACKINGHOURSEntry.get(getDtls().totalHours);
  }

  @Override
  public ATTENDANCETRACKINGMINUTESEntry getMinutesAttended () {

    // Likewise shares totalMinutes with getTotalMinutes.
    return ATTENDANCETRACKINGMINUTESEntry.get(getDtls().totalMinutes);
  }

  @Override
  public ATTENDANCETRACKINGHOURSEntry getHoursAbsent () {

    return ATTENDANCETRACKINGHOURSEntry.get(getDtls().hoursAbsent);
  }

  @Override
  public ATTENDANCETRACKINGMINUTESEntry getMinutesAbsent () {

    return ATTENDANCETRACKINGMINUTESEntry.get(getDtls().minutesAbsent);
  }

  @Override
  public void setHoursAttended (final ATTENDANCETRACKINGHOURSEntry pHoursAttended) {

    getDtls().totalHours = pHoursAttended.getCode();

  }

  @Override
  public void setMinutesAttended (final ATTENDANCETRACKINGMINUTESEntry pMinutesAttended) {

    getDtls().totalMinutes = pMinutesAttended.getCode();

  }

  @Override
  public void setHoursAbsent (final ATTENDANCETRACKINGHOURSEntry pHoursAbsent) {

    getDtls().hoursAbsent = pHoursAbsent.getCode();

  }

  @Override
  public void setMinutesAbsent (final ATTENDANCETRACKINGMINUTESEntry pMinutesAbsent) {

    getDtls().minutesAbsent = pMinutesAbsent.getCode();

  }

  @Override
  public boolean isCreatedBySystem () {

    return getDtls().createdBySystem;
  }

  @Override
  public void setCreatedBySystem (final boolean pSystemCreated) {

    getDtls().createdBySystem = pSystemCreated;

  }

  /**
   * Returns a fresh object with an empty details struct; nothing from this instance is carried
   * over.
   */
  @Override
  public DailyAttendance newInstance () {

    final DailyAttendance dailyAttendance = new DailyAttendanceImpl();
    return dailyAttendance;
  }

  @Override
  public void cancel () throws AppException, InformationalException {

    cancelEventDispatcherFactory.get(DailyAttendanceCancelEvents.class).preCancel(this);
    // Only the ID and version number of this object are used; no other in-memory detail is copied
    // before cancelling.
    final norvora.piwrapper.attendance.impl.DailyAttendance dailyAttendanceObj = dailyAttendanceDAO
      .get(getID());

    dailyAttendanceObj.cancel(getVersionNo());

    cancelEventDispatcherFactory.get(DailyAttendanceCancelEvents.class).postCancel(this);

  }

  @Override
  public int getNumOfHoursAttended () {

    return getDtls().numHoursAttended;
  }

  @Override
  public int getNumOfHoursAbsent () {

    return getDtls().numHoursAbsent;
  }

  @Override
  public int getNumOfMinutesAttended () {

    return getDtls().numMinutesAttended;
  }

  @Override
  public int getNumOfMinutesAbsent () {

    return getDtls().numMinutesAbsent;
  }

  @Override
  public void setNumOfHoursAttended (final int pNumOfHoursAttended) {

    // Keeps the raw count and its code together: 7 is stored as 7 and as the code for "07", while
    // 30 is kept as 30 but gives a validation error and the NOT_SPECIFIED code.
    getDtls().numHoursAttended = pNumOfHoursAttended;
    getDtls().totalHours = convertHoursToAttendanceEntry(pNumOfHoursAttended)
      .getCode();

  }

  @Override
  public void setNumOfHoursAbsent (final int pNumOfHoursAbsent) {

    getDtls().numHoursAbsent = pNumOfHoursAbsent;
    getDtls().hoursAbsent = convertHoursToAttendanceEntry(pNumOfHoursAbsent)
      .getCode();

  }

  @Override
  public void setNumOfMinutesAttended (final int pNumOfMinutesAttended) {

    // Works like the hours setters but accepts 0 to 59: 45 becomes "45", and 60 gives an error and
    // NOT_SPECIFIED.
    getDtls().numMinutesAttended = pNumOfMinutesAttended;
    getDtls().totalMinutes = convertMinutesToAttendanceEntry(
      pNumOfMinutesAttended).getCode();

  }

  @Override
  public void setNumOfMinutesAbsent (final int pNumOfMinutesAbsent) {

    getDtls().numMinutesAbsent = pNumOfMinutesAbsent;
    getDtls().minutesAbsent = convertMinutesToAttendanceEntry(
      pNumOfMinutesAbsent).getCode();

  }

  /**
   * Copies this object's details onto the wrapper before it is written; the wrapper keeps its own
   * client when concernRoleID is 0.
   */
  protected void setDailyAttendanceDetails (
    final norvora.piwrapper.attendance.impl.DailyAttendance dailyAttendance) {

    if (0 != getDtls().concernRoleID) {

      final ConcernRole concernRole = concernRoleDAO.get(getDtls().concernRoleID);
      dailyAttendance.setClient(concernRole);

    }

    // Sets NORMAL only in this object's struct; no status is passed to the wrapper.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    getDtls().versionNo = getVersionNo();

    dailyAttendance.setServiceDate(getDtls().serviceDate);
    dailyAttendance.setAbsenceReason(ATTENDANCEABSENCEREASONEntry
      .get(getDtls().absenceReason));
    dailyAttendance.setExpectedUnits(getDtls().expectedUnits);
    dailyAttendance.setUnitsAttended(getDtls().unitsAttended);
    dailyAttendance.setUnitsUnattended(getDtls().unitsUnattended);

    // The wrapper receives the raw counts rather than the code fields, so the numeric setters must
    // have been called for these values to be right.
    dailyAttendance.setHoursAttended(getDtls().numHoursAttended);
    dailyAttendance.setMinutesAttended(getDtls().numMinutesAttended);
    dailyAttendance.setHoursAbsent(getDtls().numHoursAbsent);
    dailyAttendance.setMinutesAbsent(getDtls().numMinutesAbsent);

    // Progress is held as a string code and turned into an entry for the wrapper.
    dailyAttendance.setProgress(ATTENDANCEPROGRESSEntry
      .get(getDtls().progress));

    dailyAttendance.setProgressReason(getDtls().progressReason);
    dailyAttendance.setRosterLineItem(getDtls().rosterLineItemID);
    dailyAttendance.setCreatedBySystem(getDtls().createdBySystem);
    dailyAttendance.setAttendance(ATTENDANCEEntry.get(getDtls().attendance));

    // Only set when an item was given, so a modify without one leaves the saved record's related
    // item as it is.
    if (dailyAttendanceRelatedItem != null) {
      dailyAttendance.setRelatedItem(dailyAttendanceRelatedItem);
    }

  }

  protected ATTENDANCETRACKINGHOURSEntry convertHoursToAttendanceEntry (
    final int hours) {

    // Accepts 0 to 24 and pads single digits to two characters: 5 becomes "05" and 24 stays "24".
    if (hours >= 0 && hours <= 24) {
      String hoursStr = String.valueOf(hours);
      if (hours <= 9) {
        hoursStr = "0" + hoursStr;
      }

      return ATTENDANCETRACKINGHOURSEntry.get(hoursStr);
    }
    // An out-of-range value such as -1 or 25 only adds an error; returning NOT_SPECIFIED still
    // gives the caller a code to store.
    ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        DAILYATTENDANCEExceptionCreator.ERR_FV_INVALID_NUMBER_OF_HOURS(hours),
        "b", 0);

    return ATTENDANCETRACKINGHOURSEntry.NOT_SPECIFIED;
  }

  protected ATTENDANCETRACKINGMINUTESEntry convertMinutesToAttendanceEntry (
    final int minutes) {

    // Minutes use the same scheme over 0 to 59: 7 becomes "07".
    if (minutes >= 0 && minutes <= 59) {
      String minutesStr = String.valueOf(minutes);
      if (minutes <= 9) {
        minutesStr = "0" + minutesStr;
      }

      return ATTENDANCETRACKINGMINUTESEntry.get(minutesStr);
    }
    ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        DAILYATTENDANCEExceptionCreator
        .ERR_FV_INVALID_NUMBER_OF_MINUTES(minutes),
        "b", 0);

    return ATTENDANCETRACKINGMINUTESEntry.NOT_SPECIFIED;
  }

  @Override
  public void setRelatedItem(
    final DailyAttendanceRelatedItem pRelatedItem) {

    // A null item is ignored, so any earlier item and its relatedID and relatedType stay in place.
    if (pRelatedItem != null) {
      dailyAttendanceRelatedItem = pRelatedItem;
      getDtls().relatedID = pRelatedItem.getID();
      getDtls().relatedType = pRelatedItem.getAttendanceRelatedType().getCode();
    }

  }

}

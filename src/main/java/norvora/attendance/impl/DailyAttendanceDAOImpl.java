/*
 * Builds DailyAttendance objects for one record or for all records of a roster line item. Searches
 * run an entity query through DailyAttendanceFactory only to learn the matching
 * dailyAttendanceIDs. Each ID is then reread through the wrapper attendanceDAO, and its values are
 * copied onto a fresh instance from the injected dailyAttendance by setDailyAttendance or, when
 * hours are left out, by setDailyAttendanceWithoutHoursDetails. The client is resolved separately
 * through concernRoleDAO. Results come back as HashSets, so the entity query's row order is not
 * kept.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.fact.DailyAttendanceFactory;
import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.entity.struct.SearchByRosterLineItemIDServiceDateKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * One instance per injector; each call builds its own key and result set, so the methods share
 * nothing between calls beyond the injected fields.
 */
@Singleton
public class DailyAttendanceDAOImpl implements DailyAttendanceDAO {

  /**
   * Used only as a factory: each record is copied onto a separate object from newInstance, never
   * onto this injected one.
   */
  @Inject
  protected DailyAttendance dailyAttendance;

  /**
   * Wrapper DAO that supplies every copied field value; its get result is cast to the wrapper
   * DailyAttendance type.
   */
  @Inject
  protected norvora.piwrapper.attendance.impl.DailyAttendanceDAO attendanceDAO;

  /**
   * Turns the wrapper's client ID into the ConcernRole set on the result.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  protected DailyAttendanceDAOImpl() {
  }

  /**
   * Returns every record of the line item with all fields, hours and minutes included; an item
   * with no rows gives an empty set. Each row costs one wrapper read, plus one ConcernRole read
   * when a client is set.
   */
  @Override
  public Set<DailyAttendance> searchByRosterLineItemID(long rosterLineItemID)
    throws AppException, InformationalException {

  final norvora.core.sl.entity.intf.DailyAttendance dailyAttendanceObj = DailyAttendanceFactory.newInstance();
  RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
  rosterLineItemKey.rosterLineItemID = rosterLineItemID;
  final Set<DailyAttendance> dailyAttendanceSet = new HashSet<DailyAttendance>();

  // getting list entity
  Iterator dailyAttendanceListitr = dailyAttendanceObj
    .searchByRosterLineItemID(rosterLineItemKey)
    .dtls.iterator();

    // looping through entity records and converting each to a DailyAttendance
    while (dailyAttendanceListitr.hasNext()) {
      // The iterator is raw, so each element is cast; only dailyAttendanceID is taken from the
      // row, and the rest comes from the wrapper.
      DailyAttendanceDtls dailyAttendanceDtls = (DailyAttendanceDtls) dailyAttendanceListitr.next();
      DailyAttendance dailyAttendanceImpl;

      // Using PI wrapper to get attendance Object
      norvora.piwrapper.attendance.impl.DailyAttendance dailyAttendanceWrapper =
        (norvora.piwrapper.attendance.impl.DailyAttendance) attendanceDAO
          .get(dailyAttendanceDtls.dailyAttendanceID);
      dailyAttendanceImpl = setDailyAttendance(
        dailyAttendanceWrapper, dailyAttendance.newInstance());

     dailyAttendanceSet.add(dailyAttendanceImpl);
   }

   return dailyAttendanceSet;
  }

  /**
   * Same flow as searchByRosterLineItemID, narrowed by the service date range and record status in
   * the key; matching rows are copied with hours and minutes.
   */
  @Override
  public Set<DailyAttendance> searchByRosterLineItemIDServiceDateRange(
    long rosterLineItemID, Date serviceFrom, Date serviceTo,
    String recordStatus) throws AppException, InformationalException {

      final norvora.core.sl.entity.intf.DailyAttendance dailyAttendanceObj = DailyAttendanceFactory.newInstance();
      RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
      rosterLineItemKey.rosterLineItemID = rosterLineItemID;
      final Set<DailyAttendance> dailyAttendanceSet = new HashSet<DailyAttendance>();
      // All four parameters go into the entity key that drives this query.
      SearchByRosterLineItemIDServiceDateKey searchByRosterLineItemIDServiceDateKey =
        new SearchByRosterLineItemIDServiceDateKey();
      searchByRosterLineItemIDServiceDateKey.rosterLineItemID = rosterLineItemID;
      searchByRosterLineItemIDServiceDateKey.serviceFrom = serviceFrom;
      searchByRosterLineItemIDServiceDateKey.serviceTo = serviceTo;
      searchByRosterLineItemIDServiceDateKey.recordStatus = recordStatus;

      // getting list entity
      Iterator dailyAttendanceListitr = dailyAttendanceObj
        .searchByRosterLineItemIDServiceDateRange(searchByRosterLineItemIDServiceDateKey)
        .dtls.iterator();

        // looping through entity records and converting each to a DailyAttendance
        while (dailyAttendanceListitr.hasNext()) {
          DailyAttendanceDtls dailyAttendanceDtls = (DailyAttendanceDtls) dailyAttendanceListitr.next();
          DailyAttendance dailyAttendanceImpl;

          // Using PI wrapper to get attendance Object
          norvora.piwrapper.attendance.impl.DailyAttendance dailyAttendanceWrapper =
            (norvora.piwrapper.attendance.impl.DailyAttendance) attendanceDAO
              .get(dailyAttendanceDtls.dailyAttendanceID);

          // Status is checked again in memory against the stored row, so a row is kept only when
          // its recordStatus equals the argument exactly; by the equals contract a null argument
          // matches no row.
          if (dailyAttendanceDtls.recordStatus
            .equals(recordStatus)) {
            dailyAttendanceImpl = setDailyAttendance(
              dailyAttendanceWrapper, dailyAttendance.newInstance());

            dailyAttendanceSet.add(dailyAttendanceImpl);
          }

       }

        return dailyAttendanceSet;
  }

  /**
   * Reads one record through the wrapper DAO and copies all its fields, hours included, onto a new
   * instance; the copy step also fetches the client.
   */
  @Override
  public DailyAttendance get(Long dailyAttendanceID)
    throws AppException, InformationalException {

   norvora.piwrapper.attendance.impl.DailyAttendance attendance =
     (norvora.piwrapper.attendance.impl.DailyAttendance) attendanceDAO
       .get(dailyAttendanceID);

   DailyAttendance dailyAttendanceInstance = dailyAttendance.newInstance();

   this.setDailyAttendance(attendance,
     dailyAttendanceInstance);

   return dailyAttendanceInstance;
 }

 /**
  * Copies the wrapper's values onto the given instance and returns that same instance, so callers
  * can pass newInstance() inline; hours and minutes attended and absent are included here.
  */
 protected DailyAttendance setDailyAttendance(
  norvora.piwrapper.attendance.impl.DailyAttendance
    dailyAttendanceWrapper, DailyAttendance dailyAttendance)
  throws AppException, InformationalException {
   dailyAttendance
     .setExpectedUnits(dailyAttendanceWrapper.getExpectedUnits());
   // The wrapper's ID must be a Long, or this cast throws ClassCastException.
   dailyAttendance.setID((Long) dailyAttendanceWrapper.getID());
   dailyAttendance
     .setRosterLineItem(dailyAttendanceWrapper.getRosterLineItem());

   // Client is optional: with none, setClient is not called and the instance keeps whatever client
   // newInstance gave it.
   if (null != dailyAttendanceWrapper.getClient()) {
     ConcernRole concernRole = concernRoleDAO
       .get(dailyAttendanceWrapper.getClient().getID());

     dailyAttendance.setClient(concernRole);
   }
   dailyAttendance.setServiceDate(dailyAttendanceWrapper.getServiceDate());
   dailyAttendance.setAttendance(dailyAttendanceWrapper.getAttendance());
   dailyAttendance.setAbsenceReason(dailyAttendanceWrapper.getAbsentReason());
   dailyAttendance
     .setUnitsAttended(dailyAttendanceWrapper.getUnitsAttended());
   dailyAttendance
     .setUnitsUnattended(dailyAttendanceWrapper.getUnitsUnattended());
   // Progress is stored by its code string, so the wrapper needs a progress value here; getCode on
   // null would throw.
   dailyAttendance.setProgress(dailyAttendanceWrapper.getProgress().getCode());
   dailyAttendance.setProgressReason(dailyAttendanceWrapper.getProgressReason());
   // The lifecycle state is cast to RECORDSTATUSEntry; any other state type throws
   // ClassCastException.
   dailyAttendance.setStatus((RECORDSTATUSEntry) dailyAttendanceWrapper.getLifecycleState());
   // These four setters are the only difference from setDailyAttendanceWithoutHoursDetails; a
   // field added to one copy method needs adding to the other as well.
   dailyAttendance.setNumOfHoursAttended(dailyAttendanceWrapper.getHoursAttended());
   dailyAttendance.setNumOfMinutesAttended(dailyAttendanceWrapper.getMinutesAttended());
   dailyAttendance.setNumOfHoursAbsent(dailyAttendanceWrapper.getHoursAbsent());
   dailyAttendance.setNumOfMinutesAbsent(dailyAttendanceWrapper.getMinutesAbsent());
   dailyAttendance.setCreationDate(dailyAttendanceWrapper.getCreationDate());
   dailyAttendance.setCreatedBySystem(dailyAttendanceWrapper.isCreatedBySystem());
   dailyAttendance.setVersionNo(dailyAttendanceWrapper.getVersionNo());

    return dailyAttendance;
  }

  /**
   * Like searchByRosterLineItemID(long), with hoursEnabled choosing the copy: true gives the same
   * result as that method, false leaves the four hours and minutes fields as newInstance gave them
   * on each result.
   */
  @Override
  public Set<DailyAttendance> searchByRosterLineItemID(long rosterLineItemID, boolean hoursEnabled)
      throws AppException, InformationalException {

    final norvora.core.sl.entity.intf.DailyAttendance dailyAttendanceObj = DailyAttendanceFactory.newInstance();
    final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    rosterLineItemKey.rosterLineItemID = rosterLineItemID;
    final Set<DailyAttendance> dailyAttendanceSet = new HashSet<DailyAttendance>();

      // getting list entity
      Iterator dailyAttendanceListitr = dailyAttendanceObj
        .searchByRosterLineItemID(rosterLineItemKey)
       .dtls.iterator();

       // looping through entity records and converting each to a DailyAttendance
       while (dailyAttendanceListitr.hasNext()) {
        DailyAttendanceDtls dailyAttendanceDtls = (DailyAttendanceDtls)dailyAttendanceListitr.next();

         // Using PI wrapper to get attendance Object
         norvora.piwrapper.attendance.impl.DailyAttendance dailyAttendanceWrapper =
           (norvora.piwrapper.attendance.impl.DailyAttendance) attendanceDAO
             .get(dailyAttendanceDtls.dailyAttendanceID);
         // Assigned in both branches below, so the null start value is never added.
         DailyAttendance dailyAttendanceImpl = null;
         if (hoursEnabled){
           dailyAttendanceImpl = this.setDailyAttendance(
             dailyAttendanceWrapper, dailyAttendance.newInstance());
         }else{
           dailyAttendanceImpl = this.setDailyAttendanceWithoutHoursDetails(
             dailyAttendanceWrapper, dailyAttendance.newInstance());
         }
         

       dailyAttendanceSet.add(dailyAttendanceImpl);
       }

       return dailyAttendanceSet;
  }

  /**
   * Same copy as setDailyAttendance, field for field and in the same order, except that hours and
   * minutes attended and absent are not copied; the client and progress rules are the same.
   */
  protected DailyAttendance setDailyAttendanceWithoutHoursDetails(
    norvora.piwrapper.attendance.impl.DailyAttendance
      dailyAttendanceWrapper, DailyAttendance dailyAttendance)
    throws AppException, InformationalException {
     dailyAttendance
      .setExpectedUnits(dailyAttendanceWrapper.getExpectedUnits());
     dailyAttendance.setID((Long) dailyAttendanceWrapper.getID());
     dailyAttendance
       .setRosterLineItem(dailyAttendanceWrapper.getRosterLineItem());
     
     if (null != dailyAttendanceWrapper.getClient()) {
       ConcernRole concernRole = concernRoleDAO
       .get(dailyAttendanceWrapper.getClient().getID());
       
       dailyAttendance.setClient(concernRole);
     }
     dailyAttendance.setServiceDate(dailyAttendanceWrapper.getServiceDate());
     dailyAttendance.setAttendance(dailyAttendanceWrapper.getAttendance());
     dailyAttendance.setAbsenceReason(dailyAttendanceWrapper.getAbsentReason());
     dailyAttendance
       .setUnitsAttended(dailyAttendanceWrapper.getUnitsAttended());
     dailyAttendance
       .setUnitsUnattended(dailyAttendanceWrapper.getUnitsUnattended());
     dailyAttendance.setProgress(dailyAttendanceWrapper.getProgress().getCode());
     dailyAttendance.setProgressReason(dailyAttendanceWrapper.getProgressReason());
     dailyAttendance.setStatus((RECORDSTATUSEntry) dailyAttendanceWrapper.getLifecycleState());
     dailyAttendance.setCreationDate(dailyAttendanceWrapper.getCreationDate());
     dailyAttendance.setCreatedBySystem(dailyAttendanceWrapper.isCreatedBySystem());
     dailyAttendance.setVersionNo(dailyAttendanceWrapper.getVersionNo());

     return dailyAttendance;

  }

}

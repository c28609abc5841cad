/*
 * Holds one attendance configuration row for a service offering and guards changes to it with
 * validation. Most setters write straight into the details struct; setEffectiveDate first rejects
 * a zero date, a past date, or a date already held by another NORMAL configuration of the same
 * service offering. getDerivedStatus turns the lifecycle state and the effective date, compared
 * with today, into CANCELLED, SUPERSEDED, ACTIVE or INEDIT, and cancel depends on it, while modify
 * checks the stored effective date instead. insert, modify, cancel and getDerivedStatus notify
 * their event listeners before and after the work. crossEntityValidation checks the flags against
 * the service offering and against the attendance payment in effect on the effective date.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.message.impl.SOATTENDANCECONFIGURATIONExceptionCreator;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;

import java.util.List;

/**
 * All field reads and writes go through getDtls(), the details struct held by the base class; the
 * injected DAOs are used only to look up related rows.
 */
public class SOAttendanceConfigurationImpl
extends SingleTableLogicallyDeleteableEntityImpl<SOAttendanceConfigurationDtls>
implements SOAttendanceConfiguration {
  
  /**
   * The insert events dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<SOAttendanceConfigurationInsertEvents> insertEventDispatcherFactory;

  /**
   * The modify events dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<SOAttendanceConfigurationModifyEvents> modifyEventDispatcherFactory;
  
  /**
   * The cancel events dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<SOAttendanceConfigurationCancelEvents> cancelEventDispatcherFactory;
  
  /**
   * The get derived status events dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<SOAttendanceConfigurationGetDerivedStatusEvents> getDerivedStatusEventDispatcherFactory;

  /**
   * An instance of data access class.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;
  
  /**
   * An instance of data access class.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;
  
  /**
   * An instance of data access class.
   */
  @Inject
  protected SOAttendancePaymentDAO soAttendancePaymentDAO;

  // ___________________________________________________________________________
  /**
   * Constructor should never be called by application code.
   */
  protected SOAttendanceConfigurationImpl() {}

  @Override
  public Long getID() {
    return getDtls().soAttendanceConfigurationID;
  }

  @Override
  public Date getEffectiveDate() {
    return getDtls().effectiveDate;
  }

  @Override
  public String getRosterGenerationFrequency() {
    return getDtls().rosterGenerationFrequency;
  }

  /**
   * Only the ID is stored, and each call loads the service offering again through the DAO; an ID
   * of 0 means none is set and gives null.
   */
  @Override
  public ServiceOffering getServiceOffering() {
    final long serviceOfferingID = getDtls().serviceOfferingID;
    return (serviceOfferingID == 0L) ? null
        : serviceOfferingDAO.get(Long.valueOf(serviceOfferingID));
  }

  @Override
  public boolean isAttendanceTrackingEnabled() {
    return getDtls().attendanceTrackingEnabledInd;
  }

  @Override
  public boolean isDailyAttendanceTrackingRequired() {
    return getDtls().dailyAttendanceTrackingReqInd;
  }
  
  
  /**
   * The struct keeps the code string, and this maps it back to its code-table entry.
   */
  @Override
  public ATTENDANCEREPORTINGTYPEEntry getReportingMethod() {
    return ATTENDANCEREPORTINGTYPEEntry.get(getDtls().reportingMethod);
  }
  
  @Override
  public boolean isHoursEnabled() {
    return getDtls().hoursEnabled;
  }  
  
  /**
   * Stores only the entry's code, which is the form that crossEntityValidation compares against.
   */
  @Override
  public void setReportingMethod(ATTENDANCEREPORTINGTYPEEntry reportingMethod) {
    getDtls().reportingMethod = reportingMethod.getCode();
  }
  
  @Override
  public void setHoursEnabled(boolean hoursEnabled) {
    getDtls().hoursEnabled = hoursEnabled;
  }  

  @Override
  public void setAttendanceTrackingEnabled(
      boolean attendanceTrackingEnabled) {
    getDtls().attendanceTrackingEnabledInd = attendanceTrackingEnabled;
  }

  @Override
  public void setDailyAttendanceTrackingRequired(
      boolean dailyAttendanceTrackingRequired) {
    getDtls().dailyAttendanceTrackingReqInd = dailyAttendanceTrackingRequired;
  }

  @Override
  public void setEffectiveDate(Date effectiveDate)
      throws InformationalException {

    // A zero date counts as not entered, and failing at once keeps the date comparisons below from
    // running on it.
    if (Date.kZeroDate.equals(effectiveDate)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
              SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_FV_EFFECTIVE_DATE_MUST_BE_ENTERED(), "b",
              0);
      ValidationHelper.failIfErrorsExist();
      
    }
    
    // after is strict, so today passes and only earlier dates fail: with today the 10th, the 9th
    // is refused and the 10th is accepted.
    if (Date.getCurrentDate().after(effectiveDate)) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_EFFECTIVEDATE_MUST_BE_AFTER_TODAY(
                  effectiveDate), "b",
              0);
      ValidationHelper.failIfErrorsExist();
      
    }
    
    // Searches the configurations of the service offering currently set on this record, so
    // setServiceOffering needs to come first; with none set, getServiceOffering gives null here.
    List<SOAttendanceConfiguration> listSoFromDB = soAttendanceConfigurationDAO
        .searchByServiceOffering(getServiceOffering());
      for (SOAttendanceConfiguration soAttendanceConfiguration : listSoFromDB) {
        // Skips this record itself, so saving it again with its own unchanged date does not clash
        // with its stored row.
        if (soAttendanceConfiguration.getID().longValue() != getDtls().soAttendanceConfigurationID) {
          // Only a NORMAL record with the same date blocks; cancelled records may share the date.
          if (effectiveDate.equals(
              soAttendanceConfiguration.getEffectiveDate()) && RECORDSTATUSEntry.NORMAL
                  .equals(soAttendanceConfiguration.getLifecycleState())) {
            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_ACTIVE_RECORD_ALREADY_EXISTS(effectiveDate),
                "b", 0);
            ValidationHelper.failIfErrorsExist();
          }
        }
      }
    // The date is written last, after all the checks above.
    getDtls().effectiveDate = effectiveDate;
  }



  @Override
  public void setRosterGenerationFrequency(
      String rosterGenerationFrequency) {
    getDtls().rosterGenerationFrequency = rosterGenerationFrequency;
  }

  @Override
  public void setServiceOffering(ServiceOffering serviceOffering) {
    getDtls().serviceOfferingID = serviceOffering.getID();
  }

  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  /**
   * Status comes from the lifecycle state first, then from the effective date against today:
   * earlier than today gives SUPERSEDED, today gives ACTIVE, later gives INEDIT. With today the
   * 10th and an effective date of the 12th, the result is INEDIT. Listeners see the record before
   * the work and the computed status after it.
   */
  @Override
  public ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus() {
    getDerivedStatusEventDispatcherFactory.get(
        SOAttendanceConfigurationGetDerivedStatusEvents.class).preGetDerivedStatus(this);

    // Every branch below overwrites this starting value, so NOT_SPECIFIED is never returned.
    ATTENDANCECONFIGURATIONSTATUSEntry derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.NOT_SPECIFIED;
    // Compared by code rather than by entry identity.
    if (RECORDSTATUSEntry.CANCELLED.getCode()
        .equals(getLifecycleState().getCode())) {
      // Record has been logically deleted previously, so status is CANCELLED.
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.CANCELLED;
    } else if (Date.getCurrentDate().after(getEffectiveDate())) {
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED;
    } else if (Date.getCurrentDate().equals(getEffectiveDate())) {
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE;
    } else {
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.INEDIT;
    }

    getDerivedStatusEventDispatcherFactory.get(
        SOAttendanceConfigurationGetDerivedStatusEvents.class)
        .postGetDerivedStauts(this, derivedStatus);
    return derivedStatus;

  }
  

  /**
   * Inserts the entity in the database, notifying the insert event listeners
   * before and after the insert.
   */
  @Override
  public void insert() throws InformationalException {
    insertEventDispatcherFactory.get(
        SOAttendanceConfigurationInsertEvents.class).preInsert(this);
    super.insert();
    insertEventDispatcherFactory.get(
        SOAttendanceConfigurationInsertEvents.class).postInsert(this);

  }

  /**
   * Adds one validation error for each broken rule but does not call failIfErrorsExist itself.
   * Each getServiceOffering call below loads the offering again through the DAO.
   */
  public void crossEntityValidation() {
    // Attendance payment in effect for the service offering on the effective date.
    SOAttendancePayment soAttendancePayment = soAttendancePaymentDAO
        .searchByServiceOfferingAndDate(getServiceOffering(), getDtls().effectiveDate);

    // When no attendance payment is in effect on the effective date, neither payment check adds
    // anything; only one of the two can run, depending on the tracking flag.
    if (getDtls().attendanceTrackingEnabledInd) {
      if ((soAttendancePayment != null)
          && !soAttendancePayment.isAttendanceRequiredforPayments()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XFV_ATTENDANCE_REQUIRED_INDICATOR_SET_TO_YES_ATTENDANCE_TRACKING_ENABLED_CANNOT_BE_NO(
                getEffectiveDate()), "b",
                0);
      }
    } 
    if (!getDtls().attendanceTrackingEnabledInd) {
      if ((soAttendancePayment != null)
          && soAttendancePayment.isAttendanceRequiredforPayments()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XFV_ATTENDANCE_REQUIRED_INDICATOR_SET_TO_YES_ATTENDANCE_TRACKING_ENABLED_CANNOT_BE_NO(
                    getEffectiveDate()), "b",
                    1);
      }
    }
    // Reporting by ATTENDANCE needs daily attendance tracking turned on.
    if (!getDtls().dailyAttendanceTrackingReqInd && ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE.getCode().equals(getDtls().reportingMethod)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XFV_REPORTING_METHOD_SET_TO_ATTENDANCE_DAILY_ATTENDANCE_CANNOT_BE_SET_TO_FALSE(),
          "b",
          0);     
    }

    // Hours may be enabled only when the reporting method is ATTENDANCE.
    if (getDtls().hoursEnabled && !ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE.getCode().equals(getDtls().reportingMethod)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XFV_REPORTING_METHOD_NOT_ATTENDANCE_HOURS_ENABLED_CANNOT_BE_SET_TO_TRUE(),
          "b",
          0);     
    }      
    
    // ATTENDANCE reporting is refused when the service offering pays based on attendance.
    if (ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE.getCode().equals(getDtls().reportingMethod) 
        && getServiceOffering().isPayBasedOnAttendance()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_PAY_BASED_ON_ATTENDANCE_TRUE_FOR_SERVICE_OFFERING_REPORTING_METHOD_CANNOT_BE_ATTENDANCE(),
          "b",
          0);     
    }      
    
    // UTILIZATION is refused only when three conditions all hold: the offering has a delivery
    // configuration, that configuration disallows multiple service delivery, and the offering
    // serves multiple clients. The null test comes first, so isMultipleServiceDeliveryAllowed is
    // never called on a missing configuration.
    if ((null != getServiceOffering().getServiceDeliveryConfiguration())
      && ATTENDANCEREPORTINGTYPEEntry.UTILIZATION.getCode().equals(getDtls().reportingMethod) 
        && (!getServiceOffering().getServiceDeliveryConfiguration().isMultipleServiceDeliveryAllowed())
          && SOSINGLEORMULTIPLECLIENTSEntry.MULTIPLE.getCode().equals(getServiceOffering().getSingleOrMultipleClients().getCode())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_REPORTING_METHOD_CAN_NOT_BE_UTILIZATION_AS_NO_MULTIPLE_SERVICE_DELIVERY_WITH_MULTIPLE_CLIENT(),
          "b",
          0);     
    }
  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  @Override
  public void setNewInstanceDefaults() {
    super.setNewInstanceDefaults();
  }
  
  //____________________________________________________________________________
  /**
   * Modifies attendance Configuration entity with the values in the Details structure
   * passed in as an attribute of the entity.
   *
   * @param versionNo
   * version number associated with the Attendance configuration at the time
   * of modifying and for the concurrency checks.
   *
   * @throws InformationalException generic exception thrown by framework
   */
  @Override
  public void modify(final Integer versionNo)
    throws InformationalException {

    // Listeners run before any check, so they see the request even when it is then refused.
    modifyEventDispatcherFactory.get(SOAttendanceConfigurationModifyEvents.class).preModify(this, versionNo);
    
    // Reads the original details from the row manager rather than the edited ones, so a record
    // whose stored date is already past cannot pass by moving its date forward.
    if (Date.getCurrentDate().after(((SOAttendanceConfigurationDtls) getRowManager().getOriginalDtls()).effectiveDate)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_SUPERSEEDED_CANNOT_BE_MODIFIED(),
          "b",
          0);
    }

    // Together with the check above, only records whose stored date is still in the future can be
    // modified. With today the 10th, a stored 10th is ACTIVE and refused, while a stored 11th
    // passes.
    if (Date.getCurrentDate().equals(((SOAttendanceConfigurationDtls) getRowManager().getOriginalDtls()).effectiveDate)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_ACTIVE_CANNOT_BE_MODIFIED(),
          "b",
          0);
    }
    // Any error added above is raised here, before super.modify runs.
    ValidationHelper.failIfErrorsExist();
    super.modify(versionNo);
    
  modifyEventDispatcherFactory.get(SOAttendanceConfigurationModifyEvents.class).postModify(this, versionNo);  
  }
  
  /**
   * Unlike modify, this judges by getDerivedStatus, which reads the current, possibly edited
   * effective date and fires the derived-status events on each of its two calls.
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(SOAttendanceConfigurationCancelEvents.class).preCancel(this, versionNo);
    
    if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.equals(getDerivedStatus())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_SUPERSEEDED_CANNOT_BE_DELETED(),
          "b",
          0);
    }

    if (ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.equals(getDerivedStatus())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SOATTENDANCECONFIGURATIONExceptionCreator.ERR_SOATTENDANCECONFIGURATION_XRV_STATUS_ACTIVE_CANNOT_BE_DELETED(),
          "b",
          0);
    }
    // A CANCELLED or INEDIT status adds no error above, so only those statuses reach super.cancel.
    ValidationHelper.failIfErrorsExist();
    super.cancel(versionNo);
    
    cancelEventDispatcherFactory.get(SOAttendanceConfigurationCancelEvents.class).postCancel(this, versionNo);

  }
}

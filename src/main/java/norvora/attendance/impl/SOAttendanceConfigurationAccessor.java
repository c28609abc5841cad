/*
 * A read-only view of a service offering attendance configuration: its tracking flags, roster
 * generation frequency, effective date, derived status, reporting method and hours setting.
 * SOAttendanceConfiguration extends this view with setters and event hooks.
 */
package norvora.attendance.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * <p>
 * Defines the interface for getting the details of a Service Offering Attendance
 * configuration. 
 * </p>
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface SOAttendanceConfigurationAccessor extends StandardEntity {

   public boolean isAttendanceTrackingEnabled();

   public boolean isDailyAttendanceTrackingRequired();

   public String getRosterGenerationFrequency();

   public norvora.util.type.Date getEffectiveDate();

   /**
    * Unlike most of these getters, the derived status has no matching setter in
    * SOAttendanceConfiguration.
    */
   public norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus();
   
   public norvora.serviceoffering.impl.ServiceOfferingAccessor getServiceOffering();
   
   public norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry getReportingMethod();
   
   public boolean isHoursEnabled();
}

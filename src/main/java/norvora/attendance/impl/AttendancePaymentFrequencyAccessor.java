package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Interface for getting and setting attributes of an entity. See
 * {@link norvora.attendance.impl.AttendancePaymentFrequency} for more information about attributes.
 * 
 * @see norvora.attendance.impl.AttendancePaymentFrequency
 */
public interface AttendancePaymentFrequencyAccessor
  extends
    StandardEntity {

  /**
   * Gets the attribute corresponding to the field 'attendanceBasedPaymentFrequency'.
   * @return The field attendanceBasedPaymentFrequency
   */
  public String getAttendanceBasedPaymentFrequency();

  /**
   * Gets the attribute corresponding to the field 'effectiveDate'.
   * @return The field effectiveDate
   */
  public Date getEffectiveDate();

  /**
   * Gets the attribute corresponding to the calculation rule 'getDerivedStatus'.
   * 
   * @return The calculation rule getDerivedStatus
   */
  public ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus();

}

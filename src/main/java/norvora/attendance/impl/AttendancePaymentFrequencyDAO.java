package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * An interface that defines operations for performing bulk data access for
 * <code>AttendancePaymentFrequency</code> data type.
 *
 */
@ImplementedBy(AttendancePaymentFrequencyDAOImpl.class)
public interface AttendancePaymentFrequencyDAO
  extends
    StandardDAO<AttendancePaymentFrequency> {

  /**
   * Retrieves list of all active <code>AttendancePaymentFrequency</code> .
   * 
   * @return A list of active <code>AttendancePaymentFrequency</code>.
   */
  public List<AttendancePaymentFrequency>
    getActiveAttendancePaymentFrequencies();

  /**
   * Retrieves list of all <code>AttendancePaymentFrequency</code> .
   * 
   * @return A list of <code>AttendancePaymentFrequency</code>.
   */
  public List<AttendancePaymentFrequency> getAllAttendancePaymentFrequencies();
}

package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.Date;

import java.util.List;

@ImplementedBy(SOAttendancePaymentDAOImpl.class)
public interface SOAttendancePaymentDAO extends
  StandardDAO<SOAttendancePayment> {

  /**
   * Returns the attendance payments of the service offering that are in the
   * NORMAL lifecycle state.
   *
   * @param serviceOffering serviceOffering to search on
   *
   * @return the matching attendance payments
   */
  public List<SOAttendancePayment> searchByServiceOffering(
    final ServiceOffering serviceOffering);
  
  /**
   * Returns the attendance payment of the service offering that is in effect
   * on the given date, or null if there is none.
   *
   * @param serviceOffering serviceOffering to search on
   * @param effectiveDate Effective Date on which attendance payment for service offering is to be fetched.
   *
   * @return {@link SOAttendancePayment} a matching attendance payment
   */
  public SOAttendancePayment searchByServiceOfferingAndDate(
    final ServiceOffering serviceOffering, final Date effectiveDate);
  
  /**
   * Unlike searchByServiceOffering, this returns records in every lifecycle state.
   */
  public List<SOAttendancePayment> searchBy(
    final ServiceOffering serviceOffering);

}

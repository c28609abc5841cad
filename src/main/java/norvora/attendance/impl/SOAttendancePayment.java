/*
 * Declares the attendance payment record of a service offering: its setters, and four pairs of
 * listener interfaces that are told before and after insert, modify, cancel and derived-status
 * lookups. The accessor supplies the read side, and Guice uses SOAttendancePaymentImpl as the
 * default implementation.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

/**
 * Combines insert, optimistic-lock modify and logical delete with the accessor's getters; Guice
 * injects SOAttendancePaymentImpl unless another binding is given.
 */
@ImplementedBy(SOAttendancePaymentImpl.class)
public interface SOAttendancePayment
extends Insertable, OptimisticLockModifiable,
        LogicallyDeleteable, SOAttendancePaymentAccessor{
  
  /**
   * Listeners get the accessor view; the post call also receives the computed status, under the
   * method name as declared.
   */
  public interface SOAttendancePaymentGetDerivedStatusEvents {
    public void preGetDerivedStatus(
      SOAttendancePaymentAccessor obj);

    public void postGetDerivedStauts(
      SOAttendancePaymentAccessor obj,
      ATTENDANCECONFIGURATIONSTATUSEntry status);
  }
  
  /**
   * Cancel listeners get the version number as a primitive int, while modify listeners take an
   * Integer.
   */
  public interface SOAttendancePaymentCancelEvents {
    public void preCancel(SOAttendancePaymentAccessor obj, int versionNo)
                throws InformationalException;

    public void postCancel(SOAttendancePaymentAccessor obj, int versionNo)
                throws InformationalException;
  }
  
  public interface SOAttendancePaymentModifyEvents {
    public void preModify(
      SOAttendancePaymentAccessor obj,
      Integer versionNo)
      throws InformationalException;

    public void postModify(
      SOAttendancePaymentAccessor obj,
      Integer versionNo)
      throws InformationalException;
  }


  /**
   * Both hooks are declared to throw InformationalException, like the cancel and modify hooks; the
   * derived-status hooks declare no checked exception.
   */
  public interface SOAttendancePaymentInsertEvents {
    public void preInsert(SOAttendancePaymentAccessor obj)
                throws InformationalException;

    public void postInsert(SOAttendancePaymentAccessor obj)
                throws InformationalException;
  }
  
  // _________________________________________________________________________
  /**
   * Indicates if attendance is required for payment.
   *
   * @param attendanceRequiredforPayments Indicates if attendance is required
   * for payment.
   */
  public void setAttendanceRequiredforPayments(final boolean attendanceRequiredforPayments);

  // _________________________________________________________________________
  /**
   * Sets the effective date of the attendance payment.
   *
   * @param effectiveDate Effective date of the attendance payment
   */
  public void setEffectiveDate(final Date effectiveDate)
    throws InformationalException;

  // _________________________________________________________________________
  /**
   * Service Offering associated with Attendance Payment.
   */
  public ServiceOffering getServiceOffering();

  // _________________________________________________________________________
  /**
   * Sets the parent objects persistent field ServiceOffering.
   *
   * @param serviceOffering The parent objects persistent field ServiceOffering
   */
  public void setServiceOffering(final ServiceOffering serviceOffering);

}

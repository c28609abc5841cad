package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

/**
 * This interface contains the methods defined by the 'Attendance Based Payment
 * Configuration' (AttendancePaymentFrequency) abstract entity class of the core
 * infrastructure.
 * 
 * An AttendancePaymentFrequency defines the payment frequency of provider
 * attendances
 * 
 * @see norvora.attendance.impl.AttendancePaymentFrequencyAccessor
 */
@ImplementedBy(AttendancePaymentFrequencyImpl.class)
public interface AttendancePaymentFrequency
  extends
    AttendancePaymentFrequencyAccessor,
    Insertable,
    OptimisticLockModifiable,
    LogicallyDeleteable {

  /**
   * Sets the attribute corresponding to the field 'attendanceBasedPaymentFrequency', via the given value.
   * 
   * @param attendanceBasedPaymentFrequency
   *          The value to which the field must be set.
   * 
   */
  public void
    setAttendanceBasedPaymentFrequency(
      String attendanceBasedPaymentFrequency);

  /**
   * Sets the attribute corresponding to the field 'effectiveDate', via the given value.
   * 
   * @param effectiveDate
   *          The value to which the field must be set.
   * @throws InformationalException
   *           Generic Exception Signature
   * 
   */
  public void setEffectiveDate(Date effectiveDate)
    throws InformationalException;

  /**
   * Optional events that can be provided for the getDerivedStatus operation.
   * Pre-events are fired before the main ones are processed and post-events
   * afterwards.
   * 
   */
  public interface AttendancePaymentFrequencyGetDerivedStatusEvents {

    /**
     * Called before the status is derived, with the entity exposed only through its accessor.
     */
    public void preGetDerivedStatus(
      AttendancePaymentFrequencyAccessor obj);

    /**
     * retVal is the derived status, so listeners see the result of the operation.
     */
    public void postGetDerivedStatus(
      AttendancePaymentFrequencyAccessor obj,
      ATTENDANCECONFIGURATIONSTATUSEntry retVal);
  }

  /**
   * Optional events that can be provided for the cancel operation.
   * Pre-events are fired before the main ones are processed and post-events
   * afterwards.
   * 
   */
  public interface AttendancePaymentFrequencyCancelEvents {

    /**
     * versionNo is the value passed to cancel. It is a primitive int here, unlike the Integer in
     * the modify events.
     */
    public void preCancel(AttendancePaymentFrequencyAccessor obj,
      int versionNo)
      throws InformationalException;

    public void postCancel(AttendancePaymentFrequencyAccessor obj,
      int versionNo)
      throws InformationalException;
  }

  /**
   * Optional events that can be provided for the modify operation. Pre-events
   * are fired before the main ones are processed and post-events afterwards.
   * 
   */
  public interface AttendancePaymentFrequencyModifyEvents {

    /**
     * versionNo is a boxed Integer, so listeners must allow for null.
     */
    public void preModify(AttendancePaymentFrequencyAccessor obj,
      Integer versionNo)
      throws InformationalException;

    public void postModify(AttendancePaymentFrequencyAccessor obj,
      Integer versionNo)
      throws InformationalException;
  }

  /**
   * Optional events that can be provided for the insert operation. Pre-events
   * are fired before the main ones are processed and post-events afterwards.
   * 
   */
  public interface AttendancePaymentFrequencyInsertEvents {

    /**
     * Insert hooks receive no version number. Either hook may raise an InformationalException.
     */
    public void preInsert(AttendancePaymentFrequencyAccessor obj)
      throws InformationalException;

    public void postInsert(AttendancePaymentFrequencyAccessor obj)
      throws InformationalException;
  }
}

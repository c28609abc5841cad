package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.ILISTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.intf.InstructionLineItem;
import norvora.core.intf.ProductDelivery;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseAndConcernRoleKey;
import norvora.core.struct.ILIEffectiveDate;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.message.impl.ATTENDANCEPAYMENTFREQUENCYExceptionCreator;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import java.util.Set;

/**
 * 
 * Contains only managed code implementations for business object AttendancePaymentFrequency.
 * 
 */
public class AttendancePaymentFrequencyImpl extends
  SingleTableLogicallyDeleteableEntityImpl<AttendancePaymentFrequencyDtls>
  implements AttendancePaymentFrequency {

  /** The insert event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<AttendancePaymentFrequencyInsertEvents> insertEventDispatcherFactory;

  /** The modify event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<AttendancePaymentFrequencyModifyEvents> modifyEventDispatcherFactory;

  /** The cancel event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<AttendancePaymentFrequencyCancelEvents> cancelEventDispatcherFactory;

  /** The get derived status event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<AttendancePaymentFrequencyGetDerivedStatusEvents> getDerivedStatusEventDispatcherFactory;

  /**
   * The DAO for the attendance payment frequency table
   */
  @Inject
  protected AttendancePaymentFrequencyDAO attendancePaymentFrequencyDAO;

  /**
   * Used to read all providers when checking for payments.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /** Constructor. Instances of this type are managed by the platform. */
  protected AttendancePaymentFrequencyImpl() {
  }

  /**
   * Set Attendance Payment Frequency (attendance based payment frequency).
   */
  @Override
  public void setAttendanceBasedPaymentFrequency(
    final String attendanceBasedPaymentFrequency) {
    getDtls().attendanceBasedPaymentFreq = attendanceBasedPaymentFrequency;
  }

  /**
   * Gets attendance based payment frequency.
   */
  @Override
  public String getAttendanceBasedPaymentFrequency() {
    return getDtls().attendanceBasedPaymentFreq;
  }

  /**
   * Sets the attendance effective date.
   */
  @Override
  public void setEffectiveDate(final Date effectiveDate)
    throws InformationalException {

    // Duplication check on the effective date against all active records
    for (final AttendancePaymentFrequency activeRecord : attendancePaymentFrequencyDAO.getActiveAttendancePaymentFrequencies()) {

      // Except for this record itself, no other record allowed to have
      // same effective date

      if (activeRecord.getID() != getDtls().attendancePaymentFrequencyID
        && effectiveDate.equals(activeRecord.getEffectiveDate())) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            ATTENDANCEPAYMENTFREQUENCYExceptionCreator.ERR_ATTENDANCEPAYMENTFREQUENCY_FV_ACTIVE_RECORD_EXISTS(effectiveDate),
            "b", 0);

        // This throws at the first duplicate found, before the field is assigned. Any validation
        // errors already queued are raised with it. Comparison is by ID, so re-setting this
        // record's own date passes.
        ValidationHelper.failIfErrorsExist();
      }

    }
    // Reached only when no other active record shares the date.
    getDtls().effectiveDate = effectiveDate;
  }

  /**
   * Gets effective date.
   */
  @Override
  public Date getEffectiveDate() {
    return getDtls().effectiveDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus() {

    // Listeners run before the status is computed. The post event then receives the final value.
    getDerivedStatusEventDispatcherFactory.get(
      AttendancePaymentFrequencyGetDerivedStatusEvents.class).preGetDerivedStatus(
      this);

    ATTENDANCECONFIGURATIONSTATUSEntry attendanceConfigurationEntry = ATTENDANCECONFIGURATIONSTATUSEntry.NOT_SPECIFIED;

    // Cancelled is checked first, so a cancelled record is never reported by date. A past
    // effective date gives SUPERSEDED even when no newer record exists. Today gives ACTIVE, and a
    // future date gives INEDIT.
    if (RECORDSTATUSEntry.CANCELLED.getCode().equals(
      getLifecycleState().getCode())) {
      attendanceConfigurationEntry = ATTENDANCECONFIGURATIONSTATUSEntry.CANCELLED;
    } else if (Date.getCurrentDate().after(getEffectiveDate())) {
      attendanceConfigurationEntry = ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED;
    } else if (Date.getCurrentDate().equals(getEffectiveDate())) {
      attendanceConfigurationEntry = ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE;
    } else {
      attendanceConfigurationEntry = ATTENDANCECONFIGURATIONSTATUSEntry.INEDIT;
    }

    getDerivedStatusEventDispatcherFactory.get(
      AttendancePaymentFrequencyGetDerivedStatusEvents.class).postGetDerivedStatus(
      this,
      attendanceConfigurationEntry);

    return attendanceConfigurationEntry;

  }

  /**
   * {@inheritDoc }
   */
  public void crossEntityValidation() {
    // No cross entity validation.
  }

  /**
   * {@inheritDoc }
   */
  public void crossFieldValidation() {
    // No cross field validation.
  }

  /**
   * {@inheritDoc }
   */
  public void mandatoryFieldValidation() {

    // An empty frequency is queued as an error, not thrown. All mandatory errors are collected
    // together.
    if (getAttendanceBasedPaymentFrequency().length() == 0) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ATTENDANCEPAYMENTFREQUENCYExceptionCreator.ERR_ATTENDANCEPAYMENT_FV_ATTENDANCEPAYMENT_MUST_BE_ENTERED(),
          "b", 0);
    }

    // The zero date stands for an effective date that was never entered.
    if (Date.kZeroDate.equals(getEffectiveDate())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ATTENDANCEPAYMENTFREQUENCYExceptionCreator.ERR_ATTENDANCEPAYMENT_FV_EFFECTIVE_DATE_MUST_BE_ENTERED(),
          "b", 0);
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

    super.setNewInstanceDefaults();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {
    // The pre event fires before the payment check, so listeners run even when the insert is then
    // rejected. The post event fires only after a successful insert.
    insertEventDispatcherFactory.get(
      AttendancePaymentFrequencyInsertEvents.class).preInsert(this);

    // Need to check if the payment is existed not-to create the attendance
    // frequency.

    boolean paymentExistInd = false;

    // The check reads every provider and its deliveries, so its cost grows with the provider
    // count.
    paymentExistInd = checkForExistedPayment();

    if (paymentExistInd) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ATTENDANCEPAYMENTFREQUENCYExceptionCreator.ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_CREATE(getEffectiveDate()),
          "b", 0);
      // This call also throws any errors recorded while scanning providers. When no payment was
      // found, those errors stay queued and are not raised here.
      ValidationHelper.failIfErrorsExist();
    }

    // The record is written only when no payment falls after its effective date.
    super.insert();

    insertEventDispatcherFactory.get(
      AttendancePaymentFrequencyInsertEvents.class).postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {
    modifyEventDispatcherFactory.get(AttendancePaymentFrequencyModifyEvents.class).preModify(
      this, versionNo);

    // Need to check if the payment is existed not-to update the attendance
    // frequency.

    boolean paymentExistInd = false;

    paymentExistInd = checkForExistedPayment();

    if (paymentExistInd) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ATTENDANCEPAYMENTFREQUENCYExceptionCreator.ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_UPDATE(getEffectiveDate()),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // The same payment rule as insert applies, so a frequency cannot be changed once payments fall
    // after its date.
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(AttendancePaymentFrequencyModifyEvents.class).postModify(
      this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {
    cancelEventDispatcherFactory.get(
      AttendancePaymentFrequencyCancelEvents.class).preCancel(this, versionNo);

    // Need to check if the payment is existed not-to cancel the attendance
    // frequency.

    boolean paymentExistInd = false;

    paymentExistInd = checkForExistedPayment();

    if (paymentExistInd) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ATTENDANCEPAYMENTFREQUENCYExceptionCreator.ERR_ATTENDANCEPAYMENT_FV_ALREADY_PAYMENT_EXISTS_NOT_TO_CANCEL(getEffectiveDate()),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // Cancelling is blocked by the same payment rule. This keeps the frequency used for existing
    // payments from being removed.
    super.cancel(versionNo);
    cancelEventDispatcherFactory.get(
      AttendancePaymentFrequencyCancelEvents.class).postCancel(this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState() {
    // The lifecycle state is read straight from the stored record status code. getDerivedStatus
    // relies on it to detect cancellation.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /*
   * Checks whether any provider attendance payment is due after the
   * effective date of this attendance payment frequency.
   */
  protected boolean checkForExistedPayment()
    throws InformationalException {

    // Get all providers
    Set<Provider> providers = providerDAO.readAll();

    // Instantiate the productDelivery.
    ProductDelivery attendanceProductDelivery = ProductDeliveryFactory.newInstance();

    boolean paymentExistInd = false;

    for (final Provider provider : providers) {

      try {
        final ProductDeliveryTypeClientIDIn productDeliveryTypeClientIDIn = new ProductDeliveryTypeClientIDIn();

        // populate the product delivery search key
        productDeliveryTypeClientIDIn.recipConcernRoleID = provider.getID();
        // Only provider attendance deliveries are considered. Other product types held by the
        // provider never block a change.
        productDeliveryTypeClientIDIn.productType = PRODUCTTYPE.PROVIDERATTENDANCE;

        // Read the configured attendance payment configuration for service
        // provider based on product type "ProviderAttendance"
        final ProductDeliveryDtlsList productDeliveryDtlsList = attendanceProductDelivery.searchByTypeClientID(productDeliveryTypeClientIDIn);

        // Each product delivery starts its due date at today's system date, so an effective date
        // before today always counts as a payment existing. That holds even when no instruction
        // line items exist, as long as the provider has one PROVIDERATTENDANCE delivery.
        for (final ProductDeliveryDtls productDeliveryDtls : productDeliveryDtlsList.dtls.items()) {

          // create a date variable for comparison purpose
          Date dueDate = TransactionInfo.getSystemDate();

          // create an instruction line item instance
          final InstructionLineItem instructionLineItem = InstructionLineItemFactory.newInstance();

          // populate the CaseAndConcernRoleKey object
          final CaseAndConcernRoleKey caseAndConcernRoleKey = new CaseAndConcernRoleKey();

          caseAndConcernRoleKey.caseID = productDeliveryDtls.caseID;
          // The provider's ID is the concern role key for the items. It must match the recipient
          // used in the delivery search.
          caseAndConcernRoleKey.concernRoleID = provider.getID();
          caseAndConcernRoleKey.statusCode = ILISTATUS.PROCESSED;

          // retrieve the last payment ILI date for the given concern role id +
          // case id
          final ILIEffectiveDate lastPaymentDateForProcessedILIs = instructionLineItem.readLastPaymentDate(caseAndConcernRoleKey);

          // The same key is reused with only the status changed. The second read therefore covers
          // the same case and provider, but for unprocessed items.
          caseAndConcernRoleKey.statusCode = ILISTATUS.UNPROCESSED;

          // retrieve the last payment ILI date for the given concern role id +
          // case id
          final ILIEffectiveDate lastPaymentDateForUnProcessedILIs = instructionLineItem.readLastPaymentDate(caseAndConcernRoleKey);

          // compare the processed ILI's date with dueDate. If dueDate is
          // before the ILI date then the ILI date is stored in dueDate.
          if (!lastPaymentDateForProcessedILIs.effectiveDate.isZero()
            && dueDate.before(lastPaymentDateForProcessedILIs.effectiveDate)) {
            // A zero effective date means no item with that status was found. It is skipped so the
            // due date never moves to an empty value.
            dueDate = lastPaymentDateForProcessedILIs.effectiveDate;
          }

          // compare the unprocessed ILI's date with dueDate. If dueDate is
          // before the ILI date then the ILI date is stored in dueDate.
          if (!lastPaymentDateForUnProcessedILIs.effectiveDate.isZero()
            && dueDate.before(lastPaymentDateForUnProcessedILIs.effectiveDate)) {
            dueDate = lastPaymentDateForUnProcessedILIs.effectiveDate;
          }

          // now check the payment date with the effective date of the
          // attendance payment.

          if (dueDate.after(getEffectiveDate())) {
            paymentExistInd = true;
            // This break leaves only the inner delivery loop. The outer loop still queries every
            // remaining provider, and the result stays true.
            break;
          }

        }
      } catch (final AppException ae) {
        // A failing read for one provider is recorded as a validation error rather than thrown,
        // and the scan moves on. The method can then return false with errors pending. Those
        // errors surface only at a later failIfErrorsExist call.
        ValidationHelper.addValidationError(ae);
      }
    }

    return paymentExistInd;

  }

}

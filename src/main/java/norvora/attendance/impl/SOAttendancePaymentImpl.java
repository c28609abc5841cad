/*
 * Persists a dated attendance-payment setting for a service offering and blocks changes once
 * payments have already gone past its effective date. Each insert, modify and cancel first
 * publishes a pre event, then calls checkForExistedPayment. That method walks the offering's
 * payment information, each provider's attendance product deliveries and their instruction line
 * items to find the latest payment date. If that date is after this record's effective date, the
 * change fails before the base class writes anything, and the post event follows only on success.
 * setEffectiveDate rejects a date already used by another normal record of the same offering, and
 * getDerivedStatus compares the effective date with today.
 */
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
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.PaymentInformation;
import norvora.message.impl.SOATTENDANCEPAYMENTExceptionCreator;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Implementation of the SOAttendancePayment entity.
 */
public class SOAttendancePaymentImpl
  extends
    SingleTableLogicallyDeleteableEntityImpl<SOAttendancePaymentDtls>
  implements SOAttendancePayment {

  /**
   * Dispatchers for the pre and post events raised around insert, modify, cancel and status
   * derivation; each method fetches its dispatcher by interface class on every call.
   */
  @Inject
  protected EventDispatcherFactory<SOAttendancePaymentInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<SOAttendancePaymentModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<SOAttendancePaymentCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<SOAttendancePaymentGetDerivedStatusEvents> getDerivedStatusEventDispatcherFactory;

  /**
   * Turns the stored service offering ID into an entity, both for the getter and for the payment
   * check.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Used by setEffectiveDate to find the other records of the same offering.
   */
  @Inject
  protected SOAttendancePaymentDAO soAttendancePaymentDAO;

  /**
   * Used by crossEntityValidation to find the attendance configuration for the offering on the
   * effective date.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  /**
   * Supplies the payment information that checkForExistedPayment scans.
   */
  @Inject
  protected FinancialAPI financialAPI;

  /**
   * Protected constructor to ensure object is created with DAO
   */
  protected SOAttendancePaymentImpl() {

    // nothing to do...
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Long getID() {

    return this.getDtls().soAttendancePaymentID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getEffectiveDate() {

    return this.getDtls().effectiveDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {

    final long id = this.getDtls().serviceOfferingID;

    // An ID of zero means no offering is set, so null is returned without a DAO lookup.
    return id == 0 ? null : serviceOfferingDAO.get(id);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setEffectiveDate(final Date effectiveDate)
    throws InformationalException {

    // Searches by the offering currently held in the details, so the offering should be set before
    // the date for this check to see the right records.
    for (final SOAttendancePayment soAttendancePayment : soAttendancePaymentDAO
        .searchByServiceOffering(getServiceOffering())) {
      // A clash needs a different record ID, the same date and a NORMAL lifecycle state; cancelled
      // records and this record itself never block the date.
      if (!soAttendancePayment.getID()
          .equals(getDtls().soAttendancePaymentID)
          && effectiveDate.equals(soAttendancePayment.getEffectiveDate())
          && RECORDSTATUSEntry.NORMAL
              .equals(soAttendancePayment.getLifecycleState())) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SOATTENDANCEPAYMENTExceptionCreator
              .ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_HAVE_ACTIVE_RECORDS_WITH_SAME_DATE(
                effectiveDate),
            "b", 0);
        // Fails at once on the first clash, so the details keep their old date when the error is
        // thrown.
        ValidationHelper.failIfErrorsExist();

      }
    }
    // Reached only when no normal record of the same offering uses the date.
    this.getDtls().effectiveDate = effectiveDate;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {

    this.getDtls().serviceOfferingID = serviceOffering.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus() {

    // Subscribers are notified before the status is computed.
    getDerivedStatusEventDispatcherFactory.get(
      SOAttendancePaymentGetDerivedStatusEvents.class).preGetDerivedStatus(
      this);

    ATTENDANCECONFIGURATIONSTATUSEntry derivedStatus =
      ATTENDANCECONFIGURATIONSTATUSEntry.NOT_SPECIFIED;
    // Cancellation wins over any date comparison; otherwise the effective date is compared with
    // today, so a date before today gives SUPERSEDED, today gives ACTIVE and a later date gives
    // INEDIT.
    if (RECORDSTATUSEntry.CANCELLED.getCode()
      .equals(this.getLifecycleState().getCode())) {
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.CANCELLED;
    } else if (Date.getCurrentDate().after(getEffectiveDate())) {
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED;
    } else if (Date.getCurrentDate().equals(getEffectiveDate())) {
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE;
    } else {
      derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.INEDIT;
    }

    // Subscribers receive the final status, but the value returned is the local one computed
    // above.
    getDerivedStatusEventDispatcherFactory.get(
      SOAttendancePaymentGetDerivedStatusEvents.class).postGetDerivedStauts(
      this, derivedStatus);
    return derivedStatus;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossEntityValidation() {

    // Only records that require attendance for payment need attendance tracking switched on in the
    // configuration for the same offering and effective date; if no configuration is found nothing
    // is reported.
    if (getDtls().attendanceReqForPaymentInd) {
      final SOAttendanceConfiguration soAttendanceConfiguration =
        soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
          getServiceOffering(), this.getDtls().effectiveDate);

      if (null != soAttendanceConfiguration
        && !soAttendanceConfiguration.isAttendanceTrackingEnabled()) {
        // The error is only added to the validation list here; this method does not call
        // failIfErrorsExist itself.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SOATTENDANCEPAYMENTExceptionCreator
              .ERR_SOATTENDANCEPAYMENT_XFV_ATTENDANCE_TRACKING_ENABLED_CANNOT_BE_NO(
                getEffectiveDate()),
            "b", 0);
      }

    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossFieldValidation() {

    // nothing to do...
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void mandatoryFieldValidation() {

    // A zero date counts as not entered.
    if (getEffectiveDate().isZero()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SOATTENDANCEPAYMENTExceptionCreator
            .ERR_SOATTENDANCEPAYMENT_FV_EFFECTIVE_DATE_MUST_BE_ENTERED(),
          "b", 0);
    }

  }

  @Override
  public boolean isAttendanceRequiredforPayments() {

    return getDtls().attendanceReqForPaymentInd;

  }

  @Override
  public void setAttendanceRequiredforPayments(
    final boolean attendanceRequiredforPayments) {

    getDtls().attendanceReqForPaymentInd = attendanceRequiredforPayments;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // The pre event fires before the payment check, so subscribers run even when the insert is
    // then rejected.
    insertEventDispatcherFactory.get(SOAttendancePaymentInsertEvents.class)
      .preInsert(this);

    boolean paymentExistInd = false;

    paymentExistInd = checkForExistedPayment();

    if (paymentExistInd) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SOATTENDANCEPAYMENTExceptionCreator
            .ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_CREATE_PAYMENT_HAS_BEEN_MADE(
              getEffectiveDate()),
          "b", 0);
      // Throws before super.insert, so nothing is written and postInsert is not raised.
      ValidationHelper.failIfErrorsExist();
    }

    super.insert();

    insertEventDispatcherFactory.get(SOAttendancePaymentInsertEvents.class)
      .postInsert(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(SOAttendancePaymentModifyEvents.class)
      .preModify(this, versionNo);

    boolean paymentExistInd = false;

    paymentExistInd = checkForExistedPayment();

    if (paymentExistInd) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SOATTENDANCEPAYMENTExceptionCreator
            .ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_UPDATE_PAYMENT_HAS_BEEN_MADE(
              getEffectiveDate()),
          "b", 0);
      // Same guard as insert with the update message; versionNo reaches super.modify only when no
      // later payment exists.
      ValidationHelper.failIfErrorsExist();
    }

    super.modify(versionNo);

    modifyEventDispatcherFactory.get(SOAttendancePaymentModifyEvents.class)
      .postModify(this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(SOAttendancePaymentCancelEvents.class)
      .preCancel(this, versionNo);

    boolean paymentExistInd = false;

    paymentExistInd = checkForExistedPayment();

    if (paymentExistInd) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SOATTENDANCEPAYMENTExceptionCreator
            .ERR_SOATTENDANCEPAYMENT_XRV_CANNOT_DELETE_PAYMENT_HAS_BEEN_MADE(
              getEffectiveDate()),
          "b", 0);
      // Blocks the logical delete the same way, so the record keeps its status when a later
      // payment exists.
      ValidationHelper.failIfErrorsExist();
    }

    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(SOAttendancePaymentCancelEvents.class)
      .postCancel(this, versionNo);

  }

  @Override
  public void setNewInstanceDefaults() {

    // Adds no defaults beyond those of the base class.
    super.setNewInstanceDefaults();

  }

  @Override
  public RECORDSTATUSEntry getLifecycleState() {

    // Maps the stored record status code to its code-table entry; getDerivedStatus and
    // setEffectiveDate both rely on this.
    return RECORDSTATUSEntry.get(this.getDtls().recordStatus);

  }

  /* check if there is any payment has been made for the new effective date. */
  protected boolean checkForExistedPayment() throws InformationalException {

    boolean paymentExistInd = false;
    final long caseID = 0;
    // One product delivery instance is reused for every provider search.
    final ProductDelivery attendanceProductDelivery =
      ProductDeliveryFactory.newInstance();
    final ServiceOffering serviceOffering = serviceOfferingDAO
      .get(this.getDtls().serviceOfferingID);

    try {
      for (final PaymentInformation paymentInformation : financialAPI
        .retrievePaymentInformation(caseID, caseID, serviceOffering)) {
        // For each payment's provider, the search finds that provider's deliveries of product type
        // PROVIDERATTENDANCE.
        final ProductDeliveryTypeClientIDIn productDeliveryTypeClientIDIn =
          new ProductDeliveryTypeClientIDIn();
        productDeliveryTypeClientIDIn.recipConcernRoleID =
          paymentInformation.getProviderID();

        productDeliveryTypeClientIDIn.productType =
          PRODUCTTYPE.PROVIDERATTENDANCE;

        final ProductDeliveryDtlsList productDeliveryDtlsList =
          attendanceProductDelivery
            .searchByTypeClientID(productDeliveryTypeClientIDIn);

        for (final ProductDeliveryDtls productDeliveryDtls : productDeliveryDtlsList.dtls
          .items()) {

          // The due date starts at the system date and can only move later, so any effective date
          // before the system date is reported as paid whenever at least one delivery is found.
          Date dueDate = TransactionInfo.getSystemDate();
          final InstructionLineItem instructionLineItem =
            InstructionLineItemFactory.newInstance();
          final CaseAndConcernRoleKey caseAndConcernRoleKey =
            new CaseAndConcernRoleKey();

          caseAndConcernRoleKey.caseID = productDeliveryDtls.caseID;
          caseAndConcernRoleKey.concernRoleID =
            paymentInformation.getProviderID();

          // The same key is read twice, first for processed and then for unprocessed line items,
          // with only statusCode changed between the reads.
          caseAndConcernRoleKey.statusCode = ILISTATUS.PROCESSED;

          final ILIEffectiveDate lastPaymentDateForProcessedILIs =
            instructionLineItem.readLastPaymentDate(caseAndConcernRoleKey);

          caseAndConcernRoleKey.statusCode = ILISTATUS.UNPROCESSED;

          final ILIEffectiveDate lastPaymentDateForUnProcessedILIs =
            instructionLineItem.readLastPaymentDate(caseAndConcernRoleKey);

          // A zero date means no line item of that status was found and is ignored; otherwise a
          // later date replaces the due date. Example: system date day 1, last processed payment
          // day 10, no unprocessed items, effective date day 5; the due date becomes day 10, which
          // is after day 5, so the flag is set.
          if (!lastPaymentDateForProcessedILIs.effectiveDate.isZero()
            && dueDate.before(lastPaymentDateForProcessedILIs.effectiveDate))
            dueDate = lastPaymentDateForProcessedILIs.effectiveDate;

          if (!lastPaymentDateForUnProcessedILIs.effectiveDate.isZero()
            && dueDate.before(lastPaymentDateForUnProcessedILIs.effectiveDate))
            dueDate = lastPaymentDateForUnProcessedILIs.effectiveDate;

          if (dueDate.after(getEffectiveDate())) {
            paymentExistInd = true;
            // Leaves only the inner loop over deliveries; the outer loop goes on, but the flag
            // stays true.
            break;
          }

        }
      }
    } catch (final AppException ae) {
      // An AppException is added as a validation error rather than thrown, and the flag found so
      // far is returned.
      ValidationHelper.addValidationError(ae);
    }

    return paymentExistInd;
  }

}

/*
 * Implements a roster generation frequency record: field access, validation, a status derived from
 * the other stored records, and insert, modify and cancel, each wrapped by pre and post events
 * from the injected dispatcher factories. getDerivedStatus compares this record's stored effective
 * date with today and with every record read through the DAO. modify and cancel use that status to
 * refuse SUPERSEDED and ACTIVE records. setEffectiveDate checks the new date against today and
 * against the NORMAL records from the same DAO before storing it. Validation errors go to the
 * shared validation manager, followed by a failIfErrorsExist call.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.message.impl.ROSTERGENERATIONFREQUENCYExceptionCreator;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;

import java.util.List;

/**
 * Entity implementation for the local RosterGenerationFrequency interface.
 */
public class RosterGenerationFrequencyImpl extends
  SingleTableLogicallyDeleteableEntityImpl<RosterGenerationFrequencyDtls>
  implements
    RosterGenerationFrequency {

  /**
   * Event dispatcher factories for the insert, modify and cancel events
   */
  @Inject
  protected EventDispatcherFactory<RosterGenerationFrequencyInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterGenerationFrequencyModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterGenerationFrequencyCancelEvents> cancelEventDispatcherFactory;

  /**
   * Supplies the NORMAL records for the effective-date clash check and the full record list for
   * getDerivedStatus.
   */
  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  /**
   * Protected constructor used by Guice
   */
  protected RosterGenerationFrequencyImpl() {

  }

  public void crossEntityValidation() {

  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // preModify fires before the status checks, so listeners run even when the change is then
    // refused.
    modifyEventDispatcherFactory.get(RosterGenerationFrequencyModifyEvents.class)
      .preModify(this, versionNo);

    // Each getDerivedStatus call reads every record through the DAO, and modify makes two such
    // calls.
    if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED
      .equals(getDerivedStatus())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_SUPERSEDED_CANNOT_BE_MODIFIED(),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    // Together with the check above, this queues an error for SUPERSEDED and ACTIVE records, and
    // each error is followed by failIfErrorsExist before super.modify.
    if (ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.equals(getDerivedStatus())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_LIVE_CANNOT_BE_MODIFIED(),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    super.modify(versionNo);

    // postModify runs only after super.modify returns.
    modifyEventDispatcherFactory.get(RosterGenerationFrequencyModifyEvents.class)
      .postModify(this, versionNo);
  }

  public void mandatoryFieldValidation() {

    // length() is called directly, so the frequency must be non-null. An empty string queues an
    // error, but this method does not call failIfErrorsExist itself.
    if (getFrequency().length() == 0) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_FV_ROSTER_GENERATION_FREQUENCY_MUST_BE_ENTERED(),
          "b",
          0);
    }
  }

  public void crossFieldValidation() {

  }

  @Override
  public void setNewInstanceDefaults() {

    super.setNewInstanceDefaults();
  }

  @Override
  public Date getEffectiveDate() {

    return getDtls().effectiveDate;
  }

  @Override
  public String getFrequency() {

    return getDtls().frequency;
  }

  @Override
  public void setEffectiveDate(Date effectiveDate)
    throws InformationalException {

    // The checks run in order: zero date, date before today, then a clash with another NORMAL
    // record. The field is written only after all three.
    if (Date.kZeroDate.equals(effectiveDate)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_FV_EFFECTIVE_DATE_MUST_BE_ENTERED(),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    // Date.after is strict, so an effective date equal to today is not refused here.
    if (Date.getCurrentDate().after(effectiveDate)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_XRV_EFFECTIVEDATE_MUST_BE_AFTER_TODAY(
            effectiveDate),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    for (final RosterGenerationFrequency rosterGenerationFrequency : rosterGenerationFrequencyDAO
      .getActiveRosterGeneartionFrequencies()) {
      // The record is skipped by its own ID, so giving it the date it already holds does not clash
      // with itself. Non-NORMAL records are not in this list, so they never clash.
      if (rosterGenerationFrequency.getID() != getDtls().rosterGenerationFrequencyID
        && effectiveDate.equals(rosterGenerationFrequency.getEffectiveDate())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_ACTIVE_RECORD_ALREADY_EXISTS(
              effectiveDate),
            "b",
            0);
        ValidationHelper.failIfErrorsExist();
      }
    }
    getDtls().effectiveDate = effectiveDate;
  }

  @Override
  public void setFrequency(String frequency) {

    getDtls().frequency = frequency;
  }

  @Override
  public Long getID() {

    return getDtls().rosterGenerationFrequencyID;
  }

  /**
   * It starts as NOT_SPECIFIED and keeps that value only when the DAO returns no records, because
   * each loop pass leaves it ACTIVE, INEDIT, SUPERSEDED or CANCELLED.
   */
  @Override
  public ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus() {

    ATTENDANCECONFIGURATIONSTATUSEntry derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.NOT_SPECIFIED;
    // All records are read, CANCELLED ones included, so a cancelled later record can still make
    // this one SUPERSEDED.
    final List<RosterGenerationFrequency> rosterGenerationFrequencyList = rosterGenerationFrequencyDAO
      .getRosterGeneartionFrequencies();

    for (final RosterGenerationFrequency rosterGenerationFrequency : rosterGenerationFrequencyList) {

      if (rosterGenerationFrequency.getID() != getID()) {

        // Uses the originally loaded effective date, so an unsaved setEffectiveDate does not
        // change the status. A record whose original date is still in the future becomes INEDIT as
        // soon as any other record is seen.
        if (Date.getCurrentDate()
          .before(getRowManager().getOriginalDtls().effectiveDate)) {
          derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.INEDIT;
        } else {
          // Example: today is day 15, this record's original date is day 10 and another record's
          // is day 12. Today is not before 12 and 10 is before 12, so the status is SUPERSEDED;
          // with the other record on day 20, neither branch fires and the status ends ACTIVE.
          if (!Date.getCurrentDate().before(rosterGenerationFrequency.getEffectiveDate())
            && getRowManager().getOriginalDtls().effectiveDate
              .before(rosterGenerationFrequency.getEffectiveDate())) {
            derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED;
          }
        }
      }

      // Once INEDIT or SUPERSEDED is reached, it is kept for the remaining passes; otherwise each
      // pass sets ACTIVE.
      if (!ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.equals(derivedStatus) && !ATTENDANCECONFIGURATIONSTATUSEntry.INEDIT.equals(derivedStatus)) {
        derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE;
      }
      // Checked on every pass after the ACTIVE step, so a cancelled record ends CANCELLED whenever
      // at least one record exists.
      if ( RECORDSTATUSEntry.CANCELLED.equals(getLifecycleState()) ) {
        derivedStatus = ATTENDANCECONFIGURATIONSTATUSEntry.CANCELLED;
      }
    }

    return derivedStatus;
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    // As in modify, preCancel fires before any check.
    cancelEventDispatcherFactory.get(RosterGenerationFrequencyCancelEvents.class)
      .preCancel(this, versionNo);

    // The stored record status code is tested first, before the derived status is computed.
    if (RECORDSTATUS.CANCELLED.equals(getDtls().recordStatus)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_FV_RECORD_ALREADY_CANCELLED(),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED
      .equals(getDerivedStatus())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_SUPERSEDED_CANNOT_BE_DELETED(),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    // This check has no failIfErrorsExist of its own; the call just before super.cancel covers it.
    if (ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.equals(getDerivedStatus())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_LIVE_CANNOT_BE_DELETED(),
          "b",
          0);
    }

    ValidationHelper.failIfErrorsExist();
    super.cancel(versionNo);

    // postCancel runs only after super.cancel returns.
    cancelEventDispatcherFactory.get(RosterGenerationFrequencyCancelEvents.class)
      .postCancel(this, versionNo);

  }

  @Override
  public void insert() throws InformationalException {

    // preInsert and postInsert bracket super.insert in the same way as the modify and cancel
    // events.
    insertEventDispatcherFactory.get(RosterGenerationFrequencyInsertEvents.class)
      .preInsert(this);

    super.insert();

    insertEventDispatcherFactory.get(RosterGenerationFrequencyInsertEvents.class)
      .postInsert(this);
  }

}

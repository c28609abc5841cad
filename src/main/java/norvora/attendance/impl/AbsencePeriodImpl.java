/*
 * Represents one absence period recorded against a roster line item, with every getter and setter
 * reading or writing the single shared absenceDtls struct. Callers fill the fields with the
 * setters, then call insert, modify or cancel. Each of those runs the pre-event handlers, adds
 * validation errors against the provider roster line items and other absence periods that share
 * the same rosterLineItemID, and raises them together. Only then does it write through the core
 * entity and append a history row from the same struct, with the post-event handlers running last.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.fact.AbsencePeriodFactory;
import norvora.core.sl.entity.fact.AbsencePeriodHistoryFactory;
import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.core.sl.entity.struct.AbsencePeriodKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.Set;

/**
 * Implementation class.
 */
public class AbsencePeriodImpl implements AbsencePeriod {

  /** Event Dispatcher Factory */
  @Inject
  protected EventDispatcherFactory<AbsencePeriodInsertEvents> insertEventDispatcherFactory;

  /** Event Dispatcher Factory */
  @Inject
  protected EventDispatcherFactory<AbsencePeriodModifyEvents> modifyEventDispatcherFactory;

  /** Event Dispatcher Factory */
  @Inject
  protected EventDispatcherFactory<AbsencePeriodCancelEvents> cancelEventDispatcherFactory;

  /** personDAO */
  @Inject
  protected PersonDAO personDAO;

  /** providerRosterLineItemDAO */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Used only by validateAbsenceReason to load the other absence periods on the same roster line
   * item.
   */
  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  /** The details entity members of the entity */
  protected AbsencePeriodDtls absenceDtls = new AbsencePeriodDtls();

  /** prliSALILinkDAO */
  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  /** Constructor */
  protected AbsencePeriodImpl() {

    // Fills the @Inject fields when an instance is built with plain new, as newInstance does;
    // without this call the DAOs and dispatcher factories stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AbsencePeriodDtls getDtls() {

    return absenceDtls;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Person getClient() {

    // A concernRoleID of 0 means no client is set, so this returns null without a lookup.
    return getDtls().concernRoleID == 0 ? null
      : personDAO.get(Long.valueOf(getDtls().concernRoleID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getAbsenceDate() {

    return getDtls().absenceDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ATTENDANCEABSENCEREASONEntry getAbsenceReason() {

    // Turns the stored code back into its code table entry.
    return ATTENDANCEABSENCEREASONEntry.get(getDtls().absenceReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getUnitsUnattended() {

    return getDtls().unitsUnattended;
  }

  /**
   * Gets the absence period ID.
   *
   * @return the absence period ID
   */
  public long getID() {

    return getDtls().absencePeriodID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRosterLineItem(long rosterLineItemID) {

    getDtls().rosterLineItemID = rosterLineItemID;
  }

  /**
   * Returns the raw roster line item ID, which insert, cancel and validateAbsenceReason use as the
   * search key for both DAOs.
   */
  @Override
  public long getRosterLineItem() {

    return getDtls().rosterLineItemID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClient(long clinetID) {

    getDtls().concernRoleID = clinetID;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAbsenceDate(Date absenceDate) {

    getDtls().absenceDate = absenceDate;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAbsenceReason(ATTENDANCEABSENCEREASONEntry absenceReason) {

    // Only the code is stored, so a null reason throws NullPointerException here.
    getDtls().absenceReason = absenceReason.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsUnattended(short unitsUnattended) {

    getDtls().unitsUnattended = unitsUnattended;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setStatus(RECORDSTATUSEntry status) {

    getDtls().recordStatus = status.getCode();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCreationDate() {

    return getDtls().creationDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isCreatedBySystem() {

    return getDtls().createdBySystem;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getPeriodStartDate() {

    return getDtls().periodStartDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getPeriodEndDate() {

    return getDtls().periodEndDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreationDate(Date creationDate) {

    getDtls().creationDate = creationDate;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AbsencePeriod newInstance() {

    // Gives a new instance with its own empty details struct, sharing no state with this one.
    AbsencePeriod absencePeriod = new AbsencePeriodImpl();

    return absencePeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws AppException,
    InformationalException {

    /** Start of PreInsert Event Handlers */
    insertEventDispatcherFactory.get(AbsencePeriodInsertEvents.class)
      .preInsert(this);

    // The core entity object does the actual database write later in this method.
    norvora.core.sl.entity.intf.AbsencePeriod absencePeriod = norvora.core.sl.entity.fact.AbsencePeriodFactory
      .newInstance();

    Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO
      .searchByRosterLineItemID(getRosterLineItem());

    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

      // Any lifecycle state other than OPEN adds an error, because absences may only be added to
      // open line items. The loop keeps going so that every error is collected.
      if (!((PRLIStatusEntry) providerRosterLineItem.getLifecycleState())
        .equals(PRLIStatusEntry.OPEN)) {


        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_CANNOT_BE_ADDED(),
            "b",
            0);


      }
      if (0 != providerRosterLineItem.getExpectedUnits().shortValue()
        && providerRosterLineItem.getAutoGeneratedInd()
        && providerRosterLineItem.getUnitsDelivered().shortValue() >= providerRosterLineItem
          .getExpectedUnits().shortValue()) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED(
                providerRosterLineItem.getUnitsDelivered(),
                providerRosterLineItem.getExpectedUnits()),
            "b",
            0);
      }
      // A zero absence date is an undated absence, so the date-range checks apply only when a date
      // is set.
      if (!getAbsenceDate().isZero()) {

        if (getAbsenceDate()
          .before(providerRosterLineItem.getServiceDateFrom())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              ROSTERExceptionCreator
                .ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_DATE_MUST_BE_ON_OR_AFTER_SERVICE_FROM_DATE_OF_ROSTER_LINE_ITEM(
                  getAbsenceDate(),
                  providerRosterLineItem.getServiceDateFrom()),
              "b",
              0);

        }
      }

      if (!getAbsenceDate().isZero()) {

        // Together with the check above, this keeps a dated absence inside the line item's service
        // from/to range, with both ends inclusive.
        if (getAbsenceDate().after(providerRosterLineItem.getServiceDateTo())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              ROSTERExceptionCreator
                .ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE_OF_ROSTER_LINE_ITEM(
                  getAbsenceDate(),
                  providerRosterLineItem.getServiceDateTo()),
              "b",
              0);

        }
      }
    }

    // Duplicate-reason errors are added to those from the loop, so one raise reports them all.
    // Nothing has been written yet.
    validateAbsenceReason();
    // Fail if validation results exist
    ValidationHelper.failIfErrorsExist();

    // Insert always marks the record as system-created and stamps it with today's date, whatever
    // was set before.
    getDtls().createdBySystem = true;

    getDtls().creationDate = norvora.util.type.Date.getCurrentDate();

    // Copies the service period from the line items into the record. With several items, the last
    // one in iteration order wins. With none, the period dates keep whatever the struct already
    // held.
    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      getDtls().periodStartDate = providerRosterLineItem
        .getServiceDateFrom();
      getDtls().periodEndDate = providerRosterLineItem.getServiceDateTo();
    }

    // If the absence Date is set for future the date and the config item is
    // set to false, throw a validation error
    final boolean futureDatedRosterAllowed = "true"
      .equalsIgnoreCase(Configuration
        .getProperty("norvora.financial.FutureDatedRostersEnabled"));

    // Future absence dates are refused unless the property is exactly "true", ignoring case. A
    // missing property gives false, because equalsIgnoreCase(null) returns false.
    if (!futureDatedRosterAllowed && getDtls().absenceDate
      .after(norvora.util.type.Date.getCurrentDate())) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ABSENCEPERIOD_XRV_ABSENCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY(),
          "b",
          1);


      ValidationHelper.failIfErrorsExist();

    } else {

      // The record is only written on this branch, that is, when future dates are allowed or the
      // date is not after today.
      absencePeriod.insert(getDtls());
    }
    // The history row copies the details as they stand after the write, including the system-set
    // creation and period dates.
    insertHistory();

    /** Start of PostInsert Event Handlers */
    insertEventDispatcherFactory.get(AbsencePeriodInsertEvents.class)
      .postInsert(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify() throws AppException,
    InformationalException {

    /** Start of PreModify Event Handlers */
    modifyEventDispatcherFactory.get(AbsencePeriodModifyEvents.class)
      .preModify(this);

    norvora.core.sl.entity.intf.AbsencePeriod absencePeriod = norvora.core.sl.entity.fact.AbsencePeriodFactory
      .newInstance();

    // The key comes from the ID in the details, so setID must have been called before modify.
    AbsencePeriodKey absencePeriodKey = new AbsencePeriodKey();
    absencePeriodKey.absencePeriodID = getID();

    // Errors added here are raised in this method before the record is modified.
    validateAbsenceReason();
    ValidationHelper.failIfErrorsExist();

    // Writes the whole absenceDtls struct, so every field set on this object is persisted, not
    // only the changed ones.
    absencePeriod.modify(absencePeriodKey, absenceDtls);
    insertHistory();

    /** Start of PostModify Event Handlers */
    modifyEventDispatcherFactory.get(AbsencePeriodModifyEvents.class)
      .postModify(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo) throws AppException,
    InformationalException {

    /** Start of PreCancel Event Handlers */
    cancelEventDispatcherFactory.get(AbsencePeriodCancelEvents.class)
      .preCancel(this, versionNo);

    norvora.core.sl.entity.intf.AbsencePeriod absencePeriodObj = norvora.core.sl.entity.fact.AbsencePeriodFactory
      .newInstance();

    AbsencePeriodKey absencePeriodKey = new AbsencePeriodKey();
    absencePeriodKey.absencePeriodID = getID();

    absenceDtls = getDtls();

    Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO
      .searchByRosterLineItemID(getRosterLineItem());

    // Unlike insert, cancel only checks that each line item is OPEN; there are no unit or date
    // checks.
    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

      if (!((PRLIStatusEntry) providerRosterLineItem.getLifecycleState())
        .equals(PRLIStatusEntry.OPEN)) {


        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_CANNOT_BE_DELETED(),
            "b",
            0);


      }
    }

    ValidationHelper.failIfErrorsExist();

    // Cancelling is a status change to CANCELLED written through modify, with the caller's version
    // number, and not a row delete.
    absenceDtls.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    absenceDtls.versionNo = versionNo;
    absencePeriodObj.modify(absencePeriodKey, absenceDtls);
    // The history row records the CANCELLED status.
    insertHistory();

    /** Start of PostCancel Event Handlers */
    cancelEventDispatcherFactory.get(AbsencePeriodCancelEvents.class)
      .postCancel(this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setVersionNo(int versionNo) {

    getDtls().versionNo = versionNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setID(long id) {

    getDtls().absencePeriodID = id;
  }

  /**
   * Insert a record in AbsencePeriodHistory
   * 
   * @throws AppException
   * @throws InformationalException
   */
  protected void insertHistory() throws AppException,
    InformationalException {

    // Builds one history row from the current details, stamped with the current date-time and the
    // program user. Insert, modify and cancel each call it once after their write.
    norvora.core.sl.entity.intf.AbsencePeriodHistory absencePeriodHistoryObj = norvora.core.sl.entity.fact.AbsencePeriodHistoryFactory
      .newInstance();
    AbsencePeriodHistoryDtls absencePeriodHistoryDtls = new AbsencePeriodHistoryDtls();

    absencePeriodHistoryDtls.dateTimeChanged = DateTime.getCurrentDateTime();
    absencePeriodHistoryDtls.absenceDate = getDtls().absenceDate;
    absencePeriodHistoryDtls.absenceReason = getDtls().absenceReason;
    absencePeriodHistoryDtls.absencePeriodID = getID();
    absencePeriodHistoryDtls.createdBySystem = getDtls().createdBySystem;
    absencePeriodHistoryDtls.creationDate = getDtls().creationDate;
    absencePeriodHistoryDtls.periodStartDate = getDtls().periodStartDate;
    absencePeriodHistoryDtls.periodEndDate = getDtls().periodEndDate;
    absencePeriodHistoryDtls.unitsUnattended = getDtls().unitsUnattended;
    absencePeriodHistoryDtls.recordStatus = getDtls().recordStatus;
    absencePeriodHistoryDtls.userName = TransactionInfo.getProgramUser();
    absencePeriodHistoryObj.insert(absencePeriodHistoryDtls);

  }

  /**
   * Validates that the same absence reason is not already recorded on the
   * roster line item, either without a date or for the same date.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateAbsenceReason() throws AppException,
    InformationalException {

    // All absence periods on the same roster line item are loaded, whatever their status.
    Set<AbsencePeriod> absencePeriods = absencePeriodDAO
      .searchByRosterLineItemID(getRosterLineItem());

    for (AbsencePeriod absencePeriod : absencePeriods) {

      // Only NORMAL records count, so a cancelled absence never blocks re-adding the same reason.
      if (RECORDSTATUSEntry.NORMAL.equals(absencePeriod.getStatus())) {

        // Skips the record with this object's own ID, so modify does not clash with the row being
        // modified.
        if (absencePeriod.getDtls().absencePeriodID != getDtls().absencePeriodID) {

          // Two undated absences with the same reason are duplicates. If both are undated with
          // different reasons, the else-if below compares equal zero dates but the reasons differ,
          // so no error is added.
          if (absencePeriod.getAbsenceDate().isZero()
            && getAbsenceDate().isZero() && absencePeriod.getAbsenceReason()
              .getCode().equals(getAbsenceReason().getCode())) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                ROSTERExceptionCreator
                  .ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT(
                    getAbsenceReason().getCodeTableItemIdentifier()),
                "b",
                1);

          } else if (absencePeriod.getAbsenceDate().equals(getAbsenceDate())
            && absencePeriod.getAbsenceReason().getCode()
              .equals(getAbsenceReason().getCode())) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                ROSTERExceptionCreator
                  .ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT_FOR_DATE(
                    getAbsenceReason().getCodeTableItemIdentifier(),
                    getAbsenceDate()),
                "b",
                1);

          }
        }
      }
    }

  }
}

/*
 * Stores a place limit: how many places a provider offering can deliver at once over a date range,
 * optionally tied to a contract version. Setters write into the details record first and then
 * report problems to the validation manager instead of throwing. The limit's type comes from the
 * linked contract version's status, and that type controls which overlap checks and lifecycle
 * changes are allowed. Insert, modify and cancel each run a pre event, a provider security check,
 * the contract checks, the inherited operation and a post event, in that order, while remove only
 * wraps the inherited operation in events.
 */
package norvora.providerservice.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.contracts.impl.UtilizationContract;
import norvora.contracts.impl.UtilizationContractDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.message.impl.CPMCOMMONMESSAGESExceptionCreator;
import norvora.message.impl.PROVIDERExceptionCreator;
import norvora.message.impl.PROVIDEROFFERINGPLACELIMITExceptionCreator;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages persistent information about the number of occurrences that can be
 * delivered of a Provider offering at the same time.
 * 
 * PlaceLimit can have 3 major type, based on which and contain a set of basic
 * rules.
 * <p>
 * These types are as follows:
 * <ul>
 * <li>NONCONTRACT placelimit - allowed a manual maintenance.</li>
 * <li>PRELIVECONTRACT placelimit - allowed a limited set of modifications</li>
 * <li>LIVECONTRACT placelimit - not allowed a modification<li>
 * </ul>
 */
public class ProviderOfferingPlaceLimitImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ProviderOfferingPlaceLimitDtls>
  implements ProviderOfferingPlaceLimit {

  /**
   * Gives the dispatcher whose preInsert runs before the security check in insert() and whose
   * postInsert runs only after super.insert() returns.
   */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingPlaceLimitInsertEvents> insertEventDispatcherFactory;

  /**
   * Gives the dispatcher used by cancel(), whose preCancel runs before the security and
   * closed-provider checks.
   */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingPlaceLimitCancelEvents> cancelEventDispatcherFactory;

  /**
   * Gives the dispatcher used by modify(), with the same version number passed to both preModify
   * and postModify.
   */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingPlaceLimitModifyEvents> modifyEventDispatcherFactory;

  /**
   * Gives the dispatcher used by remove(), whose events are the only work remove() does besides
   * the inherited removal.
   */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingPlaceLimitRemoveEvents> removeEventDispatcherFactory;

  /**
   * Resolves the stored providerOfferingID into an offering on every getProviderOffering call;
   * nothing is cached.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Resolves contractVersionID on every getContractVersion call, so methods that call it several
   * times do several lookups.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Called with the offering's provider in insert, modify and cancel, but not in remove.
   */
  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * Used only when an issued flat rate contract must be put back in edit, fetched by the contract
   * version's ID.
   */
  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  /**
   * Used only when an issued utilization contract must be put back in edit, fetched by the
   * contract version's ID.
   */
  @Inject
  protected UtilizationContractDAO utilizationContractDAO;

  /**
   * Default constructor for ProviderOfferingPlaceLimitImpl
   * 
   */
  protected ProviderOfferingPlaceLimitImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getPlaceLimit() {

    // Returns the stored value unchecked; values below 1 are flagged only when setPlaceLimit is
    // called.
    return this.getDtls().placeLimit;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderOffering getProviderOffering() {

    long providerOfferingID = getDtls().providerOfferingID;

    // An ID of zero means no offering is linked, so null is returned instead of a lookup;
    // crossEntityValidation and insert call methods on the result, so an offering must be set
    // first.
    return providerOfferingID == 0 ? null
      : this.providerOfferingDAO.get(providerOfferingID);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractVersion getContractVersion() {

    long contractVersionID = getDtls().contractVersionID;

    // Zero means no contract is linked; a null result makes the limit NONCONTRACT and skips every
    // contract check in validateContractPlaceLimit.
    return contractVersionID == 0 ? null : contractVersionDAO
      .get(contractVersionID);
  }

  /**
   * Maps the contract status to a type: no contract gives NONCONTRACT, INEDIT, ISSUED and CANCELED
   * give PRELIVECONTRACT, and LIVE, AMENDED and TERMINATED give LIVECONTRACT.
   */
  @Override
  public ProviderOfferingPlaceLimitTypeEntry getProviderOfferingPlaceLimitType() {

    // Kept only when a contract is linked but its status matches none of the six listed below.
    ProviderOfferingPlaceLimitTypeEntry returnEntry = ProviderOfferingPlaceLimitTypeEntry.NOT_SPECIFIED;

    if (getContractVersion() == null) {

      returnEntry = ProviderOfferingPlaceLimitTypeEntry.NONCONTRACT;
    } else {
      // The lifecycle state is cast to the contract status code table; each getContractVersion
      // call here fetches the version again.
      CONTRACTSTATUSEntry status =
        (CONTRACTSTATUSEntry) getContractVersion().getLifecycleState();

      if (status.equals(CONTRACTSTATUSEntry.INEDIT)) {

        // For example an INEDIT contract gives PRELIVECONTRACT, which makes crossEntityValidation
        // skip the overlap check against other limits.
        returnEntry = ProviderOfferingPlaceLimitTypeEntry.PRELIVECONTRACT;

      } else if (status.equals(CONTRACTSTATUSEntry.ISSUED)) {

        returnEntry = ProviderOfferingPlaceLimitTypeEntry.PRELIVECONTRACT;

      } else if (status.equals(CONTRACTSTATUSEntry.CANCELED)) {

        returnEntry = ProviderOfferingPlaceLimitTypeEntry.PRELIVECONTRACT;

      } else if (status.equals(CONTRACTSTATUSEntry.LIVE)) {

        // LIVE, AMENDED and TERMINATED all count as live, although validateContractPlaceLimit
        // blocks changes only for LIVE.
        returnEntry = ProviderOfferingPlaceLimitTypeEntry.LIVECONTRACT;

      } else if (status.equals(CONTRACTSTATUSEntry.AMENDED)) {

        returnEntry = ProviderOfferingPlaceLimitTypeEntry.LIVECONTRACT;

      } else if (status.equals(CONTRACTSTATUSEntry.TERMINATED)) {
        returnEntry = ProviderOfferingPlaceLimitTypeEntry.LIVECONTRACT;

      }

    }

    return returnEntry;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange value) {

    // Both dates are stored before any check so the end-in-past message below, which reads
    // getDateRange(), reports the new end date.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
    value.validateRange();

    // Unlike setDateRangeForContractPlaceLimit, this variant also requires a start date.
    value.validateStarted();

    // An end date before today, such as yesterday, is flagged with the current date as the bound;
    // an open or future end passes.
    if (value.endsInPast()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

      PROVIDEROFFERINGPLACELIMITExceptionCreator.ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_END_DATE_MUST_BE_ON_OR_AFTER_CURRENT_DATE(
        getDateRange().end(), Date.getCurrentDate()), "b", 0);

    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRangeForContractPlaceLimit(final DateRange value) {

    // Same storage order as setDateRange, but no started check, and the end-in-past error uses
    // lookup index 1 instead of 0.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();

    value.validateRange();

    if (value.endsInPast()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDEROFFERINGPLACELIMITExceptionCreator.ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_END_DATE_MUST_BE_ON_OR_AFTER_CURRENT_DATE(
          getDateRange().end(), Date.getCurrentDate()), "b", 1);

    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRangeForContract(final DateRange value) {

    // Checks only the range itself and that it has started; a past end date is not flagged here.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();

    value.validateRange();

    value.validateStarted();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPlaceLimit(final int value) {

    // Stored first so getPlaceLimit reads the new value; 0 or any negative number is flagged with
    // 0 as the bound it must exceed.
    getDtls().placeLimit = value;
    if (getPlaceLimit() < 1) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGPLACELIMITExceptionCreator
            .ERR_PROVIDEROFFERINGPLACELIMIT_FV_PLACE_LIMIT_MUST_BE_GREATER(
              getPlaceLimit(), 0), "b", 0);
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderOffering(final ProviderOffering providerOffering) {

    // The new ID is written before the comparison so the check below compares the requested
    // offering with the one originally read from the database.
    getDtls().providerOfferingID = providerOffering.getID();

    // the provider offering of a stored place limit cannot be changed
    if (getRowManager().isOnDatabase()) {
      // Applies only to a stored row; a new place limit may take any offering.
      if (!(getDtls().providerOfferingID == getRowManager().getOriginalDtls().providerOfferingID)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGPLACELIMITExceptionCreator.ERR_PROVIDEROFFERINGPLACELIMIT_FV_MODIFY_PROVIDER_OFFERING_ID(),
          "b", 0);
      }
    }
    // The offering is locked even when a change error was just recorded, since recording does not
    // stop this method.
    getTransactionHelper().lock(providerOffering);
  }

  @Override
  public void setContract(final ContractVersion contractVersion) {

    // Only the ID is stored; unlike the other setters, there is no check and no lock.
    getDtls().contractVersionID = contractVersion.getID();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return this.getDtls().comments;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String value) {

    // Trimming first means surrounding whitespace does not count; a comment of 301 characters
    // after trimming is flagged against the 300 limit.
    getDtls().comments = StringHelper.trim(value);
    if (getComments().length() > 300) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          CPMCOMMONMESSAGESExceptionCreator
            .ERR_CPMCOMMONMSG_FV_COMMENTS_ABOVE_MAXIMUM_LENGTH(300), "b", 6);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // Built fresh from the details on each call, so it always shows the latest setter values,
    // including unset zero dates.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

    // a start date must have been entered
    getDateRange().validateStarted();
  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {
    // nothing to perform
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

    // Needs a linked offering, because its service offering and date range are read directly
    // below.
    final ProviderOffering providerOffering = this.getProviderOffering();

    // Validation 1A - Place limit can only be added to a Provider offering
    // if the service for the offering has a unit of measure of Place"

    final UnitOfMeasureEntry providerServiceUnitOfMeasure =
      providerOffering.getServiceOffering().getUnitOfMeasure();

    // Only services measured in places can carry a place limit; any other unit of measure is
    // flagged.
    if (!providerServiceUnitOfMeasure.equals(UnitOfMeasureEntry.PLACE)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDEROFFERINGPLACELIMITExceptionCreator.ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_ADDED(),
        "b", 0);

    }

    // Validation 1B - Place limit start date must not be before service offering start date

    if (getDateRange().startsBefore(providerOffering.getDateRange().start())) {
      // The limit may start on, but not before, the offering's own start date.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDEROFFERINGPLACELIMITExceptionCreator.ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE(
          getDateRange().start(), providerOffering.getDateRange().start()),
        "b", 0);

    }

    final Set<ProviderOfferingPlaceLimit> unModifiableProviderOfferingPlaceLimits =
      this.getProviderOffering().getProviderOfferingPlaceLimits();

    // The offering's limits are copied into a new HashSet before filtering.
    final Set<ProviderOfferingPlaceLimit> providerOfferingPlaceLimits =
      new HashSet<ProviderOfferingPlaceLimit>();

    providerOfferingPlaceLimits.addAll(unModifiableProviderOfferingPlaceLimits);

    // Validation 2 - User cannot create a place limit for a period that is
    // partially covered by an existing place limit.
    final Iterable<ProviderOfferingPlaceLimit> filteredProviderOfferingPlaceLimitList =
      LifecycleHelper.filter(providerOfferingPlaceLimits,
        RECORDSTATUSEntry.NORMAL);

    // Only limits with NORMAL record status are compared, so cancelled limits never block an
    // overlap.
    for (final ProviderOfferingPlaceLimit providerOfferingPlaceLimit : filteredProviderOfferingPlaceLimitList) {
      final DateRange overlappingDateRange =
        providerOfferingPlaceLimit.getDateRange();

      // The check is skipped when either this limit or the other one is PRELIVECONTRACT;
      // NONCONTRACT and LIVECONTRACT limits are still compared with each other.
      if (
      // do not validate if contract place limit
      this.getProviderOfferingPlaceLimitType().equals(ProviderOfferingPlaceLimitTypeEntry.PRELIVECONTRACT)

      // do not validate if existing place limit is a contract place limit
          || providerOfferingPlaceLimit.getProviderOfferingPlaceLimitType()
            .equals(ProviderOfferingPlaceLimitTypeEntry.PRELIVECONTRACT)) {
        continue;
      }
      // do not validate against self
      if (providerOfferingPlaceLimit.getID().equals(this.getID())) {

        continue;
      }
      if (overlappingDateRange.overlapsWith(getDateRange())) {
        // An ended existing range is reported with both its dates; an open-ended one is reported
        // with its start only.
        if ((overlappingDateRange.isEnded())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDEROFFERINGPLACELIMITExceptionCreator
                .ERR_PROVIDEROFFERINGPLACELIMIT_XRV_CANNOT_CREATE_PLACELIMIT_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE(
                  overlappingDateRange.start(), overlappingDateRange.end()),
              "b", 0);

        } else {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDEROFFERINGPLACELIMITExceptionCreator
                .ERR_PROVIDEROFFERINGPLACELIMIT_XRV_CANNOT_CREATE_PLACELIMIT_ALREADY_EXISTS_WITH_STARTDATE(
                  overlappingDateRange.start()),
              "b", 0);

        }

        // Stops at the first overlap, so at most one overlap error is added however many limits
        // conflict.
        break;

      }

    }

    // A contract limit must lie inside the contract version's dates; both bounds are inclusive,
    // because only strictly earlier or later dates are flagged.
    if (getContractVersion() != null) {

      // Validation 3A - start date must not be prior to contract version start date

      if (getDateRange().start().before(
        getContractVersion().getDateRange().start())) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGPLACELIMITExceptionCreator
              .ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_START_DATE_MUST_BE_ON_OR_AFTER_CONTRACT_STARTDATE(
                getDateRange().start(), getContractVersion().getDateRange()
                  .start()), "b", 0);

      }

      // Validation 3B - end date must not be past contract version end date

      if (getDateRange().end().after(
        getContractVersion().getDateRange().end())) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGPLACELIMITExceptionCreator
              .ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_END_DATE_MUST_BE_ON_OR_BEFORE_CONTRACT_ENDDATE(
                getDateRange().end(), getContractVersion().getDateRange()
                  .end()), "b", 0);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert()
    throws InformationalException {
    // method promotion for ProviderOfferingPlaceLimitInsertEvents
    this.insertEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitInsertEvents.class).preInsert(this);

    // Runs after the pre-insert event but before any validation or date defaulting.
    this.providerSecurity.checkProviderSecurity(this.getProviderOffering()
      .getProvider());

    // Runs before the missing dates are filled in, so the live-contract overlap test sees the
    // dates as entered.
    this.validateContractPlaceLimit(false, false, true);

    // missing dates are taken from the contract version
    if ((getDateRange().end().equals(Date.kZeroDate))
      || (getDateRange().start().equals(Date.kZeroDate))) {

      // Without a contract version, zero dates are left for later validation.
      if (getContractVersion() != null) {
        if (getDateRange().start().equals(Date.kZeroDate)
          && getDateRange().end().equals(Date.kZeroDate)) {
          // Both dates missing take the whole contract range; going through setDateRange also runs
          // its started and end-in-past checks on the filled range.
          this.setDateRange(new DateRange(getContractVersion().getDateRange()
            .start(), getContractVersion().getDateRange().end()));
        } else if (getDateRange().start().equals(Date.kZeroDate)) {
          // Only the start is missing, so the contract start is used with the given end.
          this.setDateRange(new DateRange(getContractVersion().getDateRange()
            .start(), getDateRange().end()));
        } else if (getDateRange().end().equals(Date.kZeroDate)) {
          this.setDateRange(new DateRange(getDateRange().start(),
            getContractVersion().getDateRange().end()));
        }
      }
    }

    // Stores the row only after the events, security, contract checks and date defaulting above.
    super.insert();

    this.insertEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitInsertEvents.class).postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo)
    throws InformationalException {

    // method promotion for ProviderOfferingPlaceLimitModifyEvents
    this.modifyEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitModifyEvents.class).preModify(
        this, versionNo);

    this.providerSecurity.checkProviderSecurity(this.getProviderOffering()
      .getProvider());
    // A closed provider stops the modify at once, because failIfErrorsExist throws before the
    // contract checks run.
    if (this.getProviderOffering().getProvider().getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator
            .ERR_PROVIDER_XRV_USER_CANNOT_CLOSE_CLOSED_PROVIDER(), "b", 1);
      ValidationHelper.failIfErrorsExist();
    }

    // Flags a modify that overlaps a LIVE contract's dates and puts an ISSUED contract back in
    // edit.
    this.validateContractPlaceLimit(true, false, false);

    // Unlike insert, only a missing end date is filled from the contract version; a missing start
    // is left unchanged.
    if ((getDateRange().end().equals(Date.kZeroDate))) {
      if (getContractVersion() != null) {
        this.setDateRange(new DateRange(getDateRange().start(),
          getContractVersion().getDateRange().end()));
      }
    }

    super.modify(versionNo);

    this.modifyEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitModifyEvents.class).postModify(
        this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void
    cancel(final int versionNo)
      throws InformationalException {

    // method promotion for ProviderOfferingPlaceLimitCancelEvents
    this.cancelEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitCancelEvents.class).preCancel(
        this, versionNo);

    this.providerSecurity.checkProviderSecurity(this.getProviderOffering()
      .getProvider());
    // Same closed-provider stop as in modify, reported with lookup index 2.
    if (this.getProviderOffering().getProvider().getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator
            .ERR_PROVIDER_XRV_USER_CANNOT_CLOSE_CLOSED_PROVIDER(), "b", 2);
      ValidationHelper.failIfErrorsExist();
    }

    // With only the cancel flag set, a LIVE overlap is flagged, but an ISSUED contract is never
    // put back in edit.
    this.validateContractPlaceLimit(false, true, false);

    super.cancel(versionNo);

    this.cancelEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitCancelEvents.class).postCancel(
        this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove(final Integer versionNo) throws InformationalException {

    // No security, closed-provider or contract checks run here; only the events wrap the inherited
    // removal.
    this.removeEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitRemoveEvents.class).preRemove(
        this, versionNo);

    super.remove(versionNo);

    this.removeEventDispatcherFactory
      .get(ProviderOfferingPlaceLimitRemoveEvents.class).postRemove(
        this, versionNo);

  }

  /**
   * A method which checks whether place limit can be added/updated/deleted
   * 
   * @param isModify
   *          whether the place limit is being modified
   * @param isCancel
   *          whether the place limit is being canceled
   * @param isInsert
   *          whether the place limit is being inserted
   * 
   * @throws InformationalException
   *           exception
   */
  protected void validateContractPlaceLimit(
    final boolean isModify, final boolean isCancel, final boolean isInsert)
    throws InformationalException {

    // Limits without a contract skip every check and side effect below.
    if (getContractVersion() != null) {

      final CONTRACTSTATUSEntry contractVersionStatus =
        (CONTRACTSTATUSEntry) getContractVersion().getLifecycleState();

      // place limits of a live contract cannot be changed
      if (contractVersionStatus.equals(CONTRACTSTATUSEntry.LIVE)) {

        // Check if the contract version date range overlaps this place limit.
        final DateRange overlappingDateRange =
          getContractVersion().getDateRange();

        // Only a LIVE contract whose range overlaps this limit's range blocks the change; the
        // flags are tested in order modify, cancel, insert, so only the first true one picks the
        // message.
        if (overlappingDateRange.overlapsWith(getDateRange())) {
          if (isModify) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDEROFFERINGPLACELIMITExceptionCreator
                  .ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_MODIFIED(),
                "b", 0);

          } else if (isCancel) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDEROFFERINGPLACELIMITExceptionCreator
                  .ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_DELETED(
                    getPlaceLimit()), "b", 0);

          } else if (isInsert) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDEROFFERINGPLACELIMITExceptionCreator
                  .ERR_PROVIDEROFFERINGPLACELIMIT_XRV_PLACE_LIMIT_CANNOT_BE_INSERTED(),
                "b", 0);
          }
        }
      }
      // an issued contract is put back in edit when its place limits change
      if ((isModify || isInsert)
        && (contractVersionStatus.equals(CONTRACTSTATUSEntry.ISSUED))) {
        // Only flat rate and utilization contracts are reopened; the contract is fetched by the
        // version's ID, and reEdit gets the version's current version number.
        if (getContractVersion().getContractType().equals(
          CONTRACTTYPEEntry.FLATRATE)) {
          final FlatRateContract flatRateContract =
            this.flatRateContractDAO.get(getContractVersion().getID());
          flatRateContract.reEdit(getContractVersion().getVersionNo());

        } else if (getContractVersion().getContractType().equals(
          CONTRACTTYPEEntry.UTILIZATION)) {
          final UtilizationContract utilizationContract =
            this.utilizationContractDAO.get(getContractVersion().getID());
          utilizationContract.reEdit(getContractVersion().getVersionNo());

        }

      }
    }
  }

}

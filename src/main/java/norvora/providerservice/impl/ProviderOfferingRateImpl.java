/*
 * Persists and validates one provider offering rate: a dated set of fixed, minimum and maximum
 * amounts tied to a provider offering and optionally to a contract version. Setters check single
 * fields, while mandatoryFieldValidation, crossFieldValidation and crossEntityValidation check
 * combinations of fields and related records. insert, modify, modifyForContract and remove wrap
 * the base persistence call with pre and post events, security checks, contract and
 * provider-status rules and, for insert and modify, a financial listener.
 * getProviderOfferingRateType derives the rate's category from the contract's lifecycle state and
 * license cover, and several rules branch on that category. All state lives in the details struct
 * returned by getDtls.
 */
package norvora.providerservice.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.financial.impl.FinancialAPI;
import norvora.financial.impl.ProviderOfferingRateListener;
import norvora.message.impl.CPMCOMMONMESSAGESExceptionCreator;
import norvora.message.impl.PROVIDERExceptionCreator;
import norvora.message.impl.PROVIDEROFFERINGRATEExceptionCreator;
import norvora.provider.impl.License;
import norvora.provider.impl.LicenseDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the ProviderOfferingRate business object.
 */
public class ProviderOfferingRateImpl
  extends SingleTableEntityImpl<ProviderOfferingRateDtls>
  implements ProviderOfferingRate {

  protected ProviderOfferingRateImpl() {
  }

  /**
   * Event dispatcher to dispatch different events.
   */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingRate.ProviderOfferingRateModifyForContractEvents> modifyForContractEventDispatcherFactory;

  /**
   * Each factory hands out the dispatcher for its events interface; the pre event fires before any
   * security or rule check, and the post event fires only after the base operation and the
   * listener call have completed.
   */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingRate.ProviderOfferingRateInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderOfferingRate.ProviderOfferingRateModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderOfferingRate.ProviderOfferingRateRemoveEvents> removeEventDispatcherFactory;

  /** Value used to represent a default rate */
  protected final static long kDefaultRate = (long) -1.0;

  /*
   * Instances of DAO classes Required to implement Business Object
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ContractVersionDAO contractVersionDAO;

  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected LicenseDAO licenseDAO;

  /**
   * Told of each insert and modify after the base persistence call, with the original details on
   * modify; remove does not call it.
   */
  @Inject
  protected ProviderOfferingRateListener providerOfferingRateListener;

  /**
   * Used only by checkForOverlappingContractRates to find rates under the same offering and
   * contract version.
   */
  @Inject
  ProviderOfferingRateDAO providerOfferingRateDAO;

  /**
   * Used only by checkIfPaymentIsMade.
   */
  @Inject
  protected FinancialAPI financialAPI;

  /**
   * Returns the contract version for this provider offering rate.
   *
   */
  @Override
  public ContractVersion getContractVersion() {

    // A stored ID of 0 means no contract, so null is returned without a lookup;
    // isAssociatedWithContract, the security branches and getProviderOfferingRateType all depend
    // on this null.
    return ((getDtls().contractVersionID == 0L)
      ? null
      : (ContractVersion) contractVersionDAO
        .get(Long.valueOf(getDtls().contractVersionID)));
  }

  /**
   * Returns the date range for this provider offering rate.
   *
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * Returns the comments for this provider offering rate.
   *
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * Set the comments for this provider offering rate.
   *
   */
  @Override
  public void setComments(String value) {

    // The 300 limit is checked on the untrimmed value, so 300 characters plus a trailing space is
    // flagged even though the trimmed text would fit; the issue is only recorded, and the trimmed
    // value is still assigned below.
    if (value.length() > 300) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          CPMCOMMONMESSAGESExceptionCreator.ERR_CPMCOMMONMSG_FV_COMMENTS_ABOVE_MAXIMUM_LENGTH(
            300), "b", 7);
    }

    getDtls().comments = StringHelper.trim(value);
  }

  /**
   * Returns the minimum amount for this provider offering rate.
   *
   */
  @Override
  public Money getMinAmount() {

    return getDtls().minAmount;
  }

  /**
   *  Returns the maximum amount for this provider offering rate.
   *
   */
  @Override
  public Money getMaxAmount() {

    return getDtls().maxAmount;
  }

  /**
   * Returns the fixed amount for this provider offering rate.
   *
   */
  @Override
  public Money getFixedAmount() {

    return getDtls().fixedAmount;
  }

  /**
   * Returns the provider offering.
   *
   */
  @Override
  public ProviderOffering getProviderOffering() {

    final long id = getDtls().providerOfferingID;

    // Same 0 means none convention as getContractVersion.
    return (id == 0L) ? null : providerOfferingDAO.get(Long.valueOf(id));
  }

  /**
   * Returns the provider offering rate type.
   *
   */
  @Override
  public ProviderOfferingRateTypeEntry getProviderOfferingRateType() {

    // NOT_SPECIFIED is returned only when a contract's lifecycle state matches none of the six
    // states tested below.
    ProviderOfferingRateTypeEntry returnEntry = ProviderOfferingRateTypeEntry.NOT_SPECIFIED;

    // No contract gives NONCONTRACT; INEDIT, ISSUED and CANCELED give PRELIVECONTRACT; AMENDED and
    // TERMINATED give LIVECONTRACT; LIVE goes on to the license check.
    if (getContractVersion() == null) {
      returnEntry = ProviderOfferingRateTypeEntry.NONCONTRACT;
    } else {
      final CONTRACTSTATUSEntry status = (CONTRACTSTATUSEntry) getContractVersion()
        .getLifecycleState();

      if (status.equals(CONTRACTSTATUSEntry.INEDIT)) {
        returnEntry = ProviderOfferingRateTypeEntry.PRELIVECONTRACT;
      } else if (status.equals(CONTRACTSTATUSEntry.ISSUED)) {
        returnEntry = ProviderOfferingRateTypeEntry.PRELIVECONTRACT;
      } else if (status.equals(CONTRACTSTATUSEntry.CANCELED)) {
        returnEntry = ProviderOfferingRateTypeEntry.PRELIVECONTRACT;
      } else if (status.equals(CONTRACTSTATUSEntry.LIVE)) {
        // An empty required license type code means the live contract needs no license, so it
        // counts as plainly live.
        if (getContractVersion().getRequiredLicenseType().getCode().length() == 0) {
          returnEntry = ProviderOfferingRateTypeEntry.LIVECONTRACT;
        } else {

          // Approved licenses of the offering's provider with the required type; finding none at
          // all makes the rate invalidly licensed.
          final List<License> licenses = licenseDAO
            .searchApprovedLicencesByProviderAndType(
              (Long) getProviderOffering().getProvider().getID(),
              getContractVersion().getRequiredLicenseType().getCode());

          if (licenses.isEmpty()) {
            returnEntry = ProviderOfferingRateTypeEntry.LIVEANDINVALIDLICENSEDCONTRACT;
          } else {
            // Set when a single contiguous license range covers the whole contract period. For a
            // contract from day 10 to day 40, licenses for days 1 to 20 and 21 to 50 cover it if
            // findContiguousDateRanges joins them into one range from day 1 to 50, while days 1 to
            // 20 and 25 to 50 leave a gap that no single range spans.
            boolean coverLincensePeriod = false;

            // Here check whether any contiguous dates covers
            // complete contract period
            for (final DateRange.DateRangeSet<License> dateRange : DateRange
              .findContiguousDateRanges(licenses)) {
              // Both bounds are inclusive: the range must start on or before the contract start
              // and end on or after the contract end, so a range matching the contract exactly
              // counts.
              if ((dateRange.getDateRange().start()
                .before(getContractVersion().getDateRange().start()))
                || (dateRange.getDateRange().start()
                  .equals(getContractVersion().getDateRange().start()))) {
                if ((dateRange.getDateRange().end()
                  .after(getContractVersion().getDateRange().end()))
                  || (dateRange.getDateRange().end()
                    .equals(getContractVersion().getDateRange().end()))) {
                  coverLincensePeriod = true;
                }
              }
            }
            if (!coverLincensePeriod) {
              returnEntry = ProviderOfferingRateTypeEntry.LIVEANDINVALIDLICENSEDCONTRACT;
            } else {
              returnEntry = ProviderOfferingRateTypeEntry.LIVEANDLICENSEDCONTRACT;
            }
          }
        }
      } else if (status.equals(CONTRACTSTATUSEntry.AMENDED)) {
        returnEntry = ProviderOfferingRateTypeEntry.LIVECONTRACT;
      } else if (status.equals(CONTRACTSTATUSEntry.TERMINATED)) {
        returnEntry = ProviderOfferingRateTypeEntry.LIVECONTRACT;
      }
    }

    return returnEntry;
  }

  /**
   * Returns true if the provider offering rate is associated with a contract.
   *
   */
  @Override
  public boolean isAssociatedWithContract() {

    return (getContractVersion() != null);
  }

  /**
   * Sets the contract version for the provider offering rate.
   *
   */
  @Override
  public void setContractVersion(ContractVersion contractVersion) {

    // Only the ID is stored; getContractVersion looks the version up again on each read.
    getDtls().contractVersionID = (Long) contractVersion.getID();
  }

  /**
   * Sets the date range for the provider offering rate.
   *
   */
  @Override
  public void setDateRange(DateRange value) {

    // validateRange runs before either date is stored.
    value.validateRange();

    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
  }

  /**
   * Set the minimum amount for the provider offering rate.
   *
   */
  @Override
  public void setMinAmount(Money value) {

    // Zero is accepted as a minimum and negatives are flagged; the value is stored either way, so
    // the issue surfaces only when recorded errors are later raised.
    if (value.isNegative()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_FV_MIN_AMT_MUST_BE_GREATER_OR_EQUAL(
            value.getValue(), "0"), "b", 0);
    }

    getDtls().minAmount = value;
  }

  /**
   * Sets the maximum amount for the provider offering rate.
   *
   */
  @Override
  public void setMaxAmount(Money value) {

    // Unlike the minimum and fixed amounts, zero is rejected too: a maximum of 0.00 is flagged
    // while a minimum of 0.00 is not. setDefaultRates writes -1 straight to the field and so
    // bypasses this check.
    if (value.isNegative() || value.isZero()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_FV_MAX_AMT_MUST_BE_GREATER(
            value.getValue(), "0"), "b", 0);
    }

    getDtls().maxAmount = value;
  }

  /**
   * Sets the fixed amount for the provider offering rate.
   *
   */
  @Override
  public void setFixedAmount(Money value) {

    if (value.isNegative()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_FV_FIXED_AMT_MUST_BE_GREATER_OR_EQUAL(
            value.getValue(), "0"), "b", 0);
    }

    getDtls().fixedAmount = value;
  }

  /**
   * Sets the provider offering the provider offering rate is associated with.
   *
   */
  @Override
  public void setProviderOffering(ProviderOffering providerOffering) {

    // A null offering leaves the stored ID unchanged rather than clearing it.
    if (providerOffering != null) {
      getDtls().providerOfferingID = (Long) providerOffering.getID();
    }
  }

  /**
   * Mandatory field validation.
   */
  public void mandatoryFieldValidation() {

    getDateRange().validateStarted();
  }

  /**
   * Cross field validation.
   */
  public void crossFieldValidation() {

    // Min above max is an error only when both are non-negative, so the -1 marker from
    // setDefaultRates on either side skips it: min 50 with max 20 is flagged, min 50 with max -1
    // is not.
    if ((getDtls().minAmount.getValue() > getDtls().maxAmount.getValue())
      && (!getDtls().minAmount.isNegative())
      && (!getDtls().maxAmount.isNegative())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XFV_MIN_AMT_MUST_BE_LESS_OR_EQUAL_MAX_AMT(
            getDtls().minAmount.getValue(), getDtls().maxAmount.getValue()),
          "b", 0);
    }
    // Catches a minimum of exactly zero paired with a negative maximum, such as min 0.00 with max
    // still at the default -1.00.
    if (getDtls().minAmount.isZero() && getDtls().maxAmount.isNegative()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XFV_MIN_AMT_MUST_BE_GREATER_ZERO_MAX_AMT_NOT_ENTERED(
            getDtls().minAmount.getValue()), "b", 0);
    }
  }

  /**
   * Cross entity validation.
   * It also reports rates of the provider offering that overlap with this one.
   */
  public void crossEntityValidation() {

    final ProviderOffering providerOffering = getProviderOffering();

    // The offering is locked first, before its start date and its rates are read for the checks
    // below.
    getTransactionHelper().lock(providerOffering);

    // If the bean's start date starts before service's start date, the
    // cross entity validation will be failed.
    if (getDateRange().startsBefore(providerOffering.getDateRange().start())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE(
            getDateRange().start(), providerOffering.getDateRange().start()),
          "b", 0);
    }

    // The offering's rate set is copied into a mutable HashSet, as checkContractBusinessRule does
    // with contract versions; the loop reads only the copy.
    final Set<ProviderOfferingRate> unModifiableProviderOfferingRates = getProviderOffering()
      .getProviderOfferingRates();

    final Set<ProviderOfferingRate> providerOfferingRateRecords = new HashSet<>();

    providerOfferingRateRecords.addAll(unModifiableProviderOfferingRates);

    // This rate may appear in the offering's set, so it is excluded by ID; a rate is also skipped
    // when it or this rate is a pre-live contract rate.
    for (final ProviderOfferingRate providerOfferingRate : providerOfferingRateRecords) {

      // The two offering rates are different, neither is a pre-live contract
      // rate and the date ranges overlap, then build up the validation issues
      if (!((providerOfferingRate.getID()).equals(getID()))
        && !(getProviderOfferingRateType()
          .equals(ProviderOfferingRateTypeEntry.PRELIVECONTRACT))
        && !(providerOfferingRate.getProviderOfferingRateType()
          .equals(ProviderOfferingRateTypeEntry.PRELIVECONTRACT))) {
        if ((providerOfferingRate.getDateRange().overlapsWith(getDateRange()))) {
          final DateRange overlappingDateRange = providerOfferingRate
            .getDateRange();

          // An ended range is reported with both dates and an open one with its start only. Every
          // overlapping rate adds its own issue and nothing is raised here, so the caller decides
          // when recorded errors fail.
          if (overlappingDateRange.isEnded()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(

                PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE(
                  overlappingDateRange.start(), overlappingDateRange.end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE(
                  overlappingDateRange.start()),
                "b", 0);
          }
        }
      }
    }
  }

  /**
   * Set default value for new instances.
   *
   */
  public void setNewInstanceDefaults() {

    // Only the dates are defaulted here; the amounts are set separately by setDefaultRates.
    getDtls().startDate = Date.kZeroDate;
    getDtls().endDate = Date.kZeroDate;
  }

  /**
   * Set default value for new instances of rates.
   *
   */
  @Override
  public void setDefaultRates() {

    // kDefaultRate is -1 after the cast, so each amount holds -1.00; the fields are assigned
    // directly because the setters would flag negatives, and crossFieldValidation skips its
    // min-max comparison while either side is negative.
    getDtls().fixedAmount = new Money((double) kDefaultRate);
    getDtls().minAmount = new Money((double) kDefaultRate);
    getDtls().maxAmount = new Money((double) kDefaultRate);
  }

  /**
   * Inserts a Provider Offering Rate entity.
   *
   */
  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory
      .get(ProviderOfferingRateInsertEvents.class).preInsert(
        this);

    // Check security
    if (getContractVersion() == null) {
      // Rates without a contract are secured through their provider, contract rates through the
      // contract's provider organization.
      providerSecurity.checkProviderSecurity(getProviderOffering().getProvider());

    } else {
      providerSecurity.checkProviderOrganizationSecurity(
        getContractVersion().getProviderOrganization());
    }

    // If there is a contract version specified we need to perform some
    // cross-entity validation against it
    if (getContractVersion() != null) {

      // Each contract rule records its issue and raises at once, so at most one of these three
      // messages is reported, along with any issues recorded earlier.
      if (((CONTRACTSTATUSEntry) getContractVersion()
        .getLifecycleState()).equals(CONTRACTSTATUSEntry.LIVE)) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_ADDED_TO_LIVE_CONTRACT(),
            "b", 0);

        ValidationHelper.failIfErrorsExist();
      }

      // Only a strictly later contract start fails: with a contract from day 10, a rate from day 5
      // fails and a rate from day 10 passes.
      if (getContractVersion().getDateRange().start()
        .after(getDateRange().start())) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_START_DATE_MUST_BE_AFTER_CONTRACT_START_DATE(
              getDateRange().start(),
              getContractVersion().getDateRange().start()),
            "b", 0);

        ValidationHelper.failIfErrorsExist();
      }

      // Likewise, only a contract ending strictly before the rate's end fails.
      if (getContractVersion().getDateRange().end()
        .before(getDateRange().end())) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_END_DATE_MUST_BE_BEFORE_CONTRACT_END_DATE(
              getDateRange().end(),
              getContractVersion().getDateRange().end()),
            "b", 0);

        ValidationHelper.failIfErrorsExist();
      }
      // Fails on the first overlap with another rate of the same offering and contract version.
      checkForOverlappingContractRates();

    }
    // A closed provider blocks insert for both kinds of rate; it runs after the contract checks,
    // so a contract error is reported first.
    if (getProviderOffering().getProvider().getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b", 71);
      ValidationHelper.failIfErrorsExist();
    }
    // The row is persisted before the listener is told; a listener AppException becomes a recorded
    // validation error instead of being thrown here, and the post-insert event still fires.
    super.insert();
    try {
      providerOfferingRateListener.onInsert(this);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }

    insertEventDispatcherFactory
    .get(ProviderOfferingRateInsertEvents.class).postInsert(
      this);
  }

  /**
   * Modify a Provider offering rate object
   * calls the overridden modify for cross entity validations.
   *
   */
  @Override
  public void modify(Integer versionNo)
    throws InformationalException {
    modifyEventDispatcherFactory
      .get(ProviderOfferingRateModifyEvents.class).preModify(this, versionNo);
    // Check security
    if (getContractVersion() == null) {
      providerSecurity.checkProviderSecurity(
        getProviderOffering().getProvider());

    } else {
      providerSecurity.checkProviderOrganizationSecurity(
        getContractVersion().getProviderOrganization());
    }
    // Contract rates run the full contract rule check before the overlap check; modifyForContract
    // runs neither.
    if (getContractVersion() != null) {
      checkContractBusinessRule();

      checkForOverlappingContractRates();
    }

    if (getProviderOffering().getProvider().getLifecycleState().equals(
      ProviderStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b", 70);
      ValidationHelper.failIfErrorsExist();
    }

    // The original details are taken before super.modify so onModify can compare the stored values
    // with the new ones.
    final ProviderOfferingRateDtls oldPORateDtls =
      getRowManager().getOriginalDtls();
    super.modify(versionNo);
    try {
      providerOfferingRateListener.onModify(oldPORateDtls, this);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }

    modifyEventDispatcherFactory
    .get(ProviderOfferingRateModifyEvents.class).postModify(this,
      versionNo);
  }

  /**
   * Modify a Provider offering rate object that belongs to a contract,
   * without the contract business rule checks.
   *
   */
  @Override
  public void modifyForContract(Integer versionNo)
    throws InformationalException {

    // Follows modify except that checkContractBusinessRule and checkForOverlappingContractRates
    // are not run and its own event dispatcher is used; the security and closed-provider checks
    // still apply.
    modifyForContractEventDispatcherFactory
      .get(ProviderOfferingRateModifyForContractEvents.class)
      .preModifyForContract(this, versionNo);

    // Check security
    if (getContractVersion() == null) {
      providerSecurity.checkProviderSecurity(
        getProviderOffering().getProvider());

    } else {
      providerSecurity.checkProviderOrganizationSecurity(
        getContractVersion().getProviderOrganization());
    }

    if (getProviderOffering().getProvider().getLifecycleState().equals(
      ProviderStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b", 72);
      ValidationHelper.failIfErrorsExist();
    }

    final ProviderOfferingRateDtls oldPORateDtls =
      getRowManager().getOriginalDtls();
    // Calls the base modify directly, not this class's modify, so the contract rules and the
    // ordinary modify events are not triggered as well.
    super.modify(versionNo);
    try {
      providerOfferingRateListener.onModify(oldPORateDtls, this);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }
    modifyForContractEventDispatcherFactory
    .get(ProviderOfferingRateModifyForContractEvents.class)
    .postModifyForContract(this, versionNo);
  }

  /**
   * Checks for overlapping contract rates
   *
   * @throws InformationalException If there are any validation
   * errors or warnings.
   */

  protected void checkForOverlappingContractRates()
    throws InformationalException {
    // Check if the rate period overlaps with any of the other rates
    for (final ProviderOfferingRate providerOfferingRate : providerOfferingRateDAO
      .searchBy(getProviderOffering(), getContractVersion())) {

      // Exclude Current record
      if (!((providerOfferingRate.getID()).equals(getID()))) {
        // Unlike crossEntityValidation, rate type is not considered and the first overlap raises
        // at once, so at most one overlap message is reported.
        if (providerOfferingRate.getDateRange().overlapsWith(getDateRange())) {

          final DateRange overlappingDateRange = providerOfferingRate
            .getDateRange();

          if (overlappingDateRange.isEnded()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDEROFFERINGRATEExceptionCreator.ERR_CONTRACT_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE(
                  overlappingDateRange.start(), overlappingDateRange.end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDEROFFERINGRATEExceptionCreator.ERR_CONTRACT_PROVIDEROFFERINGRATE_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE(
                  overlappingDateRange.start()),
                "b", 0);
          }

          ValidationHelper.failIfErrorsExist();
        }

      }
    }
  }

  /**
   * Check for contract rate business rule
   *
   * @throws InformationalException If there are any validation
   * errors or warnings.
   */
  protected void checkContractBusinessRule() throws InformationalException {

    // The offering's contracts are copied into a mutable set before looping; if it holds no
    // contract versions, neither the overlap rule nor the date checks below run.
    final Set<ContractVersion> unModifiableContractVersions = getProviderOffering()
      .getContracts();

    // Copy the unmodifiable set of contract versions
    final Set<ContractVersion> contractVersions = new HashSet<>();

    contractVersions.addAll(unModifiableContractVersions);

    for (final ContractVersion contractVersion : contractVersions) {

      // If the contract version date range contains or overlaps with the
      // ProviderOfferingRate being amended then return an error but only
      // if the rate is not in prelive and non contract mode
      if (!(getProviderOfferingRateType()
        .equals(ProviderOfferingRateTypeEntry.PRELIVECONTRACT))
        && !(getProviderOfferingRateType()
          .equals(ProviderOfferingRateTypeEntry.NONCONTRACT))) {
        // For any rate type other than PRELIVECONTRACT and NONCONTRACT, each contract of the
        // offering whose dates overlap the rate's dates records an issue; it is only recorded, and
        // is raised by a later date failure here or by the caller.
        if (contractVersion.getDateRange().overlapsWith(getDateRange())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(

              PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_EDITED_INSIDE_CONTRACT(),
              "b", 0);

        }
      }

      // Validate the rate dates against the dates of this rate's
      // contract version
      if (getContractVersion().getDateRange().start()
        .after(getDateRange().start())) {

        // These date checks use this rate's own contract version, not the loop's contract, so each
        // pass gives the same result; the first failure raises together with any overlap issues
        // already recorded.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_START_DATE_MUST_BE_AFTER_CONTRACT_START_DATE(
              getDateRange().start(),
              getContractVersion().getDateRange().start()),
            "b", 1);

        ValidationHelper.failIfErrorsExist();
      }

      if (getContractVersion().getDateRange().end()
        .before(getDateRange().end())) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_END_DATE_MUST_BE_BEFORE_CONTRACT_END_DATE(
              getDateRange().end(),
              getContractVersion().getDateRange().end()),
            "b", 1);

        ValidationHelper.failIfErrorsExist();
      }
    }
  }

  /**
   * Remove a Provider Offering Rate entity.
   *
   */
  @Override
  public void remove(Integer versionNo)
    throws InformationalException {

    removeEventDispatcherFactory
      .get(ProviderOfferingRateRemoveEvents.class).preRemove(this,
        versionNo);

    // Firstly check security
    if (getContractVersion() == null) {
      providerSecurity.checkProviderSecurity(
        getProviderOffering().getProvider());

    } else {
      providerSecurity.checkProviderOrganizationSecurity(
        getContractVersion().getProviderOrganization());
    }

    // A rate on a LIVE contract cannot be removed; other contract states fall through to the
    // payment check.
    if (getContractVersion() != null) {
      // Then check business rules relating to a Contract and ProviderOfferingRate
      if (((CONTRACTSTATUSEntry) getContractVersion()
        .getLifecycleState()).equals(CONTRACTSTATUSEntry.LIVE)) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_DELETED_FROM_LIVE_CONTRACT(),
            "b", 0);

        ValidationHelper.failIfErrorsExist();
      }
    }

    // Runs for contract and non-contract rates alike: a rate already used for a payment within its
    // date range cannot be removed.
    if (checkIfPaymentIsMade()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGRATEExceptionCreator.ERR_PROVIDEROFFERINGRATE_XRV_RATE_CANNOT_BE_DELETED_ALREADY_USED_FOR_PAYMENT(),
          "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    // Unlike insert and modify, remove makes no listener call and has no closed-provider check.
    super.remove(versionNo);

    removeEventDispatcherFactory
    .get(ProviderOfferingRateRemoveEvents.class).postRemove(this,
      versionNo);
  }

  /*
   * Checks whether a payment has been made for the provider offering within
   * the date range of this rate.
   */
  protected boolean checkIfPaymentIsMade() throws InformationalException {

    boolean paymentExistInd = false;

    // The offering is loaded directly by its stored ID rather than through getProviderOffering.
    final ProviderOffering providerOffering = providerOfferingDAO.get(
      getDtls().providerOfferingID);

    try {
      paymentExistInd = financialAPI
        .isPaymentMadeForProviderOfferingAndDateRange(providerOffering,
          getDateRange());
    } catch (final AppException ae) {
      // An AppException from the financial check is recorded and raised at once, so removal stops
      // rather than treating the rate as unpaid.
      ValidationHelper.addValidationError(ae);
      ValidationHelper.failIfErrorsExist();
    }

    return paymentExistInd;
  }
}

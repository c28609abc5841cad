package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.financial.impl.DeliveryEvidenceInformation;
import norvora.financial.impl.RateDetermination;
import norvora.financial.impl.RateValidator;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds the payment, cancellation and denial transactions for a provider roster line item. Every
 * insert goes through the injected PRLITransactionDAO, and each public create method is wrapped in
 * pre and post events so extensions can run before and after it.
 */
public class ProviderRosterLineItemTransactionHelperImpl
  implements ProviderRosterLineItemTransactionHelper {

  @Inject
  protected PRLITransactionDAO prliTransactionDAO;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected SOAbsenceReasonConfigurationDAO soAbsenceReasonDAO;

  @Inject
  protected AgencyAbsenceReasonConfigurationDAO agencyAbsenceReasonDAO;

  @Inject
  protected RateValidator rateValidator;

  @Inject
  protected RateDetermination rateDetermination;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemTransactionHelperCreateCancellationTransactionEvents> createCancellationTransactionEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemTransactionHelperCreateDenialTransactionEvents> createDenialTransactionEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemTransactionHelperCreateProviderRosterLineItemTransactionsEvents> createProviderRosterLineItemTransactionsEventsDispatcherFactory;

  /**
   * The constructor injects the fields itself through the Guice injector. That makes instances
   * built without Guice still come out with every DAO and dispatcher set.
   */
  protected ProviderRosterLineItemTransactionHelperImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void createCancellationTransaction(
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException {

    createCancellationTransactionEventsDispatcherFactory.get(
      ProviderRosterLineItemTransactionHelperCreateCancellationTransactionEvents.class)
      .preCreateCancellationTransaction(this, providerRosterLineItem);

    // Insert Cancellation transaction.
    final PRLITransaction transaction =
      (PRLITransaction) this.prliTransactionDAO.newInstance();
    // A cancellation moves no money, so its amount is always zero. Only its type and the line item
    // it points to carry meaning.
    transaction.setAmount(Money.kZeroMoney);
    transaction.setTransactionType(PRLITransactionTypeEntry.CANCELED);
    transaction.setProviderRosterLineItem(providerRosterLineItem);
    // The post event is dispatched only after the insert succeeds. If the insert throws, listeners
    // get the pre event but never the post event.
    transaction.insert();

    createCancellationTransactionEventsDispatcherFactory.get(
      ProviderRosterLineItemTransactionHelperCreateCancellationTransactionEvents.class)
      .postCreateCancellationTransaction(this, providerRosterLineItem);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createDenialTransaction(
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException {

    createDenialTransactionEventsDispatcherFactory.get(
      ProviderRosterLineItemTransactionHelperCreateDenialTransactionEvents.class)
      .preCreateDenialTransaction(this, providerRosterLineItem);

    // Insert Denial transaction.
    final PRLITransaction transaction =
      (PRLITransaction) this.prliTransactionDAO.newInstance();
    // Denial mirrors cancellation. It records a zero amount with type DENIED against the same line
    // item.
    transaction.setAmount(Money.kZeroMoney);
    transaction.setTransactionType(PRLITransactionTypeEntry.DENIED);
    transaction.setProviderRosterLineItem(providerRosterLineItem);
    transaction.insert();

    createDenialTransactionEventsDispatcherFactory.get(
      ProviderRosterLineItemTransactionHelperCreateDenialTransactionEvents.class)
      .postCreateDenialTransaction(this, providerRosterLineItem);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createProviderRosterLineItemTransactions(
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException {

    createProviderRosterLineItemTransactionsEventsDispatcherFactory.get(
      ProviderRosterLineItemTransactionHelperCreateProviderRosterLineItemTransactionsEvents.class)
      .preCreateProviderRosterLineItemTransactions(this,
        providerRosterLineItem);

    // Links are handled in order of the start date of their service authorization line item. The
    // transactions are therefore inserted in that date order, not in whatever order the DAO
    // returned the set.
    List<PRLISALILink> prliSALILinkList =
        sortPRLISALILink(this.prliSALILinkDAO
          .searchByProviderRosterLineItem(providerRosterLineItem));
    // For each service authorization linked to this roster line item.
    for (PRLISALILink prliSALILink : prliSALILinkList) {

      // A fixed unit amount on the service authorization line item means the line item's own unit
      // amount is used. Every other case looks up rates for a date period.
      if (prliSALILink.getServiceAuthorizationLineItem()
          .isUnitAmountFixed()) {
        // The fixed-amount path loads only the NORMAL attendance within the dates of this line
        // item, so each payable absence is counted for the fixed-amount link whose dates include
        // it.
        Set<DailyAttendance> dailyAttendances =
            this.dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(prliSALILink
              .getProviderRosterLineItem().getRosterLineItemID(),
              prliSALILink.getServiceAuthorizationLineItem().getDateRange().start(),
              prliSALILink.getServiceAuthorizationLineItem().getDateRange().end(),
              RECORDSTATUSEntry.NORMAL.getCode());
        createPRLITransactionForFixedAmount(dailyAttendances,
          providerRosterLineItem, prliSALILink);

      } else {
        // Only NORMAL attendance inside the line item's date range counts when deciding whether
        // attendance is present.
        final Set<DailyAttendance> dailyAttendances =
          this.dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(
            providerRosterLineItem.getRosterLineItemID(),
            prliSALILink.getServiceAuthorizationLineItem().getDateRange()
              .start(),
            prliSALILink.getServiceAuthorizationLineItem().getDateRange()
              .end(), RECORDSTATUSEntry.NORMAL.getCode());
        // With no attendance in range, payment is based on allocated plus payable units at the
        // rate in force on the roster's end date. Otherwise it is based on the units actually
        // attended.
        if (dailyAttendances.size() == 0) {
          createPRLITransactionWhenAttendanceIsNotPresent(prliSALILink,
            providerRosterLineItem);
        } else {
          createPRLITransactionWhenAttendanceIsPresent(prliSALILink,
            providerRosterLineItem);
        }
      }
    }

    // The post event fires once, after the transactions of every link are made, as the pre event
    // fired once before them.
    createProviderRosterLineItemTransactionsEventsDispatcherFactory.get(
      ProviderRosterLineItemTransactionHelperCreateProviderRosterLineItemTransactionsEvents.class)
      .postCreateProviderRosterLineItemTransactions(this,
        providerRosterLineItem);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<PRLITransaction> getTransactions(
    final ProviderRosterLineItem providerRosterLineItem) {

    // The DAO returns every transaction for the line item, which includes cancellations and
    // denials as well as payments.
    return this.prliTransactionDAO
      .listTransactionsForRosterLineItem(providerRosterLineItem);
  }

  /**
   * This method creates a PRLI Transaction when the attendance is not present.
   *
   * @param prliSALILink
   *          The {@link PRLISALILink} instance for which the transaction is
   *          to be created.
   * @param providerRosterLineItem
   *          The {@link ProviderRosterLineItem} instance for which the
   *          transaction is to be created.
   *
   * @throws InformationalException
   *           .
   * @throws AppException
   *           .
   */
  protected void createPRLITransactionWhenAttendanceIsNotPresent(
    final PRLISALILink prliSALILink,
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException {

    // Find out the rate applicable at the end of the roster period.
    final Roster roster = providerRosterLineItem.getRoster();
    // This is a single-day range: the roster's end date is both its start and its end. Only rates
    // in force on that day are returned.
    final DateRange requiredPeriod =
      new DateRange(roster.getDateRange().end(), roster.getDateRange().end());

    final DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation(
        ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID(),
        CPMEVIDENCETYPEEntry.ATTENDANCE);

    final Set<RateReader> rateReaders = this.rateDetermination
      .getRatesForPeriod(requiredPeriod, deliveryEvidenceInformation);
    // Validation runs before any amounts are computed. If it throws, no transaction is inserted
    // for this link.
    this.rateValidator.validateRates(rateReaders);

    // One PAID transaction is inserted for each applicable rate. If no rate applies, nothing is
    // inserted.
    for (RateReader rateReader : rateReaders) {
      double amount = 0;
      // The maximum amount takes precedence over the minimum, and the minimum over the fixed
      // amount. For example, a maximum of 10.00 with 3 allocated and 2 payable units gives 10.00 *
      // 5 = 50.00.
      if (rateReader.isMaximumAmountSpecified()) {
        amount = rateReader.getMaximumAmount().getValue()
          * (prliSALILink.getTotalUnitsAllocated() + prliSALILink
            .getPayableUnits());

      } else if (rateReader.isMinimumAmountSpecified()) {
        amount = rateReader.getMinimumAmount().getValue()
          * (prliSALILink.getTotalUnitsAllocated() + prliSALILink
            .getPayableUnits());
      } else {
        // Fixed Amount is specified, we have validated that minimum amount,
        // maximum amount and fixed amount cannot be specified together.
        amount = rateReader.getFixedAmount().getValue()
          * (prliSALILink.getTotalUnitsAllocated() + prliSALILink
            .getPayableUnits());
      }

      final PRLITransaction prliTransaction =
        setPRLITransaction(amount, providerRosterLineItem);

      // Save rate information on transaction.
      prliTransaction.setRateID(rateReader.getRateID());
      prliTransaction.setRateType(rateReader.getRateType());
      prliTransaction.setPaymentOptionType(rateReader.getPaymentOptionType());
      prliTransaction.setPayeeID(prliSALILink.getPayeeID());

      prliTransaction.insert();
    }
  }

  /**
   * This method creates a PRLI Transaction when the attendance is present.
   *
   * @param prliSALILink
   *          The {@link PRLISALILink} instance for which the transaction is
   *          to be created.
   * @param providerRosterLineItem
   *          The {@link ProviderRosterLineItem} instance for which the
   *          transaction is to be created.
   *
   * @throws InformationalException
   *           .
   * @throws AppException
   *           .
   */
  protected void createPRLITransactionWhenAttendanceIsPresent(
    final PRLISALILink prliSALILink,
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException {

    // Find out the rates applicable over the service authorization period.
    final Roster roster = providerRosterLineItem.getRoster();
    final ProviderOffering providerOffering = roster.getProviderOffering();
    // Rates are looked up over the whole date range of the service authorization line item. More
    // than one rate may therefore cover different parts of it.
    final DateRange requiredPeriod =
      prliSALILink.getServiceAuthorizationLineItem().getDateRange();

    final DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation(
        ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID(),
        CPMEVIDENCETYPEEntry.ATTENDANCE);
    final Set<RateReader> rateReaders = this.rateDetermination
      .getRatesForPeriod(requiredPeriod, deliveryEvidenceInformation);

    this.rateValidator.validateRates(rateReaders);

    for (RateReader rateReader : rateReaders) {

      int totalUnits = 0;

      // Find attendance records within the rate's applicable period.
      final Set<DailyAttendance> dailyAttendances =
        this.dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(
          providerRosterLineItem.getRosterLineItemID(),
          rateReader.getApplicablePeriod().start(),
          rateReader.getApplicablePeriod().end(),
          RECORDSTATUSEntry.NORMAL.getCode());

      for (DailyAttendance dailyAttendance : dailyAttendances) {

        // The DAO query already restricts records to NORMAL. This check is a second guard on each
        // record.
        if (RECORDSTATUSEntry.NORMAL
          .equals(dailyAttendance.getStatus())) {

          totalUnits += dailyAttendance.getUnitsAttended();

          // Check for unit unattended.
          if (dailyAttendance.getUnitsUnattended() > 0) {
            // Unattended units are added only when the absence reason is configured as payable for
            // the roster's service offering, or, failing that, at agency level.
            if (isAbsenceReasonPayable(dailyAttendance.getAbsenceReason()
              .getCode(), providerOffering.getServiceOffering())) {
              totalUnits += dailyAttendance.getUnitsUnattended();

            }
          }
        }
      }

      // Calculating transaction amount.
      double amount = 0;
      if (rateReader.isMaximumAmountSpecified()) {
        // The amount is rate times counted units. For example, a rate of 12.50 with 6 attended
        // units and 2 payable absent units gives 12.50 * 8 = 100.00.
        amount = rateReader.getMaximumAmount().getValue() * totalUnits;

      } else if (rateReader.isMinimumAmountSpecified()) {
        amount = rateReader.getMinimumAmount().getValue() * totalUnits;
      } else {
        // Fixed Amount is specified, we have validated that minimum amount,
        // maximum amount and fixed amount cannot be specified together.
        amount = rateReader.getFixedAmount().getValue() * totalUnits;
      }

      final PRLITransaction prliTransaction =
        setPRLITransaction(amount, providerRosterLineItem);

      // Save rate information on transaction.
      prliTransaction.setRateID(rateReader.getRateID());
      prliTransaction.setRateType(rateReader.getRateType());
      prliTransaction.setPaymentOptionType(rateReader.getPaymentOptionType());
      prliTransaction.setPayeeID(prliSALILink.getPayeeID());

      prliTransaction.insert();

    }
  }

  /**
   * This method is used to check if the absence reason is payable or not.
   *
   * @param attendanceAbsenceReason
   *          The absence reason.
   * @param serviceOffering
   *          The {@link ServiceOffering} instance based on which the absence
   *          reason is to be checked.
   *
   * @return true if absence reason is payable.
   */
  protected boolean isAbsenceReasonPayable(
    final String attendanceAbsenceReason,
    final ServiceOffering serviceOffering) {

    boolean isAbsenceReasonPayable = false;

    // A configuration at service-offering level overrides the agency level completely. If any
    // service-offering record exists for this reason, agency records are never consulted, even
    // when none of the service-offering records is payable.
    Set<SOAbsenceReasonConfiguration> soAbsenceReasons =
      soAbsenceReasonDAO.searchByAbsenceReasonAndAssociateID(
        attendanceAbsenceReason, (Long) serviceOffering.getID());
    if (soAbsenceReasons.isEmpty() == false) {
      final Iterator i = soAbsenceReasons.iterator();
      while (i.hasNext()) {
        AbsenceReasonConfiguration absenceReason =
          (SOAbsenceReasonConfiguration) i.next();
        // One enabled record is enough to make the reason payable. The remaining records are not
        // examined.
        if (absenceReason.isAbsenceReasonPayableEnabled()) {
          isAbsenceReasonPayable = true;
          break;
        }
      }
    } else {

      // When there is no service-offering configuration, the agency-level records for this reason
      // are checked instead. If there are none, the result stays false.
      Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasons =
        agencyAbsenceReasonDAO.searchByAbsenceReasonAndType(
          attendanceAbsenceReason, ABSENCEREASONASSOCIATETYPEEntry.AGENCY);

      Iterator i = agencyAbsenceReasons.iterator();
      while (i.hasNext()) {
        AbsenceReasonConfiguration absenceReason =
          (AgencyAbsenceReasonConfiguration) i.next();
        if (absenceReason.isAbsenceReasonPayableEnabled()) {
          isAbsenceReasonPayable = true;
          break;
        }
      }
    }

    return isAbsenceReasonPayable;
  }

  /**
   * This method is used to check if the absence reason is deductible or not.
   *
   * @param attendanceAbsenceReason
   *          The absence reason.
   * @param serviceOffering
   *          The {@link ServiceOffering} instance based on which the absence
   *          reason is to be checked.
   *
   * @return true if absence reason is deductible.
   */
  protected boolean isAbsenceReasonDeductible(
    final String attendanceAbsenceReason,
    final ServiceOffering serviceOffering) {

    boolean isAbsenceReasonDeductible = false;
    // This follows the same precedence as isAbsenceReasonPayable: service-offering configuration
    // first, agency configuration only when no service-offering record exists.
    Set<SOAbsenceReasonConfiguration> soAbsenceReasons =
      this.soAbsenceReasonDAO.searchByAbsenceReasonAndAssociateID(
        attendanceAbsenceReason, (Long) serviceOffering.getID());
    if (!soAbsenceReasons.isEmpty()) {
      final Iterator i = soAbsenceReasons.iterator();
      while (i.hasNext()) {
        AbsenceReasonConfiguration absenceReason =
          (SOAbsenceReasonConfiguration) i.next();
        if (absenceReason.isAbsenceReasonDeductibleEnabled()) {
          isAbsenceReasonDeductible = true;
          break;
        }
      }
    } else {

      Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasons =
        this.agencyAbsenceReasonDAO.searchByAbsenceReasonAndType(
          attendanceAbsenceReason, ABSENCEREASONASSOCIATETYPEEntry.AGENCY);

      Iterator i = agencyAbsenceReasons.iterator();
      while (i.hasNext()) {
        AbsenceReasonConfiguration absenceReason =
          (AgencyAbsenceReasonConfiguration) i.next();
        if (absenceReason.isAbsenceReasonDeductibleEnabled()) {
          isAbsenceReasonDeductible = true;
          break;
        }
      }
    }
    return isAbsenceReasonDeductible;
  }

  /**
   * This method is used set the PRLITransaction instance.
   *
   * @param amount
   *          The amount allocated for the {@link PRLITransaction}.
   * @param providerRosterLineItem
   *          The {@link ProviderRosterLineItem} instance for which the
   *          transaction is to be created.
   *
   * @return The {@link PRLITransaction} instance.
   */
  protected PRLITransaction setPRLITransaction(final double amount,
    final ProviderRosterLineItem providerRosterLineItem) {

    final PRLITransaction transaction =
      (PRLITransaction) this.prliTransactionDAO.newInstance();
    // The amount is computed as a double and only then wrapped in Money. Rounding of the product
    // is left to Money.
    transaction.setAmount(new Money(amount));
    transaction.setProviderRosterLineItem(providerRosterLineItem);
    // Every transaction built here is PAID and ACTIVE, and it is not yet persisted. Callers add
    // the rate and payee details and then call insert().
    transaction.setTransactionType(PRLITransactionTypeEntry.PAID);
    transaction.setTransactionStatus(PRLITRANSACTIONSTATUSEntry.ACTIVE);

    return transaction;
  }

  /**
   * This method sorts {@link PRLISALILink} instances based on the start date
   * of the Service authorization line item associated with it.
   *
   * @param unsortedPRLISALILink
   *          Unsorted {@link Set} of type {@link PRLISALILink} instances.
   *
   * @return The sorted {@link List} of type {@link PRLISALILink} instances.
   */
  protected List<PRLISALILink> sortPRLISALILink(
    final Set<PRLISALILink> unsortedPRLISALILink) {

    final List<PRLISALILink> prliSALILinks =
      new ArrayList<PRLISALILink>(unsortedPRLISALILink);
    // The list is sorted in place, ordered by start date ascending. Links whose start dates are
    // equal keep their copied order, because Collections.sort is stable.
    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(final PRLISALILink lhs, final PRLISALILink rhs) {

        return lhs.getServiceAuthorizationLineItem().getDateRange().start()
          .compareTo(
            rhs.getServiceAuthorizationLineItem().getDateRange().start());
      }
    });

    return prliSALILinks;
  }

  /**
   * This method creates {@link PRLITransaction} if the {@link SALineItem} has
   * a fixed unit amount.
   *
   * @param dailyAttendances
   *          The {@link Set} of type {@link DailyAttendance} instances.
   * @param providerRosterLineItem
   *          The {@link ProviderRosterLineItem} instance.
   * @param prliSALILink
   *          The {@link PRLISALILink} instance.
   *
   * @throws AppException
   *           .
   * @throws InformationalException
   *           .
   */
  protected void createPRLITransactionForFixedAmount(
    final Set<DailyAttendance> dailyAttendances,
    final ProviderRosterLineItem providerRosterLineItem,
    final PRLISALILink prliSALILink)
    throws AppException, InformationalException {

    // Allocated plus payable units form the base. Payable unattended units are added on top of
    // that, so the base itself is never reduced by absences.
    int totalUnits =
      prliSALILink.getTotalUnitsAllocated() + prliSALILink.getPayableUnits();

    for (DailyAttendance dailyAttendance : dailyAttendances) {

      if (RECORDSTATUSEntry.NORMAL
        .equals(dailyAttendance.getStatus())) {
        if (dailyAttendance.getUnitsUnattended() > 0) {

          if (isAbsenceReasonPayable(dailyAttendance.getAbsenceReason()
            .getCode(), providerRosterLineItem.getRoster()
              .getServiceOffering())) {

            // Attended units are not added here. Only unattended units with a payable absence
            // reason increase the total above the allocated and payable base.
            totalUnits += dailyAttendance.getUnitsUnattended();
          }
        }

      }
    }
    // The price comes from the line item's unit amount rather than from a rate. For example, 20.00
    // * (4 + 1 + 2 payable absent units) = 140.00.
    final double amount =
      prliSALILink.getServiceAuthorizationLineItem().getUnitAmount()
        .getValue() * totalUnits;

    final PRLITransaction prliTransaction =
      setPRLITransaction(amount, providerRosterLineItem);

    // The transaction records the payee, but no rate ID, rate type or payment option, because no
    // rate was read.
    prliTransaction.setPayeeID(prliSALILink.getPayeeID());
    prliTransaction.insert();
  }

}

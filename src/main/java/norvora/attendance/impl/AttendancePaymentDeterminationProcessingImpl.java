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
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class is used to process the units associated with an external roster
 * line item so that an amount can be calculated, this value is the amount a
 * provider can claim for the claim period.
 */
public class AttendancePaymentDeterminationProcessingImpl
  implements AttendancePaymentDeterminationProcessing {

  /**
   * Constructor for the class.
   */
  public AttendancePaymentDeterminationProcessingImpl() {

    // Member injection fills the @Inject fields below, so an instance created with new still gets
    // its DAOs and helpers.
    GuiceWrapper.getInjector().injectMembers(this);
  }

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
  protected PRLIUnitsAllocationProcessing prliUnitsAllocationProcessing;

  @Inject
  protected ProviderRosterLineItemTransactionHelper prliTransactionHelper;

  @Inject
  protected RateValidator rateValidator;

  @Inject
  protected RateDetermination rateDetermination;


  /**
   * {@inheritDoc}
   */
  @Override
  public void determineAttendanceBasedPaymentAmount(
    final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // supersede old transactions
    supersedeOldPaidTransactions(providerRosterLineItem);

    // Ensure the Link also has property Payee
    setPayeeOnPRLISALILink(providerRosterLineItem);

    // Create new transaction for latest update
    prliTransactionHelper.createProviderRosterLineItemTransactions(
      providerRosterLineItem);
  }

  /**
   * This method creates PRLI transaction for all PRLI_SALI_Link records.
   *
   * @param providerRosterLineItem
   *          The provider roster line that has been updated.
   *
   * @throws InformationalException
   *           An exception potentially thrown from field validation for main
   *           entity update operation.
   *
   * @throws AppException
   *           An exception potentially thrown as this unit of work is a
   *           multiple-database transaction.
   */
  protected void createProviderRosterLineItemTransactions(
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException {

    // Links are processed in ascending start date of their service authorization line item. All
    // transactions from this run share one creation timestamp.
    final List<PRLISALILink> prliSALILinkList = sortPRLISALILink(
      prliSALILinkDAO.searchByProviderRosterLineItem(providerRosterLineItem));
    DateTime creationDateTime = DateTime.getCurrentDateTime();

    for (PRLISALILink prliSALILink : prliSALILinkList) {
      // A fixed unit amount on the line item takes priority over any rate. The amount is then that
      // unit amount times the allocated units plus payable absences.
      if (prliSALILink.getServiceAuthorizationLineItem().isUnitAmountFixed()) {
        double amount;
        int totalUnits = prliSALILink.getTotalUnitsAllocated();
        // This search covers only attendance within the dates of this line item, so each payable
        // absence is counted for the fixed-amount link whose dates include it.
        final Set<DailyAttendance> dailyAttendances = dailyAttendanceDAO
          .searchByRosterLineItemIDServiceDateRange(
            prliSALILink.getProviderRosterLineItem().getRosterLineItemID(),
            prliSALILink.getServiceAuthorizationLineItem().getDateRange()
              .start(),
            prliSALILink.getServiceAuthorizationLineItem().getDateRange()
              .end(),
            RECORDSTATUSEntry.NORMAL.getCode());

        for (DailyAttendance dailyAttendance : dailyAttendances) {
          // Checking the payable absence reason and
          // units unattended and adding unattended units if it is payable
          if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())
            && (dailyAttendance.getUnitsUnattended() > 0 && isAbsenceReasonPayable(
              dailyAttendance.getAbsenceReason().getCode(),
              providerRosterLineItem.getRoster().getServiceOffering()))) {
            // Example: 8 allocated units, plus 2 unattended units with a payable reason, at a unit
            // amount of 12.50 gives 10 x 12.50 = 125.00.
            totalUnits += dailyAttendance.getUnitsUnattended();
          }
        }

        amount = prliSALILink.getServiceAuthorizationLineItem().getUnitAmount()
          .getValue()
          * totalUnits;
        final PRLITransaction prliTransaction = setPRLITransaction(amount,
          providerRosterLineItem, creationDateTime);

        prliTransaction.setPayeeID(prliSALILink.getPayeeID());
        prliTransaction.insert();
      } else {
        {
          // Only attendance inside this line item's date range decides which branch runs.
          final Set<DailyAttendance> dailyAttendances = dailyAttendanceDAO
            .searchByRosterLineItemIDServiceDateRange(
              providerRosterLineItem.getRosterLineItemID(),
              prliSALILink.getServiceAuthorizationLineItem().getDateRange()
                .start(),
              prliSALILink.getServiceAuthorizationLineItem().getDateRange()
                .end(),
              RECORDSTATUSEntry.NORMAL.getCode());
          // Filtering the attendances with Status = 'Normal'
          Set<DailyAttendance> dailyAttendanceList = new HashSet<>();

          // The status is checked again here, and only NORMAL records count towards deciding
          // whether attendance is present.
          for (DailyAttendance dailyAttendance : dailyAttendances) {
            if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {
              dailyAttendanceList.add(dailyAttendance);
            }
          }
          // With no attendance in the range, the amount comes from the allocated units rather than
          // from recorded attendance.
          if (dailyAttendanceList.isEmpty()) {
            createPRLITransactionWhenAttendanceIsNotPresent(prliSALILink,
              providerRosterLineItem, creationDateTime);
          } else {
            createPRLITransactionWhenAttendanceIsPresent(prliSALILink,
              providerRosterLineItem, creationDateTime);
          }
        }
      }
    }
  }

  /**
   * This method creates PRLI transaction if attendance exists.
   *
   * @param prliSALILink
   *          The Provider Roster Line Item SALI Link record.
   *
   * @param providerRosterLineItem
   *          The provider roster line that has been updated.
   *
   * @param creationDateTime
   *          The date and time when transaction record is created
   *
   * @throws InformationalException
   *           An exception potentially thrown from field validation for main
   *           entity update operation.
   *
   * @throws AppException
   *           An exception potentially thrown as this unit of work is a
   *           multiple-database transaction.
   */
  protected void createPRLITransactionWhenAttendanceIsPresent(
    final PRLISALILink prliSALILink,
    final ProviderRosterLineItem providerRosterLineItem,
    final DateTime creationDateTime)
    throws InformationalException, AppException {

    final Roster roster = providerRosterLineItem.getRoster();
    final ProviderOffering providerOffering = roster.getProviderOffering();

    // Rates are looked up for the whole line item period. One transaction is created for each rate
    // returned, covering that rate's applicable period.
    final DateRange requiredPeriod = prliSALILink
      .getServiceAuthorizationLineItem().getDateRange();
    int totalUnits;
    final DeliveryEvidenceInformation deliveryEvidenceInformation = new DeliveryEvidenceInformation(
      ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID(),
      CPMEVIDENCETYPEEntry.ATTENDANCE);

    final Set<RateReader> rateReaders = rateDetermination.getRatesForPeriod(
      requiredPeriod, deliveryEvidenceInformation);

    // Validation runs before any transaction is inserted, so a rate failure leaves no partial set
    // of new transactions from this link.
    rateValidator.validateRates(rateReaders);

    for (RateReader rateReader : rateReaders) {
      // Units are reset for each rate, so each transaction counts only attendance within that
      // rate's applicable period.
      totalUnits = 0;
      final Set<DailyAttendance> dailyAttendances = dailyAttendanceDAO
        .searchByRosterLineItemIDServiceDateRange(
          providerRosterLineItem.getRosterLineItemID(),
          rateReader.getApplicablePeriod().start(),
          rateReader.getApplicablePeriod().end(),
          RECORDSTATUSEntry.NORMAL.getCode());

      for (DailyAttendance dailyAttendance : dailyAttendances) {
        // Checking the payable absence reason and
        // units unattended and adding units attended and units unattended if it
        // is payable
        if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {
          // Attended units always count. Unattended units count only when the absence reason is
          // payable.
          totalUnits += dailyAttendance.getUnitsAttended();

          if (dailyAttendance.getUnitsUnattended() > 0 && isAbsenceReasonPayable(
            dailyAttendance.getAbsenceReason().getCode(),
            providerOffering.getServiceOffering()) == true) {
            totalUnits += dailyAttendance.getUnitsUnattended();
          }
        }
      }
      double amount = 0D;

      // Rate precedence is maximum, then minimum, then fixed. Example: a maximum of 20.00 with 5
      // units gives 100.00, even if a minimum is also set.
      if (rateReader.isMaximumAmountSpecified()) {
        amount = rateReader.getMaximumAmount().getValue() * totalUnits;
      } else if (rateReader.isMinimumAmountSpecified()) {
        amount = rateReader.getMinimumAmount().getValue() * totalUnits;
      } else {
        amount = rateReader.getFixedAmount().getValue() * totalUnits;
      }
      final PRLITransaction prliTransaction = setPRLITransaction(amount,
        providerRosterLineItem, creationDateTime);

      prliTransaction.setPayeeID(prliSALILink.getPayeeID());
      prliTransaction.insert();
    }
  }

  /**
   * This method creates PRLI transaction if attendance does not exist.
   *
   * @param prliSALILink
   *          The Provider Roster Line Item SALI Link.
   *
   * @param providerRosterLineItem
   *          The provider roster line that has been updated.
   *
   * @param creationDateTime
   *          The date and time when transaction record is created
   *
   * @throws InformationalException
   *           An exception potentially thrown from field validation for main
   *           entity update operation.
   *
   * @throws AppException
   *           An exception potentially thrown as this unit of work is a
   *           multiple-database transaction.
   */
  protected void createPRLITransactionWhenAttendanceIsNotPresent(
    final PRLISALILink prliSALILink,
    final ProviderRosterLineItem providerRosterLineItem,
    final DateTime creationDateTime)
    throws InformationalException, AppException {

    final Roster roster = providerRosterLineItem.getRoster();
    // Without attendance, the rate is taken for a single day, the roster's end date.
    final DateRange requiredPeriod = new DateRange(
      roster.getDateRange().end(),
      roster.getDateRange().end());

    final DeliveryEvidenceInformation deliveryEvidenceInformation = new DeliveryEvidenceInformation(
      ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID(),
      CPMEVIDENCETYPEEntry.ATTENDANCE);

    final Set<RateReader> rateReaders = rateDetermination.getRatesForPeriod(
      requiredPeriod, deliveryEvidenceInformation);

    rateValidator.validateRates(rateReaders);

    for (RateReader rateReader : rateReaders) {
      double amount = 0D;

      // The same maximum, minimum, fixed precedence applies, but it is multiplied by the link's
      // allocated units. Zero allocated units gives a zero-amount transaction.
      if (rateReader.isMaximumAmountSpecified()) {
        amount = rateReader.getMaximumAmount().getValue()
          * prliSALILink.getTotalUnitsAllocated();
      } else if (rateReader.isMinimumAmountSpecified()) {
        amount = rateReader.getMinimumAmount().getValue()
          * prliSALILink.getTotalUnitsAllocated();
      } else {
        amount = rateReader.getFixedAmount().getValue()
          * prliSALILink.getTotalUnitsAllocated();
      }
      final PRLITransaction prliTransaction = setPRLITransaction(amount,
        providerRosterLineItem, creationDateTime);

      prliTransaction.setPayeeID(prliSALILink.getPayeeID());
      prliTransaction.insert();
    }
  }

  /**
   * This helper method instantiate a new PRLITransaction object and assigns all
   * the values passed in.
   *
   * @param amount
   *          The amount calculated for the Provider Roster Line Item
   *
   * @param providerRosterLineItem
   *          The provider roster line that has been updated.
   *
   * @param creationDateTime
   *          The date and time when the transaction record is created
   *
   */
  protected PRLITransaction setPRLITransaction(
    final double amount,
    final ProviderRosterLineItem providerRosterLineItem,
    final DateTime creationDateTime) {

    // The transaction is only built here. Callers set the payee and insert it.
    final PRLITransaction transaction = (PRLITransaction) prliTransactionDAO
      .newInstance();

    transaction.setAmount(new Money(amount));
    transaction.setProviderRosterLineItem(providerRosterLineItem);
    // New amounts are always ACTIVE PAID transactions. supersedeOldPaidTransactions moves the
    // earlier ones to SUPERSEDED.
    transaction.setTransactionType(PRLITransactionTypeEntry.PAID);
    transaction.setTransactionStatus(PRLITRANSACTIONSTATUSEntry.ACTIVE);
    transaction.setCreationDateTime(creationDateTime);

    return transaction;
  }

  /**
   * This helper method determines whether the passed in attendance's absence
   * reason is a payable one. This is checked based on the which configuration
   * has been set up for this specific service offering. Agency wide
   * configuration will be checked if no Service Offering Specific configuration
   * exists.
   *
   * @param attendanceAbsenceReason
   *          The absence reason code to be checked
   *
   * @param serviceOffering
   *          The service offering linked to the attendance in question.
   *
   * @return A boolean detailing whether the absence reason in question is
   *         payable as per the service offering configuration.
   */
  protected boolean isAbsenceReasonPayable(final String attendanceAbsenceReason,
    final ServiceOffering serviceOffering) {

    boolean isAbsenceReasonPayable = false;
    // Service-offering configuration wins outright when any row exists, even if none of its rows
    // is payable. The agency-wide configuration is then not consulted.
    Set<SOAbsenceReasonConfiguration> soAbsenceReasons = soAbsenceReasonDAO
      .searchByAbsenceReasonAndAssociateID(attendanceAbsenceReason,
        (Long) serviceOffering.getID());

    // SO Specific config should be checked first
    if (!soAbsenceReasons.isEmpty()) {

      // One payable entry is enough to make the reason payable.
      for (AbsenceReasonConfiguration absenceReason : soAbsenceReasons) {
        if (absenceReason.isAbsenceReasonPayableEnabled()) {
          isAbsenceReasonPayable = true;

          break;
        }
      }
    } else {
      // This fallback is used only when the service offering has no configuration for this reason.
      Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasons = agencyAbsenceReasonDAO
        .searchByAbsenceReasonAndType(attendanceAbsenceReason,
          ABSENCEREASONASSOCIATETYPEEntry.AGENCY);

      // No SO Specific config and so need to use the Agency wide config
      for (AbsenceReasonConfiguration absenceReason : agencyAbsenceReasons) {
        if (absenceReason.isAbsenceReasonPayableEnabled()) {
          isAbsenceReasonPayable = true;

          break;
        }
      }

    }

    return isAbsenceReasonPayable;
  }

  /**
   * This method checks the PRLI SALI Link for the entity's payee and ensures it
   * is set.
   *
   * @param providerRosterLineItem
   *          The provider roster line that has been updated
   *
   * @throws InformationalException
   *           An exception potentially thrown from field validation for main
   *           entity update operation.
   *
   * @throws AppException
   *           An exception potentially thrown as this unit of work is a
   *           multiple-database transaction.
   */
  protected void setPayeeOnPRLISALILink(
    final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    final List<PRLISALILink> prliSALILinkList = sortPRLISALILink(
      prliSALILinkDAO.searchByProviderRosterLineItem(providerRosterLineItem));

    for (PRLISALILink oldPRLISaliLink : prliSALILinkList) {
      // Each link is re-read by ID, so modify uses its current version number.
      final PRLISALILink prliSaliLink = (PRLISALILink) prliSALILinkDAO
        .get(oldPRLISaliLink.getID());
      ServiceAuthorizationLineItem serviceAuthorizationLineItem = prliSaliLink
        .getServiceAuthorizationLineItem();

      // A nominee concernRoleID of 0 means there is no nominee, so the provider becomes the payee.
      if (prliSaliLink.getServiceAuthorizationLineItem().getNominee().concernRoleID != 0L) {
        prliSaliLink.setPayeeID(
          serviceAuthorizationLineItem.getNominee().concernRoleID);
      } else {
        prliSaliLink
          .setPayeeID((Long) prliSaliLink.getProviderRosterLineItem()
            .getProvider().getID());
      }
      // modify payee property
      prliSaliLink.modify(prliSaliLink.getVersionNo());
    }
  }

  /**
   * This helper method is called to supersede any old calculated amounts
   * currently assigned to the PRLI as a new one is about to be calculated.
   *
   * @param providerRosterLineItem
   *          The provider roster line that has been updated
   *
   * @throws InformationalException
   *           An exception potentially thrown from field validation for main
   *           entity update operation.
   */
  protected void supersedeOldPaidTransactions(
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException {

    // Supersede paid transactions
    final Set<PRLITransaction> prliTransactions = prliTransactionDAO
      .searchByPRLITransactionTypeAndStatus(providerRosterLineItem,
        PRLITransactionTypeEntry.PAID, PRLITRANSACTIONSTATUSEntry.ACTIVE);

    for (PRLITransaction paidPRLITransaction : prliTransactions) {
      // Re-read by ID before changing the status. Only ACTIVE PAID transactions are affected.
      // Other types and statuses are left as they are.
      final PRLITransaction prliTransaction = (PRLITransaction) prliTransactionDAO
        .get(paidPRLITransaction.getID());

      prliTransaction
        .setTransactionStatus(PRLITRANSACTIONSTATUSEntry.SUPERSEDED);
      // modify this transaction to be superseded
      prliTransaction.modify();
    }
  }

  /**
   * This helper method is called to reset the unit allocation on all PRLI SALI
   * Links linked to the provider roster line that has been updated, this is as
   * a recalculation of units associated to a roster line is about to occur.
   *
   * @param providerRosterLineItem
   *          The provider roster line that has been updated
   *
   * @throws InformationalException
   *           An exception potentially thrown from field validation for main
   *           entity update operation.
   */
  protected void resetPRLISALILinkAllocatedUnits(
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException {

    // Loop through Links
    final Set<PRLISALILink> prliSALILinkList = prliSALILinkDAO
      .searchByProviderRosterLineItem(providerRosterLineItem);

    for (PRLISALILink oldPRLISALILink : prliSALILinkList) {
      final PRLISALILink prliSALILink = (PRLISALILink) prliSALILinkDAO
        .get(oldPRLISALILink.getID());

      // Units go back to zero before recalculation, so a later allocation starts from nothing
      // rather than adding to old totals.
      prliSALILink.setTotalUnitsAllocated((short) 0);
      prliSALILink.modify(prliSALILink.getVersionNo());
    }
  }

  /**
   * This helper method is called to sort PRLISALILink based on their date order
   *
   * @param unsortedPRLISALILink
   *          The unsorted Set of PRLISALILink records.
   *
   * @return returns a sorted List of PRLISALILink records based on their
   *         respective date
   *
   */
  protected List<PRLISALILink> sortPRLISALILink(
    final Set<PRLISALILink> unsortedPRLISALILink) {

    // Arranges the Provider Roster Line Items SALI Link based on date
    final List<PRLISALILink> prliSALILinks = new ArrayList<>(
      unsortedPRLISALILink);

    // Collections.sort is stable, but links with equal start dates keep the set's iteration order,
    // which has no defined order.
    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(
        final PRLISALILink lhs,
        final PRLISALILink rhs) {

        return lhs.getServiceAuthorizationLineItem().getDateRange().start()
          .compareTo(
            rhs.getServiceAuthorizationLineItem().getDateRange().start());
      }
    });

    return prliSALILinks;
  }

}

/*
 * Records transactions for service invoice line items and runs the matching and validation chain
 * that links a line item to its clients, provider, case, service authorization line item and
 * payee. Cancellation and denial run that chain in a fixed order, because each step sets fields
 * that the next one reads, and they store the first AppException as an adjustment reason. Payments
 * are worked out from rates: the invoiced unit amount is checked against fixed, minimum and
 * maximum options, active PAID records are superseded, and new PAID records are written. Each
 * public create method is wrapped in pre and post event dispatch.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.CONTRACTSTATUS;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.intf.ConcernRole;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.PersonAltSearchKey;
import norvora.core.struct.PersonAlternateNameDetails;
import norvora.core.struct.PersonDatabaseSearchKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonKey;
import norvora.core.struct.PersonSummaryDetails;
import norvora.core.struct.PersonSummaryDetailsList;
import norvora.cpm.sl.entity.struct.ReferenceKey;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.financial.ServiceInvoiceLineItemAdjustmentReason;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.ProviderType;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.providerservice.impl.ProviderOfferingRateTypeEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.FixedAmountPaymentOption;
import norvora.serviceoffering.MaximumAmountPaymentOption;
import norvora.serviceoffering.MinimumAmountPaymentOption;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.MultipleRecordException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Object containing methods that perform logic and processing related to
 * ServiceInvoiceLineItem.
 */
public class ServiceInvoiceLineItemTransactionHelperImpl implements ServiceInvoiceLineItemTransactionHelper {

  // __________________________________________________________________________
  @Inject
  protected SOAttendanceConfigurationDAO attendanceConfigurationDAO;

  /**
   * Loads participant concern roles by ID: the payee set on the line item, and the client roles
   * used to search and check service authorizations.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Supplies the contract versions of a provider organization, which the flat-rate contract check
   * walks through.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  protected ExceptionMessagesIntf exceptionMessagesIntf;

  /**
   * Searched by payee name and reference number in findProviders during payee matching.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Searched by payee name and reference number in findProviderGroups; a single provider group
   * match can become the payee.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Returns the provider offerings for a provider and service offering pair. Their date ranges
   * gate both the service-period check and the flat-rate contract date check.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Loaded by rate ID in getRateType, so that provider offering rates of the live-contract kind
   * can get their own adjustment reasons.
   */
  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  /**
   * Resolves a provider ID to the provider organization whose contract versions are searched.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Returns the rates that cover a service period for a piece of delivery evidence. Here the
   * evidence is always the invoice line item itself.
   */
  @Inject
  protected RateDetermination rateDetermination;

  /**
   * Checks the rate set returned by rate determination before it is split into provider and
   * service offering rates.
   */
  @Inject
  protected RateValidator rateValidator;

  /**
   * Filters the service offering rates by rules for the provider and period. Provider offering
   * rates do not pass through it.
   */
  @Inject
  protected RuleBasedServiceRate ruleBasedServiceRate;

  /**
   * Finds a service authorization by the reference number quoted on the invoice line.
   */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  /**
   * Searches authorization line items by service, period, case and client roles when the invoice
   * line quotes no authorization reference.
   */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /**
   * Finds candidate line items for the duplicate check.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Performs the client, provider and case lookups. This class only interprets how many records
   * each lookup returns.
   */
  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  /**
   * Applies the unit-count rules before the provider and client checks against the authorization.
   */
  @Inject
  protected ServiceInvoiceLineItemValidationStrategy
  serviceInvoiceLineItemValidationStrategy;

  protected Map<String, ExceptionMessagesIntf> SILIExceptionsMap;

  /**
   * newInstance gives a fresh unsaved transaction for each record written here; get(ID) reopens an
   * existing one so its status can be changed.
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionCreatorDAO siliTransactionCreatorDAO;

  /**
   * Read side of the transactions: all of them for a line item, or those of one type and status
   * when superseding.
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO siliTransactionDAO;

  /**
   * Delegate that computes and, if asked, records the payment amount.
   */
  @Inject
  protected DeterminePaymentAmount determinePaymentAmount;

  /**
   * The event factories for each create method are asked for a dispatcher twice, once before the
   * record is built and once after it is inserted.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemTransactionHelperCreateInvoicedTransactionEvents> createInvoicedTransactionEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemTransactionHelperCreatePaymentTransactionEvents> createPaymentTransactionEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemTransactionHelperCreateCancellationTransactionEvents> createCancellationTransactionEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemTransactionHelperCreateDenialTransactionEvents> createDenialTransactionEventsDispatcherFactory;

  // ___________________________________________________________________________
  protected ServiceInvoiceLineItemTransactionHelperImpl() {

    // Inject any dependencies
    GuiceWrapper.getInjector().injectMembers(this);
    // The injectMembers call above fills every @Inject field while the object is being built, so
    // the collaborators can be used as soon as the constructor returns. This map is not injected
    // and starts empty.
    SILIExceptionsMap = new HashMap<String, ExceptionMessagesIntf>();

  }

  // ___________________________________________________________________________
  @Override
  public void createCancellationTransaction(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // The pre event fires before any matching, so listeners see the line item as it arrived,
    // before the chain changes it.
    createCancellationTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreateCancellationTransactionEvents.class)
      .preCreateCancellationTransaction(this, serviceInvoiceLineItem);

    // Stays null when the whole chain passes, so the cancellation is then stored without a derived
    // reason.
    String adjustmentFactor = null;

    // Building the record has no effect on storage until insert is called below; each call to this
    // method makes its own new creator.
    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.CANCELED);

    siliTransactionCreator.setServiceInvoiceLineItem(serviceInvoiceLineItem);

    try {

      // The order matters. Matching sets the client ID, provider and case ID; resolution reads
      // them to pick the authorization line item; validation and payee matching read that line
      // item. The first AppException skips all later steps.
      matchKeyIdentifiers(serviceInvoiceLineItem);

      resolveServiceAuthorizationLineItemFromKeyIdentifiers(
        serviceInvoiceLineItem);

      validateLineItemAgainstAuthorization(serviceInvoiceLineItem);

      matchPayee(serviceInvoiceLineItem);

      // Runs payment determination with false, so the delegate is asked not to write payment
      // transactions; here it serves only as one more check that may throw.
      determinePaymentAmount(serviceInvoiceLineItem, false);

      matchAgainstFlatRateContract(serviceInvoiceLineItem);

    } catch (final AppException ex) {

      // Only AppException is caught. An InformationalException from any step propagates out of the
      // method, so no cancellation record is inserted and the post event is not fired.
      adjustmentFactor = getAdjustmentReason(ex.getCatEntry());

    }

    siliTransactionCreator.setAdjustmentReason(adjustmentFactor);
    // adjustment amount is equal to amount in invoice but amount is 0
    siliTransactionCreator
      .setAdjustmentAmount(serviceInvoiceLineItem.getAmountInvoiced());
    // A cancellation pays nothing and carries the whole invoiced amount as the adjustment. For
    // example, 150.00 invoiced gives an amount of 0 and an adjustment of 150.00.
    siliTransactionCreator.setAmount(Money.kZeroMoney);

    siliTransactionCreator.insert();

    // The post event fires only after insert has returned, so listeners can read the stored
    // cancellation.
    createCancellationTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreateCancellationTransactionEvents.class)
      .postCreateCancellationTransaction(this, serviceInvoiceLineItem);
  }

  // ___________________________________________________________________________
  @Override
  public void createDenialTransaction(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Denial runs the same matching chain as cancellation, in the same order, and maps the first
    // AppException to a reason in the same way.
    createDenialTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreateDenialTransactionEvents.class)
      .preCreateDenialTransaction(this, serviceInvoiceLineItem);

    String adjustmentFactor = null;

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.DENIED);

    siliTransactionCreator.setServiceInvoiceLineItem(serviceInvoiceLineItem);

    try {

      matchKeyIdentifiers(serviceInvoiceLineItem);

      resolveServiceAuthorizationLineItemFromKeyIdentifiers(
        serviceInvoiceLineItem);

      validateLineItemAgainstAuthorization(serviceInvoiceLineItem);

      matchPayee(serviceInvoiceLineItem);

      determinePaymentAmount(serviceInvoiceLineItem, false);

      matchAgainstFlatRateContract(serviceInvoiceLineItem);

    } catch (final AppException ex) {

      adjustmentFactor = getAdjustmentReason(ex.getCatEntry());
    }

    // A non-empty reason from the catch block is stored; otherwise the empty string is written, so
    // the field is set explicitly on every denial.
    if (!StringHelper.isEmpty(adjustmentFactor) && adjustmentFactor != null) {

      siliTransactionCreator.setAdjustmentReason(adjustmentFactor);
    } else {

      siliTransactionCreator.setAdjustmentReason("");
    }

    siliTransactionCreator
      .setAdjustmentAmount(serviceInvoiceLineItem.getAmountInvoiced());
    siliTransactionCreator.setAmount(Money.kZeroMoney);
    // Unlike cancellation, denial forces every service and provider payment option, the fixed,
    // minimum and maximum options and the rate type to NOT_SPECIFIED, so the record carries no
    // rate details.
    siliTransactionCreator
      .setServiceFixedPaymentOption(FixedAmountPaymentOptionEntry.NOT_SPECIFIED);
    siliTransactionCreator
      .setServiceMaximumPaymentOption(MaximumAmountPaymentOptionEntry.NOT_SPECIFIED);
    siliTransactionCreator
      .setServiceMinimumPaymentOption(MinimumAmountPaymentOptionEntry.NOT_SPECIFIED);
    siliTransactionCreator
      .setProviderFixedPaymentOption(FixedAmountPaymentOptionEntry.NOT_SPECIFIED);
    siliTransactionCreator
      .setProviderMaximumPaymentOption(MaximumAmountPaymentOptionEntry.NOT_SPECIFIED);
    siliTransactionCreator
      .setProviderMinimumPaymentOption(MinimumAmountPaymentOptionEntry.NOT_SPECIFIED);

    siliTransactionCreator
      .setFixedAmountPaymentOption(FixedAmountPaymentOptionEntry.NOT_SPECIFIED);
    siliTransactionCreator.setRateType(RATETYPEEntry.NOT_SPECIFIED);
    siliTransactionCreator
      .setMinimumAmountPaymentOption(MinimumAmountPaymentOptionEntry.NOT_SPECIFIED);
    siliTransactionCreator
      .setMaximumAmountPaymentOption(MaximumAmountPaymentOptionEntry.NOT_SPECIFIED);

    // Inserted even when the chain passed without error; the denial still records zero paid
    // against the full invoiced amount.
    siliTransactionCreator.insert();

    createDenialTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreateDenialTransactionEvents.class)
      .postCreateDenialTransaction(this, serviceInvoiceLineItem);
  }

  // ___________________________________________________________________________
  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemTransactionHelper#
   * createInvoicedTransaction(norvora.financial.impl.ServiceInvoiceLineItem)
   */
  @Override
  public void createInvoicedTransaction(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException {

    createInvoicedTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreateInvoicedTransactionEvents.class)
      .preCreateInvoicedTransaction(this, serviceInvoiceLineItem);

    // The invoiced record skips all matching and validation. It stores only the amount the
    // provider billed, with no adjustment fields.
    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.INVOICED);

    siliTransactionCreator.setServiceInvoiceLineItem(serviceInvoiceLineItem);

    siliTransactionCreator.setAmount(serviceInvoiceLineItem.getAmountInvoiced());

    siliTransactionCreator.insert();

    createInvoicedTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreateInvoicedTransactionEvents.class)
      .postCreateInvoicedTransaction(this, serviceInvoiceLineItem);

  }

  // ___________________________________________________________________________
  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemTransactionHelper#
   * createPaymentTransaction(norvora.financial.impl.ServiceInvoiceLineItem,
   * int, norvora.util.type.Money, norvora.serviceoffering.impl.RateReader)
   */
  @Override
  public void createPaymentTransaction(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final int noOfUnits,
    final Money unitAmount,
    final RateReader rate)
    throws InformationalException {

    createPaymentTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreatePaymentTransactionEvents.class)
      .preCreatePaymentTransaction(this, serviceInvoiceLineItem, noOfUnits,
        unitAmount, rate);

    // The amount paid is the unit amount chosen from the rate times the units this call covers.
    // For example, 40.00 over 3 units gives 120.00.
    final Money amountPaid = new Money(unitAmount.getValue() * noOfUnits);

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    // The invoiced comparison amount uses the line item's own unit amount times the same unit
    // count, not its total invoiced amount. When a placement is split across rate periods, each
    // record is therefore compared only with its own share. For example, 50.00 over 3 units gives
    // 150.00.
    final Money amountInvoiced =
      new Money(serviceInvoiceLineItem.getUnitAmount().getValue() * noOfUnits);

    // The rate's identity and its fixed, minimum and maximum settings are copied onto every PAID
    // record, whatever the rate type.
    siliTransactionCreator.setRateID(rate.getRateID());
    siliTransactionCreator.setRateType(rate.getRateType());
    siliTransactionCreator.setPaymentOptionType(rate.getPaymentOptionType());
    siliTransactionCreator.setFixedRateAmount(rate.getFixedAmount());
    siliTransactionCreator
      .setFixedAmountPaymentOption(rate.getFixedAmountPaymentOption());
    siliTransactionCreator
      .setMinimumAmountPaymentOption(rate.getMinAmountPaymentOption());
    siliTransactionCreator
      .setMaximumAmountPaymentOption(rate.getMaxAmountPaymentOption());
    siliTransactionCreator.setMinimumRateAmount(rate.getMinimumAmount());
    siliTransactionCreator.setMaximumRateAmount(rate.getMaximumAmount());

    // The rate ID goes to the provider or the service column according to rate type, and the other
    // column is set to 0. A UNITRATE sets neither column here.
    if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {

      siliTransactionCreator.setProviderRateID(rate.getRateID());
      siliTransactionCreator.setServiceRateID(0);

    }

    if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {

      siliTransactionCreator.setServiceRateID(rate.getRateID());
      siliTransactionCreator.setProviderRateID(0);
    }

    siliTransactionCreator.setPaymentOptionsID(rate.getPaymentOptionID());
    siliTransactionCreator.setAmount(amountPaid);
    // Computed as the absolute value of the amount paid minus the invoiced unit amount times the
    // units. For example, 120.00 paid against 150.00 gives −30.00, and 180.00 paid gives 30.00.
    siliTransactionCreator
      .setAdjustmentAmount(new Money(Math.abs(amountPaid.getValue())
        - (serviceInvoiceLineItem.getUnitAmount().getValue() * noOfUnits)));

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.PAID);

    // The reason depends on the rate type and on whether the paid amount is above or below the
    // invoiced share. Equal amounts leave the reason unset, and a rate type not handled below also
    // leaves it unset.
    if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {

      // getRateType loads the ProviderOfferingRate record for this rate ID, so live-contract rates
      // get the contract-specific reasons and other provider rates get the provider offering ones.
      if (getRateType(rate).equals(ProviderOfferingRateTypeEntry.LIVECONTRACT)) {

        if (amountPaid.compareTo(amountInvoiced) > 0) {

          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_ESTABLISHED_CONTRACT);
        } else if (amountPaid.compareTo(amountInvoiced) < 0) {

          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_CONTRACT);
        }

      }

      else if (amountPaid.compareTo(amountInvoiced) > 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_PROVIDER_OFFERING_RATE);

      } else if (amountPaid.compareTo(amountInvoiced) < 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_PROVIDER_OFFERING_RATE);
      }

      // The provider-side option and amount columns are filled only for provider offering rates;
      // the service-side columns below are filled only for service offering rates.
      siliTransactionCreator
        .setProviderFixedPaymentOption(rate.getFixedAmountPaymentOption());
      siliTransactionCreator.setProviderFixedPayment(rate.getFixedAmount());
      siliTransactionCreator
        .setProviderMinimumPaymentOption(rate.getMinAmountPaymentOption());
      siliTransactionCreator.setProviderMinimumPayment(rate.getMinimumAmount());
      siliTransactionCreator
        .setProviderMaximumPaymentOption(rate.getMaxAmountPaymentOption());
      siliTransactionCreator.setProviderMaximumPayment(rate.getMaximumAmount());

    }

    else if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {
      if (amountPaid.compareTo(amountInvoiced) > 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_OFFERING_RATE);
      } else if (amountPaid.compareTo(amountInvoiced) < 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_OFFERING_RATE);
      }

      siliTransactionCreator
        .setServiceFixedPaymentOption(rate.getFixedAmountPaymentOption());
      siliTransactionCreator.setServiceFixedPayment(rate.getFixedAmount());
      siliTransactionCreator
        .setServiceMinimumPaymentOption(rate.getMinAmountPaymentOption());
      siliTransactionCreator.setServiceMinimumPayment(rate.getMinimumAmount());
      siliTransactionCreator
        .setServiceMaximumPaymentOption(rate.getMaxAmountPaymentOption());
      siliTransactionCreator.setServiceMaximumPayment(rate.getMaximumAmount());

    }

    else if (RATETYPEEntry.UNITRATE.equals(rate.getRateType())) {

      // A UNITRATE comes from the service authorization line item, so its reasons point there. No
      // provider or service option columns are filled for it.
      if (amountPaid.compareTo(amountInvoiced) > 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);

      } else if (amountPaid.compareTo(amountInvoiced) < 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);
      }
    }

    siliTransactionCreator.setServiceInvoiceLineItem(serviceInvoiceLineItem);
    // Insert runs after the line item is attached. The post event then receives the same arguments
    // as the pre event.
    siliTransactionCreator.insert();

    createPaymentTransactionEventsDispatcherFactory.get(
      ServiceInvoiceLineItemTransactionHelperCreatePaymentTransactionEvents.class)
      .postCreatePaymentTransaction(this, serviceInvoiceLineItem, noOfUnits,
        unitAmount, rate);

  }

  // ___________________________________________________________________________
  @Override
  public Set<ServiceInvoiceLineItemTransaction> getTransactions(ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // Wraps the DAO result in a read-only view, so callers cannot add or remove transactions
    // through it.
    return Collections
      .unmodifiableSet(siliTransactionDAO.searchBy(serviceInvoiceLineItem));
  }

  // ___________________________________________________________________________
  protected void determineIfDuplicateLineItem(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException {

    // Candidates share the service offering, start date, case, client, provider and placement flag
    // of this line item. The checks below decide which of them count as duplicates.
    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      serviceInvoiceLineItemDAO.findByServiceProvisionAndClientDetails(
        serviceInvoiceLineItem.getServiceOffering().getID(),
        serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getCaseID(),
        serviceInvoiceLineItem.getClientID(),
        serviceInvoiceLineItem.getProvider().getID(),
        isPlacementService(serviceInvoiceLineItem));

    boolean duplicateFound = false;
    ServiceInvoiceLineItem duplicateLineItem = null;
    int numberOfUnits = 0;

    final DateRange siliDateRange =
      new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());

    // A null result from the search is treated as having no candidates.
    if (serviceInvoiceLineItems != null) {

      for (final ServiceInvoiceLineItem serviceInvoiceLineItem1 : serviceInvoiceLineItems) {

        // Skips the line item itself, so validating an item that is already stored does not flag
        // it against itself.
        if ((serviceInvoiceLineItem1.getID()).equals(
          serviceInvoiceLineItem.getID())) {

          continue;
        } else if (!serviceInvoiceLineItem1.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.COMPLETE)) {

          continue;
        } else if (!isPlacementService(serviceInvoiceLineItem)
          && (serviceInvoiceLineItem.getServiceOffering().getMaximumUnits() == 1
          && UnitFrequencyEntry.DAILY.equals(
            serviceInvoiceLineItem.getServiceOffering().getUnitFrequency())
          || (serviceInvoiceLineItem.getServiceOffering().getMaximumUnits() == 0
          && (serviceInvoiceLineItem.getServiceOffering().getUnitFrequency())
            .toString().length() == 0))) {

          // For a non-placement service, any remaining candidate is a duplicate when the offering
          // allows at most one unit daily, or has maximum units of 0 and an empty frequency. The
          // first such candidate ends the loop.
          duplicateFound = true;
          duplicateLineItem = serviceInvoiceLineItem1;

          break;
        }

        else if (isPlacementService(serviceInvoiceLineItem)) {

          // For a placement, a candidate is a duplicate only if its date range overlaps this
          // item's range. For example, days 1–10 and 8–15 overlap; days 1–7 and 8–15 do not.
          final DateRange currentSILIDateRange = new DateRange(
            serviceInvoiceLineItem1.getServiceDateFrom(),
            serviceInvoiceLineItem1.getServiceDateTo());

          if (currentSILIDateRange.overlapsWith(siliDateRange)) {

            duplicateFound = true;
            duplicateLineItem = serviceInvoiceLineItem1;

            break;
          }

        }

        else {

          // In all other cases the candidate does not set duplicateFound, so it never raises the
          // duplicate error by itself.
          numberOfUnits += serviceInvoiceLineItem1.getNumberOfUnits();
          duplicateLineItem = serviceInvoiceLineItem1;
        }

      }

    }

    numberOfUnits += serviceInvoiceLineItem.getNumberOfUnits();

    // The error carries the matched item's dates and reference number; getAdjustmentReason maps it
    // to DUPLICATE_SERVICE_INVOICE_LINE_ITEM.
    if (duplicateFound && duplicateLineItem != null) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM(
          duplicateLineItem.getServiceDateFrom(),
          duplicateLineItem.getServiceDateTo(),
          duplicateLineItem.getReferenceNumber());

      throw appException;

    }
  }

  // ___________________________________________________________________________
  protected void determinePaymentAmount(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final boolean createPaymentTransactions)
    throws InformationalException, AppException {

    // Passes the flag through unchanged; cancellation and denial pass false.
    determinePaymentAmount.determinePaymentAmountForSILI(
      serviceInvoiceLineItem, createPaymentTransactions);
  }

  // ___________________________________________________________________________
  protected void determinePaymentAmountFromAuthorization(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final Money unitAmount, final boolean createPaymentTransactions)
    throws InformationalException {

    // The amount paid is the authorized unit amount times all of the line item's units. For
    // example, 30.00 over 3 units gives 90.00.
    final Money amountPaid =
      new Money(unitAmount.getValue() * serviceInvoiceLineItem.getNumberOfUnits());

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    // When the flag is false nothing is stored or superseded; the creator made above is discarded.
    if (createPaymentTransactions) {

      // Active PAID records are superseded before the new one is inserted, so after this call the
      // new record is the only active PAID record.
      supersedeOldPaymentTransactions(serviceInvoiceLineItem);

      siliTransactionCreator.setAmount(amountPaid);
      // Here the adjustment is the absolute difference from the full invoiced amount. For example,
      // 90.00 paid against 100.00 invoiced gives 10.00 with
      // REDUCED_PER_SERVICE_AUTHORIZATION_LINE_ITEM.
      siliTransactionCreator.setAdjustmentAmount(new Money(Math.abs(
        amountPaid.getValue()
          - serviceInvoiceLineItem.getAmountInvoiced().getValue())));
      siliTransactionCreator
        .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.PAID);

      if (amountPaid.compareTo(serviceInvoiceLineItem.getAmountInvoiced()) > 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);

      } else if (amountPaid
        .compareTo(serviceInvoiceLineItem.getAmountInvoiced()) < 0) {

        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);
      }

      siliTransactionCreator.setServiceInvoiceLineItem(serviceInvoiceLineItem);
      siliTransactionCreator.setServiceInvoiceLineItemUnitAmount(unitAmount);

      siliTransactionCreator.insert();
    }

  }

  // ___________________________________________________________________________
  protected void determinePaymentAmountFromEstablishedRates(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final boolean createPaymentTransactions)
    throws InformationalException, AppException {

    final Provider provider = serviceInvoiceLineItem.getProvider();
    Set<RateReader> rates;
    final DateRange serviceProvisionPeriod =
      new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());
    final DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation(serviceInvoiceLineItem.getID(),
        CPMEVIDENCETYPEEntry.INVOICE);

    // The delivery evidence is the invoice line item itself, identified by its ID, and the period
    // is its service date range.
    rates = rateDetermination
      .getRatesForPeriod(serviceProvisionPeriod, deliveryEvidenceInformation);

    rateValidator.validateRates(rates);

    Set<RateReader> serviceOfferingRateList = new HashSet<RateReader>();
    Set<RateReader> providerOfferingRateList = new HashSet<RateReader>();

    // Anything not marked as a provider offering rate goes to the service list, including unit
    // rates, and is then subject to the rule-based filter.
    for (final RateReader rate : rates) {

      if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {

        providerOfferingRateList.add(rate);
      } else {

        serviceOfferingRateList.add(rate);
      }
    }

    // The rule-based filter sees only the service offering rates; provider offering rates bypass
    // it.
    serviceOfferingRateList =
      ruleBasedServiceRate.getRuleBasedServiceOfferingRates(
        serviceOfferingRateList, provider, serviceProvisionPeriod);

    // When the filter returns a set, the provider rates followed by the filtered service rates
    // replace the original rates. When it returns null, the unfiltered set from rate determination
    // is used as it is.
    if (serviceOfferingRateList != null) {
      // Add provider Offering Rate list first then add serviceOffering
      // rule based list
      rates = providerOfferingRateList;
      rates.addAll(serviceOfferingRateList);
    }

    if (createPaymentTransactions) {

      // Superseding happens once, before any new PAID record, so several rates can each add an
      // active record in the loops below.
      supersedeOldPaymentTransactions(serviceInvoiceLineItem);
    }

    // For a placement whose unit count differs from the length of its date range, only the rate
    // whose period contains the service end date is paid, at all of the item's units. For example,
    // 8 units over a 10-day range.
    if (isPlacementService(serviceInvoiceLineItem)
      && serviceInvoiceLineItem.getNumberOfUnits() != new DateRange(
        serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo()).length()) {

      for (final RateReader rate : rates) {

        // The unit amount is worked out for every rate, even those not paid and even when the flag
        // is false, so an invalid invoiced amount still raises an error.
        final Money unitAmount =
          determineUnitAmount(serviceInvoiceLineItem, rate);

        if (rate.getApplicablePeriod()
          .contains(serviceInvoiceLineItem.getServiceDateTo())
          && createPaymentTransactions) {

          createPaymentTransaction(serviceInvoiceLineItem,
            serviceInvoiceLineItem.getNumberOfUnits(), unitAmount, rate);

        }

      }

    }

    else if (isPlacementService(serviceInvoiceLineItem)) {
      // For a placement whose unit count equals the length of its range, every rate gets a record,
      // and its unit count is the length of that rate's applicable period as returned by rate
      // determination.
      for (final RateReader rate : rates) {
        int noOfUnits = 0;
        final Money unitAmount =
          determineUnitAmount(serviceInvoiceLineItem, rate);
        final DateRange ratePeriod = rate.getApplicablePeriod();

        noOfUnits = ratePeriod.length();

        if (createPaymentTransactions) {

          createPaymentTransaction(serviceInvoiceLineItem, noOfUnits,
            unitAmount, rate);
        }
      }

    } else {

      // A non-placement item uses a single rate, the first element of the set in array form, and
      // pays all of its units at it. An empty set makes this index throw.
      final RateReader rate = (RateReader) rates.toArray()[0];
      final Money unitAmount = determineUnitAmount(serviceInvoiceLineItem, rate);

      if (createPaymentTransactions) {
        createPaymentTransaction(serviceInvoiceLineItem,
          serviceInvoiceLineItem.getNumberOfUnits(), unitAmount, rate);
      }

    }

  }

  // ___________________________________________________________________________
  protected Money determineUnitAmount(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final RateReader rate)
    throws InformationalException, AppException {

    double unitAmountToBePaid;

    final Money unitAmountInInvoice = serviceInvoiceLineItem.getUnitAmount();

    // Double.MIN_VALUE, the smallest positive double, serves as a marker for "no amount
    // determined". Any real rate amount differs from it.
    unitAmountToBePaid = Double.MIN_VALUE;

    unitAmountToBePaid = determineUnitAmountToBePaid(serviceInvoiceLineItem,
      rate, unitAmountInInvoice, unitAmountToBePaid);

    // The marker survives when no rule set an amount, for example a rate with no fixed, minimum or
    // maximum value. A DONOTPAY maximum also resets it. Either case ends in the invalid-amount
    // error.
    if (unitAmountToBePaid == Double.MIN_VALUE) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID();

      throw appException;
    }

    return new Money(unitAmountToBePaid);
  }

  // ___________________________________________________________________________
  protected double determineUnitAmountToBePaid(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final RateReader rate, final Money unitAmountInInvoice,
    double unitAmountToBePaid) {

    // Only the minimum and maximum blocks set this flag, so a fixed-amount result can still be
    // overwritten by the minimum or maximum checks below.
    boolean amountDetermined = false;

    // A fixed rate pays the fixed amount when the invoice already matches it or the option is
    // FIXEDAMOUNT, and the invoiced unit amount when the option is ASBILLED. Any other option
    // leaves the value that was passed in.
    if (rate.isFixedAmountSpecified()) {
      final Money fixedRate = rate.getFixedAmount();

      if (unitAmountInInvoice.compareTo(fixedRate) != 0) {

        if (rate.getFixedAmountPaymentOption().getCode()
          .equals(FixedAmountPaymentOption.FIXEDAMOUNT)) {

          unitAmountToBePaid = fixedRate.getValue();
        }

        else if (rate.getFixedAmountPaymentOption().getCode()
          .equals(FixedAmountPaymentOption.ASBILLED)) {

          unitAmountToBePaid = serviceInvoiceLineItem.getUnitAmount().getValue();
        }

      } else {

        unitAmountToBePaid = fixedRate.getValue();
      }
    }

    final MinimumAmountPaymentOptionEntry minimumPaymentOption =
      rate.getMinAmountPaymentOption();
    final MaximumAmountPaymentOptionEntry maximumPaymentOption =
      rate.getMaxAmountPaymentOption();
    final boolean minimumAmountSpecified = rate.isMinimumAmountSpecified();
    final boolean maximumAmountSpecified = rate.isMaximumAmountSpecified();

    // When both bounds are set and the invoice lies between them inclusive, the invoiced amount is
    // paid and the single-bound checks are skipped. For example, minimum 10, maximum 50 and
    // invoice 30 pays 30.
    if (minimumAmountSpecified && maximumAmountSpecified) {
      final Money minimumRate = rate.getMinimumAmount();
      final Money maximumRate = rate.getMaximumAmount();

      if ((minimumRate.compareTo(unitAmountInInvoice) <= 0)
        && (maximumRate.compareTo(unitAmountInInvoice) >= 0)) {
        unitAmountToBePaid = unitAmountInInvoice.getValue();
        amountDetermined = true;
      }

    }

    // Below the minimum, ASBILLED pays the invoiced amount and MINAMOUNT pays the minimum; either
    // way the maximum check is then skipped. At or above the minimum, the invoiced amount is set
    // but the maximum check still runs. For example, minimum 10, invoice 8 and MINAMOUNT pays 10.
    if (minimumAmountSpecified && !amountDetermined) {
      final Money minimumRate = rate.getMinimumAmount();

      if (minimumRate.compareTo(unitAmountInInvoice) > 0) {

        final String minimumPaymentOptionCode = minimumPaymentOption.getCode();

        if (minimumPaymentOptionCode.equals(MinimumAmountPaymentOption.ASBILLED)) {

          unitAmountToBePaid = unitAmountInInvoice.getValue();
        } else if (minimumPaymentOptionCode
          .equals(MinimumAmountPaymentOption.MINAMOUNT)) {

          unitAmountToBePaid = minimumRate.getValue();
        }

        amountDetermined = true;
      } else {

        unitAmountToBePaid = unitAmountInInvoice.getValue();
      }
    }

    // Above the maximum, MAXAMOUNT pays the maximum and DONOTPAY restores the marker, which makes
    // the caller throw. Otherwise the invoiced amount is paid. For example, maximum 50, invoice 60
    // and MAXAMOUNT pays 50.
    if (maximumAmountSpecified && !amountDetermined) {
      final Money maximumRate = rate.getMaximumAmount();

      if (maximumRate.compareTo(unitAmountInInvoice) < 0) {

        final String maximumPaymentOptionCode = maximumPaymentOption.getCode();

        if (maximumPaymentOptionCode.equals(MaximumAmountPaymentOption.MAXAMOUNT)) {

          unitAmountToBePaid = maximumRate.getValue();
        } else if (maximumPaymentOptionCode
          .equals(MaximumAmountPaymentOption.DONOTPAY)) {

          unitAmountToBePaid = Double.MIN_VALUE;
        }

      }else{

        unitAmountToBePaid = unitAmountInInvoice.getValue();
      }

    }

    return unitAmountToBePaid;
  }

  // ___________________________________________________________________________
  protected Set<ProviderGroup> findProviderGroups(
    final String providerName, final String providerReferenceNo) {

    Set<ProviderGroup> providerGroups = new HashSet<ProviderGroup>();

    // The DAO result replaces the empty set built above. The two trailing empty strings are
    // criteria left unset.
    providerGroups = providerGroupDAO.searchBy(providerName, providerReferenceNo,
      "", "");
    return providerGroups;
  }

  // ___________________________________________________________________________
  protected Set<Provider> findProviders(
    final String providerName, final String providerReferenceNo)
    throws AppException, InformationalException {

    // The flags tell the DAO which of the two criteria to apply, so a missing name or reference is
    // not matched literally. The other arguments are left empty or false.
    final boolean searchByProviderName = !StringUtil.isNullOrEmpty(providerName);
    final boolean searchByProviderReferenceNo =
      !StringUtil.isNullOrEmpty(providerReferenceNo);

    Set<Provider> providers = new HashSet<Provider>();

    providers =
      providerDAO.searchBy(providerName, providerReferenceNo, searchByProviderName,
        searchByProviderReferenceNo, "", "", false, false, false);

    return providers;
  }

  // ___________________________________________________________________________
  protected String getAdjustmentReason(final CatEntry catEntry) {

    // Maps the catalog entry of a failed check to the reason stored on a cancellation or denial.
    // Several entries share one reason. catEntry must be non-null, since equals is called on it
    // first.
    if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM)) {

      return ServiceInvoiceLineItemAdjustmentReason.NO_SERVICE_AUTHORIZATION_LINE_ITEM_WITH_VALID_STATUS;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION)) {

      return ServiceInvoiceLineItemAdjustmentReason.NO_MATCHING_SERVICE_AUTHORIZATION;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_CASE;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_PAYEE;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_PROVIDER;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_CLIENT;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING)) {

      return ServiceInvoiceLineItemAdjustmentReason.INSUFFICIENT_UNITS_ON_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE)) {

      return ServiceInvoiceLineItemAdjustmentReason.PROVIDER_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD)) {

      return ServiceInvoiceLineItemAdjustmentReason.ATTENDANCE_INDICATORS_CHANGED;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD)) {

      return ServiceInvoiceLineItemAdjustmentReason.NOT_WITHIN_SERVICE_AUTHORIZATION_LINE_ITEM_SERVICE_DATE_RANGE;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_NOOFUNITS_MUST_BE_LESS_THAN_MAXIMUM_UNITS)) {

      // Going past an offering's maximum units is treated as the same reason as a duplicate line
      // item.
      return ServiceInvoiceLineItemAdjustmentReason.DUPLICATE_SERVICE_INVOICE_LINE_ITEM;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE)) {

      return ServiceInvoiceLineItemAdjustmentReason.CASE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE)) {

      return ServiceInvoiceLineItemAdjustmentReason.SERVICE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry
      .equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED)) {

      // An unapproved provider is reported as an unmatched provider rather than as a separate
      // reason.
      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_PROVIDER;
    } else if (catEntry
      .equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED)) {

      return ServiceInvoiceLineItemAdjustmentReason.INSUFFICIENT_UNITS_ON_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry
      .equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DIFFERENT_FROM_AUTHORIZED_CLIENT)) {

      return ServiceInvoiceLineItemAdjustmentReason.CLIENT_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry
      .equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT)) {

      return ServiceInvoiceLineItemAdjustmentReason.SERVICE_DATES_INCONSISTENT_WITH_FLATRATE_CONTRACT;

    } else {

      // Any entry not listed above falls back to this reason. That includes the combined
      // attendance-indicator error, the unauthorized-clients error, the provider-type cancelled or
      // invalid errors and the invalid-amount error.
      return ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_RATE;
    }

  }

  // ___________________________________________________________________________
  protected DateRange getDateRange(
    final ServiceInvoiceLineItem serviceInvoiceLineItem) {

    return new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
      serviceInvoiceLineItem.getServiceDateTo());
  }

  // ___________________________________________________________________________
  protected ProviderOfferingRateTypeEntry getRateType(final RateReader rate) {

    // The cast assumes the rate ID names a provider offering rate. createPaymentTransaction calls
    // this only after checking for PROVIDEROFFERINGRATE.
    final ProviderOfferingRate providerOfferingRate =
      (ProviderOfferingRate) providerOfferingRateDAO.get(rate.getRateID());

    return providerOfferingRate.getProviderOfferingRateType();
  }

  // ___________________________________________________________________________
  protected void handleMultipleClientsFound(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Picks the message by which identifiers were given: a reference plus any part of the name, a
    // reference only, or otherwise the name only. Every branch throws, so the method never returns
    // normally.
    if ((serviceInvoiceLineItem.getClientReferenceNumber().length() != 0)
      && ((serviceInvoiceLineItem.getClientFirstName().length() != 0)
      || (serviceInvoiceLineItem.getClientLastName().length() != 0))) {

      // The first and last names are joined with one space, so a missing part leaves a leading or
      // trailing space in the message.
      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO(
          serviceInvoiceLineItem.getClientReferenceNumber(),
          serviceInvoiceLineItem.getClientFirstName() + " "
            + serviceInvoiceLineItem.getClientLastName());
      throw appException;
    }

    else if ((serviceInvoiceLineItem.getClientReferenceNumber().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO(
          serviceInvoiceLineItem.getClientReferenceNumber());
      throw appException;
    } else {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME(
          serviceInvoiceLineItem.getClientFirstName() + " "
            + serviceInvoiceLineItem.getClientLastName());
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected void handleMultipleClientsFound(final String clientFirstName,
    final String clientLastName, final String clientReferenceNumber)
    throws InformationalException, AppException {

    // Same selection as the line-item version, but fed from one client entry's fields; matchClient
    // calls it for each client on the invoice line.
    if ((clientReferenceNumber.length() != 0)
      && ((clientFirstName.length() != 0) || (clientLastName.length() != 0))) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO(
          clientReferenceNumber, clientFirstName + " " + clientLastName);
      throw appException;
    }

    else if ((clientReferenceNumber.length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO(
          clientReferenceNumber);
      throw appException;
    } else {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME(
          clientFirstName + " " + clientLastName);
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected void handleMultiplePayeesFound(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Every branch throws. A payee name alone, or no identifiers at all, ends in the name-only
    // message.
    if ((serviceInvoiceLineItem.getPayeeReferenceNumber().length() != 0)
      && (serviceInvoiceLineItem.getPayeeName().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO(
          serviceInvoiceLineItem.getPayeeReferenceNumber(),
          serviceInvoiceLineItem.getPayeeName());
      throw appException;
    }else if ((serviceInvoiceLineItem.getPayeeReferenceNumber().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO(
          serviceInvoiceLineItem.getPayeeReferenceNumber());
      throw appException;
    }else {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME(
          serviceInvoiceLineItem.getPayeeName());
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected void handleMultipleProvidersFound(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    AppException appException;

    // Unlike the other handlers, this one has no final branch: with both provider name and
    // reference empty, it returns without throwing.
    if ((serviceInvoiceLineItem.getProviderReferenceNumber().length() != 0)
      && (serviceInvoiceLineItem.getProviderName().length() != 0)) {

      appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO(
          serviceInvoiceLineItem.getProviderReferenceNumber(),
          serviceInvoiceLineItem.getProviderName());
      throw appException;
    }

    else if ((serviceInvoiceLineItem.getProviderReferenceNumber().length() != 0)) {

      appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO(
          serviceInvoiceLineItem.getProviderReferenceNumber());
      throw appException;
    }

    else if ((serviceInvoiceLineItem.getProviderName().length() != 0)) {

      appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME(
          serviceInvoiceLineItem.getProviderName());
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected void handleNoClientFound(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Same three-way choice as the multiple-clients handler, using the no-match entries; every
    // branch throws.
    if ((serviceInvoiceLineItem.getClientReferenceNumber().length() != 0)
      && ((serviceInvoiceLineItem.getClientFirstName().length() != 0)
      || (serviceInvoiceLineItem.getClientLastName().length() != 0))) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO(
          serviceInvoiceLineItem.getClientReferenceNumber(),
          serviceInvoiceLineItem.getClientFirstName() + " "
            + serviceInvoiceLineItem.getClientLastName());
      throw appException;
    }

    else if ((serviceInvoiceLineItem.getClientReferenceNumber().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO(
          serviceInvoiceLineItem.getClientReferenceNumber());
      throw appException;
    } else {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME(
          serviceInvoiceLineItem.getClientFirstName() + " "
            + serviceInvoiceLineItem.getClientLastName());
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected void handleNoClientFound(final String clientFirstName,
    final String clientLastName, final String clientReferenceNumber)
    throws InformationalException, AppException {

    // Per-client-entry form of the no-client handler, used by matchClient when a client entry's
    // lookup returns no person.
    if ((clientReferenceNumber.length() != 0)
      && ((clientFirstName.length() != 0) || (clientLastName.length() != 0))) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO(
          clientReferenceNumber, clientFirstName + " " + clientLastName);
      throw appException;
    }

    else if ((clientReferenceNumber.length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO(
          clientReferenceNumber);
      throw appException;
    } else {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME(
          clientFirstName + " " + clientLastName);
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected void handleNoPayeeFound(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Every branch throws. It is reached from matchPayee only when a payee name or reference was
    // given.
    if ((serviceInvoiceLineItem.getPayeeReferenceNumber().length() != 0)
      && (serviceInvoiceLineItem.getPayeeName().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO(
          serviceInvoiceLineItem.getPayeeReferenceNumber(),
          serviceInvoiceLineItem.getPayeeName());
      throw appException;
    }else if ((serviceInvoiceLineItem.getPayeeReferenceNumber().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO(
          serviceInvoiceLineItem.getPayeeReferenceNumber());
      throw appException;
    }else {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME(
          serviceInvoiceLineItem.getPayeeName());
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected void handleNoProviderFound(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Every branch throws, so matchProvider never continues with an empty match set.
    if ((serviceInvoiceLineItem.getProviderReferenceNumber().length() != 0)
      && (serviceInvoiceLineItem.getProviderName().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO(
          serviceInvoiceLineItem.getProviderReferenceNumber(),
          serviceInvoiceLineItem.getProviderName());
      throw appException;
    }

    else if ((serviceInvoiceLineItem.getProviderReferenceNumber().length() != 0)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO(
          serviceInvoiceLineItem.getProviderReferenceNumber());
      throw appException;
    } else {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME(
          serviceInvoiceLineItem.getProviderName());
      throw appException;
    }
  }

  // ___________________________________________________________________________
  protected boolean isEmpty(final String string) {

    // True for null or the empty string only; whitespace counts as not empty.
    return ((string == null) || string.equals(""));
  }

  // ___________________________________________________________________________
  protected boolean isPlacementService(
    final ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // A unit of measure of PLACE marks a placement. That switches the duplicate check to date
    // overlap and the payment logic to per-rate-period records.
    return serviceInvoiceLineItem.getServiceOffering().getUnitOfMeasure()
      .equals(UnitOfMeasureEntry.PLACE);
  }

  // ___________________________________________________________________________
  protected boolean isReferenceNumberInList(
    final PersonSummaryDetailsList personsMatchedList,
    final String referenceNo) {

    // Linear scan that returns true at the first person whose primary alternate ID equals the
    // reference. An empty list returns false.
    final int noOfPersonsMatched = personsMatchedList.dtls.size();

    for (int i = 0; i < noOfPersonsMatched; i++) {

      final PersonSummaryDetails personDetails =
        (PersonSummaryDetails) personsMatchedList.dtls.item(i);

      if (personDetails.primaryAlternateID.equals(referenceNo)) {

        return true;
      }

    }

    return false;

  }

  // ___________________________________________________________________________
  protected List<SOAttendanceConfiguration> listSOAttendanceConfigurationforSILI(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException {

    List<SOAttendanceConfiguration> attendanceConfigurationList =
      new ArrayList<SOAttendanceConfiguration>();

    try {

      // The status is read only to confirm that the line item's record exists. A
      // RecordNotFoundException becomes a validation error, and failIfErrorsExist then throws it.
      serviceInvoiceLineItem.getStatus();

    } catch (final RecordNotFoundException rnfe) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICE_INVOICE_LINE_ITEM(),
        "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    // Without a service offering the list stays empty, so no attendance checks apply.
    if (serviceInvoiceLineItem.getServiceOffering() != null) {

      attendanceConfigurationList =
        attendanceConfigurationDAO.searchByServiceOfferingAndDateRange(
          serviceInvoiceLineItem.getServiceOffering(), new DateRange(
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo()));
    }

    return Collections.unmodifiableList(attendanceConfigurationList);
  }

  // ___________________________________________________________________________
  protected boolean matchAgainstFlatRateContract(final Long providerID,
    final Long serviceOfferingID, final DateRange dateRange)
    throws AppException {

    // Treats the provider ID as a provider organization, whose contract versions are then walked.
    final ProviderOrganization providerOrganization =
      providerOrganizationDAO.get(providerID);

    boolean serviceOfferingFlag;

    final Set<ContractVersion> contractVersions =
      contractVersionDAO.searchBy(providerOrganization);

    final Set<ProviderOffering> providerOfferings = providerOfferingDAO
      .searchProviderOffering(providerID, serviceOfferingID);
    // compare the provider organization's contract versions against the
    // provider offerings for the service offering.
    for (final ContractVersion contractVersion : contractVersions) {

      // Only flat rate contracts are validated against the service invoice
      // line item dates.
      if (CONTRACTTYPEEntry.FLATRATE.toString()
        .equals(contractVersion.getContractType().toString())) {

        // Reset for each contract, so a match in one contract does not carry over to the next.
        serviceOfferingFlag = false;

        final Set<ProviderOffering> contractProviderOffering =
          contractVersion.getProviderOfferings();

        for (final ProviderOffering offering : contractProviderOffering) {

          final ServiceOffering contractServiceOffering = offering.getServiceOffering();

          if (contractServiceOffering.getID().equals(serviceOfferingID)) {

            serviceOfferingFlag = true;

            break;
          }

        }
        // if contract provides same service offering for same provider
        // check for consistent date
        if (serviceOfferingFlag) {

          for (final ProviderOffering providerOffering : providerOfferings) {

            // A provider offering qualifies when it starts on or before the contract start, is
            // open-ended or ends after the contract end, and the contract is LIVE.
            if ((providerOffering.getDateRange().start()
              .before(contractVersion.getDateRange().start())
              || providerOffering.getDateRange().start()
                .equals(contractVersion.getDateRange().start()))
              && (providerOffering.getDateRange().end().isZero()
              || providerOffering.getDateRange().end()
                .after(contractVersion.getDateRange().end()))
              && CONTRACTSTATUS.LIVE.equals((contractVersion.getLifecycleState())
                .getCode())) {

              // the line item must lie entirely within the live contract
              // period; a partial overlap is an error.
              if (contractVersion.getDateRange().contains(dateRange)) {

                // Returns true as soon as the line item's range lies wholly inside a qualifying
                // contract's range.
                return true;
              } else if (dateRange.contains(contractVersion.getDateRange()
                .start())
                || dateRange.contains(contractVersion.getDateRange().end())
                || dateRange.end().isZero()) {

                // A partial overlap is an error: the line range contains the contract's start or
                // end, or the line has no end date. For example, contract days 1–30 and line days
                // 25–35. A line wholly outside the contract is skipped.
                final AppException appException =
                  SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT();

                throw appException;
              }

            }

          }

        }

      }

    }

    // False means no qualifying flat-rate contract covered the line item; it is not an error.
    return false;

  }

  // ___________________________________________________________________________
  protected boolean matchAgainstFlatRateContract(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException {

    final boolean matchedAgainstFlatRateContract =
      matchAgainstFlatRateContract(serviceInvoiceLineItem.getProvider().getID(),
        serviceInvoiceLineItem.getServiceOffering().getID(),
        getDateRange(serviceInvoiceLineItem));

    return matchedAgainstFlatRateContract;
  }

  // ___________________________________________________________________________
  protected void matchCase(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Case lookup is by reference number only; the case ID found is later compared with the case
    // on the service authorization.
    final CaseHeaderDtls caseHeaderDtls = serviceInvoiceLineItemHelper.matchCase(
      serviceInvoiceLineItem.getCaseReferenceNumber());

    if (null == caseHeaderDtls) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO(
          serviceInvoiceLineItem.getCaseReferenceNumber());

      throw appException;
    } else {

      // The case ID set here is what authorization resolution and the duplicate search read later.
      serviceInvoiceLineItem.setCaseID(caseHeaderDtls.caseID);
    }
  }

  // ___________________________________________________________________________
  protected void matchClient(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Each client entry is matched on its own, and the first entry with zero or several matches
    // throws, which leaves later entries unmatched.
    final Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
      serviceInvoiceLineItem.getServiceInvoiceLineItemClients();

    for (final ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {

      final Set<Person> macthedClients = serviceInvoiceLineItemHelper
        .matchClient(serviceInvoiceLineItemClient.getClientReferenceNo(),
          serviceInvoiceLineItemClient.getClientFirstName(),
          serviceInvoiceLineItemClient.getClientLastName(),
          serviceInvoiceLineItemClient.getClientDOB());

      if (macthedClients.isEmpty()) {
        handleNoClientFound(serviceInvoiceLineItemClient.getClientFirstName(),
          serviceInvoiceLineItemClient.getClientLastName(),
          serviceInvoiceLineItemClient.getClientReferenceNo());
      } else if (macthedClients.size() > 1) {
        handleMultipleClientsFound(
          serviceInvoiceLineItemClient.getClientFirstName(),
          serviceInvoiceLineItemClient.getClientLastName(),
          serviceInvoiceLineItemClient.getClientReferenceNo());
      } else {

        // An entry not yet linked to a line item writes the matched person's ID, names and birth
        // date onto the line item. A linked entry is updated and saved with its current version
        // number.
        if (null == serviceInvoiceLineItemClient.getServiceInvoiceLineItem()) {
          serviceInvoiceLineItem
            .setClientID(((Person) macthedClients.iterator().next()).getID());
          serviceInvoiceLineItem.setClientFirstName(
            ((Person) macthedClients.iterator().next()).getFirstName());
          serviceInvoiceLineItem.setClientLastName(
            ((Person) macthedClients.iterator().next()).getLastName());
          serviceInvoiceLineItem.setClientDateOfBirth(
            ((Person) macthedClients.iterator().next()).getDateOfBirth());
        } else {

          serviceInvoiceLineItemClient.setClientFirstName(
            ((Person) macthedClients.iterator().next()).getFirstName());
          serviceInvoiceLineItemClient.setClientLastName(
            ((Person) macthedClients.iterator().next()).getLastName());
          serviceInvoiceLineItemClient.setClientDOB(
            ((Person) macthedClients.iterator().next()).getDateOfBirth());

          serviceInvoiceLineItemClient
            .setClientID(((Person) macthedClients.iterator().next()).getID());

          serviceInvoiceLineItemClient
            .modify(serviceInvoiceLineItemClient.getVersionNo());

        }
      }

    }
  }

  // ___________________________________________________________________________
  protected void matchKeyIdentifiers(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Clients, then provider, then case; any failure stops the rest. Authorization resolution
    // needs all three values set.
    matchClient(serviceInvoiceLineItem);

    matchProvider(serviceInvoiceLineItem);

    matchCase(serviceInvoiceLineItem);
  }

  // ___________________________________________________________________________
  protected void matchPayee(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // The provider and provider-group searches run only when a payee name or reference was given;
    // otherwise both sets stay empty.
    Set<Provider> providers = new HashSet<Provider>();

    if (!(StringUtil.isNullOrEmpty(serviceInvoiceLineItem.getPayeeName()))
      || !(StringUtil
        .isNullOrEmpty(serviceInvoiceLineItem.getPayeeReferenceNumber()))) {
      providers = findProviders(serviceInvoiceLineItem.getPayeeName(),
        serviceInvoiceLineItem.getPayeeReferenceNumber());
    }

    Set<ProviderGroup> providerGroups = new HashSet<ProviderGroup>();

    if (!(StringUtil.isNullOrEmpty(serviceInvoiceLineItem.getPayeeName()))
      || !(StringUtil
        .isNullOrEmpty(serviceInvoiceLineItem.getPayeeReferenceNumber()))) {
      providerGroups = findProviderGroups(serviceInvoiceLineItem.getPayeeName(),
        serviceInvoiceLineItem.getPayeeReferenceNumber());
    }

    final int noOfProvidersFound = providers.size();
    final int noOfProviderGroupsFound = providerGroups.size();
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();
    final ReferenceKey referenceKey = new ReferenceKey();
    final ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();
    boolean nomineePresent = false;
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceInvoiceLineItem.getServiceAuthorizationLineItem();

    // A nominee on the authorization line item counts as present only when its concern role ID is
    // non-zero and the concern role has a non-empty primary alternate ID.
    if ((serviceAuthorizationLineItem != null)
      && !(serviceAuthorizationLineItem.equals(""))) {

      if (serviceAuthorizationLineItem.getNominee().concernRoleID != 0) {

        concernRoleKey.concernRoleID =
          serviceAuthorizationLineItem.getNominee().concernRoleID;

        concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));

        referenceKey.referenceNumber = concernRoleDtls.primaryAlternateID;

        nomineePresent = referenceKey.referenceNumber.length() > 0;
      }
    }

    // The no-payee error requires that nothing was found, that there is no nominee and that search
    // criteria were given. With no criteria at all, the provider becomes the payee.
    if ((noOfProvidersFound == 0) && (noOfProviderGroupsFound == 0)
      && !nomineePresent
      && (!StringUtil.isNullOrEmpty(serviceInvoiceLineItem.getPayeeName())
        || !StringUtil
          .isNullOrEmpty(serviceInvoiceLineItem.getPayeeReferenceNumber()))) {

      handleNoPayeeFound(serviceInvoiceLineItem);

    }

    // Several providers, several groups, or one of each is ambiguous and throws, even if a nominee
    // is present.
    if ((noOfProvidersFound > 1) || (noOfProviderGroupsFound > 1)
      || ((noOfProvidersFound == 1) && (noOfProviderGroupsFound == 1))) {

      handleMultiplePayeesFound(serviceInvoiceLineItem);

    }

    // Order of choice: a valid nominee, then a single provider, then a single group, and otherwise
    // the line item's own provider. The nominee is checked for active status before it is used.
    if (nomineePresent) {

      // Validate nominee from service authorisation
      concernRoleKey.assign(validatePayeeFound(serviceInvoiceLineItem,
        serviceAuthorizationLineItem.getNominee()));

      serviceInvoiceLineItem.setPayee(concernRoleDAO.get(concernRoleKey.concernRoleID));

    } else if (noOfProvidersFound == 1) {

      final Provider[] providersArr = new Provider[1];

      final norvora.participant.impl.ConcernRole concernRole =
        concernRoleDAO.get(providers.toArray(providersArr)[0].getID());

      serviceInvoiceLineItem.setPayee(concernRole);

    } else if (noOfProviderGroupsFound == 1) {

      final ProviderGroup[] providerGroupsArr = new ProviderGroup[1];

      final norvora.participant.impl.ConcernRole concernRole =
        concernRoleDAO.get(providerGroups.toArray(providerGroupsArr)[0].getID());

      serviceInvoiceLineItem.setPayee(concernRole);

    } else {

      final norvora.participant.impl.ConcernRole concernRole =
        concernRoleDAO.get(serviceInvoiceLineItem.getProvider().getID());

      serviceInvoiceLineItem.setPayee(concernRole);
    }
  }

  // ___________________________________________________________________________
  protected void matchProvider(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // The helper performs the search; a count of zero or more than one goes to the handlers.
    final Set<Provider> matchedProviders =
      serviceInvoiceLineItemHelper.matchProvider(
        serviceInvoiceLineItem.getProviderName(),
        serviceInvoiceLineItem.getProviderReferenceNumber());

    final int noOfProvidersFound = matchedProviders.size();

    if (noOfProvidersFound == 0) {

      handleNoProviderFound(serviceInvoiceLineItem);
    } else if (noOfProvidersFound > 1) {

      handleMultipleProvidersFound(serviceInvoiceLineItem);
    }

    // The first element of the set is taken. The zero case always throws above, but a multiple
    // match with no name and no reference returns from its handler and reaches this line.
    final Provider provider = matchedProviders.iterator().next();

    // Only an APPROVED provider is accepted; the error maps to UNABLE_TO_MATCH_PROVIDER for
    // cancellations and denials.
    if (!(provider.getLifecycleState()).equals(ProviderStatusEntry.APPROVED)) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED(
          provider.getName());

      throw appException;
    }

    serviceInvoiceLineItem.setProvider(provider);
  }

  // ___________________________________________________________________________
  protected void resolveServiceAuthorizationLineItem(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException {

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      new HashSet<ServiceAuthorizationLineItem>();

    ServiceAuthorizationLineItem serviceAuthorizationLineItem;

    final String serviceAuthorizationReferenceNo =
      serviceInvoiceLineItem.getServiceAuthorizationReferenceNumber();

    // Without an authorization reference, line items are searched by service, period, case and the
    // concern roles of every client entry.
    if (isEmpty(serviceAuthorizationReferenceNo)) {

      final Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
        serviceInvoiceLineItem.getServiceInvoiceLineItemClients();

      final Set<norvora.participant.impl.ConcernRole> concernRoles =
        new HashSet<norvora.participant.impl.ConcernRole>();

      for (final ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {
        final norvora.participant.impl.ConcernRole concernRole =
          concernRoleDAO.get(serviceInvoiceLineItemClient.getClientID());
        concernRoles.add(concernRole);
      }

      try {

        serviceAuthorizationLineItems =
          serviceAuthorizationLineItemDAO.searchByServiceCasePeriodAndConcernRoles(
            serviceInvoiceLineItem.getServiceOffering(),
            getDateRange(serviceInvoiceLineItem),
            serviceInvoiceLineItem.getCaseID(), concernRoles);

      } catch (final InformationalException informationalException) {

        // The InformationalException is wrapped in an unchecked exception, because this method
        // declares only AppException.
        throw new AppRuntimeException(informationalException);
      }

    } else {

      // With a reference, a cancelled authorization fails at once. An unknown reference leaves the
      // set empty and leads to the no-match error that quotes the reference.
      final ServiceAuthorization serviceAuthorization =
        serviceAuthorizationDAO.findByReferenceNumber(
          serviceAuthorizationReferenceNo);

      if (serviceAuthorization != null) {

        if ((serviceAuthorization.getLifecycleState())
          .getCode().equals(RECORDSTATUS.CANCELLED)) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE(
              serviceInvoiceLineItem.getReferenceNumber());
          throw appException;
        }

        serviceAuthorizationLineItems =
          serviceAuthorization.findLineItemByServiceProvisionDetails(
            serviceInvoiceLineItem.getServiceOffering().getID(),
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo());

      }

    }

    // Choice order: a line item for this exact provider, taken at once; then one with no provider
    // and no type; then one whose provider type the provider holds; otherwise the first element.
    // Later matches of the two middle kinds replace earlier ones.
    if (serviceAuthorizationLineItems.size() > 0) {

      ServiceAuthorizationLineItem SALIWithProvider = null;
      ServiceAuthorizationLineItem SALIWithoutProvider = null;
      ServiceAuthorizationLineItem SALILineItem = null;
      ServiceAuthorizationLineItem SALIWithProviderType = null;

      for (final ServiceAuthorizationLineItem lineItem : serviceAuthorizationLineItems) {

        if (lineItem.getProvider() == null) {

          // The provider's types are gathered from all its category periods, with no date filter,
          // into a new set before they are compared.
          if (!(lineItem.getProviderType().getCode()).equals("")) {

            final Set<ProviderCategoryPeriod> unModifiableProviderCategoryPeriods =
              serviceInvoiceLineItem.getProvider().getProviderCategoryPeriods();

            final Set<ProviderCategoryPeriod> providerCategoryPeriods =
              new HashSet<ProviderCategoryPeriod>();

            providerCategoryPeriods.addAll(unModifiableProviderCategoryPeriods);

            final List<ProviderType> providerTypes = new ArrayList<ProviderType>();

            for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {
              providerTypes.addAll(providerCategoryPeriod.getProviderTypes());
            }

            for (final ProviderType providerType : providerTypes) {

              if (providerType.getType().equals((lineItem.getProviderType())
                .getCode())) {

                SALIWithProviderType = lineItem;

                break;
              }

            }
          } else if (lineItem.getProvider() == null) {

            SALIWithoutProvider = lineItem;
          }
        }

        else if (lineItem.getProvider().getID().equals(
          serviceInvoiceLineItem.getProvider().getID())) {

          SALIWithProvider = lineItem;

          break;
        }

      }

      if (SALIWithProvider != null) {

        SALILineItem = SALIWithProvider;
      } else if (SALIWithoutProvider != null) {

        SALILineItem = SALIWithoutProvider;
      } else if (SALIWithProviderType != null) {

        SALILineItem = SALIWithProviderType;
      } else {

        SALILineItem =
          (ServiceAuthorizationLineItem) serviceAuthorizationLineItems.toArray()[0];
      }

      // The chosen line item must not be cancelled, even when it was the only candidate.
      if (SALILineItem.getRecordStatus().equals(RECORDSTATUS.CANCELLED)) {

        final AppException appException =
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM();

        throw appException;
      }

      serviceAuthorizationLineItem = SALILineItem;

    } else {

      // With no reference given, the generic no-match error is used; otherwise the error quotes
      // the reference, the dates and the service name.
      if (serviceInvoiceLineItem.getServiceAuthorizationReferenceNumber()
        .length() == 0) {

        final AppException appException =
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION();
        throw appException;
      } else {

        final AppException appException =
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO(
            serviceInvoiceLineItem.getServiceAuthorizationReferenceNumber(),
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo(),
            serviceInvoiceLineItem.getServiceOffering().getName());
        throw appException;
      }

    }

    serviceInvoiceLineItem.setServiceAuthorizationLineItem(
      serviceAuthorizationLineItem);

  }

  // ___________________________________________________________________________
  protected void resolveServiceAuthorizationLineItemFromKeyIdentifiers(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    // Resolution runs only once a provider has been matched, because the choice compares line
    // items with that provider.
    if (serviceInvoiceLineItem.getProvider() != null) {
      resolveServiceAuthorizationLineItem(serviceInvoiceLineItem);
    }
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceInvoiceLineItem.getServiceAuthorizationLineItem();

    // When the invoice line gave no authorization reference, the reference of the authorization
    // that was found is written back onto it.
    if (isEmpty(serviceInvoiceLineItem.getServiceAuthorizationReferenceNumber())
      && (serviceAuthorizationLineItem != null)) {

      final ServiceAuthorization serviceAuthorization =
        serviceAuthorizationLineItem.getServiceAuthorization();

      serviceInvoiceLineItem.setServiceAuthorizationReferenceNumber(
        serviceAuthorization.getReferenceNumber());
    }

  }

  // ___________________________________________________________________________
  protected PersonSummaryDetailsList searchClientByNameGenderDOB(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    final norvora.core.intf.Person personObj = PersonFactory.newInstance();

    final PersonDatabaseSearchKey personDatabaseSearchKey =
      new PersonDatabaseSearchKey();

    personDatabaseSearchKey.dateOfBirth =
      serviceInvoiceLineItem.getClientDateOfBirth();
    // Names are upper-cased and wrapped in % wildcards for a partial match. For example, "ann"
    // becomes "%ANN%".
    personDatabaseSearchKey.firstForename =
      (new StringBuilder()).append('%')
        .append(serviceInvoiceLineItem.getClientFirstName().toUpperCase())
        .append('%').toString();
    personDatabaseSearchKey.surname =
      (new StringBuilder()).append('%')
        .append(serviceInvoiceLineItem.getClientLastName().toUpperCase())
        .append('%').toString();
    // Each criterion is switched on only when its value is present; a zero birth date leaves date
    // of birth out of the search.
    personDatabaseSearchKey.searchByDateOfBirth =
      !(serviceInvoiceLineItem.getClientDateOfBirth().isZero());
    personDatabaseSearchKey.searchByFirstForename =
      !(StringUtil.isNullOrEmpty(serviceInvoiceLineItem.getClientFirstName()));
    personDatabaseSearchKey.searchBySurname =
      !(StringUtil.isNullOrEmpty(serviceInvoiceLineItem.getClientLastName()));

    final PersonSummaryDetailsList list =
      personObj.searchByNameAddressGenderOrDob(personDatabaseSearchKey);

    return list;
  }

  // ___________________________________________________________________________
  protected long searchClientByReferenceNo(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException, AppException {

    final norvora.core.intf.Person personObj = PersonFactory.newInstance();

    final PersonAltSearchKey key = new PersonAltSearchKey();

    // A successful read also overwrites the line item's client birth date and names with the
    // stored person's values.
    key.primaryAlternateID = serviceInvoiceLineItem.getClientReferenceNumber();

    PersonDtls dtls = null;

    try {

      dtls = personObj.readByAlternateID(key);

      final PersonKey personKey = new PersonKey();

      personKey.concernRoleID = dtls.concernRoleID;

      final PersonAlternateNameDetails nameDetails =
        personObj.readPersonAlternateName(personKey);

      serviceInvoiceLineItem.setClientDateOfBirth(dtls.dateOfBirth);
      serviceInvoiceLineItem.setClientFirstName(nameDetails.firstForename);
      serviceInvoiceLineItem.setClientLastName(nameDetails.surname);

    } catch (final RecordNotFoundException e) {

      // 0 signals that no person holds this reference; callers must treat it as no match.
      return 0;
    } catch (final MultipleRecordException e) {

      // Several persons with one reference becomes the many-clients validation error, which
      // failIfErrorsExist throws.
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
          .arg(key.primaryAlternateID),
        "b", 1);

      ValidationHelper.failIfErrorsExist();
    }

    final long clientID = dtls.concernRoleID;

    return clientID;
  }

  // ___________________________________________________________________________
  protected void supersedeOldPaymentTransactions(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException {

    // Only ACTIVE PAID records change; invoiced, cancelled and denied records keep their status.
    final Set<ServiceInvoiceLineItemTransaction> siliTransactionList =
      siliTransactionDAO.searchBySILIAndTransactionTypeAndStatus(
        serviceInvoiceLineItem, ServiceInvoiceLineItemTransactionTypeEntry.PAID,
        ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE);

    for (final ServiceInvoiceLineItemTransaction activePaidTransaction : siliTransactionList) {

      final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
        siliTransactionCreatorDAO.get(activePaidTransaction.getID());

      // Each record is reopened through the creator DAO by ID, because status changes are written
      // through the creator.
      siliTransactionCreator
        .setStatus(ServiceInvoiceLineItemTransactionStatusEntry.SUPERSEDED);

      siliTransactionCreator.modify();
    }

  }

  // ___________________________________________________________________________
  protected void validateLineItemAgainstAuthorization(
    final ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException {

    // The authorization line item must already have been set by the resolution step; it is
    // dereferenced below without a null check.
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceInvoiceLineItem.getServiceAuthorizationLineItem();

    List<SOAttendanceConfiguration> attendanceConfigurationList =
      new ArrayList<SOAttendanceConfiguration>();

    boolean trackingEnabledInd, dailyAttendanceTrackingRequiredInd;

    try {

      // An InformationalException here leaves the list empty, so the attendance checks are skipped
      // and validation goes on.
      attendanceConfigurationList =
        listSOAttendanceConfigurationforSILI(serviceInvoiceLineItem);

    } catch (final InformationalException e) {
    }

    if (attendanceConfigurationList.size() != 0) {

      // The first configuration's indicators are the baseline, and each later configuration is
      // compared with it.
      trackingEnabledInd =
        (attendanceConfigurationList.get(0)).isAttendanceTrackingEnabled();

      dailyAttendanceTrackingRequiredInd =
        (attendanceConfigurationList.get(0)).isDailyAttendanceTrackingRequired();

      for (int i = 0; i < attendanceConfigurationList.size(); i++) {

        // The first configuration fails when it takes effect after the service start while daily
        // attendance or tracking is on. Daily attendance is checked first and yields the combined
        // error.
        if (i == 0 && ((attendanceConfigurationList.get(i))
          .isDailyAttendanceTrackingRequired() && ((attendanceConfigurationList
            .get(i)).getEffectiveDate()
              .after(serviceInvoiceLineItem.getServiceDateFrom())))) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              (attendanceConfigurationList.get(i)).getEffectiveDate());

          throw appException;
        }

        else if (i == 0
          && ((attendanceConfigurationList.get(i)).isAttendanceTrackingEnabled()
            && ((attendanceConfigurationList.get(i)).getEffectiveDate()
              .after(serviceInvoiceLineItem.getServiceDateFrom())))) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              (attendanceConfigurationList.get(i)).getEffectiveDate());

          throw appException;
        }

        else if (trackingEnabledInd != (attendanceConfigurationList.get(i))
          .isAttendanceTrackingEnabled()
          && dailyAttendanceTrackingRequiredInd != (attendanceConfigurationList
            .get(i)).isDailyAttendanceTrackingRequired()) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              (attendanceConfigurationList.get(i)).getEffectiveDate());

          throw appException;
        } else if (trackingEnabledInd != (attendanceConfigurationList.get(i))
          .isAttendanceTrackingEnabled()) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              (attendanceConfigurationList.get(i)).getEffectiveDate());

          throw appException;
        } else if (dailyAttendanceTrackingRequiredInd != (attendanceConfigurationList
          .get(i)).isDailyAttendanceTrackingRequired()) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(
              (attendanceConfigurationList.get(i)).getEffectiveDate());

          throw appException;
        }

      }

    }

    final Provider actualProvider = serviceInvoiceLineItem.getProvider();

    // The unit-count rules run before the provider, type, case and client comparisons, so their
    // error takes priority.
    serviceInvoiceLineItemValidationStrategy
      .validateNumberOfUnits(serviceInvoiceLineItem);

    final Provider authorizedProvider =
      serviceAuthorizationLineItem.getProvider();

    // When the authorization names a provider, it must be the provider matched on the invoice
    // line.
    if (authorizedProvider != null && !authorizedProvider.getID()
      .equals(serviceInvoiceLineItem.getProvider().getID())) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER(
          authorizedProvider.getName(), actualProvider.getName());

      throw appException;
    }

    // A type-only authorization needs the provider to hold that type in a NORMAL category period
    // that covers the line's dates.
    if (authorizedProvider == null && !(serviceAuthorizationLineItem
      .getProviderType().getCode()).equals("")) {

      final Set<ProviderCategoryPeriod> unModifiableProviderCategoryPeriods =
        serviceInvoiceLineItem.getProvider().getProviderCategoryPeriods();

      final Set<ProviderCategoryPeriod> providerCategoryPeriods =
        new HashSet<ProviderCategoryPeriod>();

      providerCategoryPeriods.addAll(unModifiableProviderCategoryPeriods);

      final List<ProviderType> providerTypes = new ArrayList<ProviderType>();

      for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {
        providerTypes.addAll(providerCategoryPeriod.getProviderTypes());
      }

      boolean providerTypeFound = false;
      boolean cancelledProviderTypeFound = false;
      boolean providerTypeFoundWithDiffDate = false;

      for (final ProviderType providerType : providerTypes) {

        if (providerType.getType().equals(
          (serviceAuthorizationLineItem.getProviderType()).getCode())) {

          if ((providerType.getProviderCategoryPeriod().getLifecycleState())
            .equals(RECORDSTATUSEntry.NORMAL)) {

            if (providerType.getProviderCategoryPeriod().getDateRange()
              .contains(getDateRange(serviceInvoiceLineItem))) {
              providerTypeFound = true;
            } else {

              providerTypeFoundWithDiffDate = true;
            }

          }

          else {

            cancelledProviderTypeFound = true;
          }

        }

      }

      // Error priority: a matching type that is not NORMAL beats one with the wrong dates, which
      // beats no matching type at all. Any valid match clears them all.
      if (!providerTypeFound) {

        if (cancelledProviderTypeFound) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE(
              (serviceAuthorizationLineItem.getProviderType())
                .getCodeTableItemIdentifier(),
              serviceInvoiceLineItem.getProvider().getName());

          throw appException;
        }

        else if (providerTypeFoundWithDiffDate) {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE(
              serviceInvoiceLineItem.getProvider().getName(),
              (serviceAuthorizationLineItem.getProviderType())
                .getCodeTableItemIdentifier(),
              (getDateRange(serviceInvoiceLineItem)).start(),
              (getDateRange(serviceInvoiceLineItem)).end());

          throw appException;
        } else {

          final AppException appException =
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE(
              serviceInvoiceLineItem.getProvider().getName(),
              serviceAuthorizationLineItem.getProviderType().toUserLocaleString());

          throw appException;
        }

      }

    }

    final ServiceOffering serviceOffering =
      serviceInvoiceLineItem.getServiceOffering();

    final Set<ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering(
        serviceInvoiceLineItem.getProvider().getID(), serviceOffering.getID());

    // The provider must offer the service at all before its offering periods are checked against
    // the dates.
    if (providerOfferings.size() == 0) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
          actualProvider.getName(), serviceOffering.getName());

      throw appException;
    }

    final ServiceAuthorization serviceAuthorization =
      serviceAuthorizationLineItem.getServiceAuthorization();

    // The case on the authorization must equal the case matched from the invoice line.
    if (serviceAuthorization.getCaseID() != serviceInvoiceLineItem.getCaseID()) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE(
          serviceAuthorization.getCaseReferenceNumber(),
          serviceInvoiceLineItem.getCaseReferenceNumber());

      throw appException;
    }

    String nonAuthorizedClients = "";

    int numberOfNonAuthorizedClients = 0;
    boolean isClientPresent;

    final Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
      serviceInvoiceLineItem.getServiceInvoiceLineItemClients();
    final Set<norvora.participant.impl.ConcernRole> siliClients =
      new HashSet<norvora.participant.impl.ConcernRole>();

    for (final ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {
      final norvora.participant.impl.ConcernRole concernRole =
        concernRoleDAO.get(serviceInvoiceLineItemClient.getClientID());
      siliClients.add(concernRole);
    }

    // Each client role on the invoice line must appear among the authorization's concern roles;
    // the ones missing are collected as "altID-name, ".
    for (final norvora.participant.impl.ConcernRole serviceInvoiceLineItemClient : siliClients) {

      final Set<norvora.participant.impl.ConcernRole> serviceAuthorizationClients =
        serviceAuthorization.getConcernRoles();

      isClientPresent = false;

      for (final norvora.participant.impl.ConcernRole serviceAuthorizationClient : serviceAuthorizationClients) {

        if (serviceAuthorizationClient
          .getID().equals(serviceInvoiceLineItemClient.getID())) {

          isClientPresent = true;

          break;
        }

      }

      if (!isClientPresent) {

        numberOfNonAuthorizedClients++;

        nonAuthorizedClients = (new StringBuilder()).append(nonAuthorizedClients)
          .append(serviceInvoiceLineItemClient.getPrimaryAlternateID())
          .append("-").append(serviceInvoiceLineItemClient.getName()).append(",")
          .append(" ").toString();
      }

    }

    if (numberOfNonAuthorizedClients > 0) {

      // Drops the trailing comma and space. For example, "P1-Ann, P2-Bob, " becomes "P1-Ann,
      // P2-Bob".
      nonAuthorizedClients =
        nonAuthorizedClients.substring(0, nonAuthorizedClients.length() - 2);

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION(
          nonAuthorizedClients);

      throw appException;
    }

    if (!(serviceAuthorizationLineItem.getServiceOffering().getID())
      .equals(serviceInvoiceLineItem.getServiceOffering().getID())) {

      final ServiceOffering siliServiceOffering =
        serviceAuthorizationLineItem.getServiceOffering();

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE(
          siliServiceOffering.getName(), serviceOffering.getName());

      throw appException;
    }

    DateRange approvedPeriod, servicePeriod;
    boolean validProviderOfferingFound = false;

    // At least one provider offering period must contain the whole service period; the search
    // stops at the first that does.
    for (final ProviderOffering providerOffering : providerOfferings) {

      approvedPeriod = providerOffering.getDateRange();

      servicePeriod =
        new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
          serviceInvoiceLineItem.getServiceDateTo());
      validProviderOfferingFound = approvedPeriod.contains(servicePeriod);

      if (validProviderOfferingFound) {
        break;
      }

    }

    if (!validProviderOfferingFound) {

      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
          actualProvider.getName(), serviceOffering.getName());

      throw appException;
    }

    // The duplicate check runs last and is skipped when the line item allows duplicates.
    if (!(serviceInvoiceLineItem.getAllowDuplicateSILI())) {

      determineIfDuplicateLineItem(serviceInvoiceLineItem);
    }

  }

  // ___________________________________________________________________________
  protected ConcernRoleKey validatePayeeFound(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final norvora.cpm.sl.entity.struct.ConcernRoleKey key)
    throws AppException, InformationalException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceInvoiceLineItem.getServiceAuthorizationLineItem();

    final ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    // With a zero ID nothing is read or checked, and the new key is returned without setting its
    // ID.
    if (key.concernRoleID != 0) {

      concernRoleKey.concernRoleID = key.concernRoleID;

      concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));

      // The nominee fails when its concern role is closed or when the authorization line item
      // starts before the concern role's start date.
      if (CONCERNROLESTATUSEntry.CLOSED.getCode()
        .equals(concernRoleDtls.statusCode)
        || serviceAuthorizationLineItem.getDateRange()
          .startsBefore(concernRoleDtls.startDate)) {

        final AppException appException =
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE();

        throw appException;
      }
    }

    return concernRoleKey;
  }

}

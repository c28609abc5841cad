package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.events.SERVICEINVOICE;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.ServiceInvoiceLineItemAdjustmentReason;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.providerservice.impl.ProviderOfferingRateTypeEntry;
import norvora.serviceoffering.FixedAmountPaymentOption;
import norvora.serviceoffering.MaximumAmountPaymentOption;
import norvora.serviceoffering.MinimumAmountPaymentOption;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;
import java.util.Set;

/**
 * This class holds the logic for creating a service invoice. This includes
 * logic related to providing a casePayee and validation rules for field values
 * on the Service Invoice Line Item (SILI).
 *
 */
public class ServiceInvoiceLineItemImpl
  extends SingleTableEntityImpl<ServiceInvoiceLineItemDtls>
  implements ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  @Inject
  protected ServiceInvoiceLineItemTransactionCreatorDAO
    siliTransactionCreatorDAO;

  @Inject
  protected ServiceInvoicePaymentStrategy serviceInvoicePaymentStrategy;

  @Inject
  protected DeterminePaymentAmount determinePaymentAmount;

  /** The exception message . */
  protected ExceptionMessagesIntf exceptionMessage;

  /** The maintain offline exception. */
  @Inject
  MaintainOfflineException maintainOfflineException;

  /**
   * Determines the unit amount the provider can be paid either the amount
   * which was specified on the line item or the amount that has been defined
   * on the service offering or the provider offering. This depends on the rate
   * type (FAMT, MINAMT, MAXAMT ...) which has been specified .
   *
   * @param rate
   * Rate reader .
   *
   *
   * @return The amount which the provider can be paid for the line item.
   *
   * @throws InformationalException
   * Information during processing
   *
   * @throws AppException
   * The payment amount is not valid .
   */
  protected Money
    determineUnitAmount(final RateReader rate)
      throws InformationalException, AppException {

    final Money unitAmountInInvoice = getUnitAmount();

    // Double.MIN_VALUE (the smallest positive double, not a negative number) is the sentinel for
    // "no amount could be determined". It is passed in as the starting value so that any rule that
    // never assigns leaves it unchanged.
    final double unitAmountToBePaid =
      determineUnitAmountToBePaid(rate, unitAmountInInvoice,
        Double.MIN_VALUE);

    // The sentinel survives when no fixed, minimum or maximum rule set an amount, or when the
    // maximum option is DONOTPAY and the billed amount is above the maximum. In this path it
    // becomes an error. The message is recorded for offline exception maintenance before the
    // exception is thrown.
    if (unitAmountToBePaid == Double.MIN_VALUE) {
      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID();
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID
          .getEntry());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    return new Money(unitAmountToBePaid);

  }

  /**
   * Determines the unit amount the provider can be paid either the amount
   * which was specified on the line item or the amount that has been defined
   * on the service offering or the provider offering. This depends on the rate
   * type (FAMT, MINAMT, MAXAMT ...) which has been specified .
   * @param rate
   * Rate reader .
   *
   *
   * @return The amount which the provider can be paid for the line item.
   *
   * @throws InformationalException
   * Informational during processing
   *
   * @throws AppException
   * Generic Exception Signature
   */
  protected Money
    determineUnitAmountForReassessment(final RateReader rate)
      throws InformationalException, AppException {

    final Money unitAmountInInvoice = getUnitAmount();

    double unitAmountToBePaid = Double.MIN_VALUE;

    unitAmountToBePaid =
      determineUnitAmountToBePaid(rate, unitAmountInInvoice,
        unitAmountToBePaid);

    // Reassessment does not fail when no amount could be determined. It pays zero instead, whereas
    // determineUnitAmount would throw.
    if (unitAmountToBePaid == Double.MIN_VALUE) {
      unitAmountToBePaid = 0;
    }

    return new Money(unitAmountToBePaid);

  }

  /**
   * Determine the Unit amount based on UnitAmountInInvoice against the rate .
   * The UnitAmount on line item will be checked against the rate properities .
   *
   * @param rate
   * RateReader .
   * @param unitAmountInInvoice
   * The Unit amount in the invoice.
   * @param unitAmountToBePaid
   * Specify the amount to be paid to the provider.
   *
   * @return Returns the amount to be paid.
   *
   */
  protected double
    determineUnitAmountToBePaid(final RateReader rate,
      final Money unitAmountInInvoice, double unitAmountToBePaid) {

    // The rules run in order: fixed, then min and max together, then min, then max. A later rule
    // can overwrite what an earlier rule set, unless amountDetermined has been set. Only the
    // min/max range check and the below-minimum branch set it. The fixed-amount result is
    // therefore overwritten whenever a minimum or maximum is also specified.
    boolean amountDetermined = false;

    if (rate.isFixedAmountSpecified()) {
      final Money fixedRate = rate.getFixedAmount();
      // If the billed amount differs from the fixed rate, FIXEDAMOUNT pays the rate and ASBILLED
      // pays the billed amount. Any other option leaves the incoming value unchanged.
      if (unitAmountInInvoice.compareTo(fixedRate) != 0) {
        if (rate.getFixedAmountPaymentOption().getCode()
          .equals(FixedAmountPaymentOption.FIXEDAMOUNT)) {
          unitAmountToBePaid = fixedRate.getValue();
        } else if (rate.getFixedAmountPaymentOption().getCode()
          .equals(FixedAmountPaymentOption.ASBILLED)) {
          unitAmountToBePaid = getUnitAmount().getValue();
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

    if (minimumAmountSpecified && maximumAmountSpecified) {
      final Money minimumRate = rate.getMinimumAmount();
      final Money maximumRate = rate.getMaximumAmount();

      // check to see if the amount billed is in the range
      if ((minimumRate.compareTo(unitAmountInInvoice) <= 0)
        && (maximumRate.compareTo(unitAmountInInvoice) >= 0)) {
        unitAmountToBePaid = unitAmountInInvoice.getValue();
        amountDetermined = true;
      }

    }

    if (minimumAmountSpecified && !amountDetermined) {
      final Money minimumRate = rate.getMinimumAmount();

      // check whether the amount specified on the line item is below the
      // minimum rate
      if (minimumRate.compareTo(unitAmountInInvoice) > 0 ) {

        final String minimumPaymentOptionCode =
          minimumPaymentOption.getCode();

        if (minimumPaymentOptionCode
          .equals(MinimumAmountPaymentOption.ASBILLED)) {
          unitAmountToBePaid = unitAmountInInvoice.getValue();
        } else if (minimumPaymentOptionCode
          .equals(MinimumAmountPaymentOption.MINAMOUNT)) {

          unitAmountToBePaid = minimumRate.getValue();

        }

        amountDetermined = true;
      } else {
        // At or above the minimum the billed amount is taken, but amountDetermined stays false.
        // The maximum check below can still cap it.
        unitAmountToBePaid = unitAmountInInvoice.getValue();
      }

    }

    if (maximumAmountSpecified && !amountDetermined) {
      final Money maximumRate = rate.getMaximumAmount();

      // Above the maximum, MAXAMOUNT pays the maximum, for example max 20 with 25 billed pays 20.
      // DONOTPAY puts back the sentinel so the caller treats the amount as invalid.
      if (maximumRate.compareTo(unitAmountInInvoice) < 0) {

        final String maximumPaymentOptionCode =
          maximumPaymentOption.getCode();

        if (maximumPaymentOptionCode
          .equals(MaximumAmountPaymentOption.MAXAMOUNT)) {
          unitAmountToBePaid = maximumRate.getValue();
        } else if (maximumPaymentOptionCode
          .equals(MaximumAmountPaymentOption.DONOTPAY)) {
          unitAmountToBePaid = Double.MIN_VALUE;
        }

      } else {
        unitAmountToBePaid = unitAmountInInvoice.getValue();
      }

    }

    return unitAmountToBePaid;

  }

  /**
   * Create the <code>SILI</code> payment transaction based on the rate.
   *
   * @param noOfUnits
   * The number of units paid to the provider
   * @param unitAmount
   * The unit amount paid to the provider.
   * @param rate
   * The rate objects which has the the rate information .
   *
   * @throws InformationalException
   * Information during processing
   */
  protected void
    createPaymentTransaction(final int noOfUnits, final Money unitAmount,
      final RateReader rate)
      throws InformationalException {

    // Paid and invoiced totals are unit amount times unit count. For example, 3 units at 12.50
    // paid against 15.00 billed gives 37.50 paid and 45.00 invoiced.
    final Money amountPaid = new Money(unitAmount.getValue() * noOfUnits);

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      (ServiceInvoiceLineItemTransactionCreator) siliTransactionCreatorDAO
        .newInstance();

    final Money amountInvoiced =
      new Money(getUnitAmount().getValue() * noOfUnits);

    // Exactly one of the provider or service rate IDs is set, and the other is zeroed, depending
    // on where the rate came from.
    if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
      siliTransactionCreator.setProviderRateID(rate.getRateID());
      siliTransactionCreator.setServiceRateID(0l);
    }
    if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {
      siliTransactionCreator.setServiceRateID(rate.getRateID());
      siliTransactionCreator.setProviderRateID(0l);
    }
    siliTransactionCreator.setPaymentOptionsID(rate.getPaymentOptionID());
    siliTransactionCreator.setAmount(amountPaid);
    // The adjustment amount is the absolute paid amount minus the invoiced total. With the figures
    // above it is 37.50 - 45.00 = -7.50.
    siliTransactionCreator.setAdjustmentAmount(new Money(Math
      .abs(amountPaid.getValue()) - getUnitAmount().getValue() * noOfUnits));
    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.PAID);
    // The adjustment reason records whether payment went up or down and which rate caused it.
    // Equal amounts leave the reason unset. A live-contract provider rate is reported as a
    // contract change, not a provider-offering-rate change.
    if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
      // In case of live rate set the proper adjustment reason
      if (getRateType(rate).equals(ProviderOfferingRateTypeEntry.LIVECONTRACT)) {
        if (amountPaid.compareTo(amountInvoiced) > 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_ESTABLISHED_CONTRACT
            );
        } else if (amountPaid.compareTo(amountInvoiced) < 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_CONTRACT
            );
        }
      } else {
        if (amountPaid.compareTo(amountInvoiced) > 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_PROVIDER_OFFERING_RATE
            );
        } else if (amountPaid.compareTo(amountInvoiced) < 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_PROVIDER_OFFERING_RATE
            );
        }
      }
      // The rate's fixed, minimum and maximum settings are copied onto the provider-side fields,
      // so the transaction keeps the terms it was paid under.
      siliTransactionCreator
        .setProviderFixedPaymentOption(rate.getFixedAmountPaymentOption());
      siliTransactionCreator.setProviderFixedPayment(rate.getFixedAmount());

      siliTransactionCreator
        .setProviderMinimumPaymentOption(rate.getMinAmountPaymentOption());
      siliTransactionCreator.setProviderMinimumPayment(rate.getMinimumAmount());

      siliTransactionCreator
        .setProviderMaximumPaymentOption(rate.getMaxAmountPaymentOption());
      siliTransactionCreator.setProviderMaximumPayment(rate.getMaximumAmount());

    } else {
      if (amountPaid.compareTo(amountInvoiced) > 0) {
        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_OFFERING_RATE
          );
      } else if (amountPaid.compareTo(amountInvoiced) < 0) {
        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_OFFERING_RATE
          );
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
    siliTransactionCreator.setServiceInvoiceLineItem(this);
    siliTransactionCreator.insert();
  }


  /**
   * getRateType.
   *
   * @param rate
   * @return ProviderOfferingRateTypeEntry
   */
  protected ProviderOfferingRateTypeEntry getRateType(final RateReader rate){
    // This performs a DAO lookup by rate ID. It is only reached for provider offering rates.
    final ProviderOfferingRate providerOfferingRate = providerOfferingRateDAO.get(rate.getRateID());
    return providerOfferingRate.getProviderOfferingRateType();
  }


  /**
   * Determine if the SILI is duplicated. This should not happen in normal
   * scenarios it is kept to avoid abuse of the system . Only one line item for
   * a unit of service may be processed . Any subsequent validation failures
   * should be reported so that an exception process could take place .
   *
   * @throws AppException
   * Duplicate SILI .
   */
  protected void determineIfDuplicateLineItem()
    throws AppException {

    // The candidates share offering, start date, case, client, provider and placement flag. They
    // are narrowed further below.
    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      serviceInvoiceLineItemDAO
        .findByServiceProvisionAndClientDetails(getServiceOffering().getID(),
          getServiceDateFrom(), getCaseID(), getClientID(),
          getProvider().getID(),
          isPlacementService());

    boolean duplicateFound = false;
    ServiceInvoiceLineItem duplicateLineItem = null;
    int numberOfUnits = 0;

    final DateRange siliDateRange = new DateRange(getServiceDateFrom(),
      getServiceDateTo());

    if (serviceInvoiceLineItems != null) {
      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        // The line item itself and any item not in COMPLETE status are ignored. Only
        // already-completed items can count as duplicates.
        if (serviceInvoiceLineItem.getID().equals(getID())) {
          continue;
        }

        // skip this SILI if it is not in COMPLETE status
        if (!serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.COMPLETE)) {
          continue;
        }

        else {
          // For non-placement offerings limited to one unit daily, or with no maximum units and a
          // blank frequency, any completed match is a duplicate. Placements are duplicates only
          // when their service date ranges overlap.
          if (!isPlacementService() && ((getServiceOffering()
            .getMaximumUnits() == 1L
            && ((UnitFrequencyEntry.DAILY).equals(getServiceOffering()
              .getUnitFrequency()))) || (getServiceOffering()
                .getMaximumUnits() == 0L
                && getServiceOffering().getUnitFrequency().toString().
                 length() == 0))){
            duplicateFound = true;
            duplicateLineItem = serviceInvoiceLineItem;
            break;
          } else if (isPlacementService()) {
            final DateRange currentSILIDateRange =
              new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
                serviceInvoiceLineItem.getServiceDateTo());

            if (currentSILIDateRange.overlapsWith(siliDateRange)){
              duplicateFound = true;
              duplicateLineItem = serviceInvoiceLineItem;
              break;
            }

          }
          else {
            // For other offerings, units are summed across completed matches and this item's own
            // units are added afterwards. The total is not checked against anything here, and this
            // path never raises the duplicate error.
            numberOfUnits = numberOfUnits + serviceInvoiceLineItem.getNumberOfUnits();
            duplicateLineItem = serviceInvoiceLineItem;

          }
        }
      }
    }

    numberOfUnits = numberOfUnits + getNumberOfUnits();

    // I.e. duplicate service offering has been found.
    if (duplicateFound && duplicateLineItem != null) {

      // The error and the offline exception message carry the same three arguments: the
      // duplicate's from date, to date and reference number.
      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM(
        duplicateLineItem.getServiceDateFrom(),
        duplicateLineItem.getServiceDateTo(),
        duplicateLineItem.getReferenceNumber());
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM
          .getEntry());
      exceptionMessage.setArgument(duplicateLineItem.getServiceDateFrom());
      exceptionMessage.setArgument(duplicateLineItem.getServiceDateTo());
      exceptionMessage.setArgument(duplicateLineItem.getReferenceNumber());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }
  }

  /**
   * Check whether the String is empty or doesn't have any value . This function
   * is used to determine if the reference number has been provided .
   *
   * @param string
   * String to be checked for value
   * @return TRUE if String is empty otherwise FALSE
   */
  protected boolean isEmpty(final String string) {
    return string == null || string.equals("");
  }

  /**
   * Raise this event so that the SPL listening to it can do their
   * processing specially to update the batch object .
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void eventForSILIProcessing()
    throws InformationalException {
    final Event event = new Event();
    event.eventKey = PROVIDERMANAGEMENT.SILIPROCESSED;
    event.primaryEventData = getID();
    // Event failures become validation errors rather than propagating. Callers must check
    // validation errors to see that the event was not raised.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
  }

  /**
   * Raise this event so that the SPL listening to it can do their processing
   * . specially to update the batch object .
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void eventForSILIApproval()
    throws InformationalException {
    final Event event = new Event();
    event.eventKey = PROVIDERMANAGEMENT.SILIAPPROVED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
  }


  /**
   * Enact the SILI approval workflow so that a workflow case could be created
   * to represent the SILI that has to be reviewed.
   *
   * @throws AppException
   * Application Exception processing SILI
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void enactSILIApprovalWorkflow()
    throws AppException, InformationalException {

    final Event event = new Event();
    event.eventKey = SERVICEINVOICE.SILI_SUBMITTED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
  }

  /**
   * Approve the SILI after it has been corrected from the exception process .
   *
   * @param versionNo
   * Version number for SILI.
   *
   * @throws InformationalException
   * Informational during the approval process.
   *
   * @throws AppException
   *         Generic Exception Signature
   */
  protected void
    approveSILIForCorrection(final int versionNo)
      throws InformationalException, AppException {

    // Approval fails unless the item is pending approval or the manual-approval property is
    // "FALSE" (case-insensitive). When the property is "FALSE", items in any status take the else
    // branch.
    if (!getStatus().equals(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL)
      && !("FALSE"
        .equalsIgnoreCase(Configuration.getProperty("norvora.sili.manual.approval")))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED
            (), "b", 1);
      ValidationHelper.failIfErrorsExist();
    } else {
      // validate number of units
      validateNumberOfUnits(this);

      // The payee is derived only when none is set, and the payee name is then cleared.
      if (null == getPayee()){
        serviceInvoicePaymentStrategy.determinePayeeForSILI(this);
        setPayeeName("");
      }
      try {
        // Check for duplicated service invoice line item
        if(!getAllowDuplicateSILI()){
          determineIfDuplicateLineItem();
        }
      } catch (final AppException ae) {
        final String mismatchReason = ae.getLocalizedMessage();
        createExceptionTask(mismatchReason);
        throw ae;
      }

      setStatus(ServiceInvoiceLineItemStatusEntry.COMPLETE);
      // Only update the component if it is called from detail screen
      // otherwise the version number would have been updated already.
      if (!isInExceptionProcessing()) {
        // Outside exception processing, the COMPLETE status is saved here with the caller's
        // version number.
        modify(new Integer(versionNo));
      }

    }

    // This runs on both branches. A failed status check normally throws at failIfErrorsExist, so
    // this is reached only on success.
    if(isInExceptionProcessing()){
      setExceptionProcessingInd(false);
      modify(new Integer(versionNo));
    }
    // Generate the payment .
    generatePayment(false);
  }

  /**
   * Create the <code>SILI</code> transaction based on the adjustment reason or
   * the time of denial. createDenialTransaction
   *
   * @throws AppException
   * AppException
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void
    createDenialTransaction()
      throws AppException, InformationalException {

    String adjustmentFactor = null;

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      (ServiceInvoiceLineItemTransactionCreator) siliTransactionCreatorDAO
        .newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.DENIED);
    siliTransactionCreator.setServiceInvoiceLineItem(this);

    // The matching steps are rerun only to find the first one that fails. Its message entry is
    // mapped to the adjustment reason. If every step passes, no reason is found.
    try {
      matchKeyIdentifiers();
      resolveServiceAuthorizationLineItemFromKeyIdentifiers();
      validateLineItemAgainstAuthorization();
      matchPayee();
      determinePaymentAmount(false);
      matchAgainstFlatRateContract();
    } catch (final AppException ex) {
      adjustmentFactor = getAdjustmentReason(ex.getCatEntry());
    }

    // A null or empty reason is stored as an empty string.
    if (!StringHelper.isEmpty(adjustmentFactor) && adjustmentFactor != null) {
      siliTransactionCreator.setAdjustmentReason(adjustmentFactor);
    }

    else {
      siliTransactionCreator.setAdjustmentReason("");
    }
    // A denial pays nothing. The whole invoiced amount is recorded as the adjustment, and every
    // payment option is marked NOT_SPECIFIED.
    siliTransactionCreator.setAdjustmentAmount(getAmountInvoiced());
    siliTransactionCreator.setAmount(Money.kZeroMoney);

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

    siliTransactionCreator.insert();
  }

  /**
   * Create the <code>SILI</code> transaction based on the adjustment reason or
   * the time of cancellation. createCancellationTransaction
   *
   * @throws AppException
   * AppException
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void
    createCancellationTransaction()
      throws AppException, InformationalException {

    String adjustmentFactor = null;

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      (ServiceInvoiceLineItemTransactionCreator) siliTransactionCreatorDAO
        .newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.CANCELED);
    siliTransactionCreator.setServiceInvoiceLineItem(this);

    try {
      matchKeyIdentifiers();
      resolveServiceAuthorizationLineItemFromKeyIdentifiers();
      validateLineItemAgainstAuthorization();
      matchPayee();
      determinePaymentAmount(false);
      matchAgainstFlatRateContract();
    } catch (final AppException ex) {
      adjustmentFactor = getAdjustmentReason(ex.getCatEntry());
    }

    // Unlike denial, the reason is stored as-is, possibly null, and payment options are not set.
    siliTransactionCreator.setAdjustmentReason(adjustmentFactor);
    siliTransactionCreator.setAdjustmentAmount(getAmountInvoiced());
    siliTransactionCreator.setAmount(Money.kZeroMoney);
    siliTransactionCreator.insert();

  }

}

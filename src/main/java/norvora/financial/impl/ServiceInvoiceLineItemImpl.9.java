package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.codetable.CONTRACTSTATUS;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.ServiceInvoiceLineItemAdjustmentReason;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.type.DateRange;
import java.util.Set;

public class ServiceInvoiceLineItemImpl extends SingleTableEntityImpl<ServiceInvoiceLineItemDtls>
  implements ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  @Inject
  protected ContractVersionDAO contractVersionDAO;

  protected ExceptionMessagesIntf exceptionMessage;

  @Inject
  MaintainOfflineException maintainOfflineException;

  /**
   * Check the status of service and the unit of service.
   */
  protected void checkServiceValidity() {

    ServiceOffering serviceOffering = getServiceOffering();

    // Service must not be cancelled.
    if (serviceOffering.getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {

      // Validation errors are queued on the validation manager rather than thrown, so every failed
      // check in this method is reported together.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_THE_SERVICE_IS_NOT_ACTIVE_CANNOT_BE_SELECTED(),
        "b", 1);
    }

    // If we are not dealing with a place unit of service for the service then
    // from and to dates must be the same.
    if (!serviceOffering.getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE)
      && (!(getDtls().serviceDateFrom.equals(getDtls().serviceDateTo)))) {

      // Add a new exception if the from and to dates are not the same when the
      // unit of measure is not PLACE.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_FROM_TO_MUST_BE_SAME_IF_UNITOFMEASURE_OF_SERVICE_IS_NOT_PLACE(),
        "b", 1);
    }

    // Validation for matching number of units against placement
    // date range
    DateRange newSILIServiceDateRange = new DateRange(getDtls().serviceDateFrom,
      getDtls().serviceDateTo);

    // Only placement services are checked, and only when the offering's placement inhibit
    // indicator is off. For these, the number of units must equal the number of days in the
    // service period, as DateRange.length() reports it. For example, a line item billing 10 units
    // over a range of 7 days adds a validation error.
    if (isPlacementService() && (newSILIServiceDateRange.length() != getDtls().noOfUnits)
      && !serviceOffering.getSAPlmtInhibitInd()) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD(
          getDtls().noOfUnits, newSILIServiceDateRange.length()), "b", 1);
    }

  }

  /**
   * Returns true only when a live flat rate contract for the provider covers the service offering
   * and fully contains the given date range. When such a contract only partly overlaps the range,
   * or the range has a zero end date, the exception is recorded for offline maintenance and then
   * thrown. In every other case the method returns false.
   */
  protected boolean matchAgainstFlatRateContract(Long providerID,
    Long serviceOfferingID, DateRange dateRange) throws AppException {

    // Obtain a ProviderOrganization instance
    ProviderOrganization providerOrganization = (ProviderOrganization) providerOrganizationDAO.get(providerID);

    // Search for all the contract versions of the provider
    Set<ContractVersion> contractVersions = contractVersionDAO.searchBy(providerOrganization);

    // Search for all the provider offerings for the given provider and service
    Set<ProviderOffering> providerOfferings = providerOfferingDAO.searchProviderOffering(providerID,
      serviceOfferingID);

    // For each ContractVersion instance, get its type and status
    for (ContractVersion contractVersion : contractVersions) {

      // A flatRate contract.
      if (CONTRACTTYPEEntry.FLATRATE.toString().equals(
        contractVersion.getContractType().toString())) {

        // This flag is reset for each contract version, so a match found in one contract does not
        // carry over to the next.
        boolean serviceOfferingFlag = false;
        // Obtain the ProviderOffering for this ContractVersion

        Set<ProviderOffering> contractProviderOffering = contractVersion.getProviderOfferings();

        for (ProviderOffering offering : contractProviderOffering) {

          ServiceOffering contractServiceOffering = offering.getServiceOffering();
          if ((contractServiceOffering.getID()).equals(serviceOfferingID)) {
            serviceOfferingFlag = true;
            break;
          }
        }

        // Only do the Provider Offerings check if the matching Service
        // Offering is found in the contract
        if (serviceOfferingFlag) {

          for (ProviderOffering providerOffering : providerOfferings) {

            // The contract version only counts when a provider offering starts on or before the
            // contract's start date and either has no end date (zero) or ends after the contract's
            // end date. The contract's lifecycle state must also be LIVE.
            if ((providerOffering.getDateRange().start().before(contractVersion.getDateRange().start()) || providerOffering.getDateRange().start().equals(
              contractVersion.getDateRange().start())) && (providerOffering.getDateRange().end().isZero() || providerOffering.getDateRange().end().after(
                contractVersion.getDateRange().end())) && CONTRACTSTATUS.LIVE.equals(
                  contractVersion.getLifecycleState().getCode())) {

              // Full containment is checked first, so a range lying wholly inside the contract
              // returns true before any of the partial-overlap checks run.
              if (contractVersion.getDateRange().contains(dateRange)) {
                return true;
              } else if (dateRange.contains(contractVersion.getDateRange().start())
                || dateRange.contains(contractVersion.getDateRange().end())
                || dateRange.end().isZero()) {

                // If the Contract Version is NOT valid for the given service
                // dates add an exception and return.
                AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT();

                // Log the reasons why the line item has not passed the
                // validation.
                exceptionMessage = new ExceptionMessages(
                  "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                  SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT.getEntry());

                // The failure is recorded with the offline exception handler before the throw, so
                // the reason stays available to whoever processes the line item offline. The
                // exceptionMessage field is overwritten on every such failure.
                maintainOfflineException.setException(exceptionMessage);

                throw appException;

              }
            }

          }

        }

      }

    }

    // No live flat rate contract matched. This also covers the case where the provider has no
    // contract versions or no offerings for the service.
    return false;
  }

  /**
   * Maps the message of a failed validation to the adjustment reason
   * recorded for the line item.
   */
  protected String getAdjustmentReason(CatEntry catEntry) {

    // Several messages can map to the same adjustment reason. The branches are tested in order,
    // and the first match wins.
    if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM)) {

      return ServiceInvoiceLineItemAdjustmentReason.NO_SERVICE_AUTHORIZATION_LINE_ITEM_WITH_VALID_STATUS;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION)) {

      return ServiceInvoiceLineItemAdjustmentReason.NO_MATCHING_SERVICE_AUTHORIZATION;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_BLANK_REFERENCE_NO)) {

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

      // A unit count above the maximum is classed as a duplicate line item here, not as
      // insufficient units.
      return ServiceInvoiceLineItemAdjustmentReason.DUPLICATE_SERVICE_INVOICE_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE)) {

      return ServiceInvoiceLineItemAdjustmentReason.CASE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE)) {

      return ServiceInvoiceLineItemAdjustmentReason.SERVICE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED)) {

      // An unapproved provider is reported with the same reason as a provider that could not be
      // matched.
      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_PROVIDER;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED)) {

      return ServiceInvoiceLineItemAdjustmentReason.INSUFFICIENT_UNITS_ON_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DIFFERENT_FROM_AUTHORIZED_CLIENT)) {

      return ServiceInvoiceLineItemAdjustmentReason.CLIENT_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT)) {

      return ServiceInvoiceLineItemAdjustmentReason.SERVICE_DATES_INCONSISTENT_WITH_FLATRATE_CONTRACT;
    }

    // Any message not listed above falls back to this default reason.
    return ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_RATE;

  }

  /**
   * Units are checked against the authorization line item only when its authorized units are not
   * -1. It checks both the total authorized and the amount still left after consumption. Errors
   * are queued, not thrown.
   */
  protected void validateNumberOfUnits(ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // obtain the Service Authorisation Line Item
    ServiceAuthorizationLineItem serviceAuthorizationLineItem = serviceInvoiceLineItem.getServiceAuthorizationLineItem();
    // Obtain the number of units from the service invoice line item.
    int numberOfUnits = serviceInvoiceLineItem.getNumberOfUnits();

    // -1 units authorised means the units are not limited
    if (serviceAuthorizationLineItem.getUnitsAuthorized().intValue() != -1) {

      // If the number of units is greater than those authorised then
      // add a new exception.
      if (serviceAuthorizationLineItem.getUnitsAuthorized().intValue() < numberOfUnits) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED(
            numberOfUnits, serviceAuthorizationLineItem.getUnitsAuthorized()), "b", 1);
      }

      // get the number of units remaining in complete SILI
      final int noOfUnitsRemainingOfCompleteSILI = (int) (serviceAuthorizationLineItem.getUnitsAuthorized().intValue()
        - serviceAuthorizationLineItem.getUnitsConsumed());

      // The remaining units are authorized minus consumed. For example, 10 authorized with 7
      // consumed leaves 3, so a line item for 4 units adds an error. The consumed value is cast to
      // int after the subtraction.
      if (noOfUnitsRemainingOfCompleteSILI < numberOfUnits) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING(
            numberOfUnits, noOfUnitsRemainingOfCompleteSILI), "b", 1);
      }
    }

    // Raising validation event for SILII.
    if (!(serviceInvoiceLineItem.getServiceOffering().getTrainingInd())) {

      // No event is raised for training offerings. For other offerings, a failure while raising
      // the event is turned into a validation error rather than passed up to the caller.
      Event event = new Event();

      event.eventKey = PROVIDERMANAGEMENT.SILIUNITSREMAININGVALIDATED;

      // The event carries this entity's own ID, not the ID of the line item passed as the
      // parameter.
      event.primaryEventData = getID();

      try {

        EventService.raiseEvent(event);

      } catch (AppException ex) {

        ValidationHelper.addValidationError(ex);

      }

    }
  }

  /**
   * A payee name that is already set is left unchanged. The name is only filled in from the payee
   * when it is null or empty and a payee exists.
   */
  protected void setPayeeNameOnSubmit() throws AppException,
    InformationalException {

    if (StringUtil.isNullOrEmpty(getPayeeName())) {
      ConcernRole concernRole = getPayee();
      if (null != concernRole) {
        setPayeeName(concernRole.getName());
      }
    }
  }

  /**
   * As with the payee, an existing provider name is kept. It is only filled in when a provider
   * exists and the name is null or empty.
   */
  protected void setProviderNameOnSubmit() {

    if ((null != getProvider())
      && StringUtil.isNullOrEmpty(getProviderName())) {
      setProviderName(getProvider().getName());
    }

  }

  @Override
  public VALIDITYSTATUSEntry getValidityStatus() {

    // The status is stored as a code in the details record and converted to its entry type on each
    // read.
    return VALIDITYSTATUSEntry.get(getDtls().validityStatus);

  }

  @Override
  public void markInvalid() throws AppException, InformationalException {

    getDtls().validityStatus = VALIDITYSTATUSEntry.INVALID.getCode();

    // The modify call passes the current version number, so the update is checked against
    // concurrent changes to the record.
    super.modify(getVersionNo());

  }

  @Override
  public void markValid() throws AppException, InformationalException {

    getDtls().validityStatus = VALIDITYSTATUSEntry.VALID.getCode();

    // This mirrors markInvalid. The VALID code is written, then the record is saved with the same
    // version check.
    super.modify(getVersionNo());

  }

  protected void validateSILIIForManualApproval()
    throws AppException, InformationalException {
    // Invoke the Service invoice line item validations.
    validateNumberOfUnits(this);

    // The unit validations queue their errors rather than throwing. So this authorization check
    // still runs when the unit checks fail, and both sets of errors are reported together.
    validateLineItemAgainstAuthorization();

  }

}

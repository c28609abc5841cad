package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.ExceptionProcessingStatusEntry;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.events.SERVICEINVOICE;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class ServiceInvoiceLineItemImpl extends
  SingleTableEntityImpl<ServiceInvoiceLineItemDtls>
  implements ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  /**Service Invoice Line Item Transaction Creator DAO */
  @Inject
  protected ServiceInvoiceLineItemTransactionCreatorDAO
    siliTransactionCreatorDAO;

  /** Service Invoice Line Item Transaction DAO */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO siliTransactionDAO;

  /** Determine Payment Amount Object */
  @Inject
  protected DeterminePaymentAmount determinePaymentAmount;

  /** This map will store all the exceptions. */
  protected Map<String, ExceptionMessagesIntf> SILIExceptionsMap =
    new HashMap<String, ExceptionMessagesIntf>();

  /** Offline Exception object */
  @Inject
  protected OfflineException offlineException;

  /** Offline Exception DAO */
  @Inject
  protected OfflineExceptionDAO offlineExceptionDAO;

  /** Exception Message Object */
  protected ExceptionMessagesIntf exceptionMessage;

  /** Maintain Offline exception */
  @Inject
  MaintainOfflineException maintainOfflineException;

  /**
   * Method to handle multiple matching payees found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleMultiplePayeesFound()
    throws InformationalException, AppException {

    // Message choice follows a fixed precedence: reference number and name, then reference number
    // alone, then name alone. The last case is used even when the name is empty. Both getters must
    // return non-null strings, because length() is called on them.
    if ((getPayeeReferenceNumber().length() != 0)
      && (getPayeeName().length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO(
            getPayeeReferenceNumber(), getPayeeName());

      // The offline exception message is built from the same message entry as the AppException so
      // both carry the same text. Its arguments must be set in the order the entry expects:
      // reference number first, then name.
      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());
      exceptionMessage.setArgument(getPayeeName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      // This method always ends by throwing, so a caller never continues after it returns
      // normally.
      throw appException;
    }

    if (getPayeeReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO(
            getPayeeReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // create the app exception
    final AppException appException =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME(
          getPayeeName());

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME.getEntry());
    exceptionMessage.setArgument(getPayeeName());

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    throw appException;

  }

  /**
   * Method to handle case when no matching payee found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleNoPayeeFound()
    throws InformationalException, AppException {

    // Same precedence as for multiple payees: reference number and name, then reference number,
    // then name alone. The final branch runs even when both values are empty.
    if ((getPayeeReferenceNumber().length() != 0)
      && (getPayeeName().length() != 0)) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO(
            getPayeeReferenceNumber(), getPayeeName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());
      exceptionMessage.setArgument(getPayeeName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    if (getPayeeReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO(
            getPayeeReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    // create the app exception
    final AppException appEx =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME(
          getPayeeName());

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME.getEntry());
    exceptionMessage.setArgument(getPayeeName());

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    // Always throws; every path records the message in maintainOfflineException before the throw.
    throw appEx;

  }

  /**
   * Method to handle case when multiple matching provider found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleMultipleProvidersFound()
    throws InformationalException, AppException {

    // Unlike the other handlers, this one has no fallback. When both the provider reference number
    // and the name are empty, it records nothing and returns without throwing, so a caller must
    // not assume control never comes back.
    if ((getProviderReferenceNumber().length() != 0)
      && (getProviderName().length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO(
            getProviderReferenceNumber(), getProviderName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());
      exceptionMessage.setArgument(getProviderName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    if (getProviderReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO(
            getProviderReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // Reached only when the reference number is empty. The name must be non-empty for an exception
    // to be raised.
    if (getProviderName().length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME(
            getProviderName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME.getEntry());
      exceptionMessage.setArgument(getProviderName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }
  }

  /**
   * Method to handle case when no matching provider found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleNoProviderFound()
    throws InformationalException, AppException {

    // Precedence is reference number and name, then reference number, then name alone. The final
    // branch throws even when the name is empty.
    if ((getProviderReferenceNumber().length() != 0)
      && (getProviderName().length() != 0)) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO(
            getProviderReferenceNumber(), getProviderName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());
      exceptionMessage.setArgument(getProviderName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    if (getProviderReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO(
            getProviderReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    // create the app exception
    final AppException appEx =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME(
          getProviderName());

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME.getEntry());
    exceptionMessage.setArgument(getProviderName());

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    throw appEx;

  }

  /**
   * Method to handle case when multiple matching client found
   *
   * @param clientFirstName
   * @param clientLastName
   * @param clientReferenceNumber
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleMultipleClientsFound(final String clientFirstName,
    final String clientLastName, final String clientReferenceNumber)
    throws InformationalException, AppException {

    // A client counts as having a name when either the first or the last name is non-empty. All
    // three arguments must be non-null, because length() is called on each.
    if ((clientReferenceNumber.length() != 0)
      && (clientFirstName.length() != 0 || clientLastName.length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO(
            clientReferenceNumber, clientFirstName + " " + clientLastName);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);
      // Arguments are set in the order of the message placeholders: reference number first, then
      // the combined name.
      exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    if (clientReferenceNumber.length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO(
            clientReferenceNumber);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // create the app exception
    final AppException appException =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME(
          clientFirstName + " " + clientLastName);

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME.getEntry());
    exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    // Always throws; the name-only message is used even when both name parts are empty.
    throw appException;

  }

  /**
   * Method to handle case when no matching client found
   *
   * @param clientFirstName
   * @param clientLastName
   * @param clientReferenceNumber
   * @throws AppException
   * @throws InformationalException
   */
  protected void handleNoClientFound(final String clientFirstName,
    final String clientLastName, final String clientReferenceNumber)
    throws InformationalException, AppException {

    // Same precedence as for multiple clients; a name is present when either part is non-empty.
    if ((clientReferenceNumber.length() != 0)
      && (clientFirstName.length() != 0 || clientLastName.length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO(
            clientReferenceNumber, clientFirstName + " " + clientLastName);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);
      exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    if (clientReferenceNumber.length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO(
            clientReferenceNumber);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // create the app exception
    final AppException appException =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME(
          clientFirstName + " " + clientLastName);

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME.getEntry());
    exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    // Always throws after recording the message.
    throw appException;

  }

  /**
   * Records an offline exception for this line item, raises the exception
   * task event and marks the line item for exception processing, unless it
   * is already in exception processing.
   *
   * @param mismatchReason
   * @throws InformationalException
   * @throws AppException
   */
  protected void createExceptionTask(final String mismatchReason)
    throws InformationalException, AppException {

    // Does nothing when the line item is already in exception processing, so a second call never
    // inserts a second offline exception row or raises the event again. The indicator is only set
    // at the end of this block, after the insert and the event.
    if (!isInExceptionProcessing()) {
      // Create a new row in the Offline Exception table
      offlineException = offlineExceptionDAO.newInstance();
      // Populate the exceptionXML column with a list errors and invalid
      // field values on the SILI
      final String exceptionXML = prepareXMLForExceptions();
      // The XML also holds any message that a handle method placed in maintainOfflineException
      // before this call, not only the entries of SILIExceptionsMap, because both write into the
      // same injected object.
      offlineException.setExceptionXML(exceptionXML);
      // Populate the Related ID column with the SILI entity ID
      offlineException.setRelatedID(this.getID());
      // Populate the related type column with ServiceInvoice
      offlineException.setRelatedType(ExceptionRelatedTypeEntry.SERVICEINVOICE.getCode());
      // Set the status column to open for all new exceptions
      offlineException.setStatus(ExceptionProcessingStatusEntry.OPEN.getCode());
      // Save Offline exception record in the Offline Exception table
      offlineException.insert();
      // Raise the CREATE_EXCEPTION_TASK event
      final Event event = new Event();
      event.eventKey = SERVICEINVOICE.CREATE_EXCEPTION_TASK;
      event.primaryEventData = this.getID();
      // A failure to raise the event is added as a validation error instead of being thrown, so
      // the offline exception row above stays inserted and the indicator is still set below.
      // Whether the error surfaces depends on when the caller next checks validation errors.
      try {
        EventService.raiseEvent(event);
      } catch (final AppException appEx) {
        ValidationHelper.addValidationError(appEx);
      }
      // Set the exception processing indicator as true and modify SILI record.
      markForExceptionprocessing(true);
    }
  }

  /**
   * Method for preparing XML Exceptions List.
   *
   * @return Exceptions List XML
   */
  protected String prepareXMLForExceptions() {

    // Iterate over all of the Key exceptions objects and store in Maintain
    // Offline Exception object.
    final Iterator<String> exceptionKeyIterator =
      SILIExceptionsMap.keySet().iterator();

    // Messages are appended in HashMap key order, so the order of entries in the resulting XML is
    // not fixed. An empty map adds nothing, and the XML then holds only what was already set on
    // maintainOfflineException.
    while (exceptionKeyIterator.hasNext()) {

      final String exceptionKey = exceptionKeyIterator.next();

      final ExceptionMessagesIntf exceptionMessage =
        SILIExceptionsMap.get(exceptionKey);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

    }

    // Returns the accumulated content of maintainOfflineException, including messages set by
    // earlier calls on the same instance.
    return maintainOfflineException.getAsXML();

  }

  /**
   * Parse dynamic element and return arraylist of
   * all field names that we are interested in.
   *
   * @param argument Attribute of the dynamic element.
   * @return An arraylist of field names.
   */
  protected ArrayList<String> getAttributesOfTypeElem(final String argument) {

    // Splits on '&' only, and empty tokens are dropped. For example, "a&&b&" gives [a, b] and an
    // empty argument gives an empty list. A null argument is not accepted by StringTokenizer.
    final StringTokenizer argTokenizer = new StringTokenizer(argument, "&");
    final ArrayList<String> arrayList = new java.util.ArrayList<String>();

    while (argTokenizer.hasMoreTokens()) {
      arrayList.add(argTokenizer.nextToken());
    }

    return arrayList;

  }

  /**
   * Matches the key identifiers and processes the line item either against
   * a flat rate contract or against its service authorization.
   *
   * @return true if the line item matches a flat rate contract
   */
  protected boolean validateSILIDetails()
    throws InformationalException, AppException {

    // Match key identifiers.
    matchKeyIdentifiers();

    // The provider and service offering must already be set, because their IDs are read here. The
    // matching above runs first, so these values come from the matched key identifiers.
    final boolean fRCSILI =
      matchAgainstFlatRateContract((Long) getProvider().getID(),
        (Long) getServiceOffering().getID(), getDateRange());

    // If Service line item matches against flat rate contract,
    // then a payment transaction is created.
    if (fRCSILI) {
      // A flat rate match records one flat rate transaction for the full invoiced amount and
      // completes the line item straight away. The authorization, payee and payment amount steps
      // in the else branch are skipped.
      createFlatRateTransaction();
      setStatus(ServiceInvoiceLineItemStatusEntry.COMPLETE);
    } else {

      // The order matters here. The authorization line item is resolved before the line item is
      // validated against it, and the payee is matched before the payment amount is determined.
      resolveServiceAuthorizationLineItemFromKeyIdentifiers();

      validateLineItemAgainstAuthorization();

      matchPayee();

      determinePaymentAmount(true);
    }

    // true means the line item was settled by a flat rate contract and its status is already
    // COMPLETE. false means the authorization path ran instead.
    return fRCSILI;
  }

  /**
   * Sets the exception processing indicator and saves the record at once. The current versionNo is
   * passed to modify, so the save depends on the in-memory record matching the stored version.
   */
  protected void markForExceptionprocessing(final boolean indicator)
    throws InformationalException {

    setExceptionProcessingInd(indicator);
    super.modify(Integer.valueOf(getDtls().versionNo));
  }

  /**
   * Creates one INVOICED transaction for the invoiced amount of this line item. Each call inserts
   * a new row, so calling it twice records the amount twice.
   */
  protected void createInvoicedTransaction()
    throws InformationalException {

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.INVOICED);

    siliTransactionCreator.setServiceInvoiceLineItem(this);

    siliTransactionCreator.setAmount(getAmountInvoiced());

    siliTransactionCreator.insert();

  }

  /**
   * Same as createInvoicedTransaction, but typed FLAT_RATE_CONTRACT; it also inserts a new row on
   * every call.
   */
  protected void createFlatRateTransaction()
    throws InformationalException {

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    siliTransactionCreator
      .setTransactionType(
        ServiceInvoiceLineItemTransactionTypeEntry.FLAT_RATE_CONTRACT);

    siliTransactionCreator.setServiceInvoiceLineItem(this);

    siliTransactionCreator.setAmount(getAmountInvoiced());

    siliTransactionCreator.insert();

  }

  /**
   * Function returns true if the service has a Unit of Measure
   * of PLACE(Place).
   *
   * @return True if the Unit of measure is Place else false.
   */
  protected boolean isPlacementService() {

    // True only when the unit of measure of the service offering is PLACE. getServiceOffering()
    // must not be null.
    return (getServiceOffering().getUnitOfMeasure()
      .equals(UnitOfMeasureEntry.PLACE));
  }

  /**
   * Marks every ACTIVE PAID transaction of this line item as SUPERSEDED. Transactions of other
   * types or statuses are left as they are, and an empty result changes nothing.
   */
  protected void supersedeOldPaymentTransactions()
    throws InformationalException {

    // Read the active paid type Service invoice line item transactions
    final Set<ServiceInvoiceLineItemTransaction> siliTransactionList =
      siliTransactionDAO.searchBySILIAndTransactionTypeAndStatus(this,
        ServiceInvoiceLineItemTransactionTypeEntry.PAID,
        ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE);

    for (final ServiceInvoiceLineItemTransaction activePaidTransaction : siliTransactionList) {
      // Each transaction is reloaded through the creator DAO by its ID, because its status is
      // changed and saved through that creator.
      final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
        siliTransactionCreatorDAO.get(activePaidTransaction.getID());

      siliTransactionCreator
        .setStatus(ServiceInvoiceLineItemTransactionStatusEntry.SUPERSEDED);

      siliTransactionCreator.modify();
    }
  }

}

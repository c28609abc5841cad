package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.facade.struct.BudgetInformation;
import norvora.cpm.facade.struct.RelatedPRLIDetails;
import norvora.cpm.facade.struct.RelatedServiceInvoiceLineItemInformationDetails;
import norvora.cpm.facade.struct.RelatedServiceInvoiceLineItemInformationDetailsList;
import norvora.cpm.facade.struct.SALIDetails;
import norvora.cpm.facade.struct.ServiceAuthorizationClientDetails;
import norvora.cpm.facade.struct.ServiceAuthorizationContextDescription;
import norvora.cpm.facade.struct.ServiceAuthorizationDetails;
import norvora.cpm.facade.struct.ServiceAuthorizationDetailsList;
import norvora.cpm.facade.struct.ServiceAuthorizationLineItemDetails;
import norvora.cpm.facade.struct.ServiceAuthorizationLineItemStatusHistory;
import norvora.cpm.facade.struct.ServiceAuthorizationLineItemStatusHistoryList;
import norvora.cpm.facade.struct.ServiceAuthorizationMultipleClientDetails;
import norvora.cpm.facade.struct.ViewBudgetInformation;
import norvora.cpm.facade.struct.ViewSALIDetails;
import norvora.cpm.facade.struct.ViewSALIDetailsList;
import norvora.cpm.facade.struct.ViewServiceAuthorizationDetails;
import norvora.cpm.facade.struct.ViewServiceAuthorizationLineItemDetails;
import norvora.cpm.facade.struct.ViewServiceAuthorizationLineItemDetailsList;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemHistory;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemHistoryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Money;

/**
 * The facade for viewing service authorizations: an authorization with its clients, its line
 * items with their status history, the invoice lines and roster lines matched to a line item,
 * and the budget of an authorization.
 */
public abstract class ServiceAuthorization extends
  norvora.cpm.facade.base.ServiceAuthorization {

  /**
   * The number of units that stands for "no limit" on a line item.
   */
  protected static final int kUnlimitedUnits = -1;

  /**
   * Reads the service authorizations.
   */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  /**
   * Reads the service authorization line items.
   */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /**
   * Reads the status history of the line items.
   */
  @Inject
  protected ServiceAuthorizationLineItemHistoryDAO serviceAuthorizationLineItemHistoryDAO;

  /**
   * Reads the service invoice line items matched to a line item.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Reads the nominees of the line items.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public ServiceAuthorization() {

    // Fills the @Inject fields of this instance. Without this call they stay null unless the
    // injector itself built the object.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads a service authorization: its record, its summary and the status history of its line
   * items.
   *
   * @param serviceAuthorizationKey the key of the service authorization.
   * @return the service authorization details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewServiceAuthorizationDetails viewServiceAuthorizationDetails(
    final ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException {

    // Fails with "not found" before any output is built when there is no authorization with the
    // ID.
    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization = readServiceAuthorization(
      serviceAuthorizationKey.serviceAuthorizationID);
    final ViewServiceAuthorizationDetails details = new ViewServiceAuthorizationDetails();

    // The record, the summary and the context are all built from the same loaded authorization.
    details.serviceAuthorization.assign(dtls(serviceAuthorization));
    details.serviceAuthorizationDetails.assign(summary(serviceAuthorization));
    details.contextDescription.assign(contextDescription(serviceAuthorization));
    // Each line item's history is appended in turn, so the combined list is grouped by line item
    // in start-date order, and is newest-first only within each group. It is not newest-first
    // across the whole authorization.
    for (final ServiceAuthorizationLineItem lineItem : sortedLineItems(serviceAuthorization)) {
      addHistory(details.clientDtls, lineItem);
    }
    return details;
  }

  /**
   * Lists the line items of a service authorization.
   *
   * @param serviceAuthorizationKey the key of the service authorization.
   * @return the line items, with the context description of the authorization.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ViewServiceAuthorizationLineItemDetailsList listServiceAuthorizationLineItem(
    final ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException {

    // Fails with "not found" when there is no authorization with the ID.
    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization = readServiceAuthorization(
      serviceAuthorizationKey.serviceAuthorizationID);
    final ViewServiceAuthorizationLineItemDetailsList list = new ViewServiceAuthorizationLineItemDetailsList();

    list.contextDescription.assign(contextDescription(serviceAuthorization));
    // Rows follow the line item order from sortedLineItems: start date, then ID.
    for (final ServiceAuthorizationLineItem lineItem : sortedLineItems(serviceAuthorization)) {
      list.serviceAuthorizationLineItemDetails.addRef(lineItemDetails(lineItem));
    }
    return list;
  }

  /**
   * Reads a line item with the invoice lines and roster lines matched to it.
   *
   * @param serviceAuthorizationLineItemKey the key of the line item.
   * @return the line item details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ViewServiceAuthorizationLineItemDetails viewServiceAuthorizationLineItemDetails(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException {

    // The result includes the matched invoice lines and the roster lines of the line item.
    return viewLineItem(readLineItem(
      serviceAuthorizationLineItemKey.serviceAuthorizationLIID));
  }

  /**
   * Lists the service authorizations of a client on a case.
   *
   * @param concernRoleAndCaseID the client and the case.
   * @return the service authorizations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceAuthorizationDetailsList listServiceAuthorizationForConcernRoleIDAndCaseID(
    final ConcernRoleAndCaseIDKey concernRoleAndCaseID)
    throws AppException, InformationalException {

    // The result is ordered newest created first by detailsList.
    return detailsList(serviceAuthorizationDAO.searchByConcernRoleIDAndCaseID(
      concernRoleAndCaseID));
  }

  /**
   * Lists the status history of a line item, the most recent change first.
   *
   * @param serviceAuthorizationLineItemKey the key of the line item.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceAuthorizationLineItemStatusHistoryList serviceAuthorizationLineItemStatusHistoryList(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException {

    final ServiceAuthorizationLineItemStatusHistoryList list = new ServiceAuthorizationLineItemStatusHistoryList();

    // Fails with "not found" for an unknown line item. Otherwise the list holds that one item's
    // history, newest change first.
    addHistory(list, readLineItem(
      serviceAuthorizationLineItemKey.serviceAuthorizationLIID));
    return list;
  }

  /**
   * Lists the service authorizations of a case participant role.
   *
   * @param caseParticipantRoleKey the case participant role.
   * @return the service authorizations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceAuthorizationDetailsList listServiceAuthorizationForCaseParticipantRoleID(
    final CaseParticipantRoleKey caseParticipantRoleKey)
    throws AppException, InformationalException {

    // Uses the same newest-first ordering as the other authorization lists.
    return detailsList(serviceAuthorizationDAO.searchByCaseParticipantRoleID(
      caseParticipantRoleKey));
  }

  /**
   * Lists the service invoice line items matched to a line item.
   *
   * @param serviceAuthorizationLineItemKey the key of the line item.
   * @return the related service invoice line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RelatedServiceInvoiceLineItemInformationDetailsList viewRelatedServiceInvoiceLineItemInformation(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException {

    // Fails with "not found" for an unknown line item. Invoice lines come back lowest ID first.
    return relatedInvoiceLines(readLineItem(
      serviceAuthorizationLineItemKey.serviceAuthorizationLIID));
  }

  /**
   * Reads the budget of a service authorization: for each active line item the units and cost
   * authorized, and the units consumed and amount billed so far.
   *
   * @param serviceAuthorizationKey the key of the service authorization.
   * @return the budget information, one entry per active line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewBudgetInformation viewServiceAuthorizationBudgetInformation(
    final ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException {

    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization = readServiceAuthorization(
      serviceAuthorizationKey.serviceAuthorizationID);
    final ViewBudgetInformation budget = new ViewBudgetInformation();

    // Budget entries follow the start-date order of the line items.
    for (final ServiceAuthorizationLineItem lineItem : sortedLineItems(serviceAuthorization)) {
      // Only line items whose record status is NORMAL get a budget entry. Any other record status
      // is skipped, so the budget can have fewer entries than listSALI has rows.
      if (!norvora.codetable.impl.RECORDSTATUSEntry.NORMAL.getCode().equals(
        lineItem.getRecordStatus())) {
        continue;
      }
      final BudgetInformation information = new BudgetInformation();

      information.serviceName = lineItem.getServiceOffering().getName();
      // This is the raw number. A line item with no limit reports kUnlimitedUnits (-1) here, while
      // lineItemDetails shows it as empty text.
      information.unitsAuthorized = lineItem.getUnitsAuthorized().intValue();
      information.unitCost = lineItem.getUnitAmount();
      information.totaCost = lineItem.getTotalCost();
      information.actualServiceDeliveryDetails.unitsConsumed = lineItem.getUnitsConsumed();
      // Starts from zero, so a line item with no invoice lines reports a total billed of zero.
      Money billed = Money.kZeroMoney;

      // Every invoice line matched to the line item is read, whatever its status, before the
      // filter below.
      for (final ServiceInvoiceLineItem invoiceLine : serviceInvoiceLineItemDAO.searchByServiceAuthorizationLineItem(
        lineItem)) {
        // DENIED and CANCELED invoice lines are left out, and every other status counts toward the
        // total billed. For example, lines of 100 (paid), 40 (denied) and 25 (pending) give 125.
        if (!ServiceInvoiceLineItemStatusEntry.DENIED.equals(invoiceLine.getStatus())
          && !ServiceInvoiceLineItemStatusEntry.CANCELED.equals(invoiceLine.getStatus())) {
          billed = billed.add(invoiceLine.getAmountInvoiced());
        }
      }
      information.actualServiceDeliveryDetails.totalBilled = billed;
      // One entry is added per active line item, even when nothing has been billed on it.
      budget.budgetInformation.addRef(information);
    }
    return budget;
  }

  /**
   * Lists all the service authorizations.
   *
   * @return the service authorizations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceAuthorizationDetailsList listServiceAuthorization()
    throws AppException, InformationalException {

    // Lists every authorization, whatever its record status.
    return detailsList(serviceAuthorizationDAO.readAll());
  }

  /**
   * Reads a service authorization with all of its clients, saying whether it covers more than
   * one client.
   *
   * @param serviceAuthorizationKey the key of the service authorization.
   * @return the service authorization details with its clients.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceAuthorizationMultipleClientDetails viewServiceAuthorizationMultipleClientDetails(
    final ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException {

    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization = readServiceAuthorization(
      serviceAuthorizationKey.serviceAuthorizationID);
    final ServiceAuthorizationMultipleClientDetails details = new ServiceAuthorizationMultipleClientDetails();

    details.serviceAuthorization.assign(dtls(serviceAuthorization));
    details.serviceAuthorizationDetails.assign(summary(serviceAuthorization));
    details.contextDescription.assign(contextDescription(serviceAuthorization));
    // Copies the clients into a List so they can be sorted.
    final List<ConcernRole> clients = new ArrayList<ConcernRole>(
      serviceAuthorization.getConcernRoles());

    // Sorts clients by name, and clients with no name come first instead of making the comparator
    // throw.
    clients.sort(Comparator.comparing(ConcernRole::getName,
      Comparator.nullsFirst(Comparator.naturalOrder())));
    for (final ConcernRole client : clients) {
      final ServiceAuthorizationClientDetails clientDetails = new ServiceAuthorizationClientDetails();

      clientDetails.concernRoleID = client.getID();
      clientDetails.clientName = client.getName();
      clientDetails.clientReferenceNumber = client.getPrimaryAlternateID();
      details.clientList.clientDetails.addRef(clientDetails);
    }
    // True only for two or more clients. No clients or one client gives false.
    details.multipleClientsInd = clients.size() > 1;
    return details;
  }

  /**
   * Reads a line item with the units that remain on it.
   *
   * @param serviceLALineItemKey the key of the line item.
   * @return the line item details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewSALIDetails viewSALIDetails(
    final ServiceAuthorizationLineItemKey serviceLALineItemKey)
    throws AppException, InformationalException {

    // Fails with "not found" for an unknown line item before the details are built.
    final ServiceAuthorizationLineItem lineItem = readLineItem(
      serviceLALineItemKey.serviceAuthorizationLIID);
    final ViewSALIDetails details = new ViewSALIDetails();

    details.saliDetails = viewLineItem(lineItem);
    // Empty text when the units are not limited.
    details.unitsRemainingString = unitsRemaining(lineItem);
    return details;
  }

  /**
   * Lists the line items of a service authorization with the units that remain on each.
   *
   * @param serviceAuthorizationKey the key of the service authorization.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewSALIDetailsList listSALI(
    final ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException {

    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization = readServiceAuthorization(
      serviceAuthorizationKey.serviceAuthorizationID);
    final ViewSALIDetailsList list = new ViewSALIDetailsList();

    list.contextDescription.assign(contextDescription(serviceAuthorization));
    // Rows follow the start-date order, each with its own units-remaining text.
    for (final ServiceAuthorizationLineItem lineItem : sortedLineItems(serviceAuthorization)) {
      final SALIDetails details = new SALIDetails();

      details.serviceAuthorizationLineItemDetails = lineItemDetails(lineItem);
      details.unitsRemainingString = unitsRemaining(lineItem);
      list.saliDetails.addRef(details);
    }
    return list;
  }

  /**
   * Reads a service authorization, failing with "not found" when there is none with the ID.
   *
   * @param serviceAuthorizationID the ID of the service authorization.
   * @return the service authorization.
   */
  protected norvora.serviceauthorization.impl.ServiceAuthorization readServiceAuthorization(
    final long serviceAuthorizationID) {

    // The ID is not checked here. The read below is what reports a missing record.
    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO.get(
      serviceAuthorizationID);

    // Reading a field loads the record, so a missing one is reported here.
    serviceAuthorization.getRecordStatus();
    return serviceAuthorization;
  }

  /**
   * Reads a line item, failing with "not found" when there is none with the ID.
   *
   * @param serviceAuthorizationLineItemID the ID of the line item.
   * @return the line item.
   */
  protected ServiceAuthorizationLineItem readLineItem(
    final long serviceAuthorizationLineItemID) {

    // The ID is not checked here. The read below is what reports a missing record.
    final ServiceAuthorizationLineItem lineItem = serviceAuthorizationLineItemDAO.get(
      serviceAuthorizationLineItemID);

    // Reading a field loads the record, so a missing one is reported here.
    lineItem.getRecordStatus();
    return lineItem;
  }

  /**
   * Makes the entity record of a service authorization.
   *
   * @param serviceAuthorization the service authorization.
   * @return its details.
   */
  protected ServiceAuthorizationDtls dtls(
    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization) {

    final ServiceAuthorizationDtls dtls = new ServiceAuthorizationDtls();

    dtls.serviceAuthorizationID = serviceAuthorization.getID();
    dtls.concernRoleID = serviceAuthorization.getConcernRoleID();
    dtls.caseID = serviceAuthorization.getCaseID();
    dtls.caseParticipantRoleID = serviceAuthorization.getCaseParticipantRoleID();
    dtls.referenceNo = serviceAuthorization.getReferenceNumber();
    dtls.creationDate = serviceAuthorization.getCreationDate();
    dtls.recordStatus = serviceAuthorization.getRecordStatus();
    return dtls;
  }

  /**
   * Makes the summary of a service authorization: its references, its client and its derived
   * status.
   *
   * @param serviceAuthorization the service authorization.
   * @return the summary.
   */
  protected ServiceAuthorizationDetails summary(
    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization) {

    final ServiceAuthorizationDetails details = new ServiceAuthorizationDetails();

    details.serviceAuthorizationID = serviceAuthorization.getID();
    details.referenceNumber = serviceAuthorization.getReferenceNumber();
    details.caseReferenceNumber = serviceAuthorization.getCaseReferenceNumber();
    details.creationDate = serviceAuthorization.getCreationDate();
    details.derivedStatus = serviceAuthorization.getDerivedStatus();
    // The client may be absent, so its fields are filled only when it is present.
    final ConcernRole client = serviceAuthorization.getClient();

    // With no client, clientName and clientReferenceNumber keep their struct defaults.
    if (client != null) {
      details.clientName = client.getName();
      details.clientReferenceNumber = client.getPrimaryAlternateID();
    }
    return details;
  }

  /**
   * Makes the list of the summaries and records of the service authorizations, the most
   * recently created first.
   *
   * @param serviceAuthorizations the service authorizations.
   * @return the list.
   */
  protected ServiceAuthorizationDetailsList detailsList(
    final Set<norvora.serviceauthorization.impl.ServiceAuthorization> serviceAuthorizations) {

    // Copies the Set into a List because a Set has no order to sort.
    final List<norvora.serviceauthorization.impl.ServiceAuthorization> sorted = new ArrayList<norvora.serviceauthorization.impl.ServiceAuthorization>(
      serviceAuthorizations);

    // Newest creation date comes first. Equal dates fall back to the higher ID first, so the order
    // does not depend on the order of the Set. For example, IDs 10 and 12 created on the same day
    // list 12 before 10. The creation date and ID must be non-null, or compareTo throws.
    sorted.sort((first, second) -> {
      final int byDate = second.getCreationDate().compareTo(first.getCreationDate());

      return byDate != 0 ? byDate : second.getID().compareTo(first.getID());
    });
    final ServiceAuthorizationDetailsList list = new ServiceAuthorizationDetailsList();

    // The summaries and the records are added in step, so index i of both lists refers to the same
    // authorization.
    for (final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization : sorted) {
      list.serviceAuthorizationDetails.addRef(summary(serviceAuthorization));
      list.serviceAuthorizationDtlsList.dtls.addRef(dtls(serviceAuthorization));
    }
    return list;
  }

  /**
   * Makes the context description of a service authorization: its reference and its client.
   *
   * @param serviceAuthorization the service authorization.
   * @return the context description.
   */
  protected ServiceAuthorizationContextDescription contextDescription(
    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization) {

    final ServiceAuthorizationContextDescription description = new ServiceAuthorizationContextDescription();
    final ConcernRole client = serviceAuthorization.getClient();

    // With a client the text is "<reference> - <client name>". Without a client it is the
    // reference alone.
    description.description = client == null
      ? serviceAuthorization.getReferenceNumber()
      : serviceAuthorization.getReferenceNumber() + " - " + client.getName();
    return description;
  }

  /**
   * Lists the line items of a service authorization by start date.
   *
   * @param serviceAuthorization the service authorization.
   * @return the line items.
   */
  protected List<ServiceAuthorizationLineItem> sortedLineItems(
    final norvora.serviceauthorization.impl.ServiceAuthorization serviceAuthorization) {

    final List<ServiceAuthorizationLineItem> lineItems = new ArrayList<ServiceAuthorizationLineItem>(
      serviceAuthorizationLineItemDAO.searchByServiceAuthorization(serviceAuthorization));

    // Earliest start date comes first. Equal start dates fall back to the lower ID, so every
    // caller sees the same order for the same data. The date range start and ID must be non-null.
    lineItems.sort((first, second) -> {
      final int byStart = first.getDateRange().start().compareTo(second.getDateRange().start());

      return byStart != 0 ? byStart : first.getID().compareTo(second.getID());
    });
    return lineItems;
  }

  /**
   * Makes the details of a line item.
   *
   * @param lineItem the line item.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ServiceAuthorizationLineItemDetails lineItemDetails(
    final ServiceAuthorizationLineItem lineItem) throws AppException,
    InformationalException {

    final ServiceAuthorizationLineItemDetails details = new ServiceAuthorizationLineItemDetails();

    details.ServiceAuthorizationLineItemID = lineItem.getID();
    details.serviceAuthorizationID = lineItem.getServiceAuthorization().getID();
    details.serviceID = lineItem.getServiceOffering().getID();
    details.serviceName = lineItem.getServiceOffering().getName();
    // Provider and provider type are optional on a line item. When they are absent, their fields
    // keep their struct defaults.
    if (lineItem.getProvider() != null) {
      details.providerID = lineItem.getProvider().getID();
      details.providerName = lineItem.getProvider().getName();
    }
    if (lineItem.getProviderType() != null) {
      details.providerType = lineItem.getProviderType().getCode();
    }
    details.dateAdded = lineItem.getDateAdded();
    details.fromDate = lineItem.getDateRange().start();
    details.toDate = lineItem.getDateRange().end();
    details.unitAmount = lineItem.getUnitAmount();
    details.unitsAmountFixedInd = lineItem.isUnitAmountFixed();
    // Only kUnlimitedUnits becomes empty text here. Zero authorized units still shows as "0",
    // unlike maximumUnits below, where zero is also blank.
    details.unitsAuthorized = lineItem.getUnitsAuthorized().intValue() == kUnlimitedUnits ? ""
      : String.valueOf(lineItem.getUnitsAuthorized());
    // units() blanks both -1 and 0. For example, a maximum of 0 shows as empty text and a maximum
    // of 7 shows as "7".
    details.maximumUnits = units(lineItem.getMaximumUnits());
    details.maximumUnitFrequency = lineItem.getMaximumUnitsFrequency();
    // A line item with no total cost gives empty text instead of "null".
    details.totalCost = lineItem.getTotalCost() == null ? ""
      : lineItem.getTotalCost().toString();
    final Integer remaining = lineItem.getUnitsRemaining();

    // A line item with no remaining count reports 0 here.
    details.remainingUints = remaining == null ? 0 : remaining.intValue();
    details.status = lineItem.getDerivedStatus();
    // A nominee with concernRoleID 0 is treated as no nominee, so no lookup by ID 0 is made. In
    // that case the nominee fields keep their struct defaults.
    if (lineItem.getNominee() != null && lineItem.getNominee().concernRoleID != 0) {
      final ConcernRole nominee = concernRoleDAO.get(
        lineItem.getNominee().concernRoleID);

      details.nomineeID = nominee.getID();
      details.nomineeName = nominee.getName();
      details.nomineeReference = nominee.getPrimaryAlternateID();
    }
    return details;
  }

  /**
   * Reads a line item with its related invoice lines and roster lines.
   *
   * @param lineItem the line item.
   * @return the details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ViewServiceAuthorizationLineItemDetails viewLineItem(
    final ServiceAuthorizationLineItem lineItem) throws AppException,
    InformationalException {

    final ViewServiceAuthorizationLineItemDetails details = new ViewServiceAuthorizationLineItemDetails();

    details.serviceAuthorizationLineItemDetails = lineItemDetails(lineItem);
    // The context is built from the parent authorization read again by its ID.
    details.contextDescription.assign(contextDescription(
      serviceAuthorizationDAO.get(lineItem.getServiceAuthorization().getID())));
    details.relatedServiceInvoiceLineItemInformationDetailsList = relatedInvoiceLines(
      lineItem);
    // Roster lines are added in the order the line item returns them, with no sorting applied.
    for (final ProviderRosterLineItem rosterLine : lineItem.getRelatedRosterLineItem()) {
      final RelatedPRLIDetails prli = new RelatedPRLIDetails();

      prli.prliId = rosterLine.getID();
      prli.actualUnits = rosterLine.getUnitsDelivered() == null ? ""
        : String.valueOf(rosterLine.getUnitsDelivered());
      prli.serviceFrom = rosterLine.getServiceDateFrom();
      prli.serviceTo = rosterLine.getServiceDateTo();
      prli.amountPaid = rosterLine.getActualAmountPaid();
      prli.status = rosterLine.getLifecycleState().getCode();
      prli.concernRoleId = rosterLine.getClient() == null ? 0
        : rosterLine.getClient().getID();
      details.relatedPRLIDetailsList.addRef(prli);
    }
    return details;
  }

  /**
   * Lists the service invoice line items matched to a line item.
   *
   * @param lineItem the line item.
   * @return the related invoice lines.
   */
  protected RelatedServiceInvoiceLineItemInformationDetailsList relatedInvoiceLines(
    final ServiceAuthorizationLineItem lineItem) {

    final RelatedServiceInvoiceLineItemInformationDetailsList list = new RelatedServiceInvoiceLineItemInformationDetailsList();
    final List<ServiceInvoiceLineItem> invoiceLines = new ArrayList<ServiceInvoiceLineItem>(
      serviceInvoiceLineItemDAO.searchByServiceAuthorizationLineItem(lineItem));

    // Sorting by ID, lowest first, keeps the list order fixed whatever order the DAO returns.
    invoiceLines.sort(Comparator.comparing(ServiceInvoiceLineItem::getID));
    for (final ServiceInvoiceLineItem invoiceLine : invoiceLines) {
      final RelatedServiceInvoiceLineItemInformationDetails details = new RelatedServiceInvoiceLineItemInformationDetails();

      details.serviceInvoiceLineItemID = invoiceLine.getID();
      details.referenceNumber = invoiceLine.getReferenceNumber();
      details.numberofUnits = invoiceLine.getNumberOfUnits();
      details.amountInvoiced = invoiceLine.getAmountInvoiced();
      details.amountPaid = invoiceLine.getAmountPaid();
      // The status is given as its code, not as the entry itself.
      details.status = invoiceLine.getStatus().getCode();
      list.relatedServiceInvoiceLineItemInformationDetails.addRef(details);
    }
    return list;
  }

  /**
   * Adds the status history of a line item to a list, the most recent change first.
   *
   * @param list the list to fill.
   * @param lineItem the line item.
   */
  protected void addHistory(final ServiceAuthorizationLineItemStatusHistoryList list,
    final ServiceAuthorizationLineItem lineItem) {

    // Copies the history into a List so it can be sorted.
    final List<ServiceAuthorizationLineItemHistory> histories = new ArrayList<ServiceAuthorizationLineItemHistory>(
      serviceAuthorizationLineItemHistoryDAO.searchBy(lineItem));

    // Sorts by change time, newest first, with no tie-breaker. List.sort is stable, so two changes
    // with the same time keep the order the DAO returned them in.
    histories.sort((first, second) -> second.getDateTimeChanged().compareTo(
      first.getDateTimeChanged()));
    for (final ServiceAuthorizationLineItemHistory history : histories) {
      final ServiceAuthorizationLineItemStatusHistory details = new ServiceAuthorizationLineItemStatusHistory();

      details.dateTimeChanged = history.getDateTimeChanged();
      details.modificationReason = history.getModificationReason();
      details.unitsAuthorized = history.getUnitsAuthorized();
      details.unitAmount = history.getUnitAmount();
      details.fromDate = history.getDateRange().start();
      details.toDate = history.getDateRange().end();
      list.details.addRef(details);
    }
  }

  /**
   * Gives the units remaining on a line item as text; empty when the units are not limited.
   *
   * @param lineItem the line item.
   * @return the units remaining.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String unitsRemaining(final ServiceAuthorizationLineItem lineItem)
    throws AppException, InformationalException {

    // Only kUnlimitedUnits gives empty text, and any other authorized count shows the remaining
    // units.
    if (lineItem.getUnitsAuthorized().intValue() == kUnlimitedUnits) {
      return "";
    }
    return String.valueOf(lineItem.getUnitsRemaining());
  }

  /**
   * Gives a number of units as text; empty for "no limit" (-1) and for none given (0).
   *
   * @param units the number of units.
   * @return the text.
   */
  protected String units(final long units) {

    // The long is compared with the int constant widened to -1L. So units(-1) and units(0) give
    // "", and units(12) gives "12".
    return units == kUnlimitedUnits || units == 0 ? "" : String.valueOf(units);
  }
}

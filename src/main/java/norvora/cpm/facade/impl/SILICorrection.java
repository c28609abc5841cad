package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import norvora.cpm.facade.struct.SILIClientDetails;
import norvora.cpm.facade.struct.SILIClientDetailsList;
import norvora.cpm.facade.struct.SILICorrectionAndClientKey;
import norvora.cpm.facade.struct.SILICorrectionDetails;
import norvora.cpm.facade.struct.SILICorrectionDetailsList;
import norvora.cpm.facade.struct.SILICorrectionHistoryList;
import norvora.cpm.facade.struct.SILICorrectionVersionKey;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemCorrectionDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.cpm.sl.struct.SILICorrectionHistoryDtls;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.financial.impl.SILICorrectionClient;
import norvora.financial.impl.SILICorrectionClientDAO;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemCorrection;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionDAO;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionHistory;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionHistoryDAO;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemHistory;
import norvora.financial.impl.ServiceInvoiceLineItemHistoryDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.StringHelper;

/**
 * The facade of the corrections of service invoice line items: creating, changing and viewing a
 * correction, its clients and its history, and moving it through submission, approval, denial
 * and cancellation. The correction entity makes the checks (only a paid line can be corrected,
 * a correction must change something, one open correction per line, only an open correction can
 * be changed or submitted, only a submitted one approved or denied).
 */
public abstract class SILICorrection extends norvora.cpm.facade.base.SILICorrection {

  /**
   * Reads and creates the corrections.
   */
  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;

  /**
   * Reads the history of the corrections.
   */
  @Inject
  protected ServiceInvoiceLineItemCorrectionHistoryDAO serviceInvoiceLineItemCorrectionHistoryDAO;

  /**
   * Reads, creates and removes the clients of the corrections.
   */
  @Inject
  protected SILICorrectionClientDAO siliCorrectionClientDAO;

  /**
   * Reads the line item history rows that the corrections write.
   */
  @Inject
  protected ServiceInvoiceLineItemHistoryDAO serviceInvoiceLineItemHistoryDAO;

  /**
   * Reads the line items corrected.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Reads the services of the corrections.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Fills the injected fields.
   */
  public SILICorrection() {

    // Fills the @Inject fields from the shared injector, as in the other facades, so the DAOs are
    // set however the instance is created.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a correction of a line item.
   *
   * @param silicorrectionDetails the details of the correction.
   * @return the key of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public SILICorrectionKey createSILICorrection(
    final SILICorrectionDtls silicorrectionDetails) throws AppException,
    InformationalException {

    // Creates the correction but leaves it open, whereas createNewServiceInvoiceLineItemCorrection
    // also submits it.
    return key(insertCorrection(silicorrectionDetails));
  }

  /**
   * Reads a correction with the name of its service.
   *
   * @param silicorrectionKey the key of the correction.
   * @return the details of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILICorrectionDetails viewSILICorrection(
    final SILICorrectionKey silicorrectionKey) throws AppException,
    InformationalException {

    return details(readCorrection(silicorrectionKey.siliCorrectionID));
  }

  /**
   * Changes an open correction.
   *
   * @param silicorrectionDetails the new details, with the version number read.
   * @return the key of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILICorrectionKey modifySILICorrection(
    final SILICorrectionDtls silicorrectionDetails) throws AppException,
    InformationalException {

    return key(modifyCorrection(silicorrectionDetails));
  }

  /**
   * Lists the history of a correction, the oldest change first.
   *
   * @param silicorrectionKey the key of the correction.
   * @return the history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILICorrectionHistoryList listSILICorrectionHistory(
    final SILICorrectionKey silicorrectionKey) throws AppException,
    InformationalException {

    // Going through readCorrection reports a missing correction before any history is searched.
    final ServiceInvoiceLineItemCorrection correction = readCorrection(
      silicorrectionKey.siliCorrectionID);
    // The history merges two record sets: the correction's own history, and the line item history
    // rows tagged with this correction. Their IDs come from different records, so the same ID may
    // appear in both.
    final List<SILICorrectionHistoryDtls> histories = new ArrayList<SILICorrectionHistoryDtls>();

    // The correction's own history records, with the user who made each change.
    for (final ServiceInvoiceLineItemCorrectionHistory history : serviceInvoiceLineItemCorrectionHistoryDAO.getHistoryForSILICorrection(
      correction)) {
      final SILICorrectionHistoryDtls dtls = new SILICorrectionHistoryDtls();

      dtls.siliCorrectionHistoryID = history.getID();
      dtls.siliCorrectionID = correction.getID();
      dtls.recordStatus = history.getStatus().getCode();
      dtls.dateTime = history.getDateTime();
      dtls.userName = history.getUserName();
      histories.add(dtls);
    }
    // The line item history rows that the correction writes at each change (insert, modify,
    // submit, approve, deny, cancel), with the correction status at that point.
    for (final ServiceInvoiceLineItemHistory history : serviceInvoiceLineItemHistoryDAO.searchByServiceInvoiceLineItem(
      serviceInvoiceLineItemDAO.get(correction.getServiceInvoiceLineItem().getID()))) {
      final ServiceInvoiceLineItemCorrection historyCorrection = history.getServiceInvoiceLineItemCorrection();

      // Rows of the line item with no correction, or tagged with another correction of the same
      // line item, are skipped. The IDs are objects, so they are compared with equals; == would
      // compare references and could fail for equal values.
      if (historyCorrection == null
        || !historyCorrection.getID().equals(correction.getID())) {
        continue;
      }
      // Line item history rows carry no user name, so userName keeps its default on these entries.
      final SILICorrectionHistoryDtls dtls = new SILICorrectionHistoryDtls();

      dtls.siliCorrectionHistoryID = history.getID();
      dtls.siliCorrectionID = correction.getID();
      dtls.recordStatus = history.getCorrectionStatus().getCode();
      dtls.dateTime = history.getDateTimeChanged();
      histories.add(dtls);
    }
    // Oldest first by date and time, and for the same instant the lower ID first, whichever record
    // set it came from. One row of each set at the same time, with IDs 12 and 5, gives 5 then 12.
    histories.sort(Comparator.comparing((SILICorrectionHistoryDtls dtls) -> dtls.dateTime).thenComparing(
      dtls -> dtls.siliCorrectionHistoryID));
    final SILICorrectionHistoryList list = new SILICorrectionHistoryList();

    for (final SILICorrectionHistoryDtls dtls : histories) {
      list.historyList.addRef(dtls);
    }
    return list;
  }

  /**
   * Lists the corrections of a line item, the most recent first.
   *
   * @param serviceInvoiceLineItemKey the key of the line item.
   * @return the corrections.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILICorrectionDetailsList listSILICorrections(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException {

    final ServiceInvoiceLineItem lineItem = serviceInvoiceLineItemDAO.get(
      serviceInvoiceLineItemKey.serviceInvoiceLineItemID);

    // Reading a field loads the record, so a missing line item is reported here.
    lineItem.getStatus();
    // Copied into a new list so the sort works on this list and not on the one the DAO returned.
    final List<ServiceInvoiceLineItemCorrection> corrections = new ArrayList<ServiceInvoiceLineItemCorrection>(
      serviceInvoiceLineItemCorrectionDAO.listSILICorrections(lineItem));

    // reversed() turns the whole chain round: the latest creation time comes first, and for equal
    // times the higher ID comes first. Corrections 3 and 8 created at the same instant come out as
    // 8, then 3.
    corrections.sort(Comparator.comparing(ServiceInvoiceLineItemCorrection::getCreationDateTime).thenComparing(
      ServiceInvoiceLineItemCorrection::getID).reversed());
    final SILICorrectionDetailsList list = new SILICorrectionDetailsList();

    for (final ServiceInvoiceLineItemCorrection correction : corrections) {
      list.dtlsList.addRef(details(correction));
    }
    return list;
  }

  /**
   * Cancels a correction.
   *
   * @param key the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public void cancelSILICorrection(final SILICorrectionVersionKey key)
    throws AppException, InformationalException {

    // Read through readCorrection, so a missing ID is reported before any status change is tried.
    readCorrection(key.SILICorrectionID).cancel(key.versionNo);
  }

  /**
   * Submits an open correction for approval.
   *
   * @param key the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public void submitSILICorrectionForApproval(final SILICorrectionVersionKey key)
    throws AppException, InformationalException {

    readCorrection(key.SILICorrectionID).submit(key.versionNo);
  }

  /**
   * Approves a submitted correction, which applies the change to the line item.
   *
   * @param key the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public void approveSILICorrection(final SILICorrectionVersionKey key)
    throws AppException, InformationalException {

    readCorrection(key.SILICorrectionID).approve(key.versionNo);
  }

  /**
   * Denies a submitted correction.
   *
   * @param key the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public void denySILICorrection(final SILICorrectionVersionKey key)
    throws AppException, InformationalException {

    readCorrection(key.SILICorrectionID).deny(key.versionNo);
  }

  /**
   * Lists the clients of a correction: its own clients where it has any, otherwise those of the
   * line item it corrects.
   *
   * @param silicorrectionKey the key of the correction.
   * @return the clients.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIClientDetailsList listClientsForSILICorrection(
    final SILICorrectionKey silicorrectionKey) throws AppException,
    InformationalException {

    return readCorrection(silicorrectionKey.siliCorrectionID).getSILICorrectionClients();
  }

  /**
   * Adds a client to an open correction.
   *
   * @param client the client details and the ID of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public void addClientToSILICorrection(final SILIClientDetails client)
    throws AppException, InformationalException {

    addClient(client);
  }

  /**
   * Removes a client from an open correction.
   *
   * @param silicorrectionAndClientKey the IDs of the correction and of its client.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void removeClientFromSILICorrection(
    final SILICorrectionAndClientKey silicorrectionAndClientKey)
    throws AppException, InformationalException {

    final SILICorrectionClient client = siliCorrectionClientDAO.get(
      silicorrectionAndClientKey.siliCorrectionClientID);

    // A client of another correction is not found on this one.
    if (client.getServiceInvoiceLineItemCorrection().getID().longValue()
      != silicorrectionAndClientKey.siliCorrectionID) {
      throw new RecordNotFoundException("SILICorrectionClient siliCorrectionClientID="
        + silicorrectionAndClientKey.siliCorrectionClientID + " siliCorrectionID="
        + silicorrectionAndClientKey.siliCorrectionID);
    }
    // Nothing is removed unless the client belongs to the named correction, because the check
    // above throws first.
    client.remove();
  }

  /**
   * Creates a correction of a line item that has no open correction.
   *
   * @param serviceInvoiceLineItemCorrectionDetails the details of the correction.
   * @return the key of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public SILICorrectionKey createServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrectionDetails serviceInvoiceLineItemCorrectionDetails)
    throws AppException, InformationalException {

    // Like createSILICorrection, this leaves the new correction open instead of submitting it.
    return key(insertCorrection(serviceInvoiceLineItemCorrectionDetails.details));
  }

  /**
   * Changes an open correction.
   *
   * @param serviceInvoiceLineItemCorrectionDetails the new details, with the version number
   * read.
   * @return the key of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILICorrectionKey modifyServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrectionDetails serviceInvoiceLineItemCorrectionDetails)
    throws AppException, InformationalException {

    return key(modifyCorrection(serviceInvoiceLineItemCorrectionDetails.details));
  }

  /**
   * Reads a correction with the name of its service and the names of its clients.
   *
   * @param silicorrectionKey the key of the correction.
   * @return the details of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemCorrectionDetails viewServiceInvoiceLineItemCorrection(
    final SILICorrectionKey silicorrectionKey) throws AppException,
    InformationalException {

    final ServiceInvoiceLineItemCorrection correction = readCorrection(
      silicorrectionKey.siliCorrectionID);
    final SILICorrectionDetails details = details(correction);
    final ServiceInvoiceLineItemCorrectionDetails result = new ServiceInvoiceLineItemCorrectionDetails();

    result.details.assign(details.details);
    result.nameDetails.assign(details.nameDetails);
    final StringBuilder clients = new StringBuilder();

    for (final SILIClientDetails client : correction.getSILICorrectionClients().clientDetails) {
      // Each part is trimmed and the joined name is trimmed again, so a missing first or last name
      // leaves no stray space: " Ann" and "" give "Ann". When both names are empty, the trimmed
      // client reference stands in.
      final String name = (StringHelper.trim(client.clientFirstName) + " "
        + StringHelper.trim(client.clientLastName)).trim();

      // The separator goes only between entries. Clients "Ann Lee" and "C-7" give "Ann Lee, C-7",
      // and no clients give an empty string.
      if (clients.length() > 0) {
        clients.append(", ");
      }
      clients.append(name.isEmpty() ? StringHelper.trim(client.clientReferenceNo) : name);
    }
    result.clientDetails = clients.toString();
    return result;
  }

  /**
   * Creates a correction of a line item and submits it for approval: a correction is applied to
   * its line item only by approval.
   *
   * @param serviceInvoiceLineItemCorrectionDetails the details of the correction.
   * @return the key of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILICorrectionKey createNewServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrectionDetails serviceInvoiceLineItemCorrectionDetails)
    throws AppException, InformationalException {

    final ServiceInvoiceLineItemCorrection correction = insertCorrection(
      serviceInvoiceLineItemCorrectionDetails.details);

    // The submit goes to a freshly read instance, with the version number that the insert left on
    // the created one. A failing insert throws before anything is submitted.
    serviceInvoiceLineItemCorrectionDAO.get(correction.getID()).submit(
      correction.getVersionNo());
    return key(correction);
  }

  /**
   * Approves a submitted correction, which applies the change to the line item.
   *
   * @param silicorrectionVersionKey the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void approveServiceInvoiceLineItemCorrection(
    final SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException {

    readCorrection(silicorrectionVersionKey.SILICorrectionID).approve(
      silicorrectionVersionKey.versionNo);
  }

  /**
   * Cancels a correction.
   *
   * @param silicorrectionVersionKey the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelServiceInvoiceLineItemCorrection(
    final SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException {

    readCorrection(silicorrectionVersionKey.SILICorrectionID).cancel(
      silicorrectionVersionKey.versionNo);
  }

  /**
   * Denies a submitted correction.
   *
   * @param silicorrectionVersionKey the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void denyServiceInvoiceLineItemCorrection(
    final SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException {

    readCorrection(silicorrectionVersionKey.SILICorrectionID).deny(
      silicorrectionVersionKey.versionNo);
  }

  /**
   * Submits an open correction for approval.
   *
   * @param silicorrectionVersionKey the ID of the correction and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void submitServiceInvoiceLineItemCorrectionForApproval(
    final SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException {

    readCorrection(silicorrectionVersionKey.SILICorrectionID).submit(
      silicorrectionVersionKey.versionNo);
  }

  /**
   * Adds a client to an open correction.
   *
   * @param silicorrectionClient the client details and the ID of the correction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void addClientToServiceInvoiceLineItemCorrection(
    final SILIClientDetails silicorrectionClient) throws AppException,
    InformationalException {

    addClient(silicorrectionClient);
  }

  /**
   * Reads a correction, failing with "not found" when there is none with the ID.
   *
   * @param siliCorrectionID the ID of the correction.
   * @return the correction.
   */
  protected ServiceInvoiceLineItemCorrection readCorrection(final long siliCorrectionID) {

    final ServiceInvoiceLineItemCorrection correction = serviceInvoiceLineItemCorrectionDAO.get(
      siliCorrectionID);

    // Reading a field loads the record, so a missing one is reported here.
    correction.getReferenceNumber();
    return correction;
  }

  /**
   * Creates a correction of the line item named in the details. The line's own provider, payee,
   * service and case stand where the details leave them empty, as do its client details when no
   * client is given.
   *
   * @param dtls the details of the correction.
   * @return the correction created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ServiceInvoiceLineItemCorrection insertCorrection(
    final SILICorrectionDtls dtls) throws AppException, InformationalException {

    // The line item named in the details is both the line corrected and the source of every
    // fallback value.
    final ServiceInvoiceLineItem lineItem = serviceInvoiceLineItemDAO.get(
      dtls.serviceInvoiceLineItemID);
    final ServiceInvoiceLineItemCorrection correction = serviceInvoiceLineItemCorrectionDAO.newInstance();

    correction.setServiceInvoiceLineItem(lineItem);
    setDetails(correction, dtls, lineItem);
    correction.insert();
    return correction;
  }

  /**
   * Changes the correction named in the details.
   *
   * @param dtls the new details, with the version number read.
   * @return the correction changed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ServiceInvoiceLineItemCorrection modifyCorrection(
    final SILICorrectionDtls dtls) throws AppException, InformationalException {

    final ServiceInvoiceLineItemCorrection correction = readCorrection(
      dtls.siliCorrectionID);

    // Fallbacks come from the line item the correction already belongs to; a line item ID in the
    // details is not used on change.
    setDetails(correction, dtls, serviceInvoiceLineItemDAO.get(
      correction.getServiceInvoiceLineItem().getID()));
    correction.modify(dtls.versionNo);
    return correction;
  }

  /**
   * Sets the values of a correction from the details given, taking the line item's values where
   * the details leave the provider, payee, service, case or client empty.
   *
   * @param correction the correction.
   * @param dtls the details.
   * @param lineItem the line item corrected.
   */
  protected void setDetails(final ServiceInvoiceLineItemCorrection correction,
    final SILICorrectionDtls dtls, final ServiceInvoiceLineItem lineItem) {

    correction.setReason(dtls.reason);
    correction.setExternalReferenceNumber(dtls.externalRefNo);
    correction.setServiceAuthorizationReferenceNumber(dtls.saRefNo);
    correction.setServiceDateFrom(dtls.serviceFromDate);
    correction.setServiceDateTo(dtls.serviceToDate);
    correction.setNumberOfUnits(dtls.numberOfUnits);
    correction.setUnitAmount(dtls.unitAmount);
    correction.setAmountInvoiced(dtls.amountInvoiced);
    // A service ID of 0 means none was given, and the line item's service is used instead.
    correction.setServiceOffering(serviceOfferingDAO.get(dtls.serviceID != 0
      ? dtls.serviceID : lineItem.getServiceOffering().getID()));
    // Each of these falls back on its own. With an empty provider name and a given payee name, the
    // provider name comes from the line and the payee name from the details.
    correction.setCaseReferenceNumber(or(dtls.caseRefNo,
      lineItem.getCaseReferenceNumber()));
    correction.setProviderReferenceNumber(or(dtls.providerRefNo,
      lineItem.getProviderReferenceNumber()));
    correction.setProviderName(or(dtls.providerName, lineItem.getProviderName()));
    correction.setPayeeReferenceNumber(or(dtls.payeeRefNo,
      lineItem.getPayeeReferenceNumber()));
    correction.setPayeeName(or(dtls.payeeName, lineItem.getPayeeName()));
    // The client is taken whole from one side. Only when the reference, first name and last name
    // are all empty do all four values, date of birth included, come from the line. Given only a
    // first name, the reference, last name and date of birth come from the details, empty or not.
    if (StringHelper.isEmpty(dtls.clientRefNo) && StringHelper.isEmpty(dtls.clientFirstName)
      && StringHelper.isEmpty(dtls.clientLastName)) {
      correction.setClientReferenceNumber(lineItem.getClientReferenceNumber());
      correction.setClientFirstName(lineItem.getClientFirstName());
      correction.setClientLastName(lineItem.getClientLastName());
      correction.setClientDateOfBirth(lineItem.getClientDateOfBirth());
    } else {
      correction.setClientReferenceNumber(dtls.clientRefNo);
      correction.setClientFirstName(dtls.clientFirstName);
      correction.setClientLastName(dtls.clientLastName);
      correction.setClientDateOfBirth(dtls.clientDOB);
    }
  }

  /**
   * Adds a client to the correction named in the client details.
   *
   * @param details the client details.
   * @throws InformationalException Generic Exception Signature.
   */
  @SuppressWarnings("deprecation")
  protected void addClient(final SILIClientDetails details)
    throws InformationalException {

    // The correction is read before the client is built, so a missing correction is reported
    // before anything is inserted.
    final SILICorrectionClient client = siliCorrectionClientDAO.newInstance();

    client.setServiceInvoiceLineItemCorrection(readCorrection(details.siliCorrectionID));
    // The reference and the names are stored trimmed.
    client.setClientReferenceNo(StringHelper.trim(details.clientReferenceNo));
    client.setClientFirstName(StringHelper.trim(details.clientFirstName));
    client.setClientLastName(StringHelper.trim(details.clientLastName));
    // A missing date of birth is stored as the zero date, never as null.
    client.setClientDOB(details.clientDOB == null ? norvora.util.type.Date.kZeroDate
      : details.clientDOB);
    client.setClientID(details.clientID);
    client.insert();
  }

  /**
   * Makes the details of a correction with the name of its service.
   *
   * @param correction the correction.
   * @return the details.
   */
  protected SILICorrectionDetails details(final ServiceInvoiceLineItemCorrection correction) {

    final SILICorrectionDetails details = new SILICorrectionDetails();
    final SILICorrectionDtls dtls = details.details;

    dtls.siliCorrectionID = correction.getID();
    dtls.serviceInvoiceLineItemID = correction.getServiceInvoiceLineItem().getID();
    dtls.referenceNo = correction.getReferenceNumber();
    dtls.creationDateTime = correction.getCreationDateTime();
    dtls.recordStatus = correction.getStatus().getCode();
    dtls.reason = correction.getReason();
    dtls.externalRefNo = correction.getExternalReferenceNumber();
    dtls.saRefNo = correction.getServiceAuthorizationReferenceNumber();
    dtls.serviceFromDate = correction.getServiceDateFrom();
    dtls.serviceToDate = correction.getServiceDateTo();
    dtls.numberOfUnits = correction.getNumberOfUnits();
    dtls.unitAmount = correction.getUnitAmount();
    dtls.amountInvoiced = correction.getAmountInvoiced();
    dtls.caseRefNo = correction.getCaseReferenceNumber();
    dtls.caseID = correction.getCaseID();
    dtls.providerRefNo = correction.getProviderReferenceNumber();
    dtls.providerName = correction.getProviderName();
    dtls.payeeRefNo = correction.getPayeeReferenceNumber();
    dtls.payeeName = correction.getPayeeName();
    dtls.clientRefNo = correction.getClientReferenceNumber();
    dtls.clientFirstName = correction.getClientFirstName();
    dtls.clientLastName = correction.getClientLastName();
    dtls.clientDOB = correction.getClientDateOfBirth();
    dtls.clientID = correction.getClientID();
    // The service, provider, payee and service authorization line are optional links. When one is
    // absent, its ID field, and for the service also the name, keep their defaults.
    if (correction.getServiceOffering() != null) {
      dtls.serviceID = correction.getServiceOffering().getID();
      details.nameDetails.serviceName = correction.getServiceOffering().getName();
    }
    if (correction.getProvider() != null) {
      dtls.providerID = correction.getProvider().getID();
    }
    if (correction.getConcernRolePayee() != null) {
      dtls.payeeID = correction.getConcernRolePayee().getID();
    }
    if (correction.getServiceAuthorizationLineItem() != null) {
      dtls.serviceAuthorizationLIID = correction.getServiceAuthorizationLineItem().getID();
    }
    // The version number is returned so the caller can pass it back with the next change.
    dtls.versionNo = correction.getVersionNo();
    return details;
  }

  /**
   * Makes the key of a correction.
   *
   * @param correction the correction.
   * @return the key.
   */
  protected SILICorrectionKey key(final ServiceInvoiceLineItemCorrection correction) {

    final SILICorrectionKey key = new SILICorrectionKey();

    key.siliCorrectionID = correction.getID();
    return key;
  }

  /**
   * Gives the value, or the fallback where the value is empty.
   *
   * @param value the value.
   * @param fallback the fallback.
   * @return the value or the fallback.
   */
  protected static String or(final String value, final String fallback) {

    // Any value that StringHelper.isEmpty counts as empty takes the fallback, which is returned as
    // it is, even when it is empty too.
    return StringHelper.isEmpty(value) ? fallback : value;
  }
}

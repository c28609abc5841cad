/*
 * Records client details against a line item history record, shows one such record and lists all
 * those of a history record. Creating reads the history record, fills a new client history record,
 * inserts it and returns both IDs. Viewing and listing share toDetails to build the returned
 * details. When viewing, the history record is read only if the key carries its ID. The
 * constructor's injection must run before any method uses the DAO fields.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.PRLIClientHistory;
import norvora.attendance.impl.PRLIClientHistoryDAO;
import norvora.attendance.impl.PRLIHistory;
import norvora.attendance.impl.PRLIHistoryDAO;
import norvora.core.struct.AddressDtls;
import norvora.cpm.facade.struct.PRLIClientHistoryDetails;
import norvora.cpm.facade.struct.PRLIClientHistoryDetailsList;
import norvora.cpm.facade.struct.PRLIClientHistoryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the client details held by the history records of provider roster line items:
 * recording, viewing and listing them.
 */
public abstract class MaintainPRLIClientHistory extends
  norvora.cpm.facade.base.MaintainPRLIClientHistory {

  /**
   * Reads the history records of the line items.
   */
  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  /**
   * Reads and creates the client history records.
   */
  @Inject
  protected PRLIClientHistoryDAO prliClientHistoryDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainPRLIClientHistory() {

    // Without this injection both DAO fields stay null and every method fails on its first read.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLIClientHistoryKey createPRLIClientHistory(
    final PRLIClientHistoryDetails details) throws AppException,
    InformationalException {

    // The history record is read before the client record is built, so an unknown history ID fails
    // before anything is inserted; its ID goes into the returned key.
    final PRLIHistory prliHistory = prliHistoryDAO.get(details.dtls.prliHistoryID);
    final PRLIClientHistory clientHistory = prliClientHistoryDAO.newInstance();

    clientHistory.setPRLIHistory(prliHistory);
    clientHistory.setClientReferenceNo(details.dtls.clientReferenceNo);
    clientHistory.setClientFirstName(details.dtls.clientFirstName);
    clientHistory.setClientLastName(details.dtls.clientLastName);
    clientHistory.setClientDOB(details.dtls.clientDOB);
    // Entered address data always creates a new address record; otherwise the address ID in the
    // details is stored as given, and an ID of 0 is later read back as empty address data.
    if (!StringHelper.isEmpty(details.addressData)) {
      final AddressDtls addressDtls = new AddressDtls();

      addressDtls.addressData = details.addressData;
      clientHistory.setAddress(addressDtls);
    } else {
      clientHistory.setAddressID(details.dtls.addressID);
    }
    // Insert comes after every field is set, and the new record's ID is read only afterwards for
    // the key.
    clientHistory.insert();

    final PRLIClientHistoryKey key = new PRLIClientHistoryKey();

    key.prliClientHistoryID = clientHistory.getID();
    key.prliHistoryID = prliHistory.getID();
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLIClientHistoryDetails viewPRLIClientHistory(
    final PRLIClientHistoryKey key) throws AppException, InformationalException {

    final PRLIClientHistory clientHistory = prliClientHistoryDAO.get(
      key.prliClientHistoryID);

    // A history ID of 0 skips the read and passes null, so the returned details carry no history
    // ID or version.
    return toDetails(clientHistory, key.prliHistoryID == 0L ? null
      : prliHistoryDAO.get(key.prliHistoryID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLIClientHistoryDetailsList listPRLIClientHistory(
    final PRLIClientHistoryKey key) throws AppException, InformationalException {

    final PRLIHistory prliHistory = prliHistoryDAO.get(key.prliHistoryID);
    // The DAO result is copied into a new list because the sort below works on it in place.
    final List<PRLIClientHistory> clients = new ArrayList<PRLIClientHistory>(
      prliClientHistoryDAO.listClientsForPRLIHistory(prliHistory));

    // Sorting by ID fixes the listing order regardless of the DAO's order, for example IDs 7 and 3
    // are listed as 3 then 7.
    Collections.sort(clients, new Comparator<PRLIClientHistory>() {
      @Override
      public int compare(final PRLIClientHistory first,
        final PRLIClientHistory second) {

        return first.getID().compareTo(second.getID());
      }
    });

    final PRLIClientHistoryDetailsList result = new PRLIClientHistoryDetailsList();

    for (final PRLIClientHistory clientHistory : clients) {
      // The one history record read above is passed for every entry, so all entries share its ID
      // and version number.
      result.clientDtls.addRef(toDetails(clientHistory, prliHistory));
    }
    return result;
  }

  /**
   * The details of a client history record.
   *
   * @param clientHistory the client history record.
   * @param prliHistory the line item history record it belongs to, may be null when not known.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected PRLIClientHistoryDetails toDetails(
    final PRLIClientHistory clientHistory, final PRLIHistory prliHistory)
    throws AppException, InformationalException {

    final PRLIClientHistoryDetails details = new PRLIClientHistoryDetails();

    details.dtls.prliClientHistoryID = clientHistory.getID();
    details.dtls.addressID = clientHistory.getAddressID();
    details.dtls.clientReferenceNo = clientHistory.getClientReferenceNo();
    details.dtls.clientFirstName = clientHistory.getClientFirstName();
    details.dtls.clientLastName = clientHistory.getClientLastName();
    details.dtls.clientDOB = clientHistory.getClientDOB();
    // With address ID 0 the address is not read and the data is returned as an empty string.
    details.addressData = clientHistory.getAddressID() == 0L ? ""
      : clientHistory.getAddressData();
    // The registered flag comes only from whether a client reference number is present, not from a
    // matched person.
    details.isRegisteredClientInd = !StringHelper.isEmpty(
      clientHistory.getClientReferenceNo());
    // With a null history record, both history fields keep their default values.
    if (prliHistory != null) {
      details.dtls.prliHistoryID = prliHistory.getID();
      details.prliHistoryVersionNo = prliHistory.getVersionNo();
    }
    return details;
  }
}

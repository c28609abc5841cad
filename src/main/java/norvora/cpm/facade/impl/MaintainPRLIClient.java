package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.PRLIClient;
import norvora.attendance.impl.PRLIClientDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.struct.AddressDtls;
import norvora.cpm.facade.struct.PRLIClientDetails;
import norvora.cpm.facade.struct.PRLIClientDetailsList;
import norvora.cpm.facade.struct.PRLIClientKey;
import norvora.cpm.facade.struct.PRLIClientKeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the clients of a provider roster line item: adding, changing, viewing,
 * cancelling and listing them. A client's details are matched to a registered person when one
 * exists.
 */
public abstract class MaintainPRLIClient extends
  norvora.cpm.facade.base.MaintainPRLIClient {

  /**
   * Reads the provider roster line items.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Reads and creates the clients of the line items.
   */
  @Inject
  protected PRLIClientDAO prliClientDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainPRLIClient() {

    // The facade is not built by Guice, so its fields are injected here; without this call both
    // DAOs stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLIClientKey createPRLIClient(final PRLIClientDetails details)
    throws AppException, InformationalException {

    // The line item is read first; the client is attached to it and its ID is returned in the key.
    final ProviderRosterLineItem lineItem = providerRosterLineItemDAO.get(
      details.dtls.providerRosterLineItemID);
    final PRLIClient prliClient = prliClientDAO.newInstance();

    prliClient.setProviderRosterLineItem(lineItem);
    // Every new client starts with the normal status; the user's values come after it.
    prliClient.setStatus(RECORDSTATUSEntry.NORMAL);
    setDetails(prliClient, details);
    prliClient.insert();

    final PRLIClientKey key = new PRLIClientKey();

    key.prliClientId = prliClient.getID();
    key.providerRosterLineItemID = lineItem.getID();
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyPRLIClient(final PRLIClientDetails details)
    throws AppException, InformationalException {

    final PRLIClient prliClient = prliClientDAO.get(details.dtls.prliClientId);

    setDetails(prliClient, details);
    // The version number is the one the caller holds, not the one just read.
    prliClient.modify(details.dtls.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLIClientDetails viewPRLIClient(final PRLIClientKey key)
    throws AppException, InformationalException {

    return toDetails(prliClientDAO.get(key.prliClientId));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelPRLIClient(final PRLIClientKeyVersionDetails key)
    throws AppException, InformationalException {

    // Cancelling goes by the client's version number, not the line item's.
    prliClientDAO.get(key.prliClientId).cancel(key.prliClientVersionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLIClientDetailsList listPRLIClient(final PRLIClientKey key)
    throws AppException, InformationalException {

    // The result is copied to a list so it can be sorted by ID ascending, giving the same order on
    // every call.
    final List<PRLIClient> clients = new ArrayList<PRLIClient>(
      prliClientDAO.listClientsForPRLI(providerRosterLineItemDAO.get(
        key.providerRosterLineItemID)));

    Collections.sort(clients, new Comparator<PRLIClient>() {
      @Override
      public int compare(final PRLIClient first, final PRLIClient second) {

        return first.getID().compareTo(second.getID());
      }
    });

    final PRLIClientDetailsList result = new PRLIClientDetailsList();

    for (final PRLIClient prliClient : clients) {
      result.clientDtls.addRef(toDetails(prliClient));
    }
    return result;
  }

  /**
   * Sets the client details entered, with the address, and matches them to a registered
   * person.
   *
   * @param prliClient the client.
   * @param details the details entered.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setDetails(final PRLIClient prliClient,
    final PRLIClientDetails details) throws AppException, InformationalException {

    prliClient.setClientReferenceNo(details.dtls.clientReferenceNo);
    prliClient.setClientFirstName(details.dtls.clientFirstName);
    prliClient.setClientLastName(details.dtls.clientLastName);
    prliClient.setClientDOB(details.dtls.clientDOB);
    // The address is written only when it was entered or changed, as a new address record (ID
    // 0): an existing ID would be taken for the line item's participant's address. An unchanged
    // address stays.
    if (!StringHelper.isEmpty(details.addressData)
      && (prliClient.getAddressID() == 0L
        || !details.addressData.equals(prliClient.getAddressData()))) {
      final AddressDtls addressDtls = new AddressDtls();

      addressDtls.addressData = details.addressData;
      prliClient.setAddress(addressDtls);
    }
    // The match runs after the reference number, names, date of birth and address are set, so it
    // sees the values just entered.
    prliClient.setConcernRoleIfExists();
  }

  /**
   * The details of a client, with its address and whether it matched a registered person.
   *
   * @param prliClient the client.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected PRLIClientDetails toDetails(final PRLIClient prliClient)
    throws AppException, InformationalException {

    final PRLIClientDetails details = new PRLIClientDetails();
    final ProviderRosterLineItem lineItem = prliClient.getProviderRosterLineItem();

    details.dtls.prliClientId = prliClient.getID();
    details.dtls.providerRosterLineItemID = lineItem.getID();
    details.dtls.addressID = prliClient.getAddressID();
    details.dtls.clientReferenceNo = prliClient.getClientReferenceNo();
    details.dtls.clientFirstName = prliClient.getClientFirstName();
    details.dtls.clientLastName = prliClient.getClientLastName();
    details.dtls.clientDOB = prliClient.getClientDOB();
    // No matched client gives a concern role ID of 0.
    details.dtls.concernRoleID = prliClient.getClient() == null ? 0L
      : prliClient.getClient().getID();
    details.dtls.status = prliClient.getStatus().getCode();
    details.dtls.versionNo = prliClient.getVersionNo();
    // Without an address the text is empty and no address is read.
    details.addressData = prliClient.getAddressID() == 0L ? ""
      : prliClient.getAddressData();
    // The client counts as registered only when it matched a concern role.
    details.isRegisteredClientInd = details.dtls.concernRoleID != 0L;
    // The line item's version travels with the client details, apart from the client's own
    // version.
    details.prliVersionNo = lineItem.getVersionNo();
    return details;
  }
}

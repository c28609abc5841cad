/*
 * Represents an extra client on a correction. Its name, birth date, reference number and address
 * link live in the details struct that every getter and setter reads or writes. setClientAddress
 * inserts, modifies or removes an address, depending on whether the address text is blank and
 * whether the address already has an ID, and then keeps clientAddressID in step. insert and cancel
 * first check the parent correction and add validation errors when it is not open. cancel also
 * adds an error when removal would leave the correction with no client.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.pdc.fact.PDCAddressFactory;
import norvora.pdc.intf.PDCAddress;
import norvora.pdc.struct.ParticipantAddressDetails;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddress;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddressDAO;
import norvora.provider.PRLICorrectionStatus;
import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;

/**
 * A PRLI Correction Client is an additional client of a PRLI Correction,
 * besides the client that may be attached to the PRLI Correction itself.
 * There can be 1 or more PRLI Correction Clients for a PRLI Correction.
 */
public class PRLICorrectionClientImpl
  extends
  SingleTableLogicallyDeleteableEntityImpl<PRLICorrectionClientDtls> implements
  PRLICorrectionClient {

  /**
   * These DAOs resolve the client person, the parent correction, the sibling clients, and the
   * address and concern role records that setClientAddress touches.
   */
  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  @Inject
  protected PRLICorrectionClientDAO prliCorrectionClientDAO;

  @Inject
  protected ConcernRoleAddressDAO concernRoleAddressDAO;

  @Inject
  protected AddressDAO addressDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Default constructor for the class.
   */
  protected PRLICorrectionClientImpl() {
    // Fills the @Inject DAO fields of this instance. Without this call they stay null, and
    // getClient, getPRLICorrection and validateClientRemoval would fail.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientAddress(AddressDtls addressDtls)
    throws InformationalException, AppException {
    // The same address handler formats the raw address data and also inserts or removes the
    // address record below.
    Address addressObj = AddressFactory.newInstance();
    // To Set the addressData
    OtherAddressData otherAddressData = new OtherAddressData();
    otherAddressData.addressData = addressDtls.addressData;

    // The blank check below reads otherAddressData.addressData after this call, so it judges the
    // address as this call leaves it.
    addressObj.getAddressStrings(otherAddressData);
    AddressKey addressKey = new AddressKey();
    // The key is built from the incoming ID up front because only the removal branch uses it.
    addressKey.addressID = addressDtls.addressID;

    // Non-blank address text means save: an ID of 0 marks a new address to insert, and any other
    // ID an existing one to modify. Blank text with a nonzero ID removes the address and clears
    // the link, while blank text with ID 0 changes nothing. For example, blank text with ID 42
    // removes address 42 and sets clientAddressID to 0.
    if (otherAddressData.addressData.trim().length() > 0) {
      try {
        if (addressDtls.addressID == 0) {
          // The value copied into clientAddressID after this branch is whatever
          // addressDtls.addressID holds once insert returns, so the link is only as good as that
          // field after the insert.
          addressObj.insert(addressDtls);
        } else {
          // Modify the existing address of the concern role.
          PDCAddress pdcAddressObj = PDCAddressFactory.newInstance();

          ParticipantAddressDetails participantAddressDetails =
            new ParticipantAddressDetails();
          participantAddressDetails.assign(addressDtls);

          ConcernRoleAddressKey concernRoleAddressKey =
            new ConcernRoleAddressKey();

          // Get the address.
          norvora.piwrapper.impl.Address address =
            addressDAO.get(addressDtls.addressID);

          // The concern role comes from the original roster line item of the parent correction,
          // not from this client's own concernRoleID. The concern role address found below
          // therefore belongs to the line item's participant.
          RosterLineItemDtls rosterLineItemDtls =
            getPRLICorrection().getProviderRosterLineItem().getOriginalDtls();

          // Get the concern role.
          ConcernRole concernRole =
            concernRoleDAO.get(rosterLineItemDtls.concernRoleID);

          // Get the concern role address.
          ConcernRoleAddress concernRoleAddress =
            concernRoleAddressDAO
              .readConcernRoleAddressForConcernRoleAndAddress(concernRole,
                address);
          // assign concernroleaddressid
          concernRoleAddressKey.concernRoleAddressID =
            concernRoleAddress.getID();

          // The concern role address details are assigned after the address details, so modify
          // receives the address fields and the concern role address fields together in one
          // struct.
          ConcernRoleAddressDtls concernRoleAddressDtls =
            ConcernRoleAddressFactory.newInstance().read(
              concernRoleAddressKey);
          participantAddressDetails.assign(concernRoleAddressDtls);
          pdcAddressObj.modify(participantAddressDetails);
        }

        ((PRLICorrectionClientDtls) getDtls()).clientAddressID =
          addressDtls.addressID;

      } catch (AppException ae) {
        // Record the error as a validation error instead of failing
        // immediately.
        ValidationHelper.addValidationError(ae);
      }
    } else {
      // Only an address that exists (nonzero ID) is removed. With ID 0 nothing is stored, and
      // clientAddressID is left as it was.
      if (addressDtls.addressID != 0) {
        addressObj.remove(addressKey);
        ((PRLICorrectionClientDtls) getDtls()).clientAddressID = 0;
      }
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientAddressID(long clientAddressID) {

    ((PRLICorrectionClientDtls) getDtls()).clientAddressID = clientAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientDOB(Date clientDOB) {

    ((PRLICorrectionClientDtls) getDtls()).clientDOB = clientDOB;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientFirstName(String clientFirstName) {

    ((PRLICorrectionClientDtls) getDtls()).clientFirstName = clientFirstName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientLastName(String clientLastName) {

    ((PRLICorrectionClientDtls) getDtls()).clientLastName = clientLastName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientReferenceNo(String clientReferenceNo) {

    ((PRLICorrectionClientDtls) getDtls()).clientReferenceNo = clientReferenceNo;
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

    ((PRLICorrectionClientDtls) getDtls()).recordStatus =
      RECORDSTATUSEntry.NORMAL.getCode();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientAddressData()
    throws InformationalException, AppException {
    // An empty string, not null, is returned when no address is linked, that is when
    // clientAddressID is 0.
    String addressData = "";
    if (((PRLICorrectionClientDtls) getDtls()).clientAddressID != 0L) {
      Address addressObj = AddressFactory.newInstance();
      AddressKey addressKey = new AddressKey();
      addressKey.addressID =
        ((PRLICorrectionClientDtls) getDtls()).clientAddressID;
      // The address is read from storage on every call; nothing is cached on this entity.
      addressData = addressObj.read(addressKey).addressData;
    }
    return addressData;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getClientAddressID() {

    return ((PRLICorrectionClientDtls) getDtls()).clientAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getClientDOB() {

    return ((PRLICorrectionClientDtls) getDtls()).clientDOB;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientFirstName() {

    return ((PRLICorrectionClientDtls) getDtls()).clientFirstName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientLastName() {

    return ((PRLICorrectionClientDtls) getDtls()).clientLastName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientReferenceNo() {

    return ((PRLICorrectionClientDtls) getDtls()).clientReferenceNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setStatus(RECORDSTATUSEntry recordStatusEntry) {
    ((PRLICorrectionClientDtls) getDtls()).recordStatus =
      recordStatusEntry.getCode();
  }

  @Override
  /**
   *{@inheritDoc}
   */
  public Person getClient() {
    // The client is looked up as a Person by the stored concernRoleID, which no method in this
    // class sets.
    return personDAO.get(((PRLICorrectionClientDtls) getDtls()).concernRoleID);
  }

  @Override
  /**
   *{@inheritDoc}
   */
  public PRLICorrection getPRLICorrection() {

    // Each call reads the correction afresh by prliCorrectionID, so insert, cancel and
    // setClientAddress each fetch it again. For a new client, setPRLICorrection must run before
    // any of them.
    return prliCorrectionDAO
      .get(((PRLICorrectionClientDtls) getDtls()).prliCorrectionID);
  }

  @Override
  /**
   *{@inheritDoc}
   */
  public void setPRLICorrection(PRLICorrection prliCorrection) {

    ((PRLICorrectionClientDtls) getDtls()).prliCorrectionID =
      prliCorrection.getID();
  }

  @Override
  public void insert() throws InformationalException {

    PRLICorrection prliCorrection = getPRLICorrection();
    PRLICorrectionStatusEntry prliCorrectionStatus =
      prliCorrection.getLifecycleState();
    // The check uses the correction's current lifecycle state. A status other than OPEN adds a
    // validation error with lookup, and control then continues to super.insert in this method.
    if (!prliCorrectionStatus.getCode()
      .equals(PRLICorrectionStatus.OPEN)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEM_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED(
              prliCorrectionStatus.getCode()),
          "b", 0);

    }
    super.insert();
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {
    // The removal checks run before the base cancel, so any validation errors are recorded before
    // the record is cancelled with the given version number.
    validateClientRemoval();
    super.cancel(versionNo);

  }

  /**
   * This method validates the Client can be removed from the PRLI Correction.
   */
  protected void validateClientRemoval() {

    PRLICorrection prliCorrection = getPRLICorrection();
    PRLICorrectionStatusEntry prliCorrectionStatus =
      prliCorrection.getLifecycleState();
    if (!prliCorrectionStatus.getCode()
      .equals(PRLICorrectionStatus.OPEN)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEM_CORRECTION_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_DELETED(
              prliCorrectionStatus.getCode()),
          "b", 0);

    }
    // The count is one for a client attached to the correction itself plus every normal-status
    // extra client, this one included. For example, an attached client plus this client gives 2,
    // so no error is added; this client alone gives 1, so an error is added.
    int noOfClients = 0;
    if (prliCorrection.isClientAttached()) {
      noOfClients++;
    }

    noOfClients +=
      prliCorrectionClientDAO
        .listClientsForPRLICorrection(prliCorrection).size();

    // if no of clients is less than or equal to 1, add a validation error
    if (noOfClients <= 1) {
      // A count of at most one means removing this client would leave the correction without any
      // client.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEM_CORRECTION_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED(),
          "b", 0);
    }
  }

}

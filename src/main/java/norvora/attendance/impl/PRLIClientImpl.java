/*
 * Holds one client of a provider roster line item in a PRLIClientDtls row and handles addresses
 * the same way the history record does, except that the concern role comes straight from
 * getProviderRosterLineItem(). crossFieldValidation accepts either a client reference number or a
 * full set of first name, last name, date of birth and address. insert and cancel check that the
 * parent line item is OPEN, and cancel also refuses to remove the last client;
 * addClientToCorrectRLI and cancelToCorrectRLI skip those checks. A client is removed by setting
 * its status to CANCELLED and modifying the row, and setConcernRoleIfExists links the row to a
 * person only when matching finds exactly one.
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
import norvora.cpm.sl.entity.struct.PRLIClientDtls;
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
import norvora.provider.PRLIStatus;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

import java.util.Set;

/**
 * The Client details data for Provider Roster Line Item
 */
public class PRLIClientImpl extends SingleTableEntityImpl<PRLIClientDtls>
  implements PRLIClient {

  @Inject
  ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  PersonDAO personDAO;

  @Inject
  protected ProviderRosterLineItemHelper providerRosterLineItemHelper;

  @Inject
  protected PRLIClientDAO prliClientDAO;

  @Inject
  protected ConcernRoleAddressDAO concernRoleAddressDAO;

  @Inject
  protected AddressDAO addressDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAddressData() throws AppException, InformationalException {

    // Returned as is when addressID is 0, giving an empty string rather than null for a client
    // with no address.
    String addressData = "";

    if (getAddressID() != 0) {

      Address addressObj = AddressFactory.newInstance();

      AddressKey addressKey = new AddressKey();
      addressKey.addressID = getAddressID();

      addressData = addressObj.read(addressKey).addressData;
    }

    return addressData;
  }

  /**
   * Default constructor
   */
  protected PRLIClientImpl() {

    // Populates the @Inject fields through the shared injector; insert, cancel, getClient and
    // setAddress all depend on these DAOs being non-null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /*
   * Methods for setting entity relationships. These will
   * typically be invoked by managers of other entities.
   */
  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderRosterLineItem(
    final ProviderRosterLineItem providerRosterLineItem) {

    // The line item is cast to its accessor type to read the ID, which is stored as the foreign
    // key that getProviderRosterLineItem later resolves.
    getDtls().providerRosterLineItemID =
      ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAddressID() {

    return getDtls().addressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getClientDOB() {

    return getDtls().clientDOB;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientFirstName() {

    return getDtls().clientFirstName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientLastName() {

    return getDtls().clientLastName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientReferenceNo() {

    return getDtls().clientReferenceNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAddress(final AddressDtls addressDtls)
    throws AppException, InformationalException {

    Address addressObj = AddressFactory.newInstance();

    OtherAddressData otherAddressData = new OtherAddressData();
    otherAddressData.addressData = addressDtls.addressData;
    addressObj.getAddressStrings(otherAddressData);

    AddressKey addressKey = new AddressKey();
    addressKey.addressID = addressDtls.addressID;

    // Same four cases as the history record: non-blank text inserts or updates depending on
    // addressID, and blank text with a nonzero ID removes the address. Blank text with ID 0 does
    // nothing.
    if (otherAddressData.addressData.trim().length() > 0) {

      try {
        if (addressDtls.addressID == 0) {
          addressObj.insert(addressDtls);
        } else {
          final PDCAddress pdcAddressObj = PDCAddressFactory.newInstance();

          final ParticipantAddressDetails participantAddressDetails = new ParticipantAddressDetails();
          participantAddressDetails.assign((Struct) addressDtls);

          final ConcernRoleAddressKey concernRoleAddressKey = new ConcernRoleAddressKey();

          final norvora.piwrapper.impl.Address address =
            (norvora.piwrapper.impl.Address) this.addressDAO
              .get(addressDtls.addressID);

          // Needs providerRosterLineItemID to be set already, because the concern role ID is taken
          // from the line item's original details.
          final RosterLineItemDtls rosterLineItemDtls =
            getProviderRosterLineItem().getOriginalDtls();

          final ConcernRole concernRole =
            (ConcernRole) this.concernRoleDAO.get(
              rosterLineItemDtls.concernRoleID);

          final ConcernRoleAddress concernRoleAddress =
            this.concernRoleAddressDAO
              .readConcernRoleAddressForConcernRoleAndAddress(concernRole,
                address);

          concernRoleAddressKey.concernRoleAddressID =
            (Long) concernRoleAddress.getID();
          // READ the concern Role address corresponding to the Address ID
          // and new Concern Role
          final ConcernRoleAddressDtls concernRoleAddressDtls =
            ConcernRoleAddressFactory.newInstance().read(concernRoleAddressKey);

          participantAddressDetails.assign((Struct) concernRoleAddressDtls);

          pdcAddressObj.modify(participantAddressDetails);

        }

        // Skipped when an AppException is caught below, so a failed insert or modify leaves the
        // stored addressID as it was.
        getDtls().addressID = addressDtls.addressID;
      } catch (final AppException ae) {
        // Turns the failure into a validation error instead of propagating it, so the caller
        // continues and must check the validation helper.
        ValidationHelper.addValidationError(ae);
      }
    } else if (addressDtls.addressID != 0) {
      // Blank address text on an existing link deletes the address row and resets addressID to 0.
      addressObj.remove(addressKey);

      getDtls().addressID = 0;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientDOB(final Date clientDOB) {

    getDtls().clientDOB = clientDOB;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientFirstName(final String firstName) {

    getDtls().clientFirstName = firstName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientLastName(final String lastName) {

    getDtls().clientLastName = lastName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientReferenceNo(final String clientReferenceNo) {

    getDtls().clientReferenceNo = clientReferenceNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossEntityValidation() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossFieldValidation() {

    boolean clientDetailsEntered = false;
    boolean clientRefNotEntered = false;

    // The flag is set to true when the reference number has at least one character, whitespace
    // included.
    if (getClientReferenceNo().length() > 0) {
      clientRefNotEntered = true;
    }

    // All four parts must be present. For example, a first and last name with a zero date of birth
    // still leaves clientDetailsEntered false.
    if ((!StringUtil.isNullOrEmpty(getClientFirstName())) &&
      (!StringUtil.isNullOrEmpty(getClientLastName())) &&
      (!getClientDOB().isZero()) && (getAddressID() != 0)) {
      clientDetailsEntered = true;
    }

    // The error is raised only when both flags are false, so a reference number alone or the full
    // details alone are each enough.
    if ((!clientRefNotEntered) && (!clientDetailsEntered)) {
      // Neither a client reference nor the full client details were entered
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XFV_ROSTER_LINE_ITEM_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED(),
          "b", 1);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void mandatoryFieldValidation() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

    // New rows start as NORMAL; cancel and cancelToCorrectRLI later move them to CANCELLED.
    getDtls().status = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /* Operation overrides */
  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    final ProviderRosterLineItem providerRosterLineItem =
      this.getProviderRosterLineItem();

    // A non-OPEN line item only queues an error here, with its state code as the message argument.
    // The method does not return early, so super.insert() is still reached.
    if (!providerRosterLineItem.getLifecycleState().getCode()
      .equals(PRLIStatus.OPEN)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEM_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_ADDED(
              providerRosterLineItem.getLifecycleState().getCode()),
          "b", 1);
    }
    super.insert();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addClientToCorrectRLI() throws InformationalException {

    // Inserts without the OPEN check that insert performs.
    super.insert();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Person getClient() {

    // Within this class concernRoleID is assigned only by setConcernRoleIfExists, so this lookup
    // relies on that match having run.
    return this.personDAO.get(getDtls().concernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderRosterLineItem getProviderRosterLineItem() {

    return (ProviderRosterLineItem) this.providerRosterLineItemDAO.get(
      getDtls().providerRosterLineItemID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setConcernRoleIfExists()
    throws AppException, InformationalException {

    // Check for the ConcernRole ID and set it
    final Set<Person> personList =
      this.providerRosterLineItemHelper.matchClient(this.getClientReferenceNo(),
        this.getClientFirstName(), this.getClientLastName(),
        this.getClientDOB(), this.getAddress());

    // Its not necessary that there should always be one and only one object
    // in the list
    if (personList.size() == 1) {
      // Matching takes the reference number, names, date of birth and the address from getAddress,
      // which is null when no address is linked. A single match sets concernRoleID, while zero or
      // several matches leave it unchanged.
      getDtls().concernRoleID = (Long) personList.iterator().next().getID();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getStatus() {

    return RECORDSTATUSEntry.get(getDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setStatus(RECORDSTATUSEntry recordStatusEntry) {

    getDtls().status = recordStatusEntry.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // Any errors from the validation are only queued, so this method still goes on to set
    // CANCELLED and modify with the caller's versionNo.
    validateClientRemoval();

    setStatus(RECORDSTATUSEntry.CANCELLED);
    modify(versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelToCorrectRLI() throws InformationalException {

    setStatus(RECORDSTATUSEntry.CANCELLED);
    // Uses the record's current version number instead of one from the caller, and skips
    // validateClientRemoval.
    modify(getVersionNo());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAddressID(final long addressID) {

    getDtls().addressID = addressID;
  }

  /**
   * Validates client removal
   */
  protected void validateClientRemoval() {

    final ProviderRosterLineItem providerRosterLineItem =
      this.getProviderRosterLineItem();

    if (!providerRosterLineItem.getLifecycleState().getCode()
      .equals(PRLIStatus.OPEN)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEM_STATUS_NOT_OPEN_CLIENT_CANNOT_BE_DELETED(
              providerRosterLineItem.getLifecycleState().getCode()),
          "b", 0);
    }

    int noOfClients = 0;

    // The count adds one for a client attached directly to the line item, plus every client row
    // returned for it.
    if (providerRosterLineItem.isClientAttached()) {
      ++noOfClients;
    }

    noOfClients += this.prliClientDAO
      .listClientsForPRLI(providerRosterLineItem).size();

    // For example, an attached client with no listed rows counts 1 and is refused, while an
    // attached client plus one listed row counts 2 and may be removed.
    if (noOfClients <= 1) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEM_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED(),
          "b", 1);
    }
  }

  /**
   * @return Address Details of the Client
   * @throws AppException
   * @throws InformationalException
   */
  protected AddressDtls getAddress()
    throws AppException, InformationalException {

    // Variable to store the address
    AddressDtls addressDtls = null;

    // Returns null when addressID is 0; otherwise it reads the full address record for that ID.
    if (getAddressID() != 0) {

      Address addressObj = AddressFactory.newInstance();

      AddressKey addressKey = new AddressKey();
      addressKey.addressID = getDtls().addressID;

      addressDtls = addressObj.read(addressKey);

    }
    return addressDtls;
  }

}

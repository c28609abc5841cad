/*
 * Stores the client details of a roster line item history record (name, date of birth, reference
 * number and an address link) in a PRLIClientHistoryDtls row, with plain getters and setters over
 * getDtls(). Address handling goes through the core Address service: getAddressData reads the
 * stored address text, and setAddress inserts, updates or removes the address record and keeps
 * addressID in step with it. To update an existing address, setAddress goes from prliHistoryID to
 * the history's provider roster line item, then to its concern role and the concern role address
 * joining that role to the address, and only then calls PDCAddress.modify. The validation hooks
 * and setNewInstanceDefaults do nothing here.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.pdc.fact.PDCAddressFactory;
import norvora.pdc.intf.PDCAddress;
import norvora.pdc.struct.ParticipantAddressDetails;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddress;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddressDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 *
 * Client details data for Provider Roster Line Item history
 */
public class PRLIClientHistoryImpl extends SingleTableEntityImpl<PRLIClientHistoryDtls>
  implements PRLIClientHistory {

  @Inject
  protected ConcernRoleAddressDAO concernRoleAddressDAO;

  @Inject
  protected AddressDAO addressDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAddressData() throws AppException, InformationalException {

    // This value is returned unchanged when addressID is 0, so callers get an empty string rather
    // than null when no address is linked.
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
  protected PRLIClientHistoryImpl() {

    // Fills the @Inject fields through the shared injector; setAddress dereferences all four DAO
    // fields, and they would stay null without this call.
    GuiceWrapper.getInjector().injectMembers(this);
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
    // The trimmed addressData after this call decides the branch. Non-blank text with addressID 0
    // inserts, non-blank text with a nonzero ID updates, and blank text with a nonzero ID removes.
    // Blank text with ID 0 leaves everything untouched.
    addressObj.getAddressStrings(otherAddressData);

    AddressKey addressKey = new AddressKey();
    addressKey.addressID = addressDtls.addressID;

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

          // prliHistoryID must already be set through setPRLIHistory, because the concern role is
          // found only through the history's roster line item.
          final PRLIHistory prliHistory =
            this.prliHistoryDAO.get(getDtls().prliHistoryID);

          final RosterLineItemDtls rosterLineItemDtls =
            prliHistory.getProviderRosterLineItem().getOriginalDtls();

          final ConcernRole concernRole =
            (ConcernRole) this.concernRoleDAO.get(
              rosterLineItemDtls.concernRoleID);

          final ConcernRoleAddress concernRoleAddress =
            this.concernRoleAddressDAO
              .readConcernRoleAddressForConcernRoleAndAddress(concernRole,
                address);

          concernRoleAddressKey.concernRoleAddressID =
            (Long) concernRoleAddress.getID();

          // Read the concern Role address corresponding to the Address ID
          // and new Concern Role
          final ConcernRoleAddressDtls concernRoleAddressDtls =
            ConcernRoleAddressFactory.newInstance().read(concernRoleAddressKey);

          // Merges the concern role address fields into the details already copied from
          // addressDtls, so the modify call carries both sets.
          participantAddressDetails.assign((Struct) concernRoleAddressDtls);

          pdcAddressObj.modify(participantAddressDetails);

        }

        // Copies whatever ID addressDtls holds after the insert or modify. When an AppException is
        // thrown this line is skipped and the stored addressID keeps its old value.
        getDtls().addressID = addressDtls.addressID;
      } catch (final AppException ae) {
        // The failure is recorded as a validation error instead of being rethrown, so the caller
        // carries on and sees it through the validation helper.
        ValidationHelper.addValidationError(ae);
      }
    } else if (addressDtls.addressID != 0) {
      // Blank address text on an existing record deletes the address row and unlinks it by
      // resetting addressID to 0, which getAddressData then treats as no address.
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
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAddressID(final long addressID) {

    getDtls().addressID = addressID;
  }

  /*
   * Methods for setting entity relationships. These will
   * typically be invoked by managers of other entities.
   */

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPRLIHistory(final PRLIHistory pRLIHistory) {

    getDtls().prliHistoryID = (Long) pRLIHistory.getID();
  }

}

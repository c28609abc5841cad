package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.facade.fact.ParticipantFactory;
import norvora.core.facade.struct.ReadParticipantAddressDetails;
import norvora.core.facade.struct.ReadParticipantAddressKey;
import norvora.core.facade.struct.ReadParticipantAddressList;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OtherAddressData;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddress;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddressDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

/**
 * The facade through which an external user reads the addresses of a participant (its own
 * provider or provider group when none is named): the current ones, latest first, and the
 * details of one.
 */
public abstract class ExternalAddress extends norvora.cpm.eua.facade.base.ExternalAddress {

  /**
   * Reads the participants.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Reads the links of participants with their addresses.
   */
  @Inject
  protected ConcernRoleAddressDAO concernRoleAddressDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalAddress() {

    // Fills the @Inject fields on this object; without it both DAOs are null when the facade
    // methods run.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the addresses of a participant (the external user's own when none is given), latest
   * start date first. An address that ended before another one started is left out; so is, for
   * a person, an address that ended before today.
   *
   * @param concernRoleKey the participant.
   * @return the addresses.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadParticipantAddressList listAddresses(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    // A concernRoleID of 0 means the page named no participant, so the logged-in user's own
    // participant is used.
    final ConcernRole participant = concernRoleDAO.get(ExternalFacadeSupport.participantOrOwn(
      concernRoleKey.concernRoleID));
    // Only a person gets the filter that drops addresses ended before today.
    final boolean person = CONCERNROLETYPEEntry.PERSON.equals(participant.getConcernRoleType());
    final List<ReadParticipantAddressDetails> all = new ArrayList<ReadParticipantAddressDetails>();

    // Each link is read again by its ID in toDetails, so there is one link read and one address
    // read per address.
    for (final ConcernRoleAddress link : concernRoleAddressDAO.searchByConcernRole(participant)) {
      all.add(toDetails(link.getID(), participant));
    }

    // Read once so every address is compared against the same day.
    final Date today = Date.getCurrentDate();
    final ReadParticipantAddressList result = new ReadParticipantAddressList();

    // Latest start date first. Collections.sort is stable, so addresses with equal start dates
    // keep their search order.
    Collections.sort(all, new Comparator<ReadParticipantAddressDetails>() {
      @Override
      public int compare(final ReadParticipantAddressDetails first,
        final ReadParticipantAddressDetails second) {

        return second.startDate.compareTo(first.startDate);
      }
    });
    for (final ReadParticipantAddressDetails details : all) {
      // A zero end date means the address is open-ended; such an address is never dropped.
      final boolean ended = !details.endDate.isZero();

      // For a person, an address that ended before today is hidden; one ending today is kept.
      if (ended && person && details.endDate.before(today)) {
        continue;
      }
      // For any participant, an ended address is hidden when some address in the list starts after
      // its end date, meaning it has been replaced.
      if (ended && startsAfter(all, details.endDate)) {
        continue;
      }
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Reads an address of a participant: its type, period and address data.
   *
   * @param addressKey the link of the participant with the address.
   * @return the address details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadParticipantAddressDetails viewAddress(final ReadParticipantAddressKey addressKey)
    throws AppException, InformationalException {

    // The link is read here only to find its participant; toDetails reads it again by ID.
    final ConcernRoleAddressDtls link = ConcernRoleAddressFactory.newInstance().read(
      addressKey.readConcernRoleAddressKey);

    return toDetails(link.concernRoleAddressID, concernRoleDAO.get(link.concernRoleID));
  }

  /**
   * The details of an address link of a participant.
   *
   * @param concernRoleAddressID the link.
   * @param participant the participant.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ReadParticipantAddressDetails toDetails(final long concernRoleAddressID,
    final ConcernRole participant) throws AppException, InformationalException {

    final ConcernRoleAddressKey linkKey = new ConcernRoleAddressKey();

    linkKey.concernRoleAddressID = concernRoleAddressID;

    final ConcernRoleAddressDtls link = ConcernRoleAddressFactory.newInstance().read(linkKey);
    final AddressKey addressKey = new AddressKey();
    final OtherAddressData addressData = new OtherAddressData();
    final ReadParticipantAddressDetails details = new ReadParticipantAddressDetails();

    addressKey.addressID = link.addressID;
    addressData.addressData = AddressFactory.newInstance().read(addressKey).addressData;
    details.concernRoleAddressID = link.concernRoleAddressID;
    details.concernRoleID = link.concernRoleID;
    details.addressID = link.addressID;
    details.typeCode = link.typeCode;
    details.startDate = link.startDate;
    details.endDate = link.endDate;
    details.versionNo = link.versionNo;
    details.addressData = addressData.addressData;
    details.formattedAddressData = ParticipantFactory.newInstance().displaySingleLineAddress(
      addressData).addressString;
    // Primary when the linked address is the participant's primary address.
    details.primaryInd = link.addressID == participant.getPrimaryAddressID();
    return details;
  }

  /**
   * Whether an address of a list starts after a date.
   *
   * @param addresses the addresses.
   * @param date the date.
   * @return whether one starts after it.
   */
  protected boolean startsAfter(final List<ReadParticipantAddressDetails> addresses,
    final Date date) {

    // Scans the whole list on every call, so listAddresses makes n times n comparisons for n
    // addresses.
    for (final ReadParticipantAddressDetails other : addresses) {
      if (other.startDate.after(date)) {
        return true;
      }
    }
    return false;
  }
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ListProviderParticipantDetails;
import norvora.cpm.facade.struct.ListProviderParticipantDetailsList;
import norvora.cpm.facade.struct.ProviderParticipantDetails;
import norvora.cpm.facade.struct.ProviderParticipantDetailsList;
import norvora.cpm.facade.struct.ProviderParticipantVersionDetails;
import norvora.cpm.facade.struct.ViewProviderParticipantDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyCategoryEntry;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

/**
 * The facade of the participants of a provider: the parties (concern roles) linked to the
 * provider for a period with a participant type; registering, changing, viewing, cancelling and
 * listing them.
 */
public abstract class ProviderParticipant extends
  norvora.cpm.facade.base.ProviderParticipant {

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads and creates the provider parties.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Reads the concern roles of the participants.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderParticipant() {

    // The @Inject fields are filled here, before any method can use them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ListProviderParticipantDetailsList listProviderParticipants(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    final ListProviderParticipantDetailsList result = new ListProviderParticipantDetailsList();

    for (final ProviderParty providerParty : sortedParties(concernRoleKey.concernRoleID)) {
      result.participantDetailsList.addRef(toListDetails(providerParty));
    }
    return result;
  }

  /**
   * Links the participant given (or found by search) to the provider for the period given; when
   * none is given, a concern role is registered with the name given.
   */
  @Override
  public ProviderPartyKey createProviderParticipant(
    final CreateProviderParticipantDetails create) throws AppException,
    InformationalException {

    // participantID wins over searchConcernRoleID, and 0 means "not given". With participantID 0
    // and searchConcernRoleID 101, party 101 is linked. With both 0, a new concern role is
    // registered.
    long partyConcernRoleID = create.participantID != 0L ? create.participantID
      : create.searchConcernRoleID;

    if (partyConcernRoleID == 0L) {
      partyConcernRoleID = registerParticipant(create);
    }

    final ProviderParty providerParty = providerPartyDAO.newInstance();

    providerParty.setProvider(providerDAO.get(create.providerID));
    providerParty.setParty(concernRoleDAO.get(partyConcernRoleID));
    // A null or zero start date becomes today. A null end date becomes the zero date, but a zero
    // end date is kept as given.
    providerParty.setDateRange(new DateRange(create.fromDate == null
      || create.fromDate.isZero() ? Date.getCurrentDate() : create.fromDate,
      create.toDate == null ? Date.kZeroDate : create.toDate));
    providerParty.setType(create.type);
    // sortedParties keeps only this category, so without it the record would not appear in either
    // list.
    providerParty.setCategory(ProviderPartyCategoryEntry.PARTICIPANT);
    providerParty.insert();

    final ProviderPartyKey key = new ProviderPartyKey();

    key.providerPartyID = providerParty.getID();
    return key;
  }

  /**
   * Changes the period and the type of a participant.
   */
  @Override
  public ProviderPartyKey updateProviderParticipant(final ProviderParticipantDetails details)
    throws AppException, InformationalException {

    final ProviderParty providerParty = providerPartyDAO.get(details.providerPartyID);

    // Here a null start becomes the zero date, not today as on creation, and a null end becomes
    // the zero date.
    providerParty.setDateRange(new DateRange(details.startDate == null ? Date.kZeroDate
      : details.startDate, details.endDate == null ? Date.kZeroDate : details.endDate));
    providerParty.setType(details.participantType);
    providerParty.modify(details.versionNo);

    final ProviderPartyKey key = new ProviderPartyKey();

    key.providerPartyID = providerParty.getID();
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewProviderParticipantDetails viewProviderParticipant(final ProviderPartyKey key)
    throws AppException, InformationalException {

    final ProviderParty providerParty = providerPartyDAO.get(key.providerPartyID);
    final ConcernRole party = providerParty.getParty();
    final ViewProviderParticipantDetails details = new ViewProviderParticipantDetails();

    details.concernRoleID = party.getID();
    details.name = party.getName();
    details.type = providerParty.getType();
    details.from = providerParty.getDateRange().start();
    details.to = providerParty.getDateRange().end();
    details.recordStatus = providerParty.getLifecycleState().getCode();
    details.concernRoleType = party.getConcernRoleType().getCode();
    details.versionNo = providerParty.getVersionNo();
    return details;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelProviderParticipant(final KeyVersionDetails details)
    throws AppException, InformationalException {

    providerPartyDAO.get(details.id).cancel(details.version);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderParticipantDetailsList listProviderParticipantDetails(
    final ConcernRoleKey key) throws AppException, InformationalException {

    final ProviderParticipantDetailsList result = new ProviderParticipantDetailsList();

    for (final ProviderParty providerParty : sortedParties(key.concernRoleID)) {
      final ProviderParticipantVersionDetails details = new ProviderParticipantVersionDetails();

      // The version number is listed with each entry, so a caller can pass it to update or cancel.
      details.versionNo = providerParty.getVersionNo();
      details.versionDetails = toListDetails(providerParty);
      result.participantDetails.addRef(details);
    }
    return result;
  }

  /**
   * The list details of a participant.
   *
   * @param providerParty the participant's provider party.
   * @return its details.
   */
  protected ListProviderParticipantDetails toListDetails(final ProviderParty providerParty) {

    final ListProviderParticipantDetails details = new ListProviderParticipantDetails();
    final ConcernRole party = providerParty.getParty();

    details.providerParticipantID = providerParty.getID();
    details.participantID = party.getID();
    details.participantName = party.getName();
    details.fromDate = providerParty.getDateRange().start();
    details.toDate = providerParty.getDateRange().end();
    details.type = providerParty.getType();
    details.recordStatus = providerParty.getLifecycleState().getCode();
    details.concernRoleType = party.getConcernRoleType().getCode();
    return details;
  }

  /**
   * The participants of a provider (not its members), ordered by ID.
   *
   * @param providerConcernRoleID the provider's concern role ID.
   * @return the parties.
   */
  protected List<ProviderParty> sortedParties(final long providerConcernRoleID) {

    // The DAO result is copied, so removeIf and sort below change only this local list.
    final List<ProviderParty> sorted = new ArrayList<ProviderParty>(
      providerPartyDAO.searchBy(providerDAO.get(providerConcernRoleID)));

    // The constant is on the left of equals, so a party with a null category is dropped rather
    // than failing.
    sorted.removeIf(party -> !ProviderPartyCategoryEntry.PARTICIPANT.equals(party.getCategory()));

    Collections.sort(sorted, new Comparator<ProviderParty>() {
      @Override
      public int compare(final ProviderParty first, final ProviderParty second) {

        // Orders by ascending ID. Both list methods share this order, so their entries line up.
        return first.getID().compareTo(second.getID());
      }
    });
    return sorted;
  }

  /**
   * Registers a concern role for a participant that is not registered yet, with the name, address
   * and phone number given, a new reference number and the current status.
   *
   * @param create the details of the participant.
   * @return the ID of the concern role registered.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no name is given.
   */
  protected long registerParticipant(final CreateProviderParticipantDetails create)
    throws AppException, InformationalException {

    // The empty-name error is added and then raised before anything is inserted, so no concern
    // role is created without a name.
    if (StringHelper.isEmpty(create.name)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "PROVIDERPARTICIPANT", "ERR_FV_NAME_EMPTY")));
      ValidationHelper.failIfErrorsExist();
    }

    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    // Leading and trailing spaces are not stored in the name.
    concernRoleDtls.concernRoleName = create.name.trim();
    concernRoleDtls.concernRoleType = CONCERNROLETYPE.EXTERNALPARTY;
    concernRoleDtls.primaryAlternateID = Provider.nextReference(Provider.kPersonReferenceKeySet);
    concernRoleDtls.registrationDate = Date.getCurrentDate();
    // Same default as the period start on creation: a null or zero from date becomes today, so the
    // role and the link start on the same day.
    concernRoleDtls.startDate = create.fromDate == null || create.fromDate.isZero()
      ? Date.getCurrentDate() : create.fromDate;
    concernRoleDtls.statusCode = CONCERNROLESTATUSEntry.CURRENT.getCode();
    ConcernRoleFactory.newInstance().insert(concernRoleDtls);
    // Contact details are added after the insert because they attach to the concern role ID held
    // in concernRoleDtls.
    MaintainPerson.addContactDetails(concernRoleDtls.concernRoleID, create.addressData,
      create.phoneCountryCode, create.phoneAreaCode, create.phoneNumber, create.phoneExtension);
    // The ID returned is the one held in concernRoleDtls after the insert, the same one used for
    // the contact details.
    return concernRoleDtls.concernRoleID;
  }
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.ListCaseParticipantRoleByParticipantKey;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.struct.UniqueIDKeySet;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.AlternateNameFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.ConcernRolePhoneNumberFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.facade.struct.ConcernRoleWaitListDetails;
import norvora.core.facade.struct.ConcernRoleWaitListDetailsList;
import norvora.core.facade.struct.ConcernRoleWaitListStructList;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRolePhoneNumberDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.PersonAltSearchKey;
import norvora.core.struct.PersonDatabaseSearchKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonSummaryDetails;
import norvora.core.struct.PhoneNumberDtls;
import norvora.cpm.facade.struct.CreatePersonDetails;
import norvora.cpm.facade.struct.CreateUnassignedProviderMemberDetails;
import norvora.cpm.facade.struct.PersonKey;
import norvora.cpm.facade.struct.ProviderEmploymentHistory;
import norvora.cpm.facade.struct.ProviderEmploymentHistoryList;
import norvora.cpm.facade.struct.ProviderMembershipHistory;
import norvora.cpm.facade.struct.ProviderMembershipHistoryList;
import norvora.cpm.facade.struct.SearchPersonAndRepresentativeDetailsList;
import norvora.cpm.facade.struct.SearchPersonDetails;
import norvora.cpm.facade.struct.SearchPersonDetails1;
import norvora.cpm.facade.struct.SearchPersonDetailsList;
import norvora.cpm.facade.struct.SearchPersonKey;
import norvora.cpm.facade.struct.SearchProviderDetails;
import norvora.cpm.facade.struct.SearchUnassignedProviderMemberDetailsList;
import norvora.cpm.facade.struct.SearchUnassignedProviderMembers;
import norvora.cpm.facade.struct.UnassignedMemberDetails;
import norvora.cpm.facade.struct.ViewPersonDetails;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyCategoryEntry;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.waitlist.impl.WaitList;
import norvora.waitlist.impl.WaitListEntry;
import norvora.waitlist.impl.WaitListEntryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

/**
 * The facade of the persons: registering, viewing, closing and searching persons, and listing
 * their participation in providers.
 */
public abstract class MaintainPerson extends norvora.cpm.facade.base.MaintainPerson {

  /**
   * The address type of a person's address: private.
   */
  protected static final String kPrivateAddressType = "ADT1";

  /**
   * Reads the concern roles of the persons.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider parties of the persons.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Reads the provider offerings that wait lists are kept for.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the wait list entries of the persons.
   */
  @Inject
  protected WaitListEntryDAO waitListEntryDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainPerson() {

    // Fills the @Inject fields of this instance; without this call every DAO stays null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Registers a person with the name given (first forename and surname split at the last space).
   */
  @Override
  public PersonKey createPerson(final CreatePersonDetails dtls) throws AppException,
    InformationalException {

    final PersonKey key = new PersonKey();

    // Registration checks the name first, so an empty name fails before any contact detail is
    // recorded.
    key.concernRoleID = registerPerson(dtls.name, dtls.fromDate);
    addContactDetails(key.concernRoleID, dtls.addressData, dtls.phoneCountryCode,
      dtls.phoneAreaCode, dtls.phoneNumber, dtls.phoneExtension);
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewPersonDetails viewPerson(final PersonKey personKey) throws AppException,
    InformationalException {

    final ConcernRole person = readPerson(personKey.concernRoleID);
    final ViewPersonDetails details = new ViewPersonDetails();

    details.concernRoleID = person.getID();
    details.name = person.getName();
    details.from = person.getStartDate();
    details.recordStatus = person.getStatusCode().getCode();
    details.concernRoleType = person.getConcernRoleType().getCode();
    details.versionNo = person.getVersionNo();
    details.providerPartyID = personKey.providerPartyID;
    // Shown as, for example, "Mary Smith - 1042": the name, then the reference number.
    details.pageContextDescription = person.getName() + " - " + person.getPrimaryAlternateID();
    return details;
  }

  /**
   * Closes the person and cancels the person's active participation in providers.
   */
  @Override
  public void deletePerson(final PersonKey personKey) throws AppException,
    InformationalException {

    // Fails for a concern role that is not a person before any provider party is cancelled.
    readPerson(personKey.concernRoleID);
    // Goes through every party of the person, participants included, because partiesOf is not used
    // here. Parties already cancelled are skipped. The version number passed in is the one just
    // read.
    for (final ProviderParty providerParty : providerPartyDAO.searchByParty(
      concernRoleDAO.get(personKey.concernRoleID))) {
      if (!RECORDSTATUSEntry.CANCELLED.equals(providerParty.getLifecycleState())) {
        providerParty.cancel(providerParty.getVersionNo());
      }
    }
    final ConcernRoleKey key = new ConcernRoleKey();

    key.concernRoleID = personKey.concernRoleID;
    // The concern role is read again after the cancellations, so the status change is written over
    // its current record.
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(key);

    concernRoleDtls.statusCode = CONCERNROLESTATUSEntry.CLOSED.getCode();
    ConcernRoleFactory.newInstance().modify(key, concernRoleDtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderMembershipHistoryList listPersonMembershipHistory(final PersonKey key)
    throws AppException, InformationalException {

    final ProviderMembershipHistoryList result = new ProviderMembershipHistoryList();

    // Lists only memberships; participations are filtered out by partiesOf.
    for (final ProviderParty providerParty : partiesOf(readPerson(key.concernRoleID).getID())) {
      final ProviderMembershipHistory history = new ProviderMembershipHistory();
      final ProviderOrganization provider = providerParty.getProviderOrganization();

      history.providerID = provider.getID();
      history.providerName = provider.getName();
      history.fromDate = providerParty.getDateRange().start();
      history.toDate = providerParty.getDateRange().end();
      history.role = providerParty.getType();
      history.status = providerParty.getLifecycleState().getCode();
      history.concernRoleType = provider.getConcernRoleType().getCode();
      result.historyDetails.addRef(history);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchPersonDetailsList searchPerson(final SearchPersonKey key) throws AppException,
    InformationalException {

    final SearchPersonDetailsList result = new SearchPersonDetailsList();

    for (final ConcernRole person : findPersons(key)) {
      final SearchPersonDetails details = new SearchPersonDetails();

      details.searchDetails.concernRoleID = person.getID();
      details.searchDetails.concernRoleName = person.getName();
      details.searchDetails.startDate = person.getStartDate();
      details.searchDetails.status = person.getStatusCode().getCode();
      details.searchDetails.referenceNo = person.getPrimaryAlternateID();
      details.providerMembership = membershipNames(person.getID());
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Lists the person's participation in providers as the person's employment history: each
   * provider the person served, for the period and in the role recorded.
   */
  @Override
  public ProviderEmploymentHistoryList listPersonEmploymentHistory(final PersonKey key)
    throws AppException, InformationalException {

    final ProviderEmploymentHistoryList result = new ProviderEmploymentHistoryList();

    for (final ProviderParty providerParty : partiesOf(readPerson(key.concernRoleID).getID())) {
      final ProviderEmploymentHistory history = new ProviderEmploymentHistory();
      final ProviderOrganization provider = providerParty.getProviderOrganization();

      history.providerID = provider.getID();
      history.providerName = provider.getName();
      history.empFromDate = providerParty.getDateRange().start();
      history.empToDate = providerParty.getDateRange().end();
      history.empOccupation = providerParty.getType();
      history.empStatus = providerParty.getLifecycleState().getCode();
      // The employer is the provider itself, so these three fields repeat the provider's name, ID
      // and type.
      history.employerName = provider.getName();
      history.employerConcernRoleID = provider.getID();
      history.employerType = provider.getConcernRoleType().getCode();
      result.empHistoryDetails.addRef(history);
    }
    return result;
  }

  /**
   * Lists the persons found by the search that are not members of any provider.
   */
  @Override
  public SearchUnassignedProviderMemberDetailsList searchUnassignedProviderMember(
    final SearchPersonKey searchUser) throws AppException, InformationalException {

    final SearchUnassignedProviderMemberDetailsList result =
      new SearchUnassignedProviderMemberDetailsList();

    for (final ConcernRole person : findPersons(searchUser)) {
      // A person with any non-participant party is skipped. A person who is only a participant
      // still counts as unassigned.
      if (!partiesOf(person.getID()).isEmpty()) {
        continue;
      }
      final SearchUnassignedProviderMembers member = new SearchUnassignedProviderMembers();

      member.searchUnassignedProviderMemberDetails.concernRoleID = person.getID();
      member.searchUnassignedProviderMemberDetails.concernRoleName = person.getName();
      member.searchUnassignedProviderMemberDetails.registrationDate = person.getStartDate();
      // The registration date is filled from the start date, the same value as the next field.
      member.searchUnassignedProviderMemberDetails.startDate = person.getStartDate();
      member.searchUnassignedProviderMemberDetails.status = person.getStatusCode().getCode();
      member.searchUnassignedProviderMemberDetails.referenceNo = person.getPrimaryAlternateID();
      member.searchUnassignedProviderMemberDetails.versionNo = person.getVersionNo();
      result.searchUnassignedMembers.addRef(member);
    }
    return result;
  }

  /**
   * Registers the unassigned member as a person, or uses the person chosen by the search.
   */
  @Override
  public PersonKey createUnassignedProviderMember(
    final CreateUnassignedProviderMemberDetails dtls) throws AppException,
    InformationalException {

    final PersonKey key = new PersonKey();
    // participantID takes precedence over searchConcernRoleID. When both are 0, a new person is
    // registered.
    final long chosenID = dtls.participantID != 0L ? dtls.participantID
      : dtls.searchConcernRoleID;

    // When an existing person is chosen, the name, date and contact details in dtls are ignored.
    if (chosenID != 0L) {
      key.concernRoleID = readPerson(chosenID).getID();
    } else {
      key.concernRoleID = registerPerson(dtls.name, dtls.fromDate);
      addContactDetails(key.concernRoleID, dtls.addressData, dtls.phoneCountryCode,
        dtls.phoneAreaCode, dtls.phoneNumber, dtls.phoneExtension);
    }
    return key;
  }

  /**
   * {@inheritDoc}
   * <p>
   * All the person's entries, whatever their status: those of each of the person's case
   * participant roles, by wait list name and then position.
   */
  @Override
  public ConcernRoleWaitListDetailsList listWaitListEntriesForPerson(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ConcernRoleWaitListDetailsList result = new ConcernRoleWaitListDetailsList();

    // false: entries of every status are listed.
    for (final WaitListEntry entry : waitListEntriesOf(readPerson(key.concernRoleID), false)) {
      result.dtls.addRef(toWaitListDetails(entry));
    }
    // Sorted after collection, because the entries arrive grouped by case participant role rather
    // than by wait list.
    sortWaitListDetails(result.dtls);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchPersonAndRepresentativeDetailsList searchPerson1(final SearchPersonKey key)
    throws AppException, InformationalException {

    final SearchPersonAndRepresentativeDetailsList result =
      new SearchPersonAndRepresentativeDetailsList();

    for (final ConcernRole person : findPersons(key)) {
      final SearchPersonDetails1 details = new SearchPersonDetails1();
      final SearchProviderDetails address = new SearchProviderDetails();
      final PersonAltSearchKey altKey = new PersonAltSearchKey();

      details.searchDetails.concernRoleID = person.getID();
      details.searchDetails.concernRoleName = person.getName();
      details.searchDetails.startDate = person.getStartDate();
      details.searchDetails.status = person.getStatusCode().getCode();
      details.searchDetails.referenceNo = person.getPrimaryAlternateID();
      // Street and city are read from the struct passed to addAddress.
      details.searchDetails.addressOpt = norvora.cpm.facade.impl.Provider.addAddress(address,
        person.getPrimaryAddressID());
      details.searchDetails.addressLine1 = address.street1;
      details.searchDetails.city = address.city;
      altKey.primaryAlternateID = person.getPrimaryAlternateID();
      // One extra person read per result, by the person's reference number, to get the date of
      // birth.
      details.searchDetails.dateOfBirthOpt = PersonFactory.newInstance().readByAlternateID(
        altKey).dateOfBirth;
      details.providerMembership = membershipNames(person.getID());
      result.personDetails.addRef(details);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UnassignedMemberDetails viewPersonDetails(final PersonKey personKey)
    throws AppException, InformationalException {

    final ConcernRole person = readPerson(personKey.concernRoleID);
    final UnassignedMemberDetails details = new UnassignedMemberDetails();

    details.concernRoleID = person.getID();
    details.name = person.getName();
    details.from = person.getStartDate();
    details.recordStatus = person.getStatusCode().getCode();
    details.concernRoleType = person.getConcernRoleType().getCode();
    details.versionNo = person.getVersionNo();
    details.providerPartyID = personKey.providerPartyID;
    return details;
  }

  /**
   * {@inheritDoc}
   * <p>
   * An entry is open while it is not allocated a place nor removed (an unavailable entry can
   * still be removed, so it is listed too); by wait list name and then position.
   */
  @Override
  public ConcernRoleWaitListStructList listWaitList(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    final ConcernRoleWaitListStructList result = new ConcernRoleWaitListStructList();

    for (final WaitListEntry entry : waitListEntriesOf(readPerson(concernRoleKey.concernRoleID),
      true)) {
      result.dtls.addRef(toWaitListDetails(entry));
    }
    sortWaitListDetails(result.dtls);
    return result;
  }

  /**
   * The wait list entries of a person: those whose client is one of the person's case
   * participant roles.
   *
   * @param person the person.
   * @param openOnly true to leave out the entries allocated a place or removed.
   * @return the entries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<WaitListEntry> waitListEntriesOf(final ConcernRole person,
    final boolean openOnly) throws AppException, InformationalException {

    final List<WaitListEntry> entries = new ArrayList<WaitListEntry>();
    final ListCaseParticipantRoleByParticipantKey key =
      new ListCaseParticipantRoleByParticipantKey();

    key.participantRoleID = person.getID();
    for (final CaseParticipantRoleDtls role : CaseParticipantRoleFactory.newInstance()
      .listCaseParticipantRoleByParticipantID(key).dtls) {
      // A person may have several case participant roles. The entries of each role are gathered
      // into one list.
      for (final WaitListEntry entry : waitListEntryDAO.searchByClient(
        role.caseParticipantRoleID)) {
        final WAITLISTENTRYSTATUSEntry status = entry.getLifecycleState();

        // && binds tighter than ||. When openOnly is false every entry is kept; otherwise an entry
        // is kept only if it is neither allocated nor removed.
        if (!openOnly || !WAITLISTENTRYSTATUSEntry.ALLOCATED.equals(status)
          && !WAITLISTENTRYSTATUSEntry.REMOVED.equals(status)) {
          entries.add(entry);
        }
      }
    }
    return entries;
  }

  /**
   * The details of a person's wait list entry: its wait list with the provider and offering
   * waited for, and the entry's position, priority, status and dates.
   *
   * @param entry the entry.
   * @return its details.
   */
  protected ConcernRoleWaitListDetails toWaitListDetails(final WaitListEntry entry) {

    final ConcernRoleWaitListDetails details = new ConcernRoleWaitListDetails();
    final WaitList waitList = entry.getWaitList();

    details.waitListEntryID = entry.getID();
    details.waitListID = waitList.getID();
    details.waitListType = waitList.getType().getCode();
    details.resourceID = waitList.getResourceID();
    // For a provider offering wait list, the resource ID is a provider offering ID, and the name
    // is "offering, provider". For any other type, the resource ID is read as a provider ID.
    if (WAITLISTTYPEEntry.PROVIDEROFFERING.equals(waitList.getType())) {
      final ProviderOffering offering = providerOfferingDAO.get(waitList.getResourceID());
      final Provider provider = offering.getProvider();

      details.serviceOfferingName = offering.getServiceOffering().getName();
      details.providerID = provider.getID();
      details.providerName = provider.getName();
      details.waitListName = details.serviceOfferingName + ", " + details.providerName;
    } else {
      final Provider provider = providerDAO.get(waitList.getResourceID());

      details.providerID = provider.getID();
      details.providerName = provider.getName();
      details.waitListName = details.providerName;
    }
    details.clientID = entry.getClient();
    details.position = entry.getPosition();
    details.priority = entry.getPriority().getCode();
    details.status = entry.getLifecycleState().getCode();
    details.reviewDate = entry.getReviewDate();
    details.expiryDate = entry.getExpiryDate();
    details.versionNo = entry.getVersionNo();
    return details;
  }

  /**
   * Orders a person's wait list entries by wait list name, then position, then entry.
   *
   * @param dtls the entries.
   */
  protected void sortWaitListDetails(
    final norvora.util.type.ValueList<ConcernRoleWaitListDetails> dtls) {

    // Entries on the same wait list are ordered by position, and entry ID breaks any tie, so the
    // order is fixed. For example, "Day Care, Northside" at position 1 comes before position 2 on
    // the same list.
    dtls.sort(java.util.Comparator
      .comparing((ConcernRoleWaitListDetails d) -> d.waitListName)
      .thenComparingInt(d -> d.position)
      .thenComparingLong(d -> d.waitListEntryID));
  }

  /**
   * Reads a person's concern role, failing when it has no person record.
   *
   * @param concernRoleID the person's concern role ID.
   * @return the concern role.
   * @throws AppException when the concern role has no person record.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ConcernRole readPerson(final long concernRoleID) throws AppException,
    InformationalException {

    final ConcernRole concernRole = concernRoleDAO.get(concernRoleID);

    final norvora.core.struct.PersonKey personKey = new norvora.core.struct.PersonKey();

    // a concern role that is not a person has no person record, so this read fails for it
    personKey.concernRoleID = concernRole.getID();
    // The person record is read only so that the call fails for a non-person; the result is not
    // used.
    PersonFactory.newInstance().read(personKey);
    return concernRole;
  }

  /**
   * Registers a person: concern role, name and person record.
   *
   * @param name the name, first forename and surname split at the last space.
   * @param fromDate the start date, today when empty.
   * @return the person's concern role ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no name is given.
   */
  protected long registerPerson(final String name, final Date fromDate) throws AppException,
    InformationalException {

    if (StringHelper.isEmpty(name)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "PROVIDERPARTICIPANT", "ERR_FV_NAME_EMPTY")));
    }
    // Stops here on an empty name, so name.trim() below never runs on a null name.
    ValidationHelper.failIfErrorsExist();

    final String trimmed = name.trim();
    // Gives -1 for a single word. It is never 0, because the trimmed name does not start with a
    // space.
    final int split = trimmed.lastIndexOf(' ');
    // A null or zero date means today. The registration date set below is always today, even when
    // the start date differs.
    final Date startDate = fromDate == null || fromDate.isZero() ? Date.getCurrentDate()
      : fromDate;
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    concernRoleDtls.concernRoleName = trimmed;
    concernRoleDtls.concernRoleType = CONCERNROLETYPE.PERSON;
    final UniqueIDKeySet keySet = new UniqueIDKeySet();

    keySet.keySetName = "PERSONREF";
    // The next number from the PERSONREF key set becomes the reference number, both here and in
    // the person record.
    concernRoleDtls.primaryAlternateID = String.valueOf(UniqueIDFactory.newInstance()
      .getNextIDFromKeySet(keySet));
    concernRoleDtls.registrationDate = Date.getCurrentDate();
    concernRoleDtls.startDate = startDate;
    concernRoleDtls.statusCode = CONCERNROLESTATUSEntry.CURRENT.getCode();
    // Must come first: the name and person records below link to the concern role ID taken from
    // this insert.
    ConcernRoleFactory.newInstance().insert(concernRoleDtls);

    final AlternateNameDtls nameDtls = new AlternateNameDtls();

    nameDtls.concernRoleID = concernRoleDtls.concernRoleID;
    // The name is split at the last space. "Mary Ann Smith" gives first forename "Mary Ann" and
    // surname "Smith"; "Smith" alone gives first forename "" and surname "Smith".
    nameDtls.firstForename = split > 0 ? trimmed.substring(0, split) : "";
    nameDtls.surname = split > 0 ? trimmed.substring(split + 1) : trimmed;
    nameDtls.startDate = startDate;
    AlternateNameFactory.newInstance().insert(nameDtls);

    final PersonDtls personDtls = new PersonDtls();

    personDtls.concernRoleID = concernRoleDtls.concernRoleID;
    personDtls.primaryAlternateID = concernRoleDtls.primaryAlternateID;
    // The birth name holds only the surname.
    personDtls.personBirthName = nameDtls.surname;
    // The person record links to the name inserted above, so the order is concern role, name,
    // person.
    personDtls.primaryAlternateNameID = nameDtls.alternateNameID;
    PersonFactory.newInstance().insert(personDtls);
    return concernRoleDtls.concernRoleID;
  }

  /**
   * Records the address and the phone number given as the person's primary contact details;
   * each is skipped when empty.
   *
   * @param concernRoleID the person's concern role ID.
   * @param addressData the address data.
   * @param countryCode the phone country code.
   * @param areaCode the phone area code.
   * @param number the phone number.
   * @param extension the phone extension.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static void addContactDetails(final long concernRoleID, final String addressData,
    final String countryCode, final String areaCode, final String number,
    final String extension) throws AppException, InformationalException {

    // Only the phone number decides whether a phone is recorded, so a country code, area code or
    // extension given without a number is dropped. When both the address and the number are empty,
    // the concern role is not read or modified.
    if (StringHelper.isEmpty(addressData) && StringHelper.isEmpty(number)) {
      return;
    }
    final ConcernRoleKey key = new ConcernRoleKey();

    key.concernRoleID = concernRoleID;
    // Read once so that both primary IDs set below are written back in the single modify at the
    // end.
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(key);

    if (!StringHelper.isEmpty(addressData)) {
      final AddressDtls addressDtls = new AddressDtls();

      addressDtls.addressData = addressData;
      AddressFactory.newInstance().insert(addressDtls);
      final ConcernRoleAddressDtls link = new ConcernRoleAddressDtls();

      link.concernRoleID = concernRoleID;
      link.addressID = addressDtls.addressID;
      // Every address recorded here gets the private address type.
      link.typeCode = kPrivateAddressType;
      ConcernRoleAddressFactory.newInstance().insert(link);
      concernRoleDtls.primaryAddressID = addressDtls.addressID;
    }
    if (!StringHelper.isEmpty(number)) {
      final PhoneNumberDtls phoneNumberDtls = new PhoneNumberDtls();

      phoneNumberDtls.phoneCountryCode = countryCode;
      phoneNumberDtls.phoneAreaCode = areaCode;
      phoneNumberDtls.phoneNumber = number;
      phoneNumberDtls.phoneExtension = extension;
      PhoneNumberFactory.newInstance().insert(phoneNumberDtls);
      final ConcernRolePhoneNumberDtls link = new ConcernRolePhoneNumberDtls();

      link.concernRoleId = concernRoleID;
      link.phoneNumberID = phoneNumberDtls.phoneNumberID;
      ConcernRolePhoneNumberFactory.newInstance().insert(link);
      concernRoleDtls.primaryPhoneNumberID = phoneNumberDtls.phoneNumberID;
    }
    ConcernRoleFactory.newInstance().modify(key, concernRoleDtls);
  }

  /**
   * The persons matching the search key: by reference number, or by first and last name.
   *
   * @param key the search key.
   * @return the persons found, in ID order.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no criterion is given.
   */
  protected List<ConcernRole> findPersons(final SearchPersonKey key) throws AppException,
    InformationalException {

    final norvora.cpm.sl.entity.struct.SearchPersonKey searchKey = key.searchKey;
    final Map<Long, ConcernRole> found = new LinkedHashMap<Long, ConcernRole>();

    // A reference number takes precedence, and the names are then ignored. If no person has that
    // reference number, the list comes back empty.
    if (!StringHelper.isEmpty(searchKey.referenceNo)) {
      final PersonAltSearchKey altKey = new PersonAltSearchKey();

      altKey.primaryAlternateID = searchKey.referenceNo.trim();
      final PersonDtls personDtls = PersonFactory.newInstance().readByAlternateID(altKey);

      if (personDtls != null) {
        found.put(personDtls.concernRoleID, concernRoleDAO.get(personDtls.concernRoleID));
      }
      return new ArrayList<ConcernRole>(found.values());
    }
    // Fails only when both names are empty; one name is enough to search.
    if (StringHelper.isEmpty(searchKey.firstName) && StringHelper.isEmpty(searchKey.lastName)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CPMCOMMONMESSAGES", "ERR_CPMCOMMONMSG_FV_SEARCH_CRITERIA_MUST_BE_ENTERED")));
      ValidationHelper.failIfErrorsExist();
    }
    final PersonDatabaseSearchKey dbKey = new PersonDatabaseSearchKey();

    dbKey.firstForename = StringHelper.isEmpty(searchKey.firstName) ? ""
      : searchKey.firstName.trim();
    // An empty name part turns off that criterion, so the search runs on the other name alone.
    dbKey.searchByFirstForename = !dbKey.firstForename.isEmpty();
    dbKey.surname = StringHelper.isEmpty(searchKey.lastName) ? "" : searchKey.lastName.trim();
    dbKey.searchBySurname = !dbKey.surname.isEmpty();
    for (final PersonSummaryDetails summary : PersonFactory.newInstance()
      .searchByNameAddressGenderOrDob(dbKey).dtls) {
      final PersonAltSearchKey altKey = new PersonAltSearchKey();

      altKey.primaryAlternateID = summary.primaryAlternateID;
      final PersonDtls personDtls = PersonFactory.newInstance().readByAlternateID(altKey);

      // Keyed by concern role ID, so a person matched more than once is listed once, at the place
      // of the first match.
      found.put(personDtls.concernRoleID, concernRoleDAO.get(personDtls.concernRoleID));
    }
    return new ArrayList<ConcernRole>(found.values());
  }

  /**
   * The memberships of a person in providers and provider groups (not participations).
   *
   * @param concernRoleID the person's concern role ID.
   * @return the parties.
   */
  protected List<ProviderParty> partiesOf(final long concernRoleID) {

    final List<ProviderParty> parties = new ArrayList<ProviderParty>(
      providerPartyDAO.searchByParty(concernRoleDAO.get(concernRoleID)));

    // Participations are removed, so only memberships in providers and provider groups remain.
    parties.removeIf(party -> ProviderPartyCategoryEntry.PARTICIPANT.equals(party.getCategory()));
    return parties;
  }

  /**
   * The names of the providers the person is a party of, comma separated.
   *
   * @param concernRoleID the person's concern role ID.
   * @return the names.
   */
  protected String membershipNames(final long concernRoleID) {

    final StringBuilder names = new StringBuilder();

    for (final ProviderParty providerParty : partiesOf(concernRoleID)) {
      // The separator goes only between names, for example "Northside Care, Riverside Group". With
      // no parties the result is an empty string.
      if (names.length() > 0) {
        names.append(", ");
      }
      names.append(providerParty.getProviderOrganization().getName());
    }
    return names.toString();
  }
}

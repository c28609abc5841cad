package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.struct.CaseMenuData;
import norvora.core.fact.AddressFactory;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.ReadEmploymentHistoryList;
import norvora.cpm.facade.fact.MaintainPersonFactory;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.CreateUnassignedProviderMemberDetails;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderEmploymentHistory;
import norvora.cpm.facade.struct.ProviderMemberAndContextDetails;
import norvora.cpm.facade.struct.ProviderMemberCreateDetails;
import norvora.cpm.facade.struct.ProviderMemberCreationDetails;
import norvora.cpm.facade.struct.ProviderMemberDetails;
import norvora.cpm.facade.struct.ProviderMemberOfferingCreationDetails;
import norvora.cpm.facade.struct.ProviderMemberOfferingDetails;
import norvora.cpm.facade.struct.ProviderMemberOfferingDetailsList;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetails;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderMemberSummaryVersionDetails;
import norvora.cpm.facade.struct.ProviderMemberSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderMembershipHistory;
import norvora.cpm.facade.struct.ProviderMembershipHistoryList;
import norvora.cpm.facade.struct.ProviderOfferingLinkDetails;
import norvora.cpm.facade.struct.ProviderOfferingLinkDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.SearchPersonAndRepresentativeDetailsList;
import norvora.cpm.facade.struct.SearchPersonDetailsList;
import norvora.cpm.facade.struct.SearchPersonKey;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.facade.struct.ViewProviderMemberDetails;
import norvora.cpm.facade.struct.ViewProviderMemberTabDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.impl.PROVIDERMEMBERPOSITIONEntry;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderMemberOffering;
import norvora.provider.impl.ProviderMemberOfferingDAO;
import norvora.provider.impl.ProviderMemberRoleEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyCategoryEntry;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * The facade through which the pages keep the members of a provider or a provider group: add a
 * member (a registered person or one registered on the way), view, modify and remove it, assign
 * it to the provider's offerings, and view its membership and employment history.
 */
public abstract class ProviderMember extends norvora.cpm.facade.base.ProviderMember {

  /** The provider parties (members). */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /** The providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The provider groups. */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /** The providers and provider groups. */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /** The concern roles. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The provider offerings. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /** The assignments of members to provider offerings. */
  @Inject
  protected ProviderMemberOfferingDAO providerMemberOfferingDAO;

  /** Injects the DAOs. */
  public ProviderMember() {

    // Fills the injected DAO fields on this instance; without this call every DAO field stays null
    // unless the injector itself created the object.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Adds a member to a provider.
   *
   * @param createProviderMemberDetails the provider, the person chosen (or the name and contact
   *        details of a person to register), the role, position and period, and the provider
   *        offerings to assign the member to.
   * @return the new member, with the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations.
   */
  @Override
  @Deprecated
  public ProviderMemberCreationDetails createProviderMember(
    final CreateProviderMemberDetails createProviderMemberDetails) throws AppException,
    InformationalException {

    final ProviderParty party = addMember(providerDAO.get(
      createProviderMemberDetails.providerID), createProviderMemberDetails);
    final ProviderMemberCreationDetails result = new ProviderMemberCreationDetails();

    // The ID is known only once addMember has inserted the party.
    result.providerPartyID = party.getID();
    // Read after addMember, so warnings from the member and assignment inserts are included.
    result.infoMsgList.assign(informationals());
    return result;
  }

  /**
   * Adds a member to a provider or a provider group: registers the person when none is chosen,
   * records the membership from the date given (today when none), and assigns the member to the
   * provider offerings listed.
   *
   * @param organization the provider or provider group.
   * @param details the member's details.
   * @return the membership.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations.
   */
  protected ProviderParty addMember(final ProviderOrganization organization,
    final CreateProviderMemberDetails details) throws AppException, InformationalException {

    final CreateUnassignedProviderMemberDetails person =
      new CreateUnassignedProviderMemberDetails();

    person.participantID = details.memberID;
    person.searchConcernRoleID = details.searchConcernRoleID;
    person.name = details.name;
    person.fromDate = details.fromDate;
    person.addressData = details.addressData;
    person.phoneCountryCode = details.phoneCountryCode;
    person.phoneAreaCode = details.phoneAreaCode;
    person.phoneNumber = details.phoneNumber;
    person.phoneExtension = details.phoneExtension;
    // A chosen person wins over a search result, and a new person is registered only when both IDs
    // are 0. For example, memberID 0 and searchConcernRoleID 42 use concern role 42, while 0 and 0
    // register the name, address and phone given and use the new concern role.
    final long memberConcernRoleID = details.memberID != 0L || details.searchConcernRoleID != 0L
      ? (details.memberID != 0L ? details.memberID : details.searchConcernRoleID)
      : MaintainPersonFactory.newInstance().createUnassignedProviderMember(person).concernRoleID;
    final ConcernRole member = concernRoleDAO.get(memberConcernRoleID);
    final ProviderParty party = providerPartyDAO.newInstance();

    party.setProviderOrganization(organization);
    party.setParty(member);
    // A missing or zero from date starts the membership today. A missing or zero to date leaves
    // the end at the zero date, which isSet also treats as not given.
    party.setDateRange(new DateRange(isSet(details.fromDate) ? details.fromDate
      : Date.getCurrentDate(), isSet(details.toDate) ? details.toDate : Date.kZeroDate));
    // The new party is taken to be a provider member, so role and position can be set on it. Any
    // other type fails the cast.
    final norvora.provider.impl.ProviderMember providerMember =
      (norvora.provider.impl.ProviderMember) party;

    // Role, position and category are set before insert so that they are stored and validated with
    // the record. The category MEMBER keeps the record out of the participant filter used by the
    // member lists.
    providerMember.setRole(ProviderMemberRoleEntry.get(details.role));
    providerMember.setPosition(PROVIDERMEMBERPOSITIONEntry.get(details.position));
    providerMember.setCategory(ProviderPartyCategoryEntry.MEMBER);
    // The membership has to be inserted before its offering assignments, because each assignment
    // refers to it.
    party.insert();
    // Each listed offering ID becomes one assignment, with the same period as the membership after
    // the defaults above. A null or blank list adds none. An item that is not a number fails in
    // Long.valueOf after the membership is already inserted.
    for (final String offeringID : split(details.providerOfferings)) {
      final ProviderMemberOffering offering = providerMemberOfferingDAO.newInstance();

      offering.setProviderParty(party);
      offering.setProviderOffering(providerOfferingDAO.get(Long.valueOf(offeringID)));
      // Takes the range already stored on the party, so an assignment never starts earlier or ends
      // later than the membership it belongs to.
      offering.setDateRange(party.getDateRange());
      offering.insert();
    }
    return party;
  }

  /** Whether a date is given. */
  private static boolean isSet(final Date date) {

    // A null date and a zero date both count as not given.
    return date != null && !date.isZero();
  }

  /** The items of a list separated by tabs, commas, bars or spaces. */
  private static List<String> split(final String list) {

    final List<String> items = new ArrayList<String>();

    if (list != null) {
      // One or more tabs, commas, bars or spaces count as a single separator, so "12, 34|56" gives
      // 12, 34 and 56. A leading separator yields an empty first item, which the check below
      // drops.
      for (final String item : list.split("[\\t,| ]+")) {
        if (!item.trim().isEmpty()) {
          items.add(item.trim());
        }
      }
    }
    return items;
  }

  /** The warnings raised in the transaction so far. */
  private static InformationalMessageList informationals() {

    final InformationalMessageList messages = new InformationalMessageList();

    // Collects the warnings the transaction holds when this runs, so callers read it after the
    // inserts whose validations raise them.
    for (final String text : TransactionInfo.getInformationalManager()
      .obtainInformationalAsString()) {
      final InformationalMessage message = new InformationalMessage();

      message.messageTest = text;
      messages.dtls.addRef(message);
    }
    return messages;
  }

  /**
   * Views a member.
   *
   * @param providerPartyKey the member.
   * @return the member's name, role, position, period and status.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderMemberDetails viewMember(final ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderMember member = member(providerPartyKey.providerPartyID);
    final ViewProviderMemberDetails result = new ViewProviderMemberDetails();
    final ConcernRole party = member.getParty();

    result.memberConcernRoleID = party.getID();
    result.name = party.getName();
    result.concernRoleType = party.getConcernRoleType().getCode();
    result.role = member.getRole().getCode();
    result.position = member.getPosition().getCode();
    result.fromDate = member.getDateRange().start();
    result.toDate = member.getDateRange().end();
    result.recordStatus = member.getLifecycleState().getCode();
    result.versionNo = member.getVersionNo();
    return result;
  }

  /** Reads a member. */
  private norvora.provider.impl.ProviderMember member(final long providerPartyID) {

    return (norvora.provider.impl.ProviderMember) providerPartyDAO.get(providerPartyID);
  }

  /**
   * Modifies the role, position and period of a member of a provider.
   *
   * @param providerMemberDetails the member, its new values and its version number.
   * @return the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations or was changed by
   *         another user.
   */
  @Override
  public ProviderPartyKey modifyProviderMember(final ProviderMemberDetails providerMemberDetails)
    throws AppException, InformationalException {

    return modify(providerMemberDetails);
  }

  /**
   * Modifies the role, position and period of a member.
   *
   * @param details the member, its new values and its version number.
   * @return the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations or was changed by
   *         another user.
   */
  protected ProviderPartyKey modify(final ProviderMemberDetails details) throws AppException,
    InformationalException {

    // Only role, position and period are changed, and everything else on the record is kept as
    // read.
    final norvora.provider.impl.ProviderMember member = member(details.providerPartyID);

    member.setRole(ProviderMemberRoleEntry.get(details.memberRole));
    member.setPosition(PROVIDERMEMBERPOSITIONEntry.get(details.position));
    // A missing or zero start keeps the current start. A null end is not kept from the record: it
    // becomes the zero date and clears any end already stored.
    member.setDateRange(new DateRange(isSet(details.startDate) ? details.startDate
      : member.getDateRange().start(), details.endDate == null ? Date.kZeroDate
      : details.endDate));
    // Passes the caller's version number, so a record changed since the caller read it is rejected
    // rather than overwritten.
    member.modify(details.versionNo);
    final ProviderPartyKey key = new ProviderPartyKey();

    key.providerPartyID = member.getID();
    return key;
  }

  /**
   * Removes a member; its assignments to provider offerings are removed with it.
   *
   * @param keyVersionDetails the member and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member was changed by another user.
   */
  @Override
  public void deleteMember(final KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {

    final ProviderParty party = providerPartyDAO.get(keyVersionDetails.id);

    // The member is cancelled first. When the version check fails, the call stops here and no
    // assignment is touched.
    party.cancel(keyVersionDetails.version);
    for (final ProviderMemberOffering offering : providerMemberOfferingDAO
      .searchByProviderParty(party.getID())) {
      // Assignments already cancelled are skipped. The others are cancelled with their own current
      // version, so the caller's version is checked only against the member.
      if (RECORDSTATUSEntry.NORMAL.equals(offering.getLifecycleState())) {
        offering.cancel(offering.getVersionNo());
      }
    }
  }

  /**
   * Lists the members of a provider or a provider group (not its participants).
   *
   * @param concernRoleKey the provider or provider group.
   * @return the members, earliest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberSummaryDetailsList listMembersByConcernRole(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    final ProviderMemberSummaryDetailsList result = new ProviderMemberSummaryDetailsList();

    for (final ProviderParty party : providerPartyDAO.searchByOrganization(
      providerOrganizationDAO.get(concernRoleKey.concernRoleID))) {
      // Participants share the party table with members, and only parties of other categories are
      // listed here.
      if (!ProviderPartyCategoryEntry.PARTICIPANT.equals(party.getCategory())) {
        result.providerMemberSummaryDetailsList.addRef(summary(party,
          concernRoleKey.concernRoleID));
      }
    }
    return result;
  }

  /** The summary of a member. */
  private static ProviderMemberSummaryDetails summary(final ProviderParty party,
    final long organizationID) {

    final ProviderMemberSummaryDetails details = new ProviderMemberSummaryDetails();
    // Every non-participant party reaching here is taken to be a provider member. The member lists
    // only pass parties that are not participants.
    final norvora.provider.impl.ProviderMember member = (norvora.provider.impl.ProviderMember) party;

    details.providerMemberID = party.getID();
    // Taken from the key the caller searched with, not read back from the party.
    details.providerConcernRoleID = organizationID;
    details.memberConcernRoleID = party.getParty().getID();
    details.memberName = party.getParty().getName();
    details.concernRoleType = party.getParty().getConcernRoleType().getCode();
    details.fromDate = party.getDateRange().start();
    details.toDate = party.getDateRange().end();
    details.role = member.getRole().getCode();
    details.position = member.getPosition().getCode();
    details.recordStatus = party.getLifecycleState().getCode();
    return details;
  }

  /**
   * Modifies the role, position and period of a member of a provider group.
   *
   * @param modifyProviderGroupMemberDetails the member, its new values and its version number.
   * @return the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations or was changed by
   *         another user.
   */
  @Override
  public ProviderPartyKey modifyProviderGroupMember(
    final ProviderMemberDetails modifyProviderGroupMemberDetails) throws AppException,
    InformationalException {

    return modify(modifyProviderGroupMemberDetails);
  }

  /**
   * Adds a member to a provider group.
   *
   * @param createProviderMemberDetails the provider group (as the provider ID), the person chosen
   *        or to register, and the role, position and period.
   * @return the new member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations.
   */
  @Override
  public ProviderPartyKey createProviderGroupMember(
    final CreateProviderMemberDetails createProviderMemberDetails) throws AppException,
    InformationalException {

    final ProviderPartyKey key = new ProviderPartyKey();

    // Uses the providerID field for the provider group, which it looks up through the group DAO
    // and not the provider DAO.
    key.providerPartyID = addMember(providerGroupDAO.get(
      createProviderMemberDetails.providerID), createProviderMemberDetails).getID();
    return key;
  }

  /**
   * The context description of a member: its name and the name of its provider.
   *
   * @param providerPartyKey the member.
   * @param providerKey the provider.
   * @return the description.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CaseMenuData viewProviderMemberContextDescription(
    final ProviderPartyKey providerPartyKey, final ProviderKey providerKey)
    throws AppException, InformationalException {

    final CaseMenuData result = new CaseMenuData();

    // The provider name comes from the key passed, not from the member's own organization.
    result.menuData = description(providerPartyKey.providerPartyID,
      providerDAO.get(providerKey.providerConcernRoleID));
    return result;
  }

  /** A member's name and its provider's name. */
  private String description(final long providerPartyID,
    final ProviderOrganization organization) {

    // Gives "member name - organization name"; the tab details build the same text.
    return member(providerPartyID).getParty().getName() + " - " + organization.getName();
  }

  /**
   * The context description of a member of a provider group: its name and the group's name.
   *
   * @param providerPartyKey the member.
   * @param providerGroupKey the provider group.
   * @return the description.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CaseMenuData viewProviderGroupMemberContextDescription(
    final ProviderPartyKey providerPartyKey, final ProviderGroupKey providerGroupKey)
    throws AppException, InformationalException {

    final CaseMenuData result = new CaseMenuData();

    result.menuData = description(providerPartyKey.providerPartyID,
      providerGroupDAO.get(providerGroupKey.providerGroupConcernRoleID));
    return result;
  }

  /**
   * Lists the offerings of a provider that are not cancelled, denied or ended, for a drop-down.
   *
   * @param providerKey the provider.
   * @return the offerings' IDs and service names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingLinkDetailsList listProviderOfferings(final ProviderKey providerKey)
    throws AppException, InformationalException {

    final ProviderOfferingLinkDetailsList result = new ProviderOfferingLinkDetailsList();

    // The drop-down and the summary list both use this one filter, so they always offer the same
    // offerings.
    for (final ProviderOffering offering : activeOfferings(providerKey.providerConcernRoleID)) {
      final ProviderOfferingLinkDetails details = new ProviderOfferingLinkDetails();

      details.code = offering.getID();
      details.description = offering.getServiceOffering().getName();
      result.details.addRef(details);
    }
    return result;
  }

  /** The offerings of a provider that are not cancelled, denied or ended. */
  private List<ProviderOffering> activeOfferings(final long providerID) {

    final List<ProviderOffering> offerings = new ArrayList<ProviderOffering>();

    for (final ProviderOffering offering : providerDAO.get(providerID).getProviderOfferings()) {
      // Keeps an offering only if it is neither cancelled nor denied approval and has not ended,
      // so an approved or pending offering that has ended is left out too.
      if (!ProviderOfferingStatusEntry.CANCELED.equals(offering.getLifecycleState())
        && !ProviderOfferingStatusEntry.APPROVALDENIED.equals(offering.getLifecycleState())
        && !offering.isProviderOfferingEnded()) {
        offerings.add(offering);
      }
    }
    return offerings;
  }

  /**
   * Lists the provider offerings a member is assigned to.
   *
   * @param providerPartyKey the member.
   * @return the assignments, with the service names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberOfferingDetailsList listProviderMemberOfferings(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final ProviderMemberOfferingDetailsList result = new ProviderMemberOfferingDetailsList();

    for (final ProviderMemberOffering offering : providerMemberOfferingDAO
      .searchByProviderParty(providerPartyKey.providerPartyID)) {
      // Only assignments in the normal state are listed, and cancelled ones are left out.
      if (RECORDSTATUSEntry.NORMAL.equals(offering.getLifecycleState())) {
        result.details.addRef(details(offering));
      }
    }
    return result;
  }

  /** The details of an assignment of a member to a provider offering. */
  private static ProviderMemberOfferingDetails details(final ProviderMemberOffering offering) {

    final ProviderMemberOfferingDetails details = new ProviderMemberOfferingDetails();
    final ProviderMemberOfferingDtls dtls = details.dtls;

    dtls.providerMemberOfferingID = offering.getID();
    dtls.providerPartyID = offering.getProviderParty().getID();
    dtls.providerOfferingID = offering.getProviderOffering().getID();
    dtls.startDate = offering.getDateRange().start();
    dtls.endDate = offering.getDateRange().end();
    dtls.recordStatus = offering.getLifecycleState().getCode();
    dtls.comments = offering.getComments();
    dtls.versionNo = offering.getVersionNo();
    // Goes from the assignment to its provider offering and then to that offering's service for
    // the name shown.
    details.serviceOfferingName = offering.getProviderOffering().getServiceOffering().getName();
    return details;
  }

  /**
   * Views an assignment of a member to a provider offering.
   *
   * @param providerMemberOfferingKey the assignment.
   * @return the assignment, with the service name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberOfferingDetails viewProviderMemberOffering(
    final ProviderMemberOfferingKey providerMemberOfferingKey) throws AppException,
    InformationalException {

    return details(providerMemberOfferingDAO.get(
      providerMemberOfferingKey.providerMemberOfferingID));
  }

  /**
   * Assigns a member to a provider offering, from the date given (the member's start when none).
   *
   * @param newProviderMemberOfferingDetails the member, the provider offering, the period and
   *        comments.
   * @return the new assignment, with the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the assignment fails its validations.
   */
  @Override
  public ProviderMemberOfferingCreationDetails createProviderMemberOffering(
    final ProviderMemberOfferingDetails newProviderMemberOfferingDetails) throws AppException,
    InformationalException {

    final ProviderMemberOfferingDtls dtls = newProviderMemberOfferingDetails.dtls;
    final ProviderParty party = providerPartyDAO.get(dtls.providerPartyID);
    final ProviderMemberOffering offering = providerMemberOfferingDAO.newInstance();

    offering.setProviderParty(party);
    offering.setProviderOffering(providerOfferingDAO.get(dtls.providerOfferingID));
    // A missing or zero start begins the assignment when the member begins, not today. A null end
    // becomes the zero date.
    offering.setDateRange(new DateRange(isSet(dtls.startDate) ? dtls.startDate
      : party.getDateRange().start(), dtls.endDate == null ? Date.kZeroDate : dtls.endDate));
    // Comments are stored as given, null included.
    offering.setComments(dtls.comments);
    offering.insert();
    final ProviderMemberOfferingCreationDetails result =
      new ProviderMemberOfferingCreationDetails();

    result.providerMemberOfferingID = offering.getID();
    result.infoMsgList.assign(informationals());
    return result;
  }

  /**
   * Removes the assignment of a member to a provider offering.
   *
   * @param providerMemberOfferingKey the assignment.
   * @param versionNo its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the assignment was changed by another user.
   */
  @Override
  public void deleteProviderMemberOffering(
    final ProviderMemberOfferingKey providerMemberOfferingKey, final VersionNo versionNo)
    throws AppException, InformationalException {

    // Passes the caller's version number, so an assignment changed since it was read is not
    // cancelled.
    providerMemberOfferingDAO.get(providerMemberOfferingKey.providerMemberOfferingID).cancel(
      versionNo.versionNo);
  }

  /**
   * Modifies the period and comments of the assignment of a member to a provider offering.
   *
   * @param providerMemberOfferingDetails the assignment and its new values.
   * @param versionNo its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the assignment fails its validations or was changed by
   *         another user.
   */
  @Override
  public void modifyProviderMemberOffering(
    final ProviderMemberOfferingDetails providerMemberOfferingDetails, final VersionNo versionNo)
    throws AppException, InformationalException {

    final ProviderMemberOfferingDtls dtls = providerMemberOfferingDetails.dtls;
    final ProviderMemberOffering offering = providerMemberOfferingDAO.get(
      dtls.providerMemberOfferingID);

    // Same rule as for members: a missing start keeps the stored start, and a null end clears the
    // stored end.
    offering.setDateRange(new DateRange(isSet(dtls.startDate) ? dtls.startDate
      : offering.getDateRange().start(), dtls.endDate == null ? Date.kZeroDate : dtls.endDate));
    offering.setComments(dtls.comments);
    // Only the period and comments change, and the provider party and provider offering stay as
    // stored.
    offering.modify(versionNo.versionNo);
  }

  /**
   * Lists the offerings of a provider that are not cancelled, denied or ended.
   *
   * @param providerKey the provider.
   * @return the offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listActiveProviderOfferingsByProvider(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final ProviderOfferingSummaryDetailsList result = new ProviderOfferingSummaryDetailsList();

    for (final ProviderOffering offering : activeOfferings(providerKey.providerConcernRoleID)) {
      final ProviderOfferingSummaryDetails details = new ProviderOfferingSummaryDetails();

      details.providerOfferingID = offering.getID();
      details.serviceOfferingID = offering.getServiceOffering().getID();
      details.name = offering.getServiceOffering().getName();
      details.recordStatus = offering.getLifecycleState().getCode();
      details.startDate = offering.getDateRange().start();
      details.endDate = offering.getDateRange().end();
      result.providerOfferingSummaryDetails.addRef(details);
    }
    return result;
  }

  /**
   * Searches the persons who can be made members (by reference number, or by name).
   *
   * @param searchProviderKey the search criteria.
   * @return the persons found, with the providers they are members of.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no criteria are given.
   */
  @Override
  @Deprecated
  public SearchPersonDetailsList searchPersonAndRepresentative(
    final SearchPersonKey searchProviderKey) throws AppException, InformationalException {

    // The search is delegated to MaintainPersonFactory, and this method adds nothing to the
    // criteria or the results.
    return MaintainPersonFactory.newInstance().searchPerson(searchProviderKey);
  }

  /**
   * Lists the employment history of a member's person: each provider and provider group the
   * person served, for the period and in the role recorded.
   *
   * @param providerPartyKey the member.
   * @return the employment history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadEmploymentHistoryList listEmploymentHistory(final ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException {

    final ReadEmploymentHistoryList result = new ReadEmploymentHistoryList();

    for (final ProviderParty party : memberships(providerPartyKey)) {
      final ProviderOrganization employer = party.getProviderOrganization();
      final ProviderEmploymentHistory history = new ProviderEmploymentHistory();

      history.providerID = employer.getID();
      history.providerName = employer.getName();
      // Employer and provider fields are both filled from the same organization, so each pair
      // always holds equal values.
      history.employerName = employer.getName();
      history.employerConcernRoleID = employer.getID();
      history.employerType = employer.getConcernRoleType().getCode();
      history.empFromDate = party.getDateRange().start();
      history.empToDate = party.getDateRange().end();
      // The occupation is the party's type, not the member role code shown elsewhere.
      history.empOccupation = party.getType();
      history.empStatus = party.getLifecycleState().getCode();
      result.dtls.addRef(history);
    }
    return result;
  }

  /** The memberships of a member's person in every provider and provider group. */
  private java.util.Set<ProviderParty> memberships(final ProviderPartyKey providerPartyKey) {

    // Looks up the member's concern role and then every party record of that concern role, so the
    // result includes the membership passed in.
    return providerPartyDAO.searchByParty(providerPartyDAO.get(providerPartyKey.providerPartyID)
      .getParty());
  }

  /**
   * Lists the memberships of a member's person in every provider and provider group.
   *
   * @param providerPartyKey the member.
   * @return the membership history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMembershipHistoryList listMembershipHistory(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final ProviderMembershipHistoryList result = new ProviderMembershipHistoryList();

    for (final ProviderParty party : memberships(providerPartyKey)) {
      final ProviderOrganization organization = party.getProviderOrganization();
      final ProviderMembershipHistory history = new ProviderMembershipHistory();

      history.providerID = organization.getID();
      history.providerName = organization.getName();
      history.concernRoleType = organization.getConcernRoleType().getCode();
      history.fromDate = party.getDateRange().start();
      history.toDate = party.getDateRange().end();
      history.role = party.getType();
      history.status = party.getLifecycleState().getCode();
      result.historyDetails.addRef(history);
    }
    return result;
  }

  /**
   * The page context of a member: its name and the name of its provider or provider group.
   *
   * @param providerPartyKey the member.
   * @return the context description.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public norvora.core.sl.struct.ContextDescription readProviderPartySummaryDetails(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final norvora.core.sl.struct.ContextDescription result =
      new norvora.core.sl.struct.ContextDescription();

    // The organization here is the member's own, unlike the context descriptions that take it from
    // a key.
    result.description = description(providerPartyKey.providerPartyID,
      providerPartyDAO.get(providerPartyKey.providerPartyID).getProviderOrganization());
    return result;
  }

  /**
   * The member's home tab: the member and its provider, role, position, period and status, and
   * the member's primary address and phone number.
   *
   * @param providerPartyKey the member.
   * @return the tab details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderMemberTabDetails viewProviderMemberTabDetails(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final norvora.provider.impl.ProviderMember member = member(providerPartyKey.providerPartyID);
    final ProviderOrganization organization = member.getProviderOrganization();
    final ConcernRole party = member.getParty();
    final ViewProviderMemberTabDetails result = new ViewProviderMemberTabDetails();

    result.memberConcernRoleID = party.getID();
    result.providerConcernRoleID = organization.getID();
    result.concernRoleType = party.getConcernRoleType().getCode();
    result.memberName = party.getName();
    result.providerName = organization.getName();
    result.role = member.getRole().getCode();
    result.position = member.getPosition().getCode();
    result.fromDate = member.getDateRange().start();
    result.toDate = member.getDateRange().end();
    result.status = member.getLifecycleState().getCode();
    // True only for a person concern role, so any other concern role type gives false.
    result.isPerson = CONCERNROLETYPEEntry.PERSON.equals(party.getConcernRoleType());
    // Status is shown only when the member is not in the normal state.
    result.isStatusTobeDisplayed = !RECORDSTATUSEntry.NORMAL.equals(member.getLifecycleState());
    // A primary address ID of 0 means there is no primary address, so the address read is skipped
    // and the address stays unset.
    if (party.getPrimaryAddressID() != 0L) {
      final AddressKey addressKey = new AddressKey();

      addressKey.addressID = party.getPrimaryAddressID();
      final OtherAddressData address = new OtherAddressData();

      address.addressData = AddressFactory.newInstance().read(addressKey).addressData;
      // The return value is not used, and the address shown is read from the struct passed to this
      // call.
      AddressFactory.newInstance().getOneLineAddressString(address);
      result.address = address.addressData;
    }
    final PhoneNumber phone = party.getPrimaryPhoneNumber();

    // With no primary phone the phone fields are left unset.
    if (phone != null) {
      result.phoneCountryCode = phone.getCountryCode();
      result.phoneAreaCode = phone.getAreaCode();
      result.phoneNumber = phone.getNumber();
      result.phoneExtension = phone.getExtension();
    }
    result.providerMemberTabDetails = party.getName() + " - " + organization.getName();
    return result;
  }

  /**
   * Lists the members of a provider or a provider group (not its participants), with their
   * version numbers.
   *
   * @param concernRoleKey the provider or provider group.
   * @return the members, earliest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberSummaryVersionDetailsList listMembersForConcernRole(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    final ProviderMemberSummaryVersionDetailsList result =
      new ProviderMemberSummaryVersionDetailsList();

    for (final ProviderParty party : providerPartyDAO.searchByOrganization(
      providerOrganizationDAO.get(concernRoleKey.concernRoleID))) {
      // Participants are skipped here, the same as in listMembersByConcernRole. The two lists
      // differ only in the version number.
      if (ProviderPartyCategoryEntry.PARTICIPANT.equals(party.getCategory())) {
        continue;
      }
      final ProviderMemberSummaryVersionDetails details = new ProviderMemberSummaryVersionDetails();

      // Copies the common summary fields. The version number is not part of the summary and is set
      // from the party separately.
      details.versionDetails.assign(summary(party, concernRoleKey.concernRoleID));
      details.versionNo = party.getVersionNo();
      result.detailsList.addRef(details);
    }
    return result;
  }

  /**
   * Modifies the role, position and period of a member first registered without a provider.
   *
   * @param modifyProviderMemberDetails the member, its new values and its version number.
   * @return the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations or was changed by
   *         another user.
   */
  @Override
  public ProviderPartyKey modifyUnassignedProviderMember(
    final ProviderMemberDetails modifyProviderMemberDetails) throws AppException,
    InformationalException {

    // Uses the same modify rules as provider and group members, so a null end date clears the
    // stored end here too.
    return modify(modifyProviderMemberDetails);
  }

  /**
   * Searches the persons who can be made members (by reference number, or by name).
   *
   * @param searchProviderKey the search criteria.
   * @return the persons found, with the providers they are members of.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no criteria are given.
   */
  @Override
  public SearchPersonAndRepresentativeDetailsList searchPersonAndRepresentative1(
    final SearchPersonKey searchProviderKey) throws AppException, InformationalException {

    return MaintainPersonFactory.newInstance().searchPerson1(searchProviderKey);
  }

  /**
   * Adds a member to a provider, registering the person when none is chosen.
   *
   * @param createProviderMemberDetails the provider, the person chosen (or the name and contact
   *        details of a person to register), the role, position and period, and the provider
   *        offerings to assign the member to.
   * @return the new member and its person, with the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member fails its validations.
   */
  @Override
  public ProviderMemberCreateDetails createProviderMemberDetails(
    final CreateProviderMemberDetails createProviderMemberDetails) throws AppException,
    InformationalException {

    // Works like createProviderMember but also returns the member's concern role. When a person is
    // registered on the way, that concern role is the new person.
    final ProviderParty party = addMember(providerDAO.get(
      createProviderMemberDetails.providerID), createProviderMemberDetails);
    final ProviderMemberCreateDetails result = new ProviderMemberCreateDetails();

    result.providerPartyID = party.getID();
    // Read from the inserted party, so it always matches the person the membership was made for.
    result.memberConcernRoleID = party.getParty().getID();
    result.infoMsgList.assign(informationals());
    return result;
  }

  /**
   * Views a member of a provider with its context.
   *
   * @param providerKey the provider.
   * @param providerPartyKey the member.
   * @return the member, its context description and menu data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberAndContextDetails readProviderMemberDetailsAndContext(
    final ProviderKey providerKey, final ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException {

    final ProviderMemberAndContextDetails result = new ProviderMemberAndContextDetails();

    // Reads the member and the context in separate lookups, each of which reads the member again.
    result.providerMemberDetails.assign(viewMember(providerPartyKey));
    result.caseMenuData.assign(viewProviderMemberContextDescription(providerPartyKey,
      providerKey));
    // Copies the menu text built just above, so this line has to stay after the context is read.
    // Both fields always show the same "member - provider" text.
    result.contextDescription.description = result.caseMenuData.menuData;
    return result;
  }
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.facade.struct.CaseParticipantRoleKey;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.EmailAddressKey;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.ParticipantAddressesXML;
import norvora.cpm.facade.struct.ProviderBackgroundCheckDetails;
import norvora.cpm.facade.struct.ProviderBackgroundCheckDetailsList;
import norvora.cpm.facade.struct.ProviderBackgroundCheckSummaryDetails;
import norvora.cpm.facade.struct.ProviderMapDetails;
import norvora.cpm.facade.struct.ProviderMemberOverviewDetails;
import norvora.cpm.facade.struct.ProviderMemberOverviewDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingRateDetailsList;
import norvora.cpm.facade.struct.ProviderServiceRateDetails;
import norvora.cpm.facade.struct.ProviderViewDetails;
import norvora.cpm.facade.struct.ServiceCriterionEvaluationSummary;
import norvora.cpm.facade.struct.ServiceCriterionEvaluationSummaryList;
import norvora.cpm.facade.struct.ServiceEvaluationList;
import norvora.cpm.facade.struct.ServiceEvaluationListDetails;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.fact.BackgroundCheckFailureReasonFactory;
import norvora.cpm.sl.entity.fact.ProviderBackgroundCheckFactory;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.impl.License;
import norvora.provider.impl.LicenseDAO;
import norvora.provider.impl.ProviderAccreditation;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderMember;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.provider.impl.ProviderServiceCenter;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationDAO;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The facade that views a provider for the pages: its overview, its evaluations and rates for a
 * service offering, its staff and their background checks, its map and addresses.
 */
public abstract class ProviderAccess extends norvora.cpm.facade.base.ProviderAccess {

  /** The providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The provider parties (members). */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /** The concern roles. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The service offerings. */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** The provider offerings. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /** The service delivery evaluations. */
  @Inject
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;

  /** The licenses. */
  @Inject
  protected LicenseDAO licenseDAO;

  /** Injects the DAOs. */
  public ProviderAccess() {

    // Fills the @Inject fields from the shared injector, so the DAOs are set even when this object
    // is created with new rather than by Guice.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /** Returns the active evaluations of a provider for a service offering. */
  private List<ServiceDeliveryEvaluation> evaluations(final ProviderKey key,
    final ServiceOfferingKey key2) {

    final norvora.provider.impl.Provider provider = providerDAO.get(key.providerConcernRoleID);
    final ServiceOffering serviceOffering = serviceOfferingDAO.get(
      key2.key.key.serviceOfferingID);

    return serviceDeliveryEvaluationDAO.searchActiveForProviderAndService(provider,
      serviceOffering);
  }

  /**
   * Summarises the evaluations of a provider for a service offering by criterion: the latest
   * rating given and the average score.
   *
   * @param key the provider.
   * @param key2 the service offering.
   * @return the criterion summaries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceCriterionEvaluationSummaryList viewServiceEvaluationOverviewForProvider(
    final ProviderKey key, final ServiceOfferingKey key2) throws AppException,
    InformationalException {

    // Linked maps keep criteria in the order they are first met, so the summaries come out in that
    // order and not in hash order.
    final Map<SOEvaluationCriterion, List<Integer>> scores =
      new LinkedHashMap<SOEvaluationCriterion, List<Integer>>();
    final Map<SOEvaluationCriterion, String> ratings = new LinkedHashMap<SOEvaluationCriterion, String>();

    for (final ServiceDeliveryEvaluation evaluation : evaluations(key, key2)) {
      for (final Map.Entry<SOEvaluationCriterion, ?> response : evaluation
        .listCriterionEvaluationsForServiceDeliveryEvaluation().entrySet()) {
        final SOEvaluationCriterion criterion = response.getKey();

        // The list is created even when no score follows. That way a criterion whose responses
        // have no score still gets a summary row, with a rating but no average.
        if (!scores.containsKey(criterion)) {
          scores.put(criterion, new ArrayList<Integer>());
        }
        final Integer score = evaluation.getScoreForCriterionEvaluation(criterion);

        if (score != null) {
          scores.get(criterion).add(score);
        }
        // This overwrites on each pass, so the rating kept for a criterion comes from the last
        // evaluation that lists it, in the order the search returns them.
        ratings.put(criterion, evaluation.getResponseForCriterionEvaluation(criterion).getCode());
      }
    }
    final ServiceCriterionEvaluationSummaryList result = new ServiceCriterionEvaluationSummaryList();

    for (final Map.Entry<SOEvaluationCriterion, List<Integer>> entry : scores.entrySet()) {
      final ServiceCriterionEvaluationSummary summary = new ServiceCriterionEvaluationSummary();
      final SOEvaluationCriterion criterion = entry.getKey();

      summary.soCriterionName = criterion.getServiceEvaluationCriterion().getCriterion();
      summary.soCriterionDescription = criterion.getServiceEvaluationCriterion()
        .getResponseType().getCode();
      summary.rating = ratings.get(criterion);
      // With no scores the average is left unset, which avoids dividing by zero. Scores 3, 4 and 4
      // give 11 / 3, written as "3.67". The format uses the default locale, so the decimal
      // separator may be a comma.
      if (!entry.getValue().isEmpty()) {
        // The total is a double so the division below is not integer division. For example, scores
        // 3 and 4 give "3.50", not 3.
        double total = 0;

        for (final Integer score : entry.getValue()) {
          total += score;
        }
        summary.averageRatingScore = String.format("%.2f", total / entry.getValue().size());
      }
      result.summaryDtls.addRef(summary);
    }
    return result;
  }

  /**
   * Views an overview of a provider: its email and web addresses, phone number, and the lists of
   * its services, licenses, accreditations and service centers.
   *
   * @param key the provider.
   * @param key2 the service offering viewed from (not used to filter the overview).
   * @return the overview.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderViewDetails viewProviderOverview(final ProviderConcernRoleKey key,
    final ServiceOfferingKey key2) throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(key.providerConcernRoleID);
    final ConcernRole concernRole = concernRoleDAO.get(key.providerConcernRoleID);
    final ProviderViewDetails result = new ProviderViewDetails();

    result.providerConcernRoleID = key.providerConcernRoleID;
    // An ID of zero means no primary email. The email fields and the mailto link are then left
    // unset.
    if (concernRole.getPrimaryEmailAddressID() != 0L) {
      final EmailAddressKey emailKey = new EmailAddressKey();

      emailKey.emailAddressID = concernRole.getPrimaryEmailAddressID();
      result.emailAddress = EmailAddressFactory.newInstance().read(emailKey).emailAddress;
      result.emailAddressLink = "mailto:" + result.emailAddress;
    }
    final norvora.core.struct.ConcernRoleKey roleKey = new norvora.core.struct.ConcernRoleKey();

    roleKey.concernRoleID = key.providerConcernRoleID;
    // The web address ID is read through the concern role factory record, not the ConcernRole
    // entity used above. Zero means none.
    final long webAddressID = norvora.core.fact.ConcernRoleFactory.newInstance().read(roleKey)
      .primaryWebAddressID;

    if (webAddressID != 0L) {
      final norvora.core.struct.WebAddressKey webKey = new norvora.core.struct.WebAddressKey();

      webKey.webAddressID = webAddressID;
      result.websiteAddress = norvora.core.fact.WebAddressFactory.newInstance().read(webKey)
        .webAddress;
      // The link is the address as stored, with no scheme added.
      result.webAddressLink = result.websiteAddress;
    }
    final PhoneNumber phone = concernRole.getPrimaryPhoneNumber();

    // Without a primary phone number the phone field is left unset.
    if (phone != null) {
      result.phoneNumber = Referral.join(" ", phone.getCountryCode(), phone.getAreaCode(),
        phone.getNumber(), phone.getExtension());
    }
    final List<String> services = new ArrayList<String>();

    for (final ProviderOffering offering : provider.getProviderOfferings()) {
      // Ended offerings are left out. Accreditations and service centers below are kept only in
      // the NORMAL state. Each list follows the order of the provider's collection.
      if (!offering.isProviderOfferingEnded()) {
        services.add(offering.getServiceOffering().getName());
      }
    }
    // An empty list joins to "".
    result.servicesListString = String.join(", ", services);
    final List<String> licenses = new ArrayList<String>();

    for (final License license : licenseDAO.searchLicensesByProvider(provider)) {
      licenses.add(license.getLicenseNumber());
    }
    result.licensesListString = String.join(", ", licenses);
    final List<String> accreditations = new ArrayList<String>();

    for (final ProviderAccreditation accreditation : provider.getAccreditations()) {
      if (accreditation.getLifecycleState() == RECORDSTATUSEntry.NORMAL) {
        accreditations.add(accreditation.getType());
      }
    }
    result.accreditationsListString = String.join(", ", accreditations);
    final List<String> centers = new ArrayList<String>();

    for (final ProviderServiceCenter center : provider.getProviderServiceCenters()) {
      if (center.getLifecycleState() == RECORDSTATUSEntry.NORMAL) {
        centers.add(center.getName());
      }
    }
    result.serviceCentersListString = String.join(", ", centers);
    return result;
  }

  /** Returns the name of a provider member (party), or "" when it has no party. */
  private String memberName(final long providerPartyID) {

    final ProviderParty party = providerPartyDAO.get(providerPartyID);

    // A provider party with no party yields "" rather than failing.
    return party.getParty() == null ? "" : party.getParty().getName();
  }

  /**
   * Lists the background checks of a provider member.
   *
   * @param key the provider member.
   * @return the background checks, with the member's name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderBackgroundCheckDetailsList viewBackgroundChecksForProviderMember(
    final ProviderPartyKey key) throws AppException, InformationalException {

    // The name is read once and shared by every background check row.
    final String name = memberName(key.providerPartyID);
    final ProviderBackgroundCheckDetailsList result = new ProviderBackgroundCheckDetailsList();

    for (final ProviderBackgroundCheckDtls dtls : ProviderBackgroundCheckFactory.newInstance()
      .searchByProviderMember(key).dtls) {
      final ProviderBackgroundCheckDetails details = new ProviderBackgroundCheckDetails();

      details.providerMemberName = name;
      details.providerBackgroundCheckDtls = dtls;
      result.providerBackgroundCheckDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the rates of the offerings of a provider for a service offering.
   *
   * @param key the provider.
   * @param key2 the service offering.
   * @return the rates.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingRateDetailsList viewProviderServiceRates(final ProviderKey key,
    final ServiceOfferingKey key2) throws AppException, InformationalException {

    final ProviderOfferingRateDetailsList result = new ProviderOfferingRateDetailsList();

    // One row is written per rate across every matching offering. An offering with no rates adds
    // no row.
    for (final ProviderOffering offering : providerOfferingDAO.searchProviderOffering(
      key.providerConcernRoleID, key2.key.key.serviceOfferingID)) {
      for (final ProviderOfferingRate rate : offering.getProviderOfferingRates()) {
        final ProviderServiceRateDetails details = new ProviderServiceRateDetails();

        details.rateDetails.providerOfferingRateID = rate.getID();
        details.rateDetails.providerOfferingID = offering.getID();
        details.rateDetails.startDate = rate.getDateRange().start();
        details.rateDetails.endDate = rate.getDateRange().end();
        details.rateDetails.minAmountString = amount(rate.getMinAmount());
        details.rateDetails.maxAmountString = amount(rate.getMaxAmount());
        details.rateDetails.fixedAmountString = amount(rate.getFixedAmount());
        details.rateDetails.comments = rate.getComments();
        details.rateDetails.versionNo = rate.getVersionNo();
        details.rateDetails.type = rate.getProviderOfferingRateType().getCode();
        // The flat rate description is set only for rates tied to a contract. Otherwise it keeps
        // its default.
        if (rate.isAssociatedWithContract()) {
          details.flatRateDescription = rate.getContractVersion().getName();
        }
        result.ratesList.addRef(details);
      }
    }
    return result;
  }

  /** Returns an amount as text, or "" when there is none or it was not entered (negative). */
  private static String amount(final Money money) {

    return norvora.cpm.facade.impl.ProviderOffering.amount(money);
  }

  /**
   * Sets the provider search criteria: the name and distance trimmed, and, when the search is
   * made for a case participant without an address, the participant's primary address.
   *
   * @param listProviderDetailKey the criteria.
   * @return the criteria set.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListProviderDetailsKey setProviderSearchCriteria(
    final ListProviderDetailsKey listProviderDetailKey) throws AppException,
    InformationalException {

    final ListProviderDetailsKey result = new ListProviderDetailsKey();

    // All fields are copied first, then name and distance are overwritten. Null becomes "" and
    // other values are trimmed. The caller's key is left unchanged.
    result.assign(listProviderDetailKey);
    result.providerName = listProviderDetailKey.providerName == null ? ""
      : listProviderDetailKey.providerName.trim();
    result.proximityDistance = listProviderDetailKey.proximityDistance == null ? ""
      : listProviderDetailKey.proximityDistance.trim();
    // The address is filled in only when none was given and a case participant role is set, so an
    // address given by the caller always wins.
    if (result.addressID == 0L && result.caseParticipantRoleID != 0L) {
      result.addressID = concernRoleDAO.get(participantOf(result.caseParticipantRoleID))
        .getPrimaryAddressID();
    }
    return result;
  }

  /** Returns the concern role ID of the participant of a case participant role. */
  private static long participantOf(final long caseParticipantRoleID) throws AppException,
    InformationalException {

    final norvora.core.sl.entity.struct.CaseParticipantRoleKey key =
      new norvora.core.sl.entity.struct.CaseParticipantRoleKey();

    key.caseParticipantRoleID = caseParticipantRoleID;
    final CaseParticipantRoleDtls dtls = CaseParticipantRoleFactory.newInstance().read(key);

    // The participant role ID is the concern role ID that the callers look up.
    return dtls.participantRoleID;
  }

  /**
   * Lists the staff members of a provider.
   *
   * @param providerKey the provider.
   * @return the staff members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberOverviewDetailsList listProviderStaff(final ProviderKey providerKey)
    throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      providerKey.providerConcernRoleID);
    final ProviderMemberOverviewDetailsList result = new ProviderMemberOverviewDetailsList();

    for (final ProviderMember member : provider.getProviderMembers()) {
      final ProviderMemberOverviewDetails details = new ProviderMemberOverviewDetails();

      details.providerMemberID = member.getID();
      details.providerConcernRoleID = providerKey.providerConcernRoleID;
      // Without a party, the member ID, name and concern role type keep their defaults.
      if (member.getParty() != null) {
        details.memberConcernRoleID = member.getParty().getID();
        details.memberName = member.getParty().getName();
        details.concernRoleType = member.getParty().getConcernRoleType().getCode();
      }
      details.fromDate = member.getDateRange().start();
      details.toDate = member.getDateRange().end();
      // A null role or position becomes "".
      details.role = member.getRole() == null ? "" : member.getRole().getCode();
      details.position = member.getPosition() == null ? "" : member.getPosition().getCode();
      details.recordStatus = member.getLifecycleState().getCode();
      final ProviderPartyKey partyKey = new ProviderPartyKey();

      partyKey.providerPartyID = member.getID();
      // One search runs per member, only to learn whether any check exists.
      details.backgroundChecksExistInd = ProviderBackgroundCheckFactory.newInstance()
        .searchByProviderMember(partyKey).dtls.size() > 0;
      result.memberDetails.addRef(details);
    }
    return result;
  }

  /**
   * Views a provider background check with its failure reasons and the member's name.
   *
   * @param pbcKey the background check.
   * @return the background check.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderBackgroundCheckSummaryDetails viewBackgroundCheck(
    final ProviderBackgroundCheckKey pbcKey) throws AppException, InformationalException {

    final ProviderBackgroundCheckSummaryDetails result = new ProviderBackgroundCheckSummaryDetails();
    final ProviderBackgroundCheckDtls dtls = ProviderBackgroundCheckFactory.newInstance()
      .read(pbcKey);

    result.providerBackgroundCheckDetails.providerBackgroundCheckDtls = dtls;
    // The member name comes from the party ID stored on the check itself.
    result.providerBackgroundCheckDetails.providerMemberName = memberName(dtls.providerPartyID);
    result.backgroundCheckFailureReasonsList.backgroundCheckFailureReason.addAll(
      BackgroundCheckFailureReasonFactory.newInstance().searchBy(pbcKey).dtls);
    return result;
  }

  /** Reads an address, or null when there is none. */
  private static AddressDtls address(final long addressID) throws AppException,
    InformationalException {

    // Zero means no address. Callers then leave out the ADDRESS element instead of reading a
    // record.
    if (addressID == 0L) {
      return null;
    }
    final AddressKey key = new AddressKey();

    key.addressID = addressID;
    return AddressFactory.newInstance().read(key);
  }

  /** Escapes a value for an XML attribute. */
  private static String escape(final String value) {

    // Ampersands are replaced first so the entities added by the later replacements are not
    // escaped again: "<" becomes "&lt;", not "&amp;lt;". Null becomes "". Every attribute is
    // written in double quotes, which is why the double quote is escaped.
    return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;")
      .replace("<", "&lt;").replace(">", "&gt;");
  }

  /** Writes an address as an XML element. */
  private static String addressXML(final String name, final AddressDtls address) {

    // Only the name and the address data pass through escape. The ID and coordinates are written
    // as they convert to text.
    return "<ADDRESS NAME=\"" + escape(name) + "\" ID=\"" + address.addressID
      + "\" LATITUDE=\"" + address.latitude + "\" LONGITUDE=\"" + address.longitude
      + "\" DATA=\"" + escape(address.addressData) + "\"/>";
  }

  /**
   * Views the map of a provider: its name, reference number and the position of its primary
   * address.
   *
   * @param key the provider.
   * @return the map as XML.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMapDetails viewProviderMap(final ProviderKey key) throws AppException,
    InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(key.providerConcernRoleID);
    final StringBuilder xml = new StringBuilder();

    xml.append("<PROVIDER ID=\"").append(key.providerConcernRoleID).append("\" NAME=\"")
      .append(escape(provider.getName())).append("\" REFERENCE=\"")
      .append(escape(provider.getPrimaryAlternateID())).append("\">");
    // The PROVIDER element is always written. It holds an ADDRESS child only when the provider has
    // a primary address, and that child is named after the provider.
    final AddressDtls address = address(provider.getPrimaryAddressID());

    if (address != null) {
      xml.append(addressXML(provider.getName(), address));
    }
    xml.append("</PROVIDER>");
    final ProviderMapDetails result = new ProviderMapDetails();

    result.providerMapXML = xml.toString();
    return result;
  }

  /**
   * Lists, as XML, the address of the participant of a case participant role.
   *
   * @param caseParticipantRoleKey the case participant role.
   * @return the addresses as XML.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ParticipantAddressesXML listAddressesXMLForServiceParticipant(
    final CaseParticipantRoleKey caseParticipantRoleKey) throws AppException,
    InformationalException {

    final ConcernRole participant = concernRoleDAO.get(participantOf(
      caseParticipantRoleKey.caseParticipantRoleID));
    // At most one ADDRESS element is written, for the primary address. With none, the result is an
    // empty ADDRESSES element.
    final StringBuilder xml = new StringBuilder("<ADDRESSES>");
    final AddressDtls address = address(participant.getPrimaryAddressID());

    if (address != null) {
      xml.append(addressXML(participant.getName(), address));
    }
    xml.append("</ADDRESSES>");
    final ParticipantAddressesXML result = new ParticipantAddressesXML();

    result.addressesXML = xml.toString();
    // The XML is sent with a text/xml content type.
    result.contentTypeOpt = "text/xml";
    return result;
  }

  /**
   * Lists the active evaluations of a provider for a service offering, with the user who made
   * each and its ratings.
   *
   * @param key the provider.
   * @param key2 the service offering.
   * @return the evaluations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceEvaluationList listProviderEvaluationsForService(final ProviderKey key,
    final ServiceOfferingKey key2) throws AppException, InformationalException {

    final ServiceEvaluationList result = new ServiceEvaluationList();

    for (final ServiceDeliveryEvaluation evaluation : evaluations(key, key2)) {
      final ServiceEvaluationListDetails details = new ServiceEvaluationListDetails();

      details.dtls.serviceDeliveryEvaluationID = evaluation.getID();
      // The provider and service offering IDs are copied from the keys, which the search matched
      // on, not read from the evaluation.
      details.dtls.providerID = key.providerConcernRoleID;
      details.dtls.serviceOfferingID = key2.key.key.serviceOfferingID;
      details.dtls.comments = evaluation.getComments();
      details.dtls.creationDate = evaluation.getCreationDate();
      details.dtls.recordStatus = evaluation.getLifecycleState().getCode();
      details.dtls.versionNo = evaluation.getVersionNo();
      // Without a creator, the user name and full name are left unset.
      if (evaluation.getCreatedBy() != null) {
        details.dtls.createdBy = evaluation.getCreatedBy().getUsername();
        details.createdByFullName = evaluation.getCreatedBy().getFullName();
      }
      final List<String> ratings = new ArrayList<String>();

      for (final Map.Entry<SOEvaluationCriterion, ?> response : evaluation
        .listCriterionEvaluationsForServiceDeliveryEvaluation().entrySet()) {
        // Each entry is written as "criterion: code", joined with ", ", for example "A: X, B: Y".
        ratings.add(response.getKey().getServiceEvaluationCriterion().getCriterion() + ": "
          + evaluation.getResponseForCriterionEvaluation(response.getKey()).getCode());
      }
      details.ratings = String.join(", ", ratings);
      result.listDetails.addRef(details);
    }
    return result;
  }
}

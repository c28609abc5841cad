package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.attachmentlink.impl.AttachmentLink;
import norvora.attachmentlink.impl.AttachmentLinkDAO;
import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.REFERRALNOTIFICATIONTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDLINKTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.EmailAddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.cpm.facade.struct.CancelReferralKey;
import norvora.cpm.facade.struct.CaseClientNameDetails;
import norvora.cpm.facade.struct.ContextPanelDetails;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.ListServicesByTermKey1;
import norvora.cpm.facade.struct.NotificationDocumentDetails;
import norvora.cpm.facade.struct.NotificationDocumentDetailsList;
import norvora.cpm.facade.struct.NotificationDocumentKey;
import norvora.cpm.facade.struct.ParticipantRoleDetails;
import norvora.cpm.facade.struct.ParticipantRoleDetailsList;
import norvora.cpm.facade.struct.ProviderDetailsForRemove;
import norvora.cpm.facade.struct.ProviderReferralRoleDetails;
import norvora.cpm.facade.struct.ProviderSpecialtyDetail;
import norvora.cpm.facade.struct.ReadDetailsForProviderSearchKey;
import norvora.cpm.facade.struct.ReadDetailsForProviderSearchResult;
import norvora.cpm.facade.struct.ReadReferralDetails;
import norvora.cpm.facade.struct.ReferralDetails;
import norvora.cpm.facade.struct.ReferralList;
import norvora.cpm.facade.struct.ReferralListDetails;
import norvora.cpm.facade.struct.ListReferralsKey;
import norvora.cpm.facade.struct.ReferralNotificationData;
import norvora.cpm.facade.struct.ServiceOfferingDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingSummaryDetails;
import norvora.cpm.facade.struct.ServiceProviderDetails;
import norvora.cpm.facade.struct.UpdateProviderDetails;
import norvora.cpm.facade.struct.UpdateReferralDetails;
import norvora.cpm.facade.struct.VersionNoKey;
import norvora.cpm.sl.entity.struct.IndexedServiceOffering;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.struct.ReferralDtls;
import norvora.cpm.sl.struct.ReferralKey;
import norvora.cpm.sl.struct.ReferralRoleKey;
import norvora.message.impl.SERVICEDELIVERYExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.impl.Attachment;
import norvora.piwrapper.impl.AttachmentDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSpecialty;
import norvora.provider.impl.SPECIALTYTYPEEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.referral.impl.AttachmentReferralRole;
import norvora.referral.impl.AttachmentReferralRoleDAO;
import norvora.referral.impl.ReferralDAO;
import norvora.referral.impl.ReferralRole;
import norvora.referral.impl.ReferralRoleDAO;
import norvora.referral.impl.ReferralRoleData;
import norvora.serviceoffering.impl.CONTACTEDPROVIDERINDEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.servicedelivery.facade.struct.ListServicesByTermResult;
import norvora.servicedelivery.facade.struct.ServiceSearchKey;
import norvora.servicedelivery.facade.struct.ServiceSearchResult;
import norvora.taxonomy.impl.TAXONOMY_SEARCH_OPTIONSEntry;
import norvora.taxonomy.sl.search.impl.TaxonomySearch;
import norvora.taxonomy.sl.search.struct.TaxonomyTermDetail;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

/**
 * The facade through which the pages keep the referrals of a case: create, view, modify and
 * cancel a referral, choose or remove its provider, attach documents, view its notification
 * letters, and find the referral services to refer to.
 */
public abstract class Referral extends norvora.cpm.facade.base.Referral {

  /** The related object type of the documents attached to a referral. */
  public static final String kAttachmentObjectType = "Referral";

  /** The referrals. */
  @Inject
  protected ReferralDAO referralDAO;

  /** The roles of the referrals (service, clients, provider, attachments). */
  @Inject
  protected ReferralRoleDAO referralRoleDAO;

  /** The attachment roles of the referrals. */
  @Inject
  protected AttachmentReferralRoleDAO attachmentReferralRoleDAO;

  /** The attachment links. */
  @Inject
  protected AttachmentLinkDAO attachmentLinkDAO;

  /** The attachments. */
  @Inject
  protected AttachmentDAO attachmentDAO;

  /** The service offerings. */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** The provider offerings. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /** The providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The concern roles. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The cases. */
  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  /** The case participant roles. */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /** The users. */
  @Inject
  protected UserDAO userDAO;

  /** The taxonomy search. */
  @Inject
  protected TaxonomySearch taxonomySearch;

  /** Injects the DAOs. */
  public Referral() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the letters that a referral sends: one to each of its clients and one to its provider
   * when it has one.
   *
   * @param key the referral.
   * @return the letters.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public NotificationDocumentDetailsList listNotificationLetters(final ReferralKey key)
    throws AppException, InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    final NotificationDocumentDetailsList result = new NotificationDocumentDetailsList();

    // One letter per client, in the order of the referral's clients. The provider's letter comes
    // last, and only when there is a provider.
    for (final CaseParticipantRole client : referral.listCaseParticipantRoles()) {
      result.notificationDocumentDetails.addRef(letter(referral, client.getConcernRole(),
        REFERRALNOTIFICATIONTYPEEntry.CLIENT));
    }
    final ConcernRole provider = referral.getProvider();

    if (provider != null) {
      result.notificationDocumentDetails.addRef(letter(referral, provider,
        REFERRALNOTIFICATIONTYPEEntry.PROVIDER));
    }
    return result;
  }

  /** A letter of a referral to a participant. */
  private static NotificationDocumentDetails letter(
    final norvora.referral.impl.Referral referral, final ConcernRole concernRole,
    final REFERRALNOTIFICATIONTYPEEntry type) {

    final NotificationDocumentDetails details = new NotificationDocumentDetails();

    details.referralID = referral.getID();
    details.concernRoleID = concernRole.getID();
    details.concernRoleName = concernRole.getName();
    details.documentType = type.getCode();
    return details;
  }

  /**
   * Creates a referral for a case with its service, clients and provider; the referral validates
   * itself and sends the automatic notifications.
   *
   * @param details the referral, its service, clients (case participant role IDs separated by tabs,
   *        commas or spaces), provider and the case it is made for.
   * @return the new referral.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the referral fails its validations.
   */
  @Override
  public ReferralKey createReferralForCase(final ReferralDetails details)
    throws AppException, InformationalException {

    final ReferralDtls dtls = details.referralDtls;
    final norvora.referral.impl.Referral referral = referralDAO.newInstance();

    setValues(referral, dtls, details.loggedOnUserOwnerInd);
    referral.setNotifyClientAutomatically(dtls.notifyClientAutomatically);
    referral.setNotifyProviderAutomatically(dtls.notifyProviderAutomatically);
    referral.setRelatedObjectType(REFERRALRELATEDLINKTYPEEntry.CASE);
    // A nonzero link ID takes precedence over the referral's own related object ID. The link type
    // is always CASE.
    referral.setRelatedObjectID(details.referralLinkDetails.relatedObjectID != 0L
      ? details.referralLinkDetails.relatedObjectID : dtls.relatedObjectID);

    final List<ReferralRoleData> roles = new ArrayList<ReferralRoleData>();

    // A registered service is stored with its ID and the offering's name. A service with no ID but
    // with a name is stored as unregistered, with related ID 0. When neither is given, the
    // referral gets no service role.
    if (details.serviceReferralRoleDetails.serviceID != 0L) {
      roles.add(role(REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING,
        details.serviceReferralRoleDetails.serviceID, serviceOfferingDAO.get(
          details.serviceReferralRoleDetails.serviceID).getName()));
    } else if (!StringHelper.isEmpty(details.serviceReferralRoleDetails.serviceName)) {
      roles.add(role(REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING, 0L,
        details.serviceReferralRoleDetails.serviceName));
    }
    // The roles are passed in this order: service, then clients, then the provider when one is
    // chosen.
    roles.addAll(clientRoles(details.clientStringList));
    final ReferralRoleData provider = providerRole(details.providerReferralRoleDetails);

    if (provider != null) {
      roles.add(provider);
    }
    referral.insert(roles);
    final ReferralKey key = new ReferralKey();

    key.referralID = referral.getID();
    return key;
  }

  /**
   * Sets the values of a referral that the user enters.
   *
   * @param referral the referral.
   * @param dtls the values.
   * @param referredByMe true when the user is the referrer.
   */
  protected void setValues(final norvora.referral.impl.Referral referral,
    final ReferralDtls dtls, final boolean referredByMe) {

    referral.setReason(dtls.reason);
    // A missing referral date is stored as Date.kZeroDate, never as null.
    referral.setReferralDate(dtls.referralDate == null ? Date.kZeroDate : dtls.referralDate);
    // The current program user becomes the referrer when the user says they are the referrer, or
    // when no referrer is named.
    referral.setReferredBy(userDAO.get(referredByMe || StringHelper.isEmpty(dtls.referredBy)
      ? TransactionInfo.getProgramUser() : dtls.referredBy));
    // An empty sensitivity leaves the referral's existing sensitivity as it is; it never clears
    // one. The same holds for the contacted-provider indicator below.
    if (!StringHelper.isEmpty(dtls.sensitivity)) {
      referral.setSensitivityCode(SENSITIVITYEntry.get(dtls.sensitivity));
    }
    if (!StringHelper.isEmpty(dtls.clientContactedProviderInd)) {
      referral.setClientContactedProvider(CONTACTEDPROVIDERINDEntry.get(
        dtls.clientContactedProviderInd));
    }
    referral.setFollowUpRequired(dtls.followUpRequiredInd);
    // Missing warning days are stored as "".
    referral.setFollowUpWarningDays(dtls.followUpWarningDays == null ? ""
      : dtls.followUpWarningDays);
    referral.setClientNotificationText(dtls.clientNotificationText);
    referral.setProviderNotificationText(dtls.providerNotificationText);
  }

  /**
   * The client roles of a list of case participant roles.
   *
   * @param clientStringList the case participant role IDs, separated by tabs, commas, bars or
   *        spaces.
   * @return the roles, one for each client.
   */
  protected List<ReferralRoleData> clientRoles(final String clientStringList) {

    final List<ReferralRoleData> roles = new ArrayList<ReferralRoleData>();
    // A LinkedHashSet drops repeated IDs and keeps the order in which they were first given. For
    // example, "12\t7,12 | 9" gives the IDs 12, 7 and 9.
    final Set<Long> ids = new LinkedHashSet<Long>();

    if (clientStringList != null) {
      // Runs of tabs, commas, bars and spaces count as one separator. A leading separator yields
      // an empty first item, which the next check skips. An item that is not a number makes
      // Long.valueOf throw NumberFormatException.
      for (final String item : clientStringList.split("[\\t,| ]+")) {
        if (!item.trim().isEmpty()) {
          ids.add(Long.valueOf(item.trim()));
        }
      }
    }
    for (final Long id : ids) {
      roles.add(role(REFERRALRELATEDROLETYPEEntry.CLIENT, id,
        caseParticipantRoleDAO.get(id).getConcernRole().getName()));
    }
    return roles;
  }

  /**
   * The provider role of the provider chosen: a registered provider (its name is read) or a
   * provider representative.
   *
   * @param details the provider chosen.
   * @return the role, or null when no provider is chosen.
   */
  protected ReferralRoleData providerRole(final ProviderReferralRoleDetails details) {

    // A provider ID of 0 means no provider was chosen, and the provider type is then ignored.
    if (details.providerID == 0L) {
      return null;
    }
    // An empty type means a registered provider, whose name is read through providerDAO. Any other
    // type is read as a concern role.
    final REFERRALRELATEDROLETYPEEntry type = StringHelper.isEmpty(details.providerType)
      ? REFERRALRELATEDROLETYPEEntry.PROVIDER
      : REFERRALRELATEDROLETYPEEntry.get(details.providerType);
    final String name = REFERRALRELATEDROLETYPEEntry.PROVIDER.equals(type)
      ? providerDAO.get(details.providerID).getName()
      : concernRoleDAO.get(details.providerID).getName();

    return role(type, details.providerID, name);
  }

  /**
   * A role of a referral.
   *
   * @param type the role type.
   * @param relatedObjectID the related object.
   * @param name the related object's name.
   * @return the role data.
   */
  protected static ReferralRoleData role(final REFERRALRELATEDROLETYPEEntry type,
    final long relatedObjectID, final String name) {

    // Each role is a new instance obtained from the injector, so that it is never shared between
    // referrals.
    final ReferralRoleData role = GuiceWrapper.getInjector().getInstance(
      ReferralRoleData.class);

    role.setRelatedObjectType(type);
    role.setRelatedObjectID(relatedObjectID);
    role.setRelatedObjectName(name);
    return role;
  }

  /**
   * Lists the active referrals of a case with their service, clients and provider.
   *
   * @param key the case.
   * @return the referrals.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReferralList listReferralsForCase(final ListReferralsKey key) throws AppException,
    InformationalException {

    final CaseHeader caseHeader = caseHeaderDAO.get(key.relatedObjectID);
    final ReferralList result = new ReferralList();

    result.relatedID = key.relatedObjectID;
    result.relatedType = REFERRALRELATEDLINKTYPEEntry.CASE.getCode();
    result.context.context = caseHeader.getCaseReference();
    for (final norvora.referral.impl.Referral referral : referralDAO
      .searchActiveByRelatedObjectIDAndType(key.relatedObjectID,
        REFERRALRELATEDLINKTYPEEntry.CASE)) {
      final ReferralListDetails details = new ReferralListDetails();

      details.referralID = referral.getID();
      details.referredDate = referral.getReferralDate();
      final ReferralRole service = referral.getService();

      if (service != null) {
        details.serviceName = service.getRelatedObjectName();
        if (REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.equals(
          service.getRelatedObjectRoleType())) {
          details.serviceOfferingID = service.getRelatedObjectID();
        }
      }
      final User referredBy = referral.getReferredBy();

      if (referredBy != null) {
        details.referredBy = referredBy.getFullName();
      }
      details.clientDetails = clientNames(referral);
      final ConcernRole provider = referral.getProvider();

      if (provider != null) {
        details.providerName = provider.getName();
      }
      // A referral can be deleted only when neither automatic notification is set.
      details.deleteEnabledInd = !referral.getNotifyClientAutomatically()
        && !referral.getNotifyProviderAutomatically();
      result.referralDtls.addRef(details);
    }
    return result;
  }

  /** The names of the clients of a referral, separated by commas. */
  private static String clientNames(final norvora.referral.impl.Referral referral) {

    final List<String> names = new ArrayList<String>();

    for (final CaseParticipantRole client : referral.listCaseParticipantRoles()) {
      names.add(client.getConcernRole().getName());
    }
    return String.join(", ", names);
  }

  /**
   * Views a referral: its values, clients, service, provider with its contact details, and its
   * notification letters.
   *
   * @param key the referral.
   * @return the referral.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadReferralDetails readReferralDetails(final ReferralKey key) throws AppException,
    InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    final ReadReferralDetails result = new ReadReferralDetails();

    result.referralDtls.assign(dtls(referral));
    final List<String> clients = new ArrayList<String>();

    for (final CaseParticipantRole client : referral.listCaseParticipantRoles()) {
      clients.add(String.valueOf(client.getID()));
    }
    // The client IDs are joined by tabs, a format that clientRoles splits again when the page
    // sends the selection back.
    result.selectedClients = String.join("\t", clients);
    // Several clients can be chosen only for a referral made for a case.
    result.multipleClientsSelectableInd = REFERRALRELATEDLINKTYPEEntry.CASE.equals(
      referral.getRelatedObjectLinkType());
    // This is false when the referral has no referrer, since referredBy is then "".
    result.referredByLoggedOnUserInd = TransactionInfo.getProgramUser().equals(
      result.referralDtls.referredBy);
    final ReferralRole service = referral.getService();

    if (service != null && REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.equals(
      service.getRelatedObjectRoleType())) {
      result.providerServiceOfferingID = service.getRelatedObjectID();
    }
    final User createdBy = referral.getCreatedBy();

    if (createdBy != null) {
      result.createdByFullNameOpt = createdBy.getFullName();
    }
    result.createdOpt = referral.getCreationDate() == null ? ""
      : referral.getCreationDate().toString();
    final ConcernRole provider = referral.getProvider();

    if (provider != null) {
      result.displayProviderTabInd = true;
      result.providerID = provider.getID();
      result.providerName = provider.getName();
      result.providerRepresentativeInd = REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE
        .equals(referral.getProviderType());
      result.providerCPMInd = REFERRALRELATEDROLETYPEEntry.PROVIDER.equals(
        referral.getProviderType());
      final PhoneNumber phone = provider.getPrimaryPhoneNumber();

      if (phone != null) {
        // Empty phone parts are left out. For example, "1", "", "555 1234" and "" give "1 555
        // 1234".
        result.providerPhoneNumber = join(" ", phone.getCountryCode(), phone.getAreaCode(),
          phone.getNumber(), phone.getExtension());
      }
      // An email address ID of 0 means there is none, and the field keeps its default.
      if (provider.getPrimaryEmailAddressID() != 0L) {
        final EmailAddressKey emailKey = new EmailAddressKey();

        emailKey.emailAddressID = provider.getPrimaryEmailAddressID();
        result.providerEmailAddress = EmailAddressFactory.newInstance().read(emailKey)
          .emailAddress;
      }
      result.providerAddress = address(provider.getPrimaryAddressID());
    }
    result.context.context = contextName(referral);
    // The letters are listed through listNotificationLetters, which reads the referral again.
    result.notificationDocumentDetailsList.assign(listNotificationLetters(key));
    return result;
  }

  /**
   * The values of a referral.
   *
   * @param referral the referral.
   * @return its values.
   */
  protected ReferralDtls dtls(final norvora.referral.impl.Referral referral) {

    final ReferralDtls dtls = new ReferralDtls();

    dtls.referralID = referral.getID();
    dtls.creationDate = referral.getCreationDate();
    dtls.reason = referral.getReason();
    dtls.clientContactedProviderInd = referral.getClientContactedProvider() == null ? ""
      : referral.getClientContactedProvider().getCode();
    dtls.notifyClientAutomatically = referral.getNotifyClientAutomatically();
    dtls.notifyProviderAutomatically = referral.getNotifyProviderAutomatically();
    dtls.followUpRequiredInd = referral.getFollowUpRequired();
    dtls.followUpWarningDays = referral.getFollowUpWarningDays();
    dtls.clientNotificationText = referral.getClientNotificationText();
    dtls.providerNotificationText = referral.getProviderNotificationText();
    dtls.recordStatus = referral.getLifecycleState().getCode();
    dtls.sensitivity = referral.getSensitivityCode() == null ? ""
      : referral.getSensitivityCode().getCode();
    dtls.referralDate = referral.getReferralDate();
    dtls.referredBy = referral.getReferredBy() == null ? ""
      : referral.getReferredBy().getUsername();
    dtls.relatedObjectID = referral.getRelatedObjectID();
    dtls.relatedObjectType = referral.getRelatedObjectLinkType() == null ? ""
      : referral.getRelatedObjectLinkType().getCode();
    dtls.createdBy = referral.getCreatedBy() == null ? ""
      : referral.getCreatedBy().getUsername();
    dtls.versionNo = referral.getVersionNo();
    return dtls;
  }

  /** The name of a referral in the page context: its service, and its provider when it has one. */
  private static String contextName(final norvora.referral.impl.Referral referral) {

    final ReferralRole service = referral.getService();
    final String serviceName = service == null ? "" : service.getRelatedObjectName();
    final ConcernRole provider = referral.getProvider();

    // For example, a service "Counselling" with a provider "Northside" gives "Counselling -
    // Northside"; without a provider, only "Counselling".
    return provider == null ? serviceName : serviceName + " - " + provider.getName();
  }

  /** Joins the non-empty parts with a separator. */
  protected static String join(final String separator, final String... parts) {

    final List<String> kept = new ArrayList<String>();

    // Empty parts are dropped and the rest are trimmed, so no doubled separators appear.
    for (final String part : parts) {
      if (!StringHelper.isEmpty(part)) {
        kept.add(part.trim());
      }
    }
    return String.join(separator, kept);
  }

  /** An address on one line, or "" when there is none. */
  private static String address(final long addressID) throws AppException,
    InformationalException {

    // An address ID of 0 means there is no address.
    if (addressID == 0L) {
      return "";
    }
    final AddressKey key = new AddressKey();

    key.addressID = addressID;
    final OtherAddressData data = new OtherAddressData();

    // The one-line form is taken from data.addressData after the call, not from a return value.
    data.addressData = AddressFactory.newInstance().read(key).addressData;
    AddressFactory.newInstance().getOneLineAddressString(data);
    return data.addressData;
  }

  /**
   * Modifies a referral: its values, its clients (clients no longer listed are removed) and its
   * provider; the referral validates itself and sends the automatic notifications.
   *
   * @param modify the referral's values, clients and provider, and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the referral fails its validations or was changed by
   *         another user.
   */
  @Override
  public void updateReferral(final UpdateReferralDetails modify) throws AppException,
    InformationalException {

    final ReferralDtls dtls = modify.referralDtls;
    final norvora.referral.impl.Referral referral = referralDAO.get(dtls.referralID);

    setValues(referral, dtls, modify.referredByLoggedOnUserInd);
    referral.setNotifyClientAutomatically(dtls.notifyClientAutomatically);
    referral.setNotifyProviderAutomatically(dtls.notifyProviderAutomatically);
    // Only the clients and the provider are passed; the service role is not changed by a modify.
    final List<ReferralRoleData> roles = clientRoles(modify.clientStringList);
    final ReferralRoleData provider = providerRole(modify.providerReferralRoleDetails);

    if (provider != null) {
      roles.add(provider);
    }
    referral.modify(roles, dtls.versionNo);
  }

  /**
   * Lists the active members of a case; when there is only one, it is named as the single
   * participant.
   *
   * @param key the case.
   * @return the members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ParticipantRoleDetailsList listClientsForCase(final CaseHeaderKey key)
    throws AppException, InformationalException {

    return participants(caseParticipantRoleDAO.listActiveMembersByCase(caseHeaderDAO.get(
      key.caseID)));
  }

  /**
   * The details of case participant roles.
   *
   * @param roles the case participant roles.
   * @return their details.
   */
  protected ParticipantRoleDetailsList participants(final List<CaseParticipantRole> roles) {

    final ParticipantRoleDetailsList result = new ParticipantRoleDetailsList();

    for (final CaseParticipantRole role : roles) {
      final ParticipantRoleDetails details = new ParticipantRoleDetails();
      final ConcernRole concernRole = role.getConcernRole();

      details.caseParticipantRoleID = role.getID();
      details.participantRoleID = concernRole.getID();
      details.concernRoleID = concernRole.getID();
      details.participantName = concernRole.getName();
      details.caseRole = role.getType() == null ? "" : role.getType().getCode();
      details.participantDescription = concernRole.getName();
      result.list.addRef(details);
    }
    // The single-participant fields are set only when there is exactly one member; an empty list
    // sets none of them.
    if (result.list.size() == 1) {
      result.singleParticipantInd = true;
      result.singleParticipantID = result.list.get(0).caseParticipantRoleID;
      result.singleParticipantName = result.list.get(0).participantName;
    }
    return result;
  }

  /**
   * Attaches a document to a referral.
   *
   * @param details the document and the referral it is attached to.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createAttachment(final AttachmentLinkDetails details) throws AppException,
    InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(
      details.attachmentLinkDtls.relatedObjectID);
    // The referral is read before the link is created, so an unknown referral fails before any
    // link exists. The new link's ID becomes the related ID of the attachment role.
    final AttachmentLinkKey linkKey = ContractManagement.createAttachmentLink(
      attachmentLinkDAO, attachmentDAO, details, kAttachmentObjectType);

    referral.createReferralRole(role(REFERRALRELATEDROLETYPEEntry.ATTACHMENT,
      linkKey.attachmentLinkID, details.attachmentName));
  }

  /**
   * Lists the clients that can be chosen for a referral: the active members of its case, or its
   * own clients when it is not made for a case.
   *
   * @param key the referral.
   * @return the clients.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ParticipantRoleDetailsList listClientsForUpdate(final ReferralKey key)
    throws AppException, InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    final CaseHeader caseHeader = referral.getRelatedCase();

    // A referral with no related case offers only its own clients.
    return participants(caseHeader == null ? referral.listCaseParticipantRoles()
      : caseParticipantRoleDAO.listActiveMembersByCase(caseHeader));
  }

  /**
   * Makes the letter of a referral to a client or its provider.
   *
   * @param key the referral, the participant and the letter type.
   * @return the letter's name and contents.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReferralNotificationData viewNotificationDocument(final NotificationDocumentKey key)
    throws AppException, InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    final ConcernRole concernRole = concernRoleDAO.get(key.concernRoleID);
    final REFERRALNOTIFICATIONTYPEEntry type = REFERRALNOTIFICATIONTYPEEntry.get(
      key.documentType);
    final ByteArrayOutputStream document = referral.getReferralDocument(concernRole, type);
    final ReferralNotificationData result = new ReferralNotificationData();

    // The file name is the code-table description of the letter type, a space, the participant's
    // name, and ".pdf".
    result.name = CodeTable.getOneItem(type.getTableName(), type.getCode()) + " "
      + concernRole.getName() + ".pdf";
    result.data = new Blob(document.toByteArray());
    return result;
  }

  /**
   * Lists the active service offerings provided by referral.
   *
   * @return the service offerings, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceOfferingDetailsList listAllReferralServiceOfferings() throws AppException,
    InformationalException {

    final List<ServiceOffering> offerings = new ArrayList<ServiceOffering>(
      serviceOfferingDAO.searchActiveByProvisionMethod(PROVISIONMETHODEntry.REFERRAL));

    // The sort ignores case; a null name would throw NullPointerException.
    Collections.sort(offerings, new Comparator<ServiceOffering>() {
      @Override
      public int compare(final ServiceOffering a, final ServiceOffering b) {
        return a.getName().compareToIgnoreCase(b.getName());
      }
    });
    final ServiceOfferingDetailsList result = new ServiceOfferingDetailsList();

    for (final ServiceOffering offering : offerings) {
      final ServiceOfferingDtls dtls = new ServiceOfferingDtls();

      dtls.serviceOfferingID = offering.getID();
      dtls.name = offering.getName();
      dtls.reference = offering.getReference();
      dtls.description = offering.getDescription();
      dtls.unitOfMeasure = offering.getUnitOfMeasure().getCode();
      dtls.provisionMethod = offering.getProvisionMethod().getCode();
      dtls.startDate = offering.getDateRange().start();
      dtls.endDate = offering.getDateRange().end();
      dtls.recordStatus = offering.getLifecycleState().getCode();
      dtls.versionNo = offering.getVersionNo();
      result.serviceOfferingDtlsList.dtls.addRef(dtls);
    }
    // Results are shown only when at least one offering was found.
    result.displaySearchResultsInd = !offerings.isEmpty();
    return result;
  }

  /**
   * Views the context panel of a referral: its service and provider, and its clients.
   *
   * @param key the referral.
   * @return the panel.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContextPanelDetails readContextPanelDetails(final ReferralKey key)
    throws AppException, InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    final ContextPanelDetails result = new ContextPanelDetails();

    result.name = contextName(referral);
    result.clients = clientNames(referral);
    // Only the name and the clients are escaped, because they are free text; the ID is a number.
    // For example, a name of A & B gives NAME="A &amp; B".
    result.xmlPanelData = "<REFERRAL ID=\"" + referral.getID() + "\" NAME=\""
      + escape(result.name) + "\" CLIENTS=\"" + escape(result.clients) + "\" DATE=\""
      + referral.getReferralDate() + "\"/>";
    return result;
  }

  /** Escapes a value for an XML attribute. */
  private static String escape(final String value) {

    // "&" must be replaced first; otherwise the "&" of the entities added afterwards would be
    // escaped again, so "&quot;" would become "&amp;quot;". A null value gives "".
    return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;")
      .replace("<", "&lt;").replace(">", "&gt;");
  }

  /**
   * Lists the documents attached to a referral.
   *
   * @param key the referral.
   * @return the attachments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListAttachmentLinkDetails listAttachments(final ReferralKey key)
    throws AppException, InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    final ListAttachmentLinkDetails result = new ListAttachmentLinkDetails();

    // Only active attachment roles are listed. Each role's related ID is the attachment link ID
    // set when the document was attached.
    for (final AttachmentReferralRole role : attachmentReferralRoleDAO.searchActiveByReferral(
      referral)) {
      final AttachmentLink link = attachmentLinkDAO.get(role.getRelatedObjectID());
      final Attachment attachment = attachmentDAO.get(link.getAttachmentID());
      final AttachmentLinkDetails details = new AttachmentLinkDetails();
      final AttachmentLinkDtls linkDtls = details.attachmentLinkDtls;

      linkDtls.attachmentLinkID = link.getID();
      linkDtls.attachmentID = link.getAttachmentID();
      linkDtls.relatedObjectID = link.getRelatedObjectID();
      linkDtls.relatedObjectType = link.getRelatedObjectType();
      linkDtls.description = link.getDescription();
      linkDtls.sensitivityCode = link.getSensitivity() == null ? ""
        : link.getSensitivity().getCode();
      linkDtls.recordStatus = link.getRecordStatus().getCode();
      linkDtls.versionNo = link.getVersionNo();
      details.attachmentName = attachment.getAttachmentName();
      details.receiptDate = attachment.getAttachmentReceiptDate();
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Reads what the provider page of a referral needs: the referral's service and clients, the
   * specialties to search by, and the providers of the service that match the search criteria
   * (name and specialties).
   *
   * @param key the referral and the search criteria.
   * @return the criteria and the providers found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadDetailsForProviderSearchResult readProviderSearchCriteriaProviderListForUpdate(
    final ReadDetailsForProviderSearchKey key) throws AppException, InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    final ReadDetailsForProviderSearchResult result = new ReadDetailsForProviderSearchResult();

    result.versionNo = referral.getVersionNo();
    result.registeredProviderType = REFERRALRELATEDROLETYPEEntry.PROVIDER.getCode();
    result.representativeProviderType = REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE
      .getCode();
    result.proximityDistanceLabelDisplayString = key.proximityDistance == null ? ""
      : key.proximityDistance.trim();
    final ReferralRole service = referral.getService();

    // Only a registered service gives an offering ID. An unregistered service leaves it at 0, so
    // no providers are searched below.
    if (service != null && REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.equals(
      service.getRelatedObjectRoleType())) {
      result.serviceOfferingID = service.getRelatedObjectID();
    }
    for (final CaseParticipantRole client : referral.listCaseParticipantRoles()) {
      final CaseClientNameDetails details = new CaseClientNameDetails();

      details.caseParticipantRoleID = client.getID();
      details.recipientName = client.getConcernRole().getName();
      details.addressID = client.getConcernRole().getPrimaryAddressID();
      details.addressDisplayString = address(details.addressID);
      result.caseClientNameDetails.clientNameDetails.addRef(details);
    }
    // Every specialty code in the program locale is offered, whatever the provider search returns.
    for (final String code : CodeTable.getAllCodes(SPECIALTYTYPEEntry.TABLENAME,
      TransactionInfo.getProgramLocale())) {
      final ProviderSpecialtyDetail specialty = new ProviderSpecialtyDetail();

      specialty.specialtyCode = code;
      specialty.specialtyDescription = CodeTable.getOneItem(SPECIALTYTYPEEntry.TABLENAME, code);
      result.specialties.specialtyDetails.addRef(specialty);
    }
    final String name = key.providerName == null ? "" : key.providerName.trim();
    final List<String> specialties = new ArrayList<String>();

    if (key.providerSpecialtiesTabbedString != null) {
      // Unlike the client list, spaces are not separators here, so only tabs, commas and bars
      // split the specialty codes.
      for (final String code : key.providerSpecialtiesTabbedString.split("[\\t,|]+")) {
        if (!code.trim().isEmpty()) {
          specialties.add(code.trim());
        }
      }
    }
    result.searchedProviderDetails.providerCriteriaInd = !name.isEmpty()
      || !specialties.isEmpty();
    if (result.serviceOfferingID != 0L) {
      // A provider that offers the service more than once is listed only once.
      final Set<Long> found = new LinkedHashSet<Long>();

      for (final ProviderOffering offering : providerOfferingDAO.searchBy(
        serviceOfferingDAO.get(result.serviceOfferingID))) {
        final Provider provider = offering.getProvider();

        // Ended offerings are skipped. The name matches as a case-insensitive substring, so an
        // empty name matches every provider.
        if (offering.isProviderOfferingEnded() || found.contains(provider.getID())
          || !provider.getName().toLowerCase().contains(name.toLowerCase())) {
          continue;
        }
        final List<String> held = new ArrayList<String>();

        for (final ProviderSpecialty specialty : provider.getProviderSpecialties()) {
          held.add(specialty.getSpecialty().getCode());
        }
        // The provider must hold every requested specialty. When none are requested, every
        // provider passes.
        if (!held.containsAll(specialties)) {
          continue;
        }
        found.add(provider.getID());
        final ServiceProviderDetails details = new ServiceProviderDetails();

        details.providerID = provider.getID();
        details.providerName = provider.getName();
        details.providerAddress = address(provider.getPrimaryAddressID());
        details.emailAddressInd = provider.getPrimaryEmailAddressID() != 0L;
        final List<String> descriptions = new ArrayList<String>();

        for (final String code : held) {
          descriptions.add(CodeTable.getOneItem(SPECIALTYTYPEEntry.TABLENAME, code));
        }
        // The descriptions list every specialty the provider holds, not only the requested ones.
        details.providerSpecialties = String.join(", ", descriptions);
        result.searchedProviderDetails.providerDetails.addRef(details);
      }
    }
    return result;
  }

  /**
   * Chooses the provider of a referral, in place of the one it had; when the page only searched
   * for providers, the referral is left as it is and the search criteria are returned.
   *
   * @param modify the referral, its version number, the provider chosen and the search criteria.
   * @return the search criteria.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the referral was changed by another user or the provider
   *         is refused.
   */
  @Override
  public ListProviderDetailsKey updateProvider(final UpdateProviderDetails modify)
    throws AppException, InformationalException {

    final ListProviderDetailsKey result = new ListProviderDetailsKey();

    result.assign(modify.listProviderDetailsKey);
    result.providerName = result.providerName == null ? "" : result.providerName.trim();
    result.proximityDistance = result.proximityDistance == null ? ""
      : result.proximityDistance.trim();
    // When the page only searched, the referral is not read or changed; the trimmed criteria are
    // returned so the page can show them again.
    if (modify.searchProviderPerformedInd) {
      return result;
    }
    final norvora.referral.impl.Referral referral = referralDAO.get(modify.referralID);
    // The new role is built, and the provider's name read, before anything on the referral is
    // changed.
    final ReferralRoleData provider = providerRole(modify.providerReferralRoleDetails);

    // The version number is checked here, before any role is cancelled, so a page holding an old
    // version changes no provider roles.
    referral.modify(modify.versionNo);
    for (final REFERRALRELATEDROLETYPEEntry type : new REFERRALRELATEDROLETYPEEntry[] {
      REFERRALRELATEDROLETYPEEntry.PROVIDER,
      REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE}) {
      for (final ReferralRole role : referralRoleDAO.searchActiveByReferralAndRelatedType(
        referral, type)) {
        // An active provider or representative role is kept only when both its related ID and its
        // type match the new provider; every other role of either type is cancelled. When no
        // provider is given, all of them are cancelled.
        if (provider == null || role.getRelatedObjectID() != provider.getRelatedObjectID()
          || !type.equals(provider.getRelatedObjectType())) {
          role.cancel(role.getVersionNo());
        }
      }
    }
    if (provider != null) {
      final List<ReferralRoleData> roles = new ArrayList<ReferralRoleData>();

      roles.add(provider);
      referral.setProvider(roles);
    }
    return result;
  }

  /**
   * Removes the provider (or provider representative) of a referral.
   *
   * @param key the provider's role on the referral.
   * @param details the role's version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the role was changed by another user.
   */
  @Override
  public void removeProvider(final ReferralRoleKey key, final VersionNoKey details)
    throws AppException, InformationalException {

    final ReferralRole role = referralRoleDAO.get(key.referralRoleID);

    role.cancel(details.versionNo);
  }

  /**
   * Reads the provider role of a referral, to remove it.
   *
   * @param key the referral.
   * @return the provider role and its version number, or zeros when the referral has no provider.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderDetailsForRemove readProviderDetailsForRemove(final ReferralKey key)
    throws AppException, InformationalException {

    final norvora.referral.impl.Referral referral = referralDAO.get(key.referralID);
    // The representative role is looked up first; the registered provider role is read only when
    // there is no representative.
    ReferralRole role = referralRoleDAO.readActiveByReferralAndRelatedType(referral,
      REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE);

    if (role == null) {
      role = referralRoleDAO.readActiveByReferralAndRelatedType(referral,
        REFERRALRELATEDROLETYPEEntry.PROVIDER);
    }
    final ProviderDetailsForRemove result = new ProviderDetailsForRemove();

    // With no provider role, the ID and version number stay at 0.
    if (role != null) {
      result.providerReferralRoleID = role.getID();
      result.versionNo = role.getVersionNo();
    }
    return result;
  }

  /**
   * Cancels a referral; a referral whose notifications are sent automatically cannot be
   * cancelled.
   *
   * @param key the referral and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the referral cannot be cancelled.
   */
  @Override
  public void cancelReferral(final CancelReferralKey key) throws AppException,
    InformationalException {

    referralDAO.get(key.referralID).cancel(key.versionNo);
  }

  /**
   * Reads the version number of a referral.
   *
   * @param referralKey the referral.
   * @return its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public VersionNoKey readVersionNo(final ReferralKey referralKey) throws AppException,
    InformationalException {

    final VersionNoKey result = new VersionNoKey();

    result.versionNo = referralDAO.get(referralKey.referralID).getVersionNo();
    return result;
  }

  /**
   * Lists the referral services indexed under taxonomy terms, by name.
   *
   * @param key the taxonomy term IDs.
   * @return the services.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListServicesByTermResult listReferralServicesByTerm(final ListServicesByTermKey1 key)
    throws AppException, InformationalException {

    final List<ServiceOffering> offerings = new ArrayList<ServiceOffering>();

    // Each indexed service is read in full so that it can be sorted by name.
    for (final IndexedServiceOffering indexed : taxonomySearch.searchIndexedReferralServices(
      key.taxonomyIDs, TransactionInfo.getProgramLocale()).dtls) {
      offerings.add(serviceOfferingDAO.get(indexed.serviceOfferingID));
    }
    final ListServicesByTermResult result = new ListServicesByTermResult();

    for (final ServiceOffering offering : sorted(offerings)) {
      result.services.addRef(summary(offering));
    }
    return result;
  }

  /** Service offerings sorted by name. */
  private static List<ServiceOffering> sorted(final List<ServiceOffering> offerings) {

    // The list passed in is sorted in place and is returned as the same list.
    Collections.sort(offerings, new Comparator<ServiceOffering>() {
      @Override
      public int compare(final ServiceOffering a, final ServiceOffering b) {
        return a.getName().compareToIgnoreCase(b.getName());
      }
    });
    return offerings;
  }

  /** The summary of a service offering. */
  private static ServiceOfferingSummaryDetails summary(final ServiceOffering offering) {

    final ServiceOfferingSummaryDetails details = new ServiceOfferingSummaryDetails();

    details.serviceOfferingID = offering.getID();
    details.name = offering.getName();
    details.serviceOfferingReference = offering.getReference();
    details.unitOfMeasure = offering.getUnitOfMeasure().getCode();
    details.startDate = offering.getDateRange().start();
    details.endDate = offering.getDateRange().end();
    return details;
  }

  /**
   * Searches the referral services by name (and unit of measure), or the taxonomy terms by
   * keywords; one of the two must be given, not both.
   *
   * @param key the search criteria.
   * @return the services or the terms found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when neither or both of name and keywords are given.
   */
  @Override
  public ServiceSearchResult searchReferralServices(final ServiceSearchKey key)
    throws AppException, InformationalException {

    final boolean byName = !StringHelper.isEmpty(key.serviceName);
    final boolean byKeywords = !StringHelper.isEmpty(key.keywords);

    // Both checks add their errors before failIfErrorsExist, so every message is reported
    // together.
    if (!byName && !byKeywords) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_FV_SERVICE_NAME_OR_KEYWORDS_MANDATORY(), "b", 1);
    }
    if (byName && byKeywords) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_FV_ONLY_ONE_SERVICE_NAME_OR_KEYWORDS(), "b", 1);
    }
    ValidationHelper.failIfErrorsExist();
    final ServiceSearchResult result = new ServiceSearchResult();

    if (byName) {
      final List<ServiceOffering> offerings = new ArrayList<ServiceOffering>();

      for (final ServiceOffering offering : serviceOfferingDAO.searchBy(key.serviceName,
        key.unitOfMeasure)) {
        // A name search can return any offering; only those provided by referral are kept.
        if (PROVISIONMETHODEntry.REFERRAL.equals(offering.getProvisionMethod())) {
          offerings.add(offering);
        }
      }
      for (final ServiceOffering offering : sorted(offerings)) {
        result.services.addRef(summary(offering));
      }
      result.searchByNameResultsInd = true;
    } else {
      for (final TaxonomyTermDetail term : taxonomySearch.searchByKeywords(key.keywords,
        TransactionInfo.getProgramLocale(), TAXONOMY_SEARCH_OPTIONSEntry.get(
          key.keywordOptions)).terms.term) {
        result.terms.addRef(term);
      }
      result.searchByKeywordResultsInd = true;
    }
    return result;
  }
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.struct.PreviewProFormaKey;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderConcernRoleKey;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentInformation;
import norvora.cpm.facade.struct.ProviderEnrollmentReferenceKey;
import norvora.cpm.facade.struct.ProviderGroupSummaryDetails;
import norvora.cpm.facade.struct.ProviderNotificationReturnDocDetails;
import norvora.cpm.facade.struct.ProviderStatusHistoryDetails;
import norvora.cpm.facade.struct.ProviderStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ProviderStatusHistoryUserDetailsList;
import norvora.cpm.facade.struct.ProviderSummaryVersionDetails;
import norvora.cpm.facade.struct.ProviderSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderTabDetails;
import norvora.cpm.facade.struct.SearchByReferenceNumber;
import norvora.cpm.facade.struct.SearchProviderDetails;
import norvora.cpm.facade.struct.SearchProviderDetailsList;
import norvora.cpm.facade.struct.SearchProviderOrganizationDetails;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.fact.ProviderNotificationFactory;
import norvora.cpm.sl.struct.CommunicationDetails;
import norvora.cpm.sl.entity.struct.ProviderSearchCriteriaKey;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.workspaceservices.message.impl.LOCALIZABLETEXTExceptionCreator;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;


/**
 * The facade that enrolls, changes, views and searches providers for the provider pages; the
 * provider records themselves are maintained by the provider facade and the provider entities.
 */
public abstract class MaintainProvider extends norvora.cpm.facade.base.MaintainProvider {

  /** The providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The provider groups. */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /** The texts of the providers. */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /** Injects the DAOs. */
  public MaintainProvider() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /** Returns the provider facade that keeps the provider records. */
  private static norvora.cpm.facade.intf.Provider providerFacade() {

    return ProviderFactory.newInstance();
  }

  /**
   * Enrolls a provider from the enrollment information, with its CW referral choice.
   *
   * @param details the provider enrollment information.
   * @return the ID and reference number of the provider enrolled.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnrollmentReferenceKey enrollProviderDetails(
    final ProviderEnrollmentInformation details) throws AppException,
    InformationalException {

    final ProviderEnrollmentDetails enrollment = details.providerEnrollmentDetails;

    enrollment.acceptCWReferral = details.acceptCWReferral;
    if (!StringHelper.isEmpty(details.preferredServiceEnquiryMethod)) {
      enrollment.preferredServiceEnquiryMethodOpt = details.preferredServiceEnquiryMethod;
    }
    final ProviderEnrollmentReferenceKey key = new ProviderEnrollmentReferenceKey();

    key.providerEnrollmentReferenceKey = providerFacade().createProviderEnrollment(enrollment);
    storeInformation(key.providerEnrollmentReferenceKey.concernRoleID, details);
    return key;
  }

  /**
   * Changes a provider from the enrollment information.
   *
   * @param details the provider enrollment information, with the provider ID and version.
   * @return the provider key.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderConcernRoleKey modifyProviderDetails(
    final ProviderEnrollmentInformation details) throws AppException,
    InformationalException {

    final ProviderEnrollmentDetails enrollment = details.providerEnrollmentDetails;

    enrollment.acceptCWReferral = details.acceptCWReferral;
    if (!StringHelper.isEmpty(details.preferredServiceEnquiryMethod)) {
      enrollment.preferredServiceEnquiryMethodOpt = details.preferredServiceEnquiryMethod;
    }
    final ProviderKey providerKey = providerFacade().modifyProvider(enrollment);
    storeInformation(providerKey.providerConcernRoleID, details);
    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();

    key.providerKey.providerConcernRoleID = providerKey.providerConcernRoleID;
    return key;
  }

  /**
   * Records the areas served and client information of a provider in the user's locale: a text
   * not recorded yet is created, one recorded gets its value replaced.
   */
  private void storeInformation(final long providerID, final ProviderEnrollmentInformation details)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.Provider entity =
      norvora.cpm.sl.entity.fact.ProviderFactory.newInstance();
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerID;
    final norvora.cpm.sl.entity.struct.ProviderDtls dtls = entity.read(key);
    dtls.areasSvdInfoTxtID = ProviderOffering.storeText(localizableTextHandlerDAO,
      dtls.areasSvdInfoTxtID, details.areasServedInformation);
    dtls.clientInfoTextID = ProviderOffering.storeText(localizableTextHandlerDAO,
      dtls.clientInfoTextID, details.clientInformation);
    entity.modify(key, dtls);
  }

  /**
   * Views a provider: its enrollment details, its status as indicators, the actions its status
   * allows, and its areas served and client information texts.
   *
   * @param details the provider.
   * @return the provider enrollment information.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnrollmentInformation viewProviderDetails(
    final ProviderConcernRoleKey details) throws AppException,
    InformationalException {

    final long providerID = details.providerKey.providerConcernRoleID;
    final ProviderKey providerKey = new ProviderKey();

    providerKey.providerConcernRoleID = providerID;
    final ProviderEnrollmentInformation result = new ProviderEnrollmentInformation();

    result.providerEnrollmentDetails = providerFacade().viewProvider(providerKey);
    final norvora.provider.impl.Provider provider = providerDAO.get(providerID);
    final ProviderStatusEntry status = provider.getLifecycleState();

    result.openStatusInd = status == ProviderStatusEntry.OPEN;
    result.approvedStatusInd = status == ProviderStatusEntry.APPROVED;
    result.suspendedStatusInd = status == ProviderStatusEntry.SUSPENDED;
    result.closedStatusInd = status == ProviderStatusEntry.CLOSED;
    result.rejectedStatusInd = result.closedStatusInd && isRejected(providerID);
    final boolean ended = result.closedStatusInd;

    result.editIndicator = !ended;
    result.closeIndicator = !ended;
    result.approveIndicator = result.openStatusInd || result.suspendedStatusInd
      || status == ProviderStatusEntry.PENDINGAPPROVAL;
    result.acceptCWReferral = provider.getAcceptsCWReferral();
    result.preferredServiceEnquiryMethod = StringHelper.isEmpty(provider.getPreferredSEMethod())
      ? "" : provider.getPreferredSEMethod();

    final LocalizableText areasServed = provider.getAreasServedInfo();

    if (areasServed != null) {
      result.areasServedInfoExistsInd = true;
      result.areasServedInfoTextID = areasServed.getID();
      result.areasServedInformation = valueOf(areasServed);
    }
    result.areaServedAddInd = areasServed == null && !ended;
    result.areaServedViewInd = areasServed != null;
    final LocalizableText clientInfo = provider.getClientInfo();

    if (clientInfo != null) {
      result.clientInfoExistsInd = true;
      result.clientInfoTextID = clientInfo.getID();
      result.clientInformation = valueOf(clientInfo);
    }
    result.clientInfoAddInd = clientInfo == null && !ended;
    result.clientInfoViewInd = clientInfo != null;
    return result;
  }

  /**
   * Tells whether a closed provider was rejected: its closing move, the latest of its status
   * history, has a rejection reason (a plain close has none).
   */
  private static boolean isRejected(final long providerID) throws AppException,
    InformationalException {

    final norvora.cpm.sl.entity.struct.ProviderConcernRoleKey key =
      new norvora.cpm.sl.entity.struct.ProviderConcernRoleKey();

    key.providerConcernRoleID = providerID;
    final ProviderStatusHistoryDetailsList history = providerFacade().viewProviderStatusHistory(key);

    return history.detailsList.dtls.size() > 0
      && !StringHelper.isEmpty(history.detailsList.dtls.get(0).reason);
  }

  /** Returns the value of a text in the user's locale, or "" when it has none. */
  private static String valueOf(final LocalizableText text) {

    final String value = text.getValue();

    return value == null ? "" : value;
  }

  /**
   * Adds a translation to the areas served information of a provider.
   *
   * @param details the provider (parent ID), the locale and the text.
   * @return the details given.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addAreasServedInfoTextTranslation(
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      details.localizableTextParentID);

    addTranslation(provider.getAreasServedInfo(), details);
    return details;
  }

  /**
   * Adds a translation to the client information of a provider.
   *
   * @param details the provider (parent ID), the locale and the text.
   * @return the details given.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addClientInfoTextTranslation(
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      details.localizableTextParentID);

    addTranslation(provider.getClientInfo(), details);
    return details;
  }

  /** Adds the text of the details in their locale to a localizable text. */
  private static void addTranslation(final LocalizableText text,
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    if (text == null || StringHelper.isEmpty(details.text)) {
      ValidationHelper.addValidationError(
        LOCALIZABLETEXTExceptionCreator.ERR_TEXT_IS_MANDATORY());
    }
    ValidationHelper.failIfErrorsExist();
    text.addValue(details.text, LOCALEEntry.get(details.localeCode));
    ((LocalizableTextHandler) text).store();
    details.localizableTextID = text.getID();
  }

  /**
   * Views the tab details of a provider.
   *
   * @param key the provider.
   * @return the tab details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderTabDetails viewProviderTabDetails(final ProviderKey key)
    throws AppException, InformationalException {

    final ProviderEnrollmentDetails enrollment = providerFacade().viewProvider(key);
    final norvora.provider.impl.Provider provider = providerDAO.get(
      key.providerConcernRoleID);
    final ProviderTabDetails result = new ProviderTabDetails();

    result.providerConcernRoleID = key.providerConcernRoleID;
    result.providerName = provider.getName();
    result.referenceNumber = provider.getPrimaryAlternateID();
    result.primaryCategory = enrollment.providerCategory;
    result.enrollmentDate = provider.getRegistrationDate();
    result.addressData = enrollment.addressData;
    result.phoneAreaCode = enrollment.phoneAreaCode;
    result.phoneCountryCode = enrollment.phoneCountryCode;
    result.phoneExtension = enrollment.phoneExtension;
    result.phoneNumber = enrollment.phoneNumber;
    result.status = provider.getLifecycleState().getCode();
    result.isStatusToBeShown = true;
    result.providerTabDetails = "<PROVIDER ID=\"" + key.providerConcernRoleID
      + "\" NAME=\"" + escape(result.providerName) + "\" REFERENCE=\""
      + escape(result.referenceNumber) + "\" STATUS=\"" + escape(result.status) + "\"/>";
    return result;
  }

  /** Escapes a value for an XML attribute. */
  private static String escape(final String value) {

    return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;")
      .replace("<", "&lt;").replace(">", "&gt;");
  }

  /**
   * Previews the pro forma letter of a provider notification: the kept document of the
   * communication when given, else the letter of the event made for the provider.
   *
   * @param details the provider, the event and the communication.
   * @return the pro forma document.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderNotificationReturnDocDetails previewProForma(
    final PreviewProFormaKey details) throws AppException, InformationalException {

    final CommunicationDetails communication = new CommunicationDetails();

    communication.concernRoleID = details.concernRoleID;
    communication.event = details.event;
    communication.communicationID = details.communicationID;
    return ProviderNotificationFactory.newInstance().previewProForma(communication);
  }

  /**
   * Views the tab details of a provider for its facility manager.
   *
   * @param key the provider.
   * @return the tab details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderTabDetails viewProviderTabDetailsForFacilityManager(
    final ProviderKey key) throws AppException, InformationalException {

    return viewProviderTabDetails(key);
  }

  /**
   * Lists the providers the current user owns as resource manager.
   *
   * @return the providers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSummaryVersionDetailsList listProvidersForResourceManager()
    throws AppException, InformationalException {

    return toSummaries(providerFacade().listProvidersForResourceManager());
  }

  /** Turns provider search details into summaries with the provider versions. */
  private ProviderSummaryVersionDetailsList toSummaries(
    final SearchProviderDetailsList list) throws AppException, InformationalException {

    final ProviderSummaryVersionDetailsList result = new ProviderSummaryVersionDetailsList();

    for (final SearchProviderDetails found : list.details) {
      final ProviderSummaryVersionDetails summary = new ProviderSummaryVersionDetails();

      summary.concernRoleID = found.concernRoleID;
      summary.name = found.name;
      summary.referenceNumber = found.referenceNumber;
      summary.recordStatus = found.recordStatus;
      summary.primaryCategory = found.primaryCategory;
      summary.city = found.city;
      summary.startDate = found.startDate;
      summary.endDate = found.endDate;
      summary.owner = found.owner;
      summary.ownerFullName = ContractManagement.fullName(found.owner);
      summary.addressStringOpt = found.addressStringOpt;
      summary.nameReferenceNumberOpt = found.name + " - " + found.referenceNumber;
      final norvora.provider.impl.Provider provider = providerDAO.get(found.concernRoleID);

      summary.versionNo = provider.getVersionNo();
      summary.editIndicator = provider.getLifecycleState() != ProviderStatusEntry.CLOSED;
      result.providerSummaryVersionDetails.addRef(summary);
    }
    return result;
  }

  /**
   * Returns the menu of the enroll provider wizard.
   *
   * @return the wizard menu.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WizardMenuDetails getProviderWizardMenuDetails() throws AppException,
    InformationalException {

    final WizardMenuDetails result = new WizardMenuDetails();

    result.wizardMenu = wizardMenu("Search Providers", "Enroll Provider");
    return result;
  }

  /** Builds a wizard menu with the steps given. */
  private static String wizardMenu(final String... steps) {

    final StringBuilder menu = new StringBuilder("<WIZARD>");

    for (int i = 0; i < steps.length; i++) {
      menu.append("<STEP NUMBER=\"").append(i + 1).append("\" LABEL=\"")
        .append(escape(steps[i])).append("\"/>");
    }
    return menu.append("</WIZARD>").toString();
  }

  /**
   * Lists the status history of a provider, latest first, with the user of each move.
   *
   * @param providerConcernRole the provider.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderStatusHistoryUserDetailsList viewProviderStatusHistory(
    final norvora.cpm.sl.entity.struct.ProviderConcernRoleKey providerConcernRole)
    throws AppException, InformationalException {

    final ProviderStatusHistoryDetailsList history = providerFacade().viewProviderStatusHistory(
      providerConcernRole);
    final ProviderStatusHistoryUserDetailsList result = new ProviderStatusHistoryUserDetailsList();

    for (final ProviderStatusHistoryDtls dtls : history.detailsList.dtls) {
      final ProviderStatusHistoryDetails details = new ProviderStatusHistoryDetails();

      details.providerStatusHistoryDetails = dtls;
      details.userFullName = ContractManagement.fullName(dtls.userName);
      result.providerStatusHistoryDetailsList.addRef(details);
    }
    return result;
  }

  /**
   * Returns the menu of the register as person wizard.
   *
   * @return the wizard menu.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WizardMenuDetails getRegisterAsPersonWizardMenuDetails()
    throws AppException, InformationalException {

    final WizardMenuDetails result = new WizardMenuDetails();

    result.wizardMenu = wizardMenu("Search Person", "Register Person", "Enroll Provider");
    return result;
  }

  /**
   * Lists the providers for the resource manager supervisor.
   *
   * @return the providers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSummaryVersionDetailsList listProviderForResourceManagerSupervisor()
    throws AppException, InformationalException {

    return toSummaries(providerFacade().listProviderForResourceManagerSupervisor());
  }

  /**
   * Searches providers.
   *
   * @param searchKey the search criteria.
   * @return the providers found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ProviderSummaryVersionDetailsList searchProviders(
    final ProviderSearchKey searchKey) throws AppException, InformationalException {

    return toSummaries(providerFacade().searchProviders(searchKey));
  }

  /**
   * Searches providers by name, reference number, category, type or owner.
   *
   * @param searchKey the search criteria.
   * @return the providers found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSummaryVersionDetailsList searchProviders1(
    final ProviderSearchCriteriaKey searchKey) throws AppException,
    InformationalException {

    final ProviderSearchKey key = new ProviderSearchKey();

    key.name = searchKey.name;
    key.referenceNumber = searchKey.referenceNumber;
    key.searchByName = searchKey.searchByName;
    key.searchByReferenceNumber = searchKey.searchByReferenceNumber;
    key.category = searchKey.category;
    key.providerCategoryType = searchKey.providerCategoryType;
    key.searchByCategory = searchKey.searchByCategory;
    key.searchByType = searchKey.searchByType;
    key.ownerName = searchKey.ownerName;
    key.searchByOwner = searchKey.searchByOwner;
    key.userType = searchKey.userType;
    key.primaryCategoryInd = searchKey.primaryCategoryInd;
    return searchProviders(key);
  }

  /**
   * Finds the provider, or else the provider group, with a reference number.
   *
   * @param searchByReferenceNumber the reference number.
   * @return the provider or provider group found, with its concern role type.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderOrganizationDetails searchProviderOrganizationReferenceNumber(
    final SearchByReferenceNumber searchByReferenceNumber) throws AppException,
    InformationalException {

    final String reference = searchByReferenceNumber.referenceNumber.trim();
    final SearchProviderOrganizationDetails result = new SearchProviderOrganizationDetails();

    result.dtls = new InformationalMsgDtlsList();
    result.providerDtls = new ProviderSummaryVersionDetails();
    result.providerGroupDtls = new ProviderGroupSummaryDetails();
    for (final norvora.provider.impl.Provider provider : providerDAO.readAll()) {
      if (reference.equals(provider.getPrimaryAlternateID())) {
        result.concernRoleType = provider.getConcernRoleType().getCode();
        result.providerDtls.concernRoleID = provider.getID();
        result.providerDtls.name = provider.getName();
        result.providerDtls.referenceNumber = reference;
        result.providerDtls.recordStatus = provider.getLifecycleState().getCode();
        result.providerDtls.startDate = provider.getStartDate();
        result.providerDtls.endDate = provider.getEndDate();
        result.providerDtls.versionNo = provider.getVersionNo();
        result.providerDtls.editIndicator =
          provider.getLifecycleState() != ProviderStatusEntry.CLOSED;
        result.providerDtls.nameReferenceNumberOpt = provider.getName() + " - " + reference;
        return result;
      }
    }
    for (final ProviderGroup group : providerGroupDAO.readAll()) {
      if (reference.equals(group.getPrimaryAlternateID())) {
        result.concernRoleType = group.getConcernRoleType().getCode();
        result.providerGroupDtls.concernRoleID = group.getID();
        result.providerGroupDtls.name = group.getName();
        result.providerGroupDtls.referenceNumber = reference;
        result.providerGroupDtls.recordStatus = group.getLifecycleState().getCode();
        result.providerGroupDtls.startDate = group.getStartDate();
        result.providerGroupDtls.endDate = group.getEndDate();
        result.providerGroupDtls.nameReferenceNumberOpt = group.getName() + " - " + reference;
        return result;
      }
    }
    return result;
  }
}

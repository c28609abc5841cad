package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import norvora.codetable.impl.REFERRALRELATEDLINKTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.cpm.facade.struct.AddReferralContextDetails;
import norvora.cpm.facade.struct.AddReferralDetailsCapture;
import norvora.cpm.facade.struct.AddReferralDetailsResult;
import norvora.cpm.facade.struct.AddReferralNotificationCapture;
import norvora.cpm.facade.struct.AddReferralNotificationResult;
import norvora.cpm.facade.struct.AddReferralProviderCapture;
import norvora.cpm.facade.struct.AddReferralProviderResult;
import norvora.cpm.facade.struct.AddReferralServiceCapture;
import norvora.cpm.facade.struct.AddReferralServiceResult;
import norvora.cpm.facade.struct.AddReferralWizardData;
import norvora.cpm.facade.struct.ProviderReferralRoleDetails;
import norvora.cpm.facade.struct.ProviderSearchDetails;
import norvora.cpm.facade.struct.ProviderSpecialtyDetail;
import norvora.cpm.facade.struct.ReferralDetails;
import norvora.cpm.facade.struct.ReferralNotificationDetails;
import norvora.cpm.sl.struct.ReferralDtls;
import norvora.datastore.entity.struct.DatastoreEntityKey;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.SPECIALTYTYPEEntry;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.referral.impl.ReferralRoleData;
import norvora.serviceoffering.impl.CONTACTEDPROVIDERINDEntry;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;
import norvora.wizardpersistence.impl.WizardPersistentState;

/**
 * The wizard through which a user creates a referral: the service (registered or not), the
 * referral details and clients, the provider, and the notifications; the referral is created
 * when the last page is finished. The data entered is kept between pages under the key returned
 * when the wizard starts.
 */
public abstract class ReferralWizard extends norvora.cpm.facade.base.ReferralWizard {

  /**
   * The data of one referral wizard, kept between its pages.
   */
  protected static final class ReferralWizardState implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The service, the related object and the wizard's own data. */
    public AddReferralWizardData data = new AddReferralWizardData();

    /** The details page data. */
    public ReferralDetails referralDetails = new ReferralDetails();

    /** The provider page data. */
    public ProviderReferralRoleDetails providerDetails = new ProviderReferralRoleDetails();

    /** The notifications page data. */
    public ReferralNotificationDetails notificationDetails = new ReferralNotificationDetails();

    /** The provider search last run on the provider page. */
    public ProviderSearchDetails searchedProviderDetails = new ProviderSearchDetails();
  }

  /**
   * Keeps the wizard data between pages.
   */
  protected final WizardPersistentState wizardPersistentState = new WizardPersistentState();

  /**
   * Creates the referrals.
   */
  @Inject
  protected ReferralDAO referralDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the service offerings.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Reads the users.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * Fills the injected fields.
   */
  public ReferralWizard() {
    // The @Inject fields are filled here; without this call the DAOs stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DatastoreEntityKey startCreateReferralWizard() throws AppException,
    InformationalException {

    final ReferralWizardState state = new ReferralWizardState();

    // The referral date starts as today; the details page can change it.
    state.referralDetails.referralDtls.referralDate = Date.getCurrentDate();
    // The key is known only after create, so it is written into the state and stored again; every
    // later page finds its data through this rootEntityID, and read and save use it as the key.
    final long id = wizardPersistentState.create(state);

    state.data.wizardData.rootEntityID = id;
    wizardPersistentState.modify(id, state);
    final DatastoreEntityKey key = new DatastoreEntityKey();

    key.entityID = id;
    return key;
  }

  /**
   * Keeps the service chosen: a registered service offering (its name is read) or the name of an
   * unregistered service.
   *
   * {@inheritDoc}
   */
  @Override
  public AddReferralWizardData setService(final AddReferralServiceCapture duct)
    throws AppException, InformationalException {

    final ReferralWizardState state = read(duct.dtls);

    // An ID of zero means an unregistered service: its ID is cleared and the name typed on the
    // page is kept.
    if (duct.dtls.serviceOfferingID != 0L) {
      state.data.serviceOfferingID = duct.dtls.serviceOfferingID;
      state.data.serviceName = serviceOfferingDAO.get(
        duct.dtls.serviceOfferingID).getName();
    } else {
      state.data.serviceOfferingID = 0L;
      state.data.serviceName = duct.dtls.serviceName;
    }
    keepRelated(state, duct.dtls);
    return save(state);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AddReferralServiceResult getService(final AddReferralWizardData duct)
    throws AppException, InformationalException {

    final ReferralWizardState state = read(duct);
    final AddReferralServiceResult result = new AddReferralServiceResult();

    result.serviceOfferingID = state.data.serviceOfferingID;
    result.serviceName = state.data.serviceName;
    result.contextDetails.assign(context(state));
    return result;
  }

  /**
   * The details entered so far; several clients can be chosen when the referral is made from a
   * case.
   *
   * {@inheritDoc}
   */
  @Override
  public AddReferralDetailsResult getDetails(final AddReferralWizardData duct)
    throws AppException, InformationalException {

    final ReferralWizardState state = read(duct);
    final AddReferralDetailsResult result = new AddReferralDetailsResult();

    result.referralDetails.assign(state.referralDetails);
    result.referralDetails.serviceReferralRoleDetails.serviceID = state.data.serviceOfferingID;
    result.referralDetails.serviceReferralRoleDetails.serviceName = state.data.serviceName;
    // Several clients can be chosen only when the referral is for a case.
    result.multipleClientsSelectableInd = REFERRALRELATEDLINKTYPEEntry.CASE.getCode().equals(
      state.data.relatedType);
    result.contextDetails.assign(context(state));
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AddReferralWizardData setDetails(final AddReferralDetailsCapture duct)
    throws AppException, InformationalException {

    final ReferralWizardState state = read(duct.dtls);

    state.referralDetails.assign(duct.referralDetails);
    // A zero ID leaves the client chosen earlier in place.
    if (duct.dtls.caseParticipantRoleID != 0L) {
      state.data.caseParticipantRoleID = duct.dtls.caseParticipantRoleID;
    }
    return save(state);
  }

  /**
   * The provider chosen so far, the search last run and the specialties to search by; a provider
   * can be searched for only for a registered service.
   *
   * {@inheritDoc}
   */
  @Override
  public AddReferralProviderResult getProvider(final AddReferralWizardData duct)
    throws AppException, InformationalException {

    final ReferralWizardState state = read(duct);
    final AddReferralProviderResult result = new AddReferralProviderResult();

    // The provider search is offered only for a registered service offering.
    result.registeredServiceOfferingEnteredInd = state.data.serviceOfferingID != 0L;
    result.providerDetails.assign(state.providerDetails);
    result.searchedProviderDetails.assign(state.searchedProviderDetails);
    // Every specialty code in the program locale is listed, each with its description.
    for (final String code : CodeTable.getAllCodes(SPECIALTYTYPEEntry.TABLENAME,
      TransactionInfo.getProgramLocale())) {
      final ProviderSpecialtyDetail specialty = new ProviderSpecialtyDetail();

      specialty.specialtyCode = code;
      specialty.specialtyDescription = CodeTable.getOneItem(SPECIALTYTYPEEntry.TABLENAME, code);
      result.specialties.specialtyDetails.addRef(specialty);
    }
    result.contextDetails.assign(context(state));
    return result;
  }

  /**
   * Keeps the provider chosen, with its name and type read from the provider when a registered
   * provider is chosen, and the search run when the page ran one.
   *
   * {@inheritDoc}
   */
  @Override
  public AddReferralWizardData setProvider(final AddReferralProviderCapture duct)
    throws AppException, InformationalException {

    final ReferralWizardState state = read(duct.dtls);

    state.providerDetails.assign(duct.providerDetails);
    // An earlier search is kept when this page ran none.
    if (duct.searchPerformedInd) {
      state.searchedProviderDetails.assign(duct.searchedProviderDetails);
    }
    // For a registered provider, name and type come from the provider record, replacing what the
    // page sent; with no ID the providerID is cleared, but the name given on the page stays and
    // still shows in the page description.
    if (duct.providerDetails.providerID != 0L) {
      final Provider provider = providerDAO.get(duct.providerDetails.providerID);

      state.providerDetails.providerName = provider.getName();
      state.providerDetails.providerType = REFERRALRELATEDROLETYPEEntry.PROVIDER.getCode();
      state.data.providerID = provider.getID();
    } else {
      state.data.providerID = 0L;
    }
    return save(state);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AddReferralNotificationResult getNotifications(
    final AddReferralWizardData duct) throws AppException,
    InformationalException {

    final ReferralWizardState state = read(duct);
    final AddReferralNotificationResult result = new AddReferralNotificationResult();

    result.notificationDetails.assign(state.notificationDetails);
    result.providerEnteredInd = state.data.providerID != 0L;
    result.contextDetails.assign(context(state));
    return result;
  }

  /**
   * Keeps the notifications; when the wizard is finished, creates the referral from all the data
   * entered, its service, client and provider roles, which validates it and sends the automatic
   * notifications. The new referral's ID is returned as the related ID of the wizard data.
   *
   * {@inheritDoc}
   */
  @Override
  public AddReferralWizardData setNotifications(
    final AddReferralNotificationCapture duct) throws AppException,
    InformationalException {

    final ReferralWizardState state = read(duct.dtls);

    state.notificationDetails.assign(duct.notificationDetails);
    // The state is saved before the referral is created and is not saved again afterwards, so the
    // referral's ID is put only in the returned data.
    final AddReferralWizardData result = save(state);

    // Without the finish flag the notifications are only kept and no referral is made.
    if (duct.dtls.wizardData.finishWizardAndCreateInd) {
      final Referral referral = createReferral(state);

      result.wizardData.finishWizardAndCreateInd = true;
      result.wizardData.relatedID = referral.getID();
    }
    return result;
  }

  /**
   * Creates the referral of a finished wizard.
   *
   * @param state the wizard data.
   * @return the new referral.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the referral fails its validations.
   */
  protected Referral createReferral(final ReferralWizardState state)
    throws AppException, InformationalException {

    final ReferralDtls dtls = state.referralDetails.referralDtls;
    final Referral referral = referralDAO.newInstance();

    referral.setReason(dtls.reason);
    // A zero date means none was entered, and the current date is used.
    referral.setReferralDate(dtls.referralDate.isZero() ? Date.getCurrentDate()
      : dtls.referralDate);
    // With no referrer entered, the user running the transaction is the referrer.
    referral.setReferredBy(userDAO.get(StringHelper.isEmpty(dtls.referredBy)
      ? TransactionInfo.getProgramUser()
      : dtls.referredBy));
    // Sensitivity and the contacted-provider indicator are left unset when the page gave none.
    if (!StringHelper.isEmpty(dtls.sensitivity)) {
      referral.setSensitivityCode(SENSITIVITYEntry.get(dtls.sensitivity));
    }
    if (!StringHelper.isEmpty(dtls.clientContactedProviderInd)) {
      referral.setClientContactedProvider(CONTACTEDPROVIDERINDEntry.get(
        dtls.clientContactedProviderInd));
    }
    referral.setFollowUpRequired(dtls.followUpRequiredInd);
    referral.setFollowUpWarningDays(dtls.followUpWarningDays);
    referral.setNotifyClientAutomatically(
      state.notificationDetails.notifyClientAutomatically);
    referral.setNotifyProviderAutomatically(
      state.notificationDetails.notifyProviderAutomatically);
    referral.setClientNotificationText(state.notificationDetails.clientNotificationText);
    referral.setProviderNotificationText(
      state.notificationDetails.providerNotificationText);
    // The related object is set only with a type; its ID is then set even when it is zero.
    if (!StringHelper.isEmpty(state.data.relatedType)) {
      referral.setRelatedObjectType(REFERRALRELATEDLINKTYPEEntry.get(
        state.data.relatedType));
      referral.setRelatedObjectID(state.data.wizardData.relatedID);
    }

    final List<ReferralRoleData> roles = new ArrayList<ReferralRoleData>();

    // A registered service takes precedence; an unregistered one gets a role only when it has a
    // name, and with neither the referral has no service role.
    if (state.data.serviceOfferingID != 0L) {
      roles.add(role(REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING,
        state.data.serviceOfferingID, state.data.serviceName));
    } else if (!StringHelper.isEmpty(state.data.serviceName)) {
      roles.add(role(REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING, 0L,
        state.data.serviceName));
    }
    for (final long caseParticipantRoleID : clients(state)) {
      // Client roles carry an empty name.
      roles.add(role(REFERRALRELATEDROLETYPEEntry.CLIENT, caseParticipantRoleID, ""));
    }
    if (state.data.providerID != 0L) {
      roles.add(role(REFERRALRELATEDROLETYPEEntry.PROVIDER, state.data.providerID,
        state.providerDetails.providerName));
    }
    referral.insert(roles);
    return referral;
  }

  /**
   * The clients chosen: the case participant roles of the client list (separated by tabs, commas
   * or spaces), or the single client chosen.
   *
   * @param state the wizard data.
   * @return the case participant role IDs.
   */
  protected List<Long> clients(final ReferralWizardState state) {

    final List<Long> clients = new ArrayList<Long>();

    // Items may be separated by tabs, commas, pipes or spaces, so "101,\t102|101" gives 101 and
    // 102; repeats are dropped and the first order is kept.
    for (final String item : state.referralDetails.clientStringList.split("[\\t,| ]+")) {
      // A leading separator leaves an empty first item, which is skipped here; any other
      // non-numeric item makes Long.valueOf throw.
      if (!item.trim().isEmpty()) {
        final Long id = Long.valueOf(item.trim());

        if (!clients.contains(id)) {
          clients.add(id);
        }
      }
    }
    // The single client from the page is used only when the list names none, so a list always wins
    // over it.
    if (clients.isEmpty() && state.data.caseParticipantRoleID != 0L) {
      clients.add(state.data.caseParticipantRoleID);
    }
    return clients;
  }

  /**
   * A referral role of the referral to create.
   *
   * @param type the role type.
   * @param relatedObjectID the related object.
   * @param name the related object's name.
   * @return the role data.
   */
  protected ReferralRoleData role(final REFERRALRELATEDROLETYPEEntry type,
    final long relatedObjectID, final String name) {

    return norvora.cpm.facade.impl.Referral.role(type, relatedObjectID, name);
  }

  /**
   * Keeps the object the referral is made for, when the page gives it.
   *
   * @param state the wizard data.
   * @param data the page's wizard data.
   */
  protected void keepRelated(final ReferralWizardState state,
    final AddReferralWizardData data) {

    // Only non-empty or non-zero values overwrite, so a page that leaves them out keeps what an
    // earlier page set; none of these can be cleared back to zero or empty here.
    if (!StringHelper.isEmpty(data.relatedType)) {
      state.data.relatedType = data.relatedType;
    }
    if (data.wizardData.relatedID != 0L) {
      state.data.wizardData.relatedID = data.wizardData.relatedID;
    }
    if (data.caseParticipantRoleID != 0L) {
      state.data.caseParticipantRoleID = data.caseParticipantRoleID;
    }
    if (data.factorID != 0L) {
      state.data.factorID = data.factorID;
    }
  }

  /**
   * The page context: the service, and the provider when one is chosen.
   *
   * @param state the wizard data.
   * @return the context.
   */
  protected AddReferralContextDetails context(final ReferralWizardState state) {

    final AddReferralContextDetails context = new AddReferralContextDetails();

    // With no provider name the description is the service name alone; otherwise it is the service
    // name, " - ", then the provider name.
    context.pageDescription = StringHelper.isEmpty(state.providerDetails.providerName)
      ? state.data.serviceName
      : state.data.serviceName + " - " + state.providerDetails.providerName;
    return context;
  }

  /**
   * Reads the data of a wizard.
   *
   * @param data the page's wizard data, holding the wizard's key as its root entity ID.
   * @return the wizard data.
   * @throws AppException when the wizard is not known.
   */
  protected ReferralWizardState read(final AddReferralWizardData data)
    throws AppException {
    // The key comes from the page's data, so every page must send back the rootEntityID it was
    // given.
    return wizardPersistentState.read(data.wizardData.rootEntityID);
  }

  /**
   * Saves the data of a wizard.
   *
   * @param state the wizard data.
   * @return a copy of its service, related object and wizard key, for the next page.
   * @throws AppException when the wizard is not known.
   */
  protected AddReferralWizardData save(final ReferralWizardState state)
    throws AppException {

    // The state is written back under its own key; the caller gets separate wizard data built from
    // it.
    wizardPersistentState.modify(state.data.wizardData.rootEntityID, state);
    final AddReferralWizardData result = new AddReferralWizardData();

    result.assign(state.data);
    return result;
  }
}

/*
 * Manages a referral that belongs to an outcome plan or case: its stored details, and the referral
 * role records that link it to clients, providers, services and attachments. It also supplies the
 * dates, names and page links that plan, diary and review screens read. insert and modify take a
 * list of role data and follow the same order: write the referral row, create or reconcile the
 * roles, run the validations that read those roles, and only then start follow-up alerts and
 * client and provider notifications. Client roles drive scheduled appointments keyed on the
 * referral date range. Fields held outside the stored details carry state from the setters into
 * insert or modify: the role list, the follow-up indicator captured before a modify, and the two
 * notification-set flags.
 */
package norvora.referral.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;

import norvora.clientdiary.codetable.impl.CLIENTDIARYRELATEDTYPEEntry;
import norvora.clientdiary.impl.ScheduledAppointmentHandler;
import norvora.clientdiary.message.SCHEDULEDAPPOINTMENT;
import norvora.codetable.impl.ITEMSTOCOMPLETECONFIGTYPEEntry;
import norvora.codetable.impl.OPDATETRACKABLEITEMTYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.REFERRALNOTIFICATIONTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDLINKTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.ReferralDtls;
import norvora.message.impl.REFERRALExceptionCreator;
import norvora.outcomeplanning.codetable.impl.PLANREVIEWITEMRELATEDTYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.attendance.impl.DailyAttendance;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.outcomeplan.codetable.impl.OUTCOMEPLANACTIVITYTYPEEntry;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityAdmin;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivitySingleTableLogicallyDeletableEntityImpl;
import norvora.piwrapper.outcomeplan.impl.ReviewableHandler;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.servicedelivery.impl.NorvoraConst;
import norvora.serviceoffering.impl.CONTACTEDPROVIDERINDEntry;
import norvora.serviceoffering.impl.SOPAGETYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingPage;
import norvora.serviceoffering.impl.ServiceOfferingPageDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTableEntry;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.StringHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
 * Implementation class for Referral implementation. This class exposes other
 * implementations to customize behaviours to ensure appropriate functionality
 * is maintained for a sub type
 */
public class ReferralImpl
  extends OutcomePlanActivitySingleTableLogicallyDeletableEntityImpl<ReferralDtls>
  implements Referral {

  /**
   * Protected, so outside the package only subclasses can create an instance with new.
   */
  protected ReferralImpl() {
  }

  /**
   * Used only by instantiateReferralRole to build roles of type ATTACHMENT.
   */
  @Inject
  protected AttachmentReferralRoleDAO attachmentReferralRoleDAO;

  /** DAO to be used to manage the referral roles for the referral. */
  @Inject
  protected ReferralRoleDAO referralRoleDAO;

  /** The notification implementation to be invoked. */
  @Inject
  protected ReferralNotification referralNotification;

  /** DAO to be used to manage the referral Provider link for the referral. */
  @Inject
  protected ProviderReferralRoleDAO providerReferralLinkDAO;

  /**
   * DAO to be used to manage the referral Provider Representative link for the
   * referral.
   */
  @Inject
  protected ProviderRepresentativeReferralRoleDAO providerRepresentativeReferralLinkDAO;

  /** The clientReferralRoleDAO to be invoked. */
  @Inject
  protected ClientReferralRoleDAO clientReferralRoleDAO;

  /** The CaseParticipantRoleDAO to be invoked. */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /** The concernRoleDAO to be invoked. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The userDAO to be invoked. */
  @Inject
  protected UserDAO userDAO;

  /**
   * DAO to be used to manage the referral service offering link for the
   * referral.
   */
  @Inject
  protected ServiceOfferingReferralRoleDAO serviceOfferringReferralLinkDAO;

  /**
   * DAO to be used to manage the referral unregistered service link for the
   * referral.
   */
  @Inject
  protected UnregisteredServiceReferralRoleDAO unregisteredServiceReferralLinkDAO;

  /** This CaseHeaderDAO for retrieving the Case Header Details **/
  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  /** This ServiceOfferingDAO for retrieving the Service Offering Details **/
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** The Event Dispatcher instance required to send events for the BPO. */
  @Inject
  protected EventDispatcherFactory<ReferralEvents> eventDispatcher;

  /**
   * Gets reviewable handler that allows the retrieval of the review key on
   * which referrals are managed as reviewable items
   */
  @Inject
  protected Provider<ReviewableHandler> reviewableHandlerProvider;

  /**
   * Gets scheduled appointment handler that manages creation, modification and
   * deletion of appointments for this referral
   */
  @Inject
  protected Provider<ScheduledAppointmentHandler> scheduledAppointmentHandlerProvider;

  /** The DAO to be used for determining the type of an SO. */
  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  /** temporary list used to manage creation of referral roles */
  protected List<ReferralRoleData> referraRoleData;

  /** Temporary follow-up required indicator */
  protected boolean followUpRequiredInd;

  /** Indicates if notify client automatically must be set. */
  protected boolean notifyClientAutomaticallySet;

  /** Indicates if notify provider automatically must be set. */
  protected boolean notifyProviderAutomaticallySet;

  /** Dispatcher factory for the send notification events. */
  @Inject
  protected EventDispatcherFactory<ReferralSendNotificationEvents> sendNotificationEventsDispatcherFactory;

  /** Dispatcher factory for the create referral role events. */
  @Inject
  protected EventDispatcherFactory<ReferralCreateReferralRoleEvents> createReferralRoleEventsDispatcherFactory;

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {
    // getReferredBy returns null when the stored user name is empty, so this flags a referral
    // whose referring user was never set.
    if (null == getReferredBy()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator
            .ERR_XFV_REFERRED_BY_ME_REFERRED_BY_USER_MUST_BE_SELECTED(), "b",
          1);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {
    // Warning days and the follow-up indicator must be set together or left out together. For
    // example, warning days "5" with the indicator false raises this first error.
    if (!getFollowUpWarningDays().equals("") && !getFollowUpRequired()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator
            .ERR_XFV_FOLLOWUP_REQUIRED_IND_MUST_BE_ENTERED_IF_FOLLOWUP_WARNING_DAYS_ENTERED(),
          "b", 1);
    }
    // The reverse case: empty warning days with the indicator true raises the second error. Both
    // cases can never fire at once.
    if (getFollowUpWarningDays().equals("") && getFollowUpRequired()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator
            .ERR_XFV_FOLLOWUP_WARNING_DAYS_MUST_BE_ENTERED_IF_FOLLOWUP_REQUIRED_IND_SELECTED(),
          "b", 1);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {
    // The reason is the only field checked here. It uses StringHelper.isEmpty rather than an
    // equality test.
    if (StringHelper.isEmpty(getDtls().reason)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator.ERR_FV_REASON_MANDATORY(), "b", 0);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(List<ReferralRoleData> referraRoleData)
    throws InformationalException, AppException {
    // The list is stored before insert() because createReferralRoles reads it back through
    // getReferralRoleData instead of taking a parameter.
    setReferralRoleData(referraRoleData);
    insert();

    // Roles are created only after the referral row is inserted, because each role is created
    // against this referral.
    createReferralRoles();

    // These three checks query active roles through the DAOs, so they must run after
    // createReferralRoles or they would see no roles.
    vaildateClientEntered();
    validateServiceEntered();
    validateFollowUpRequired();

    // Errors queued by the validations above are checked here, before any alert, notification or
    // reviewable registration is started.
    ValidationHelper.failIfErrorsExist();

    // The side effects come last, after validation has passed. Clients and provider are notified
    // only if the matching setter turned on its flag during this object's life.
    createFollowUpAlert();
    automaticallyNotifyClients();
    notifyProvider();

    // Registers the new referral as a reviewable item; cancel calls the matching cancelReviewable.
    reviewableHandlerProvider.get().addReviewable(this);

  }

  /**
   * Automatically notify provider if indicated for the referral.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  protected void notifyProvider() throws AppException, InformationalException {

    // The check uses the in-memory set flag, not the stored notifyProviderAutomatically value.
    // getProvider returns the provider representative when there is one, otherwise the provider.
    if ((null != getProvider()) && (getNotifyProviderAutomaticallySet())) {
      sendNotification(getProvider(),
        REFERRALNOTIFICATIONTYPEEntry.PROVIDER);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ReferralRole getService() {
    // A registered service offering role takes priority. The unregistered service role is read
    // only when no active service offering role exists, and the result is null when neither
    // exists.
    ReferralRole referralRole = referralRoleDAO
      .readActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING);

    if (null == referralRole) {
      referralRole = referralRoleDAO.readActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING);
    }

    return referralRole;
  }

  /**
   * Automatically notify the clients if indicated for the referral.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  protected void automaticallyNotifyClients()
    throws AppException, InformationalException {

    // Sends one CLIENT notification to the concern role of each client found through
    // listCaseParticipantRoles. An empty client list sends nothing.
    if (getNotifyClientAutomaticallySet()) {
      for (CaseParticipantRole caseParticipantRole : listCaseParticipantRoles()) {
        sendNotification(caseParticipantRole.getConcernRole(),
          REFERRALNOTIFICATIONTYPEEntry.CLIENT);
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see norvora.referral.impl.Referral
   * #sendNotification(norvora.participant.impl.ConcernRole,
   * norvora.codetable.impl.REFERRALNOTIFICATIONTYPEEntry)
   */
  @Override
  public void sendNotification(ConcernRole concernRole,
    REFERRALNOTIFICATIONTYPEEntry referralDocumentType)
    throws InformationalException, AppException {
    // Pre and post events surround the document generation and the notification call, so listeners
    // see the referral both before and after the send.
    sendNotificationEventsDispatcherFactory.get(
      ReferralSendNotificationEvents.class).preSendNotification(this,
        concernRole, referralDocumentType);


    // For CLIENT notifications getReferralDocument builds documents for every client role, not
    // only the given concern role.
    getReferralDocument(concernRole, referralDocumentType);
    referralNotification.sendNotification(concernRole, referralDocumentType,
      this);

    sendNotificationEventsDispatcherFactory.get(
      ReferralSendNotificationEvents.class).postSendNotification(this,
        concernRole, referralDocumentType);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setReferredBy(norvora.piwrapper.user.impl.User)
   */
  @Override
  public void setReferredBy(User referrerdBy) {

    // Only the user name is stored. getReferredBy reads the User back through userDAO.
    getDtls().referredBy = referrerdBy.getUsername();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(List<ReferralRoleData> referraRoleData, Integer versionNo)
    throws InformationalException, AppException {

    // Captures the follow-up indicator as stored before this modify. determineCreateFollowUpAlert
    // compares against it, so this line must run before modify(versionNo) changes the row.
    followUpRequiredInd = getRowManager().getOriginalDtls().followUpRequiredInd;
    modify(versionNo);
    // Roles are reconciled after the row is modified so that updateReferralRoles can compare the
    // original and new referral dates when it updates appointments.
    updateReferralRoles(referraRoleData);
    // Unlike insert, modify does not re-check that a client and a service exist; only the
    // follow-up provider rule is validated.
    validateFollowUpRequired();

    ValidationHelper.failIfErrorsExist();

    // The provider is notified before the clients here, which is the reverse of the order in
    // insert.
    notifyProvider();

    automaticallyNotifyClients();

    // Starts a follow-up alert only when the indicator moved from false to true in this modify.
    determineCreateFollowUpAlert();

    // Fires the client-contacted-provider event on every modify while the indicator is YES, not
    // only when it changes.
    determineClientContactedProvider();

  }

  /**
   * Sets the parent referral roles
   * 
   * @param referralRoleData List of referral roles
   */
  protected void setReferralRoleData(List<ReferralRoleData> referralRoleData) {

    // Stored by reference; the list is iterated later by createReferralRoles.
    this.referraRoleData = referralRoleData;

  }

  /**
   * Returns the referral roles
   * 
   * @return referral roles
   */
  protected List<ReferralRoleData> getReferralRoleData() {

    return this.referraRoleData;
  }

  /**
   * Determines whether or not to create the follow up alert
   * 
   * @throws InformationalException;
   */
  protected void determineCreateFollowUpAlert()
    throws InformationalException {

    // followUpRequiredInd is this object's separate field, not the stored indicator. It holds the
    // stored indicator as it was before the current modify.
    if (getFollowUpRequired() && !getLocalFollowUpRequiredInd()) {

      // For example, a stored false changed to true starts the alert, but true left as true does
      // not, so a referral gets at most one alert per change to true. createFollowUpAlert still
      // applies its own further conditions.
      createFollowUpAlert();
    }
  }

  /**
   * Creates Follow Up Alert Process
   * 
   * @throws InformationalException;
   */
  protected void createFollowUpAlert() throws InformationalException {

    // All three conditions must hold: follow-up required, the client has not already contacted the
    // provider, and the value of the referral follow-up setting is YES.
    if (getFollowUpRequired()
      && !getClientContactedProvider().equals(CONTACTEDPROVIDERINDEntry.YES)
      && NorvoraConst.kYES.equals(
        Configuration.getProperty(EnvVars.ENV_REFERRAL_FOLLOW_UP_REQUIRED))) {

      // The event carries this referral; what the follow-up process does with it is left to the
      // event's listeners.
      eventDispatcher.get(ReferralEvents.class).initiateFollowUpAlertProcess(
        this);

    }

  }

  /**
   * Validates that a client must be entered
   */
  protected void vaildateClientEntered() {

    // Only active client roles count, so a referral whose client roles have all been cancelled
    // fails this check.
    List<ReferralRole> referralLinkClientList = referralRoleDAO
      .searchActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.CLIENT);

    if (referralLinkClientList.isEmpty()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator.ERR_FV_CLIENT_MANDATORY(), "b", 1);
    }
  }

  /*
   * Validate that if Follow Up Required is selected a Provider must be entered
   */
  protected void validateFollowUpRequired() {

    // Either a provider or a provider representative role satisfies the rule; both are read up
    // front even when follow-up is not required.
    ReferralRole provider = referralRoleDAO.readActiveByReferralAndRelatedType(
      this, REFERRALRELATEDROLETYPEEntry.PROVIDER);

    ReferralRole providerRepresentative = referralRoleDAO
      .readActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE);

    if (getFollowUpRequired() && provider == null
      && providerRepresentative == null) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator
            .ERR_XRV_PROVIDER_MUST_BE_ENTERED_IF_FOLLOWUP_REQUIRED_IND_ENTERED(),
          "b", 1);
    }
  }

  /**
   * Validate that a service or a service name must be entered
   */
  protected void validateServiceEntered() {
    // Scans every active role once, setting a flag for each of the two service role types it
    // finds.
    List<ReferralRole> referralLinkList = getReferralRoles();

    boolean serviceEntered = false;
    boolean serviceNameEntered = false;
    for (ReferralRole referral : referralLinkList) {
      if (referral.getRelatedObjectRoleType().equals(
        REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING)) {
        serviceEntered = true;
      }
      if (referral.getRelatedObjectRoleType().equals(
        REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING)) {
        serviceNameEntered = true;
      }
    }

    // An error is added only when the referral has neither a registered nor an unregistered
    // service.
    if (!serviceEntered && !serviceNameEntered) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator
            .ERR_XFV_SERVICE_NAME_OR_SERVICE_MUST_BE_ENTERED(), "b", 1);

    }

  }

  /**
   * Iterates through the list of referral role data objects and creates the
   * appropriate referral roles
   * 
   * @throws InformationalException
   */
  protected void createReferralRoles() throws InformationalException {
    // Service offering and unregistered service roles are created in a first pass so that
    // getService() can resolve them. Client roles created in the second pass read the service in
    // createReferralRole to decide on appointments.
    for (ReferralRoleData referralRoleData : getReferralRoleData()) {
      // The instance built here is used only for its class test. createReferralRole builds its own
      // role.
      ReferralRole referralRole = instantiateReferralRole(referralRoleData
        .getRelatedObjectType());
      if (referralRole instanceof ServiceOfferingReferralRole
        || referralRole instanceof UnregisteredServiceReferralRole) {
        createReferralRole(referralRoleData);
      }
    }

    // Second pass: every role that is not a service role, including clients, providers,
    // representatives and attachments.
    for (ReferralRoleData referralRoleData : getReferralRoleData()) {
      ReferralRole referralRole = instantiateReferralRole(referralRoleData
        .getRelatedObjectType());
      if (!(referralRole instanceof ServiceOfferingReferralRole
        || referralRole instanceof UnregisteredServiceReferralRole)) {
        createReferralRole(referralRoleData);
      }
    }
  }

  /**
   * Updates the scheduled appointments of the existing client roles, cancels
   * client roles no longer in the given list and creates the roles that do
   * not exist yet.
   * 
   * @param referralRoleDataList the referral role data to apply
   * @throws InformationalException
   */
  protected void updateReferralRoles(
    List<ReferralRoleData> referralRoleDataList) throws InformationalException {
    // For each active client role, first works out whether the incoming list still contains it by
    // matching both the related ID and the role type.
    for (ReferralRole referralRoleClientList : referralRoleDAO
      .searchActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.CLIENT)) {
      boolean removeClientReferralRole = true;
      for (ReferralRoleData referralRoleData : referralRoleDataList) {
        if (referralRoleClientList.getRelatedObjectID() == referralRoleData
          .getRelatedObjectID()
          && referralRoleClientList.getRelatedObjectRoleType().equals(
            referralRoleData.getRelatedObjectType())) {
          removeClientReferralRole = false;
        }
      }
      // The appointment action depends on how the referral date changed. Set to zero means cancel,
      // non-zero to non-zero means modify with the new range, and zero to non-zero means insert.
      // Both dates zero means no appointment call.
      if (!getRowManager().getOriginalDtls().referralDate.isZero()
        && getDtls().referralDate.isZero()) {
        scheduledAppointmentHandlerProvider.get().cancel(
          caseParticipantRoleDAO
            .get(referralRoleClientList.getRelatedObjectID()).getConcernRole(),
          this);
      } else if (!getRowManager().getOriginalDtls().referralDate.isZero()
        && !getDtls().referralDate.isZero()) {
        scheduledAppointmentHandlerProvider.get().modify(
          caseParticipantRoleDAO.get(referralRoleClientList.getRelatedObjectID())
            .getConcernRole(),
          this, getDateRange());
      } else if (getRowManager().getOriginalDtls().referralDate.isZero()
        && !getDtls().referralDate.isZero()) {
        scheduledAppointmentHandlerProvider.get().insert(
          caseParticipantRoleDAO
            .get(referralRoleClientList.getRelatedObjectID()).getConcernRole(),
          this, getDateRange());
      }

      // Roles missing from the new list are cancelled with their current version number and their
      // appointment is cancelled too. Such a role may already have had a modify or insert applied
      // just above in the same pass.
      if (removeClientReferralRole) {
        int versionNo = referralRoleClientList.getVersionNo();
        referralRoleClientList.cancel(versionNo);
        scheduledAppointmentHandlerProvider.get().cancel(
          caseParticipantRoleDAO
            .get(referralRoleClientList.getRelatedObjectID()).getConcernRole(),
          this);
      }
    }

    // Any role in the new list with no active role of the same ID and type is created. Roles that
    // already exist are left untouched, so duplicate entries in the list are not created twice.
    for (ReferralRoleData referralRoleData : referralRoleDataList) {
      final ReferralRole referralRole = referralRoleDAO
        .readActiveByReferralRelatedIDAndType(this,
          referralRoleData.getRelatedObjectID(),
          referralRoleData.getRelatedObjectType());
      if (null == referralRole) {
        createReferralRole(referralRoleData);
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setProvider(java.util.List<norvora.referral.
   * impl.ReferralRoleData>) method for setting the provider in the referral
   * creation
   */
  @Override
  public void setProvider(List<ReferralRoleData> referralRoleDataList)
    throws InformationalException {
    // Adds only the roles that are not already active for this referral and leaves existing roles
    // as they are. Despite the name, it accepts role data of any type.
    for (ReferralRoleData referralRoleData : referralRoleDataList) {
      ReferralRole referralRole = referralRoleDAO
        .readActiveByReferralRelatedIDAndType(this,
          referralRoleData.getRelatedObjectID(),
          referralRoleData.getRelatedObjectType());

      if (null == referralRole) {
        createReferralRole(referralRoleData);
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#createReferralRole(norvora.referral.impl.ReferralRoleData
   * ) method for creating the referral role
   */
  @Override
  public void createReferralRole(ReferralRoleData referralRoleData)
    throws InformationalException {

    // Pre and post events bracket the creation so that listeners can act on the role data before
    // and after the role exists.
    createReferralRoleEventsDispatcherFactory.get(
      ReferralCreateReferralRoleEvents.class).preCreateReferralRole(this,
        referralRoleData);

    ReferralRole referralRole = instantiateReferralRole(referralRoleData
      .getRelatedObjectType());

    // The new role is created against this referral, using the related object ID and name from the
    // role data.
    referralRole.createReferralRole(referralRoleData.getRelatedObjectID(),
      this, referralRoleData.getRelatedObjectName());

    // An appointment is booked only for client roles on a referral with a non-zero referral date.
    // The client's related object ID is read as a case participant role ID.
    if (!getReferralDate().isZero()
      && referralRole instanceof ClientReferralRole) {
      CaseParticipantRole caseParticipantRole = caseParticipantRoleDAO
        .get(referralRole.getRelatedObjectID());
      // Reads the service offering using the related ID of the role that getService returns. This
      // is why createReferralRoles creates the service roles in its first pass.
      ServiceOffering serviceOffering = serviceOfferingDAO
        .get(getService().getRelatedObjectID());
      // No appointment is booked when the read service offering has ID 0 or is marked to skip the
      // availability check.
      if (serviceOffering.getID() != 0
        && !serviceOffering.getAvailabilityCheckExcludeInd()) {

        scheduledAppointmentHandlerProvider.get().insert(
          caseParticipantRole.getConcernRole(), this, getDateRange());
      }
    }

    createReferralRoleEventsDispatcherFactory.get(
      ReferralCreateReferralRoleEvents.class).postCreateReferralRole(this,
        referralRoleData);
  }

  /**
   * Instantiates the correct type of referral link based on the passed in
   * referralRoleType
   * 
   * @param referralRoleType
   * @return ReferralRole
   */
  protected ReferralRole instantiateReferralRole(
    REFERRALRELATEDROLETYPEEntry referralRoleType) {
    // Each of the six supported types maps to its own DAO. Any other role type leaves the result
    // null.
    ReferralRole referralRole = null;

    if (referralRoleType.equals(REFERRALRELATEDROLETYPEEntry.CLIENT)) {
      referralRole = clientReferralRoleDAO.newInstance();
    }
    if (referralRoleType.equals(REFERRALRELATEDROLETYPEEntry.PROVIDER)) {
      referralRole = providerReferralLinkDAO.newInstance();
    }
    if (referralRoleType
      .equals(REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE)) {
      referralRole = providerRepresentativeReferralLinkDAO.newInstance();
    }
    if (referralRoleType
      .equals(REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING)) {
      referralRole = unregisteredServiceReferralLinkDAO.newInstance();
    }
    if (referralRoleType
      .equals(REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING)) {
      referralRole = serviceOfferringReferralLinkDAO.newInstance();
    }
    if(referralRoleType
      .equals(REFERRALRELATEDROLETYPEEntry.ATTACHMENT)){
      referralRole = attachmentReferralRoleDAO.newInstance();
    }

    return referralRole;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFollowUpWarningDays(String followUpWarningDays) {
    getDtls().followUpWarningDays = followUpWarningDays;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSensitivityCode(SENSITIVITYEntry sensitivityCode) {
    // Stores the code of the entry; getSensitivityCode maps it back through SENSITIVITYEntry.get.
    getDtls().sensitivity = sensitivityCode.getCode();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientNotificationText(String clientNotificationText) {
    getDtls().clientNotificationText = clientNotificationText;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReason(String reason) {
    getDtls().reason = reason;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientContactedProvider(CONTACTEDPROVIDERINDEntry entry) {
    // Stored as a code. getClientContactedProvider and createFollowUpAlert compare the mapped
    // entry against YES.
    getDtls().clientContactedProviderInd = entry.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReferralDate(Date referralDate) {
    // A zero date here means no referral date. getDateRange then falls back to the creation date,
    // and no appointments are booked.
    getDtls().referralDate = referralDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CONTACTEDPROVIDERINDEntry getClientContactedProvider() {
    return CONTACTEDPROVIDERINDEntry.get(getDtls().clientContactedProviderInd);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientNotificationText() {
    return getDtls().clientNotificationText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCreationDate() {
    return getDtls().creationDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getFollowUpRequired() {

    return getDtls().followUpRequiredInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getFollowUpWarningDays() {
    return getDtls().followUpWarningDays;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getNotifyClientAutomatically() {
    return getDtls().notifyClientAutomatically;
  }

  /**
   * Returns whether notify client automatically has been set.
   */
  protected Boolean getNotifyClientAutomaticallySet() {
    // Boxed from the primitive field, so it is never null.
    return notifyClientAutomaticallySet;
  }

  /**
   * Returns whether notify provider automatically has been set.
   */
  protected Boolean getNotifyProviderAutomaticallySet() {
    return notifyProviderAutomaticallySet;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getReason() {
    return getDtls().reason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getReferralDate() {
    return getDtls().referralDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ReferralRole> getReferralRoles() {
    // Returns only active roles of every type; validateServiceEntered scans this list.
    List<ReferralRole> referralRoles = referralRoleDAO
      .searchActiveByReferral(this);

    return referralRoles;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SENSITIVITYEntry getSensitivityCode() {

    return SENSITIVITYEntry.get(getDtls().sensitivity);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public User getReferredBy() {

    // Returns null rather than reading a user when the stored name is empty. crossEntityValidation
    // relies on this null.
    if (StringHelper.isEmpty(getDtls().referredBy)) {
      return null;
    }
    return userDAO.get(getDtls().referredBy);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public User getCreatedBy() {
    return userDAO.get(getDtls().createdBy);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {
    // The creation date and creating user are always stamped. The referring user defaults to the
    // program user only when a caller has not already set one. The superclass defaults run last.
    getDtls().creationDate = Date.getCurrentDate();
    if (StringHelper.isEmpty(getDtls().referredBy)) {
      getDtls().referredBy = TransactionInfo.getProgramUser();
    }
    getDtls().createdBy = TransactionInfo.getProgramUser();

    super.setNewInstanceDefaults();
  }

  /**
   * Determines if an event needs to be raised
   * 
   * @throws InformationalException
   */
  protected void determineClientContactedProvider()
    throws InformationalException {
    if (getClientContactedProvider().equals(CONTACTEDPROVIDERINDEntry.YES)) {

      eventDispatcher.get(ReferralEvents.class).clientContactedProvider(this);
    }
  }

  /*
   * Returns follow up required indicator
   */
  protected boolean getLocalFollowUpRequiredInd() {
    // Meaningful only after modify has captured it; before that it holds the field's default of
    // false.
    return followUpRequiredInd;
  }

  /*
   * (non-Javadoc)
   * 
   * @see norvora.referral.impl.Referral#getDateRange()
   */
  @Override
  public DateRange getDateRange() {
    // The start is the referral date when set, otherwise the creation date; the end is always
    // Date.kZeroDate. For example, a zero referral date gives a range that starts on the creation
    // date.
    if (!getReferralDate().equals(Date.kZeroDate)) {
      return new DateRange(getReferralDate(), Date.kZeroDate);
    }
    return new DateRange(getCreationDate(), Date.kZeroDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ByteArrayOutputStream getReferralDocument(ConcernRole concernRole,
    REFERRALNOTIFICATIONTYPEEntry referralDocumentType)
    throws InformationalException, AppException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

    // For CLIENT, one document is generated per client role and the stream from the last client in
    // the list is returned; the concernRole argument is not used in this branch. With no clients
    // the empty stream is returned.
    if (referralDocumentType.equals(REFERRALNOTIFICATIONTYPEEntry.CLIENT)) {
      for (CaseParticipantRole caseParticipantRoleListItem : listCaseParticipantRoles()) {
        byteArrayOutputStream = referralNotification
          .generateNotificationDocument(this,
            caseParticipantRoleListItem.getConcernRole(),
            REFERRALNOTIFICATIONTYPEEntry.CLIENT);
      }
    } else {
      // Every type other than CLIENT generates a PROVIDER document for the given concern role.
      byteArrayOutputStream = referralNotification
        .generateNotificationDocument(this, concernRole,
          REFERRALNOTIFICATIONTYPEEntry.PROVIDER);
    }

    return byteArrayOutputStream;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getProvider()
   */
  @Override
  public ConcernRole getProvider() {
    // The provider representative takes priority over the provider, matching the order in
    // getProviderType. Null is returned when neither role is active.
    ReferralRole providerReferralRole = referralRoleDAO
      .readActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE);

    if (null == providerReferralRole) {
      providerReferralRole = referralRoleDAO.readActiveByReferralAndRelatedType(
        this, REFERRALRELATEDROLETYPEEntry.PROVIDER);
    }
    if (null == providerReferralRole) {
      return null;
    }

    return concernRoleDAO.get(providerReferralRole.getRelatedObjectID());
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getProviderType()
   */
  @Override
  public REFERRALRELATEDROLETYPEEntry getProviderType() {
    // The same lookup order as getProvider, but it reports which type was found, with
    // NOT_SPECIFIED when there is neither.
    ReferralRole providerReferralRole = referralRoleDAO
      .readActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE);

    if (null != providerReferralRole) {
      return REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE;
    }
    providerReferralRole = referralRoleDAO.readActiveByReferralAndRelatedType(
      this, REFERRALRELATEDROLETYPEEntry.PROVIDER);
    if (null != providerReferralRole) {
      return REFERRALRELATEDROLETYPEEntry.PROVIDER;
    }
    return REFERRALRELATEDROLETYPEEntry.NOT_SPECIFIED;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getProviderNotificationText()
   */
  @Override
  public String getProviderNotificationText() {
    return getDtls().providerNotificationText;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setProviderNotificationText(java.lang.
   * String)
   */
  @Override
  public void setProviderNotificationText(String providerNotificationText) {
    getDtls().providerNotificationText = providerNotificationText;
  }

  public CodeTableEntry getActivityStatus() {

    // The lifecycle record state stands in as the activity status.
    return getLifecycleState();
  }

  public OUTCOMEPLANACTIVITYTYPEEntry getActivityType() {
    return OUTCOMEPLANACTIVITYTYPEEntry.REFERRAL;
  }

  /**
   * Referrals have no duration or recurrence, so the duration methods return 0 and the frequency
   * is the zero pattern.
   */
  @Override
  public int getDurationHours() {
    return 0;
  }

  @Override
  public int getDurationMinutes() {
    return 0;
  }

  @Override
  public FrequencyPattern getFrequencyPattern() {
    return FrequencyPattern.kZeroFrequencyPattern;
  }

  @Override
  public String getName() {
    // The activity name is the name of the service role; getDescription and getItemName both reuse
    // it.
    return getService().getName();
  }

  /**
   * Referrals do not record participation, which is also why listParticipation returns an empty
   * list.
   */
  public boolean isParticipationAllowed() {

    return false;
  }

  @Override
  public List<CaseParticipantRole> listCaseParticipantRoles() {
    List<CaseParticipantRole> caseParticipantRoleList = new ArrayList<CaseParticipantRole>();
    // Each active client role's related object ID is looked up as a case participant role, keeping
    // the order the DAO returns. Notifications, documents and getClients all use this list.
    for (ReferralRole referralRoleClientList : referralRoleDAO
      .searchActiveByReferralAndRelatedType(this,
        REFERRALRELATEDROLETYPEEntry.CLIENT)) {
      caseParticipantRoleList.add(caseParticipantRoleDAO
        .get(referralRoleClientList.getRelatedObjectID()));
    }
    return caseParticipantRoleList;
  }

  public List<DailyAttendance> listParticipation() {

    return new ArrayList<DailyAttendance>();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getRelatedCase()
   */
  @Override
  public CaseHeader getRelatedCase() {
    // A related case exists only when the link type is CASE; any other link type gives null.
    if (getRelatedObjectLinkType()
      .equals(REFERRALRELATEDLINKTYPEEntry.CASE)) {
      return caseHeaderDAO.get(getRelatedObjectID());

    }
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getNotifyProviderAutomatically()
   */
  @Override
  public boolean getNotifyProviderAutomatically() {
    return getDtls().notifyProviderAutomatically;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setNotifyClientAutomatically(java.lang.Boolean)
   */
  @Override
  public void setNotifyClientAutomatically(Boolean notifyClientAutomaticallyInd) {
    // The set flag only ever moves from false to true. Setting the indicator back to false updates
    // the details but keeps the flag, so automaticallyNotifyClients still sends.
    if (notifyClientAutomaticallyInd && !notifyClientAutomaticallySet) {
      this.notifyClientAutomaticallySet = true;
    }

    getDtls().notifyClientAutomatically = notifyClientAutomaticallyInd;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setNotifyProviderAutomatically(java.lang.Boolean
   * )
   */
  @Override
  public void setNotifyProviderAutomatically(Boolean notifyProviderAutomaticallyInd) {
    // The same one-way latch as the client flag, read by notifyProvider.
    if (notifyProviderAutomaticallyInd && !notifyProviderAutomaticallySet) {
      this.notifyProviderAutomaticallySet = true;
    }

    getDtls().notifyProviderAutomatically = notifyProviderAutomaticallyInd;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setFollowUpRequired(java.lang.Boolean)
   */
  @Override
  public void setFollowUpRequired(Boolean followUpRequiredInd) {
    getDtls().followUpRequiredInd = followUpRequiredInd;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setRelatedObjectID(long)
   */
  @Override
  public void setRelatedObjectID(long relatedObjectID) {
    getDtls().relatedObjectID = relatedObjectID;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#setRelatedObjectType(norvora.codetable.impl.
   * REFERRALRELATEDLINKTYPEEntry)
   */
  @Override
  public void setRelatedObjectType(REFERRALRELATEDLINKTYPEEntry relatedObjectType) {
    getDtls().relatedObjectType = relatedObjectType.getCode();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getRelatedObjectID()
   */
  @Override
  public long getRelatedObjectID() {

    return getDtls().relatedObjectID;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getRelatedObjectLinkType()
   */
  @Override
  public REFERRALRELATEDLINKTYPEEntry getRelatedObjectLinkType() {

    return REFERRALRELATEDLINKTYPEEntry.get(getDtls().relatedObjectType);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getTabURI()
   */
  @Override
  public ClientURI getTabURI() {

    ReferralRole service = getService();

    // A registered service offering with a TABVIEW page configured uses that page, with the
    // referral ID appended as referralID.
    if (service.getRelatedObjectRoleType().equals(
      REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING)) {

      ServiceOffering serviceOffering = serviceOfferingDAO.get(service
        .getRelatedObjectID());

      ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
        .readByServiceOfferingAndPageType(serviceOffering,
          SOPAGETYPEEntry.TABVIEW);
      if (serviceOfferingPage != null) {
        ClientURI clientURI = new ClientURI(serviceOfferingPage.getPageRefURI());
        clientURI.appendParam("referralID", getID().toString());
        return clientURI;
      }
    }
    ClientURI clientURI = null;
    // Without such a page, the fixed page name is chosen by comparing the related case's case type
    // code with a fixed code value.
    if (getRelatedCase().getCaseType().getCode()
      .equals("OP10101")) {

      clientURI = new ClientURI("OutcomePlanReferral_viewReferral");
    } else {
      clientURI = new ClientURI("ProviderManagement_viewReferral");
    }
    clientURI.appendParam("referralID", getID().toString());
    return clientURI;

  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    // A referral is refused cancellation while either automatic notification indicator is stored
    // as true.
    if (getNotifyClientAutomatically() || getNotifyProviderAutomatically()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator
            .ERR_XFV_REFERRAL_MUST_NOT_BE_CANCELLED_IF_NOTIFICATIONS_SENT_TO_CLIENT_OR_PROVIDER(),
          "b", 0);
    }

    // The check runs before super.cancel, so a refused cancel leaves the record and its reviewable
    // registration unchanged.
    ValidationHelper.failIfErrorsExist();
    super.cancel(versionNo);
    reviewableHandlerProvider.get().cancelReviewable(this);

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.referral.impl.Referral#getListSummaryURI()
   */
  @Override
  public ClientURI getListSummaryURI() {
    ReferralRole service = getService();

    // Same pattern as getTabURI, using the LISTSUMMARY page type. Without such a page it falls
    // back to the full getTabURI logic.
    if (service.getRelatedObjectRoleType().equals(
      REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING)) {

      ServiceOffering serviceOffering = serviceOfferingDAO.get(service
        .getRelatedObjectID());

      ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
        .readByServiceOfferingAndPageType(serviceOffering,
          SOPAGETYPEEntry.LISTSUMMARY);
      if (serviceOfferingPage != null) {
        ClientURI clientURI = new ClientURI(serviceOfferingPage.getPageRefURI());
        clientURI.appendParam("referralID", getID().toString());
        return clientURI;
      }
    }
    return getTabURI();
  }

  public ClientURI getWorkspaceSummaryURI() {
    ReferralRole service = getService();

    // Uses a configured WORKSPACESUMMARY page when there is one. Otherwise it uses a single fixed
    // page, with no check of the case type.
    if (service.getRelatedObjectRoleType().equals(
      REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING)) {
      ServiceOffering serviceOffering = serviceOfferingDAO.get(service
        .getRelatedObjectID());

      ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
        .readByServiceOfferingAndPageType(serviceOffering,
          SOPAGETYPEEntry.WORKSPACESUMMARY);

      if (serviceOfferingPage != null) {

        ClientURI clientURI = new ClientURI(serviceOfferingPage.getPageRefURI());
        clientURI.appendParam("referralID", getID().toString());
        return clientURI;
      }
    }

    ClientURI clientURI = new ClientURI("OutcomePlan_viewReferralDetails");
    clientURI.appendParam("referralID", getID().toString());
    return clientURI;
  }

  /**
   * Referrals never complete, so the completion comments and completion link are empty and
   * getOutcome returns null.
   */
  public String getCompletionComments() {

    return "";
  }

  public ClientURI getCompletionURI() {
    ClientURI clientURI = new ClientURI("");
    return clientURI;
  }

  @Override
  public CodeTableEntry getOutcome() {

    return null;
  }

  public PLANREVIEWITEMRELATEDTYPEEntry getReviewRelatedType() {

    return PLANREVIEWITEMRELATEDTYPEEntry.REFERRAL;
  }

  /**
   * Always false. The overdue and due-date methods below therefore depend only on the referral
   * date.
   */
  @Override
  public boolean isCompleted() {

    return false;
  }

  public boolean isCompletionAllowed() {

    return false;
  }

  @Override
  public CLIENTDIARYRELATEDTYPEEntry getClientDiaryRelatedType() {

    return CLIENTDIARYRELATEDTYPEEntry.REFERRAL;
  }

  @Override
  public String getDescription() {

    return getName();
  }

  @Override
  public LocalisableString getEnd() {
    // Shows a formatted end date only when the date range reports itself ended; otherwise it shows
    // the blank info string.
    if (getDateRange().isEnded()) {
      LocalisableString endString = new LocalisableString(
        SCHEDULEDAPPOINTMENT.INFO_DATE_STRING);
      endString.arg(getDateRange().end());

      return endString;
    }
    return new LocalisableString(SCHEDULEDAPPOINTMENT.INFO_BLANK_STRING);
  }

  @Override
  public String getFrequencyAndDuration() {

    return "";
  }

  @Override
  public String getOwnerName() {

    // The owner is the referring user, read through getReferredBy.
    return getReferredBy().getFullName();
  }

  @Override
  public Object getOwnerOrgObjectReference() {

    return getReferredBy().getUsername();
  }

  @Override
  public ORGOBJECTTYPEEntry getOwnerOrgObjectType() {
    return ORGOBJECTTYPEEntry.USER;
  }

  @Override
  public LocalisableString getStart() {
    // The start shown is the start of getDateRange, so it falls back to the creation date when no
    // referral date is set.
    LocalisableString startString = new LocalisableString(
      SCHEDULEDAPPOINTMENT.INFO_DATE_STRING);
    startString.arg(getDateRange().start());
    return startString;
  }

  public OutcomePlanActivityAdmin getOutcomePlanActivityAdmin() {
    ReferralRole service = getService();
    // Only a registered service offering has an admin object here; unregistered services give
    // null.
    if (service.getRelatedObjectRoleType().equals(
      REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING)) {
      return serviceOfferingDAO.get(service.getRelatedObjectID());
    }
    return null;
  }

  /**
   * The expected end and the start are both the referral date, so a referral becomes overdue
   * counting from its referral date.
   */
  public Date getExpectedEndDate() {
    return getReferralDate();
  }

  public Date getStartDate() {
    return getReferralDate();
  }

  @Override
  public boolean isOverdueCompletion(int numDaysOverThreshold) {
    // A zero referral date is never overdue. For example, if subtract gives 10 against a threshold
    // of 7 the result is true, and a threshold of 10 is also true because the test is >=.
    if (isCompleted() || getExpectedEndDate().equals(Date.kZeroDate)) {
      return false;
    }
    if ((Date.getCurrentDate().subtract(getExpectedEndDate()) >= numDaysOverThreshold)) {
      return true;
    }
    return false;
  }

  public int getDaysOverDue() {
    if (isCompleted() || getExpectedEndDate().equals(Date.kZeroDate)) {
      return 0;
    }

    // Returns the positive difference from subtract, or 0 when the date is today or in the future.
    if ((Date.getCurrentDate().subtract(getExpectedEndDate()) > 0)) {
      return Date.getCurrentDate().subtract(getExpectedEndDate());
    }
    return 0;
  }

  @Override
  public boolean isDueToCompleteOnOrBefore(Date dueToCompleteOnOrBeforeDate) {
    if (isCompleted() || getExpectedEndDate().equals(Date.kZeroDate)) {
      return false;
    }
    // True when the referral date falls between today and the given date, both inclusive. For
    // example, with today the 5th and a given date of the 9th, dates from the 5th to the 9th
    // qualify but the 4th does not.
    if (!(getExpectedEndDate().after(dueToCompleteOnOrBeforeDate))
      && !(getExpectedEndDate().before(Date.getCurrentDate()))) {
      return true;
    }
    return false;
  }

  @Override
  public boolean isDueToStartOnOrBefore(Date dueToStartOnOrBeforeDate) {
    // Only records in the NORMAL state count. The start date must be on or before the given date,
    // with no check that it lies on or after today.
    if (getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)
      && (getStartDate().before(dueToStartOnOrBeforeDate) || getStartDate()
        .equals(dueToStartOnOrBeforeDate))) {
      return true;
    }
    return false;
  }

  public String getItemName() {
    return getName();
  }

  /**
   * The clients are the case participant roles behind the active client roles.
   */
  public List<CaseParticipantRole> getClients() {
    return listCaseParticipantRoles();
  }

  public OPDATETRACKABLEITEMTYPEEntry getDateTrackableItemType() {
    return OPDATETRACKABLEITEMTYPEEntry.REFERRAL;
  }

  public ITEMSTOCOMPLETECONFIGTYPEEntry getItemsToCompleteConfigType() {
    return ITEMSTOCOMPLETECONFIGTYPEEntry.ACTIVITIES;
  }

  public ITEMSTOCOMPLETECONFIGTYPEEntry getItemsOverDueCompletionConfigType() {
    return ITEMSTOCOMPLETECONFIGTYPEEntry.ACTIVITIES;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CaseHeader getCase() {
    return getRelatedCase();
  }

}

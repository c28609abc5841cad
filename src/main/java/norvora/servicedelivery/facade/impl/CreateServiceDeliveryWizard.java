package norvora.servicedelivery.facade.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;

import norvora.clientdiary.impl.ScheduledAppointment;
import norvora.clientdiary.impl.ScheduledAppointmentDAO;
import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.COLLABORATIONRELATEDRESTRICTIONTYPEEntry;
import norvora.codetable.impl.COLLABORATIONSHARINGTYPEEntry;
import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.collaboration.facade.struct.CaseCollaborationMemberDetails;
import norvora.collaboration.facade.struct.CaseCollaborationMemberKey;
import norvora.collaboration.facade.struct.ListCaseCollaborationMembersResult;
import norvora.collaboration.impl.CaseCollaborationStrategy;
import norvora.core.impl.DataBasedSecurity;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseSecurityCheckKey;
import norvora.core.struct.DataBasedSecurityResult;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.CaseRoleUserDetails;
import norvora.cpm.facade.struct.ParticipantRoleDetails;
import norvora.cpm.facade.struct.RecordParticipationDetails;
import norvora.cpm.facade.struct.ServiceOfferingSummaryDetails;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails;
import norvora.cpm.sl.entity.struct.IndexedServiceOffering;
import norvora.cpm.sl.entity.struct.IndexedServiceOfferings;
import norvora.cpm.util.impl.FrequencyPatternUtil;
import norvora.cpm.util.impl.FrequencyPatternUtilImpl;
import norvora.cpm.util.impl.ServiceDeliveryFacadeHelper;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.federalallowablecomponent.impl.FederalAllowableComponentDAO;
import norvora.federalallowablecomponentdelivery.impl.FedAllowCompDeliveryLink;
import norvora.federalallowablecomponentdelivery.impl.FedAllowCompDeliveryLinkDAO;
import norvora.message.GENERALCASE;
import norvora.message.impl.SERVICEDELIVERYExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.piwrapper.attendance.impl.DailyAttendance;
import norvora.piwrapper.attendance.impl.DailyAttendanceDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.casemanager.impl.CaseUserRoleDAO;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.servicedelivery.facade.struct.CreateServiceDeliveryWizardState;
import norvora.servicedelivery.facade.struct.DetailsPageData;
import norvora.servicedelivery.facade.struct.DetailsPageDisplayIndicators;
import norvora.servicedelivery.facade.struct.GetDetailsPageResult;
import norvora.servicedelivery.facade.struct.GetSchedulePageResult;
import norvora.servicedelivery.facade.struct.GetServicePageResult;
import norvora.servicedelivery.facade.struct.GetSharingPageResult;
import norvora.servicedelivery.facade.struct.ListServicesByTermKey;
import norvora.servicedelivery.facade.struct.ListServicesByTermResult;
import norvora.servicedelivery.facade.struct.SchedulePageData;
import norvora.servicedelivery.facade.struct.ScheduledActivityDetails;
import norvora.servicedelivery.facade.struct.ServiceSearchKey;
import norvora.servicedelivery.facade.struct.ServiceSearchResult;
import norvora.servicedelivery.facade.struct.SetDetailsPageKey;
import norvora.servicedelivery.facade.struct.SetSchedulePageKey;
import norvora.servicedelivery.facade.struct.SetServicePageKey;
import norvora.servicedelivery.facade.struct.SetServicePageResult;
import norvora.servicedelivery.facade.struct.SetSharingPageKey;
import norvora.servicedelivery.facade.struct.StartAddServiceWizardKey;
import norvora.servicedelivery.facade.struct.StartAddServiceWizardResult;
import norvora.servicedelivery.facade.struct.WizardKey;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.serviceoffering.impl.SERVICEDELIVERYOWNEREntry;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.SOPAGETYPEEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingPage;
import norvora.serviceoffering.impl.ServiceOfferingPageDAO;
import norvora.taxonomy.impl.TAXONOMY_SEARCH_OPTIONSEntry;
import norvora.taxonomy.sl.search.impl.TaxonomySearch;
import norvora.taxonomy.sl.search.struct.TaxonomySearchDetails;
import norvora.taxonomy.sl.search.struct.TaxonomyTermDetail;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.message.PERSISTENCE;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.StringHelper;
import norvora.wizardpersistence.impl.WizardPersistentState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreateServiceDeliveryWizard extends
  norvora.servicedelivery.facade.base.CreateServiceDeliveryWizard {

  protected static final String OUTCOME_PLAN_CASE_TYPE_CODE = "OP10101";

  protected static final String SCHEDULE_ACTION_CHECK = "check";

  protected static final String SCHEDULE_ACTION_FINISH = "finish";

  protected static final String WIZARD_STATE_ID_PAGE_PARAM = "wizardStateID";

  protected static final String WIZARD_DETAILS_DEFAULT_PAGE =
    "CreateServiceDeliveryWizard_details1";

  protected static final String WIZARD_SERVICE_PAGE =
    "CreateServiceDeliveryWizard_service1";

  protected static final String WIZARD_FACTORS_PAGE =
    "CreateServiceDeliveryWizard_factors";

  protected static final String WIZARD_SCHEDULE_PAGE =
    "CreateServiceDeliveryWizard_schedule";

  protected static final String WIZARD_MENU_SERVICE_FACTOTS_SHARING =
    "CreateServiceDeliveryWizard_serviceFactorsSharing.properties";

  protected static final String WIZARD_MENU_SERVICE_FACTOTS =
    "CreateServiceDeliveryWizard_serviceFactors.properties";

  protected static final String WIZARD_MENU_SERVICE_SHARING =
    "CreateServiceDeliveryWizard_serviceSharing.properties";

  protected static final String WIZARD_MENU_SERVICE =
    "CreateServiceDeliveryWizard_service.properties";

  protected static final String WIZARD_MENU_FACTOTS_SHARING =
    "CreateServiceDeliveryWizard_factorsSharing.properties";

  protected static final String WIZARD_MENU_SHARING =
    "CreateServiceDeliveryWizard_sharing.properties";

  protected static final String WIZARD_MENU_FACTORS =
    "CreateServiceDeliveryWizard_factors.properties";

  protected static final String WIZARD_MENU_PRE_SELECTED_SERVICE =
    "CreateServiceDeliveryWizard_selectedService.properties";

  /**
   * WizardPersistentState.
   */
  protected WizardPersistentState wizardPersistentState;

  /** The Constant WIZARD_CASE_ID_PAGE_PARAM */
  protected static final String WIZARD_CASE_ID_PAGE_PARAM = "caseID";

  /** The caseHeaderDAO */
  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  /** The serviceOfferingDAO */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** The concernRoleDAO */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The caseUserRoleDAO */
  @Inject
  protected CaseUserRoleDAO caseUserRoleDAO;

  /** The userDAO */
  @Inject
  protected UserDAO userDAO;

  /** The federalAllowableComponentDAO */
  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  /** The caseParticipantRoleDAO */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /** The scheduledAppointmentDAO */
  @Inject
  protected ScheduledAppointmentDAO scheduledAppointmentDAO;

  /** The dailyAttendanceDAO */
  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  /** The serviceDeliveryFacadeHelper */
  @Inject
  protected Provider<ServiceDeliveryFacadeHelper> serviceDeliveryFacadeHelperProvider;

  /** The caseCollaborationStrategy */
  @Inject
  protected CaseCollaborationStrategy caseCollaborationStrategy;

  /** The serviceDeliveryWizard Events. */
  @Inject
  protected EventDispatcherFactory<CreateServiceDeliveryWizardEvents> eventDispatcherFactory;

  /** Data access handler for ServiceOfferingPage */
  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  /** The delivery type map. */
  @Inject
  protected Map<SODELIVERYTYPEEntry, Provider<ServiceOfferingDeliveryType>> deliveryTypeMap;

  /** Sorting to use. */
  @Inject
  protected ServiceOfferingSummaryDetailsSortByName serviceOfferingSummaryDetailsSortByName;

  /** The search interface. */
  @Inject
  protected TaxonomySearch taxonomySearch;

  /** The fedAllowCompDeliveryLinkDAO */
  @Inject
  protected FedAllowCompDeliveryLinkDAO fedAllowCompDeliveryLinkDAO;

  /**
   * Constructor.
   */
  public CreateServiceDeliveryWizard() {

    // Members are injected by hand because this facade is built with new and not by Guice.
    GuiceWrapper.getInjector().injectMembers(this);
    wizardPersistentState = new WizardPersistentState();
  }

  // implements required section for events, relating to service delivery.
  public static abstract class CreateServiceDeliveryWizardEvents {

    /**
     * Processing before the service delivery is created.
     *
     * @param wizardStateID
     */
    public void preFinishWizard(final long wizardStateID)
      throws AppException, InformationalException {
    }

    /**
     * Processing once the service delivery has been created
     *
     * @param wizardStateID
     * @param activityList
     */
    public void postFinishWizard(final long wizardStateID,
      final List<OutcomePlanActivity> activityList)
      throws AppException, InformationalException {
    }
  }

  /**
   * Finishes the Create Service Delivery Wizard.
   */
  @Override
  public void finishWizard(final WizardKey key)
    throws AppException, InformationalException {

    ((CreateServiceDeliveryWizardEvents) this.eventDispatcherFactory.get(
      CreateServiceDeliveryWizardEvents.class)).preFinishWizard(
        key.wizardStateID);

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    List<OutcomePlanActivity> activityList =
      new ArrayList<OutcomePlanActivity>();

    // The participants receiving the service are chosen by the user.
    List<CaseParticipantRole> selectedClients =
      getSelectedPlanParticipants(wizardState);

    // Get service delivery configuration to determine if that service
    // allows for multiple service deliveries.
    ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(wizardState.servicePageData.serviceOfferingID);

    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceOffering.getServiceDeliveryConfiguration();
    boolean multipleServiceDeliveries =
      serviceDeliveryConfiguration != null
        ? serviceDeliveryConfiguration.isMultipleServiceDeliveryAllowed()
        : false;

    // if multiple ones are required to be created.
    if (multipleServiceDeliveries) {
      // With multiple deliveries allowed, each selected client gets a separate activity holding
      // only that client as recipient. For example, 3 selected clients give 3 activities.
      for (CaseParticipantRole caseParticipantRole : selectedClients) {
        List<CaseParticipantRole> recipients =
          new ArrayList<CaseParticipantRole>();
        recipients.add(caseParticipantRole);

        // The delivery type depends only on the offering, so the mechanism is the same on every
        // pass of this loop.
        ServiceOfferingDeliveryType deliveryMechanism =
          getDeliveryMechanism(serviceOffering);
        activityList.add(deliveryMechanism.createDeliveryActivity(wizardState,
          recipients));
      }
    } else {
      // one activity.
      ServiceOfferingDeliveryType deliveryMechanism =
        getDeliveryMechanism(serviceOffering);
      // Otherwise one activity is made for all selected clients together. An empty selection still
      // reaches here, because the details page validation is what requires at least one recipient.
      activityList.add(deliveryMechanism.createDeliveryActivity(wizardState,
        selectedClients));
    }

    // Sharing and projected attendance are added per activity only after every activity has been
    // created.
    for (OutcomePlanActivity outcomePlanActivity : activityList) {
      createSharing(wizardState, outcomePlanActivity);
      // This cast needs every delivery mechanism to return a ServiceDelivery; any other activity
      // type throws ClassCastException here.
      createProjectedAttendance(wizardState,
        (ServiceDelivery) outcomePlanActivity);
    }

    ((CreateServiceDeliveryWizardEvents) this.eventDispatcherFactory.get(
      CreateServiceDeliveryWizardEvents.class)).postFinishWizard(
        key.wizardStateID, activityList);

    // Remove the wizard state once we are done.
    this.wizardPersistentState.remove(key.wizardStateID);

  }

  protected List<CaseParticipantRole>
    getSelectedPlanParticipants(
      final CreateServiceDeliveryWizardState wizardState) {

    List<CaseParticipantRole> caseParticipantRoleList =
      new ArrayList<CaseParticipantRole>();

    // Get the case participant roles selected on the details page.
    if (!StringHelper
      .isEmpty(wizardState.detailsPageData.participantRoleIDs)) {

      // The selected IDs are tab separated. Each token must parse as a long, or a
      // NumberFormatException escapes.
      String[] caseParticipantRoleIDs =
        wizardState.detailsPageData.participantRoleIDs.split("\t");

      for (String caseParticipantRoleID : caseParticipantRoleIDs) {
        CaseParticipantRole caseParticipantRole =
          this.caseParticipantRoleDAO
            .get(Long.parseLong(caseParticipantRoleID));

        caseParticipantRoleList.add(caseParticipantRole);
      }
    }
    return caseParticipantRoleList;
  }

  /**
   * Get hold of the delivery creation mechanism based on the delivery type of
   * the service offering passed in.
   */
  protected ServiceOfferingDeliveryType
    getDeliveryMechanism(final ServiceOffering serviceOffering) {

    SODELIVERYTYPEEntry deliveryTypeEntry = serviceOffering.getDeliveryType();

    // Support defaulting to 'SERVICE_DELIVERY' when not indicated.
    if (deliveryTypeEntry.equals(SODELIVERYTYPEEntry.NOT_SPECIFIED)) {
      deliveryTypeEntry = SODELIVERYTYPEEntry.SERVICEDELIVERY;
    }

    Provider<ServiceOfferingDeliveryType> deliveryTypeProvider =
      this.deliveryTypeMap.get(deliveryTypeEntry);

    // Guard against no delivery mechanism existing.
    if (deliveryTypeProvider == null) {

      final AppException appException = new AppException(
        PERSISTENCE.RUN_ID_NO_CONCRETE_READER_DAO).arg(
          deliveryTypeEntry.toUserLocaleString());

      throw new AppRuntimeException(appException);
    }

    return deliveryTypeProvider.get();
  }

  /**
   * Get the details page initialization data.
   */
  @Override
  public GetDetailsPageResult getDetailsPage(final WizardKey key)
    throws AppException, InformationalException {

    GetDetailsPageResult pageResult = new GetDetailsPageResult();

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    pageResult.data = wizardState.detailsPageData;
    pageResult.wizardMenu = wizardState.wizardMenu;

    ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(wizardState.servicePageData.serviceOfferingID);

    CaseHeader caseHeader =
      (CaseHeader) this.caseHeaderDAO.get(wizardState.caseID);

    pageResult.indicators = getDetailsDisplayIndicators(wizardState,
      serviceOffering);

    getDetailsPageClientData(pageResult, wizardState, serviceOffering,
      caseHeader);

    // The offering's frequency fills the field only when nothing was stored yet, so a value the
    // user entered is kept.
    if (StringHelper.isEmpty(pageResult.data.frequency)) {
      pageResult.data.frequency = serviceOffering.getDeliveryFrequency();
    }

    if (pageResult.indicators.authorizedUnitsInd) {
      StringBuffer label = new StringBuffer();
      label.append("(")
        .append(serviceOffering.getUnitOfMeasure().toUserLocaleString())
        .append(")");
      pageResult.unitsAuthorizedLabel = label.toString();
    }

    // If we have a nominee then set the name on the page result.
    if (pageResult.data.nomineeConcernRoleID != 0) {
      pageResult.nomineeConcernRoleName =
        ((ConcernRole) this.concernRoleDAO
          .get(pageResult.data.nomineeConcernRoleID)).getName();
    }

    if (pageResult.indicators.ownerInd) {

      List<User> users =
        this.caseUserRoleDAO.listDistinctUsersWithActiveRoleOnCase(caseHeader);

      for (User user : users) {
        CaseRoleUserDetails caseRoleUserDetails = new CaseRoleUserDetails();
        caseRoleUserDetails.fullname = user.getFullName();
        caseRoleUserDetails.username = user.getUsername();

        pageResult.userRoles.addRef(caseRoleUserDetails);
      }
    }

    List<FederalAllowableComponent> federalAllowableComponents =
      this.federalAllowableComponentDAO.listActiveByRelatedRecord(
        wizardState.servicePageData.serviceOfferingID,
        FEDALLOWCOMPRELATEDTYPEEntry.SERVICEOFFERING);

    if (federalAllowableComponents.size() > 0) {
      pageResult.indicators.fedAllowableComponentsInd = true;
    }

    for (FederalAllowableComponent federalAllowableComponent : federalAllowableComponents) {
      FederalAllowableComponentDetails federalAllowableComponentDetails =
        new FederalAllowableComponentDetails();

      federalAllowableComponentDetails.dtls.federalAllowableComponentID =
        (Long) federalAllowableComponent.getID();
      federalAllowableComponentDetails.name =
        federalAllowableComponent.getName();

      pageResult.fedComponents.addRef(federalAllowableComponentDetails);
    }

    // If there is only a single FederalAllowableComponent related to this
    // service offering, then default it.
    if (pageResult.data.federalAllowableComponentID == 0
      && federalAllowableComponents.size() == 1) {

      pageResult.data.federalAllowableComponentID =
        (Long) federalAllowableComponents.get(0).getID();
    }

    return pageResult;
  }

  /**
   * Returns a throwaway object that can be used by the UI to determine whether
   * or not particular fields should be shown on the details page.
   *
   * @param wizardState
   *
   * @param serviceOffering
   *
   * @return details page display indicators
   */
  protected DetailsPageDisplayIndicators
    getDetailsDisplayIndicators(
      final CreateServiceDeliveryWizardState wizardState,
      final ServiceOffering serviceOffering) {

    DetailsPageDisplayIndicators displayIndicators =
      new DetailsPageDisplayIndicators();

    if (wizardState.servicePageData.preSelectedServiceInd) {
      displayIndicators.hideBackButtonInd = true;
    }

    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceOffering.getServiceDeliveryConfiguration();

    // When the offering has no delivery configuration, units and nominee are shown and every other
    // configurable field stays hidden.
    if (serviceDeliveryConfiguration != null) {

      displayIndicators.authorizedUnitsInd =
        serviceDeliveryConfiguration.isNumberOfUnitsToBeSpecified();

      displayIndicators.authorizedRateInd =
        serviceDeliveryConfiguration.isAuthorizedRateToBeSpecified();

      displayIndicators.captureFrequencyInd =
        serviceDeliveryConfiguration.isFrequencyModificationAllowed();

      // A fixed frequency is shown read-only only when the offering has one and changing it is not
      // allowed.
      displayIndicators.displayFrequencyInd =
        (!StringHelper.isEmpty(serviceOffering.getDeliveryFrequency())
          && !serviceDeliveryConfiguration.isFrequencyModificationAllowed());

      displayIndicators.nomineeInd =
        serviceDeliveryConfiguration.getNomineeToBeSpecifiedInd();

      displayIndicators.ownerInd =
        serviceDeliveryConfiguration.getOwnerToBeSpecified().equals(
          SERVICEDELIVERYOWNEREntry.ANYUSER);
    } else {
      displayIndicators.authorizedUnitsInd = true;
      displayIndicators.nomineeInd = true;
    }

    // Every delivery type checked in these three blocks turns sensitivity on, so a type outside
    // them is the only way it stays off.
    if (serviceOffering.getDeliveryType().equals(
      SODELIVERYTYPEEntry.NOT_SPECIFIED)
      || serviceOffering.getDeliveryType().equals(
        SODELIVERYTYPEEntry.SERVICEDELIVERY)) {

      displayIndicators.sensitivityInd = true;

    }

    if (SODELIVERYTYPEEntry.SDWITHELIGIBILITY.equals(serviceOffering
      .getDeliveryType())
      || SODELIVERYTYPEEntry.PDWITHINVOICING.equals(serviceOffering
        .getDeliveryType())) {

      displayIndicators.sensitivityInd = true;
    }

    if (SODELIVERYTYPEEntry.PRODUCTDELIVERY.equals(serviceOffering
      .getDeliveryType())) {

      displayIndicators.sensitivityInd = true;
    }

    return displayIndicators;
  }

  /**
   * Retrieves data for the details page relating to the participants. Stores
   * the data on the GetDetailsPageResult. Decides amongst other things what
   * kind of participant selection UI to display, based on information about the
   * identified service offering as well as the then current set of active
   * participants on the appropriate case. Obviously this information is passed
   * in to the method.
   *
   * @param pageResult
   * @param wizardState
   * @param serviceOffering
   * @param caseHeader
   */
  protected void getDetailsPageClientData(
    final GetDetailsPageResult pageResult,
    final CreateServiceDeliveryWizardState wizardState,
    final ServiceOffering serviceOffering, final CaseHeader caseHeader) {

    List<CaseParticipantRole> caseMembersList =
      caseHeader.listActiveCaseMembers();

    // With exactly one active case member, that member becomes the read-only client whether or not
    // it is a person; the list below shows persons only.
    if (caseMembersList.size() == 1) {
      pageResult.indicators.readOnlyClientInd = true;

      CaseParticipantRole caseParticipantRole = caseMembersList.get(0);

      if (caseParticipantRole.getConcernRole() instanceof Person) {
        Person person = (Person) caseParticipantRole.getConcernRole();
        LocalisableString ageLocalisableString =
          person.getAge(Date.getCurrentDate());

        StringBuffer participantDescription = new StringBuffer();
        participantDescription.append(person.getName());
        participantDescription.append(" ");
        participantDescription.append("(");
        participantDescription
          .append(ageLocalisableString.getMessage(TransactionInfo
            .getProgramLocale()));
        participantDescription.append(")");

        pageResult.participantName = participantDescription.toString();
      } else {
        pageResult.participantName =
          caseParticipantRole.getConcernRole().getName();
      }

      // This ID is moved into participantRoleIDs by setDetailsPage when nothing else was selected.
      pageResult.data.singleParticipantRoleID =
        (Long) caseParticipantRole.getID();
    } else {
      for (CaseParticipantRole caseParticipantRole : caseMembersList) {

        // only Persons please
        if (caseParticipantRole.getConcernRole() instanceof Person) {
          Person person = (Person) caseParticipantRole.getConcernRole();

          ParticipantRoleDetails participantRoleDetails =
            new ParticipantRoleDetails();

          participantRoleDetails.caseParticipantRoleID =
            (Long) caseParticipantRole.getID();

          participantRoleDetails.participantName = person.getName();
          participantRoleDetails.concernRoleID = (Long) person.getID();
          participantRoleDetails.age =
            person.calculateAge(Date.getCurrentDate());
          participantRoleDetails.gender = person.getGender().getCode();
          participantRoleDetails.caseRole =
            caseParticipantRole.getType().getCode();

          LocalisableString ageLocalisableString =
            person.getAge(Date.getCurrentDate());

          participantRoleDetails.ageLocalisableStringOpt =
            ageLocalisableString.toClientFormattedText();

          StringBuffer participantDescription = new StringBuffer();
          participantDescription.append(person.getName());
          participantDescription.append(" ");
          participantDescription.append("(");
          participantDescription
            .append(ageLocalisableString.getMessage(TransactionInfo
              .getProgramLocale()));
          participantDescription.append(")");

          participantRoleDetails.participantDescription =
            participantDescription.toString();

          pageResult.caseClientList.addRef(participantRoleDetails);
        }
      }

      SOSINGLEORMULTIPLECLIENTSEntry singleOrMultipleClients =
        serviceOffering.getSingleOrMultipleClients();

      if (SOSINGLEORMULTIPLECLIENTSEntry.MULTIPLE
        .equals(singleOrMultipleClients)) {

        pageResult.indicators.multiSelectClientsInd = true;
      } else {
        pageResult.indicators.singleSelectClientInd = true;
      }
    }

    // pre-selection previously identified through user selecting
    // 'Add service for this client'
    preSelectParticipant(wizardState);
  }

  /**
   * Get the Scheduling page data.
   */
  @Override
  public GetSchedulePageResult getSchedulePage(final WizardKey key)
    throws AppException, InformationalException {

    GetSchedulePageResult pageResult = new GetSchedulePageResult();

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    pageResult.pageData = wizardState.schedulePageData;
    pageResult.wizardMenu = wizardState.wizardMenu;

    // default the start date to today
    if (pageResult.pageData.startDate.isZero()) {
      pageResult.pageData.startDate = Date.getCurrentDate();
    }

    ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(wizardState.servicePageData.serviceOfferingID);

    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceOffering.getServiceDeliveryConfiguration();

    // work out the _next_ page
    ClientURI nextPageURI = null;

    // The factors page comes before sharing, so when both are on, factors is next. With neither,
    // no next page URI is set and Finish is shown.
    if (wizardState.showFactorsPageInd) {
      nextPageURI =
        new ClientURI("OutcomePlanAddServiceWizard_factors");
    } else if (wizardState.collaborationEnabledInd) {
      nextPageURI =
        new ClientURI("OutcomePlanAddServiceWizard_sharing");
    }

    if (nextPageURI != null) {
      // ensure the wizard state ID is passed the next page...
      nextPageURI.appendParam(WIZARD_STATE_ID_PAGE_PARAM,
        String.valueOf(key.wizardStateID));
      pageResult.nextPageURI = nextPageURI.getURI();
    }

    // button to display on the wizard
    // finish is shown when no factors or sharing page follows, next otherwise
    if (!wizardState.showFactorsPageInd
      && !wizardState.collaborationEnabledInd) {
      pageResult.indicators.displayFinishButtonInd = true;
    } else {
      pageResult.indicators.displayNextButtonInd = true;
    }

    pageResult.indicators.participationInd =
      serviceDeliveryConfiguration != null
        ? serviceDeliveryConfiguration.isServiceDeliveryParticipationEnabled()
        : false;

    DetailsPageData detailsPageData = wizardState.detailsPageData;
    // Projected attendance is only offered when a chosen federal component allows projection.
    if (!(detailsPageData.federalAllowableComponentID == 0)) {
      FederalAllowableComponent federalAllowableComponent =
        (FederalAllowableComponent) this.federalAllowableComponentDAO
          .get(detailsPageData.federalAllowableComponentID);

      if (federalAllowableComponent.isProjectionAllowed()) {

        pageResult.indicators.projectedAttendanceInd = true;
      }
    }

    // The check action only fills in existing appointments for the selected clients; it saves
    // nothing.
    if (wizardState.schedulePageData.actionIDProperty
      .equals(SCHEDULE_ACTION_CHECK)) {
      checkAvailabilityPopulateResults(pageResult, wizardState);
    }
    // determine return URL for the 'back' button
    ClientURI detailsURI =
      getWizardDetailsPage(serviceOffering, key.wizardStateID);
    // ui-action will navigate to this page - so we should not be including an
    // encoded URI
    pageResult.detailsPageURI = detailsURI.getURI();
    return pageResult;

  }

  /**
   * Returns the page to use for the 'details' page within the wizard. This will
   * either be a service specified page or the default page in the wizard. If
   * the wizardStateID is supplied this will be included in the returned
   * ClientURI.
   */
  protected ClientURI getWizardDetailsPage(
    final ServiceOffering serviceOffering, final Long wizardStateID) {

    ClientURI detailsURI = null;

    ServiceOfferingPage serviceOfferingPage =
      this.serviceOfferingPageDAO.readByServiceOfferingAndPageType(
        serviceOffering, SOPAGETYPEEntry.WIZARDDETAILS);

    if (serviceOfferingPage != null) {
      // page configured on the service offering
      detailsURI = new ClientURI(serviceOfferingPage.getPageRefURI());
    } else {
      // default page for all service offerings
      detailsURI = new ClientURI(WIZARD_DETAILS_DEFAULT_PAGE);
    }

    // Null leaves out the state parameter; startServiceDeliveryWizard relies on this because the
    // state ID does not exist yet when the page is chosen.
    if (wizardStateID != null) {
      detailsURI.appendParam(WIZARD_STATE_ID_PAGE_PARAM,
        wizardStateID.toString());
    }

    return detailsURI;

  }

  /**
   * Check availability populate results.
   * */
  protected void checkAvailabilityPopulateResults(
    final GetSchedulePageResult pageResult,
    final CreateServiceDeliveryWizardState wizardState) {

    // for all selected participants list the active scheduled appointments
    // within the schedule date range and return them to the UI.
    List<CaseParticipantRole> selectedClients =
      this.getSelectedPlanParticipants(wizardState);

    for (CaseParticipantRole caseParticipantRole : selectedClients) {
      // An open-ended cover period passes a zero end date straight into this range.
      List<ScheduledAppointment> scheduledAppointsForClient =
        this.scheduledAppointmentDAO.listActiveByConcernRoleDateRange(
          caseParticipantRole.getConcernRole(), new DateRange(
            wizardState.schedulePageData.startDate,
            wizardState.schedulePageData.endDate));

      for (ScheduledAppointment scheduledAppointment : scheduledAppointsForClient) {
        ScheduledActivityDetails scheduledActivityDetails =
          new ScheduledActivityDetails();

        scheduledActivityDetails.activity =
          scheduledAppointment.getDescription();
        scheduledActivityDetails.client =
          caseParticipantRole.getConcernRole().getName();
        scheduledActivityDetails.end =
          scheduledAppointment.getEnd().toClientFormattedText();
        scheduledActivityDetails.frequency =
          scheduledAppointment.getFrequencyAndDuration();
        ORGOBJECTTYPEEntry ownerOrgObjectType =
          scheduledAppointment.getOwnerOrgObjectType();
        scheduledActivityDetails.ownerOrgObjectType =
          ownerOrgObjectType.getCode();
        if (ownerOrgObjectType.equals(ORGOBJECTTYPEEntry.ORGUNIT)) {
          scheduledActivityDetails.ownerOrgObjectID =
            (Long) scheduledAppointment.getOwnerOrgObjectReference();
        } else if (ownerOrgObjectType.equals(ORGOBJECTTYPEEntry.USER)) {
          scheduledActivityDetails.ownerUserName =
            (String) scheduledAppointment.getOwnerOrgObjectReference();
        }

        scheduledActivityDetails.owner =
          scheduledAppointment.getOwnerName();

        scheduledActivityDetails.relatedID =
          (Long) scheduledAppointment.getID();
        scheduledActivityDetails.relatedType =
          scheduledAppointment.getClientDiaryRelatedType().getCode();

        scheduledActivityDetails.start =
          scheduledAppointment.getStart().toClientFormattedText();

        pageResult.scheduledActivities.addRef(scheduledActivityDetails);
      }
    }

    // Zero selected clients also lands in the single-client branch.
    if (selectedClients.size() > 1) {
      pageResult.indicators.multipleClientAvailabilityInd = true;
    } else {
      pageResult.indicators.singleClientAvailabilityInd = true;
    }
  }

  /**
   * Gets page data for read only service page.
   *
   * Creates a ServicePageData from a CreateServiceDeliveryWizardState. This may
   * come with the ServiceOfferingID cached from a previous selection of the
   * service.
   */
  @Override
  public GetServicePageResult getServicePage(final WizardKey key)
    throws AppException, InformationalException {

    GetServicePageResult servicePageResult = new GetServicePageResult();

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    servicePageResult.wizardMenu = wizardState.wizardMenu;
    servicePageResult.details = wizardState.servicePageData;

    // populate the service offering name - used for formatting the read-only
    // details for the new service
    if (wizardState.servicePageData.serviceOfferingID != 0) {
      servicePageResult.serviceOfferingName =
        ((ServiceOffering) this.serviceOfferingDAO
          .get(wizardState.servicePageData.serviceOfferingID)).getName();
    }

    return servicePageResult;

  }

  /**
   * Stores the data from the page into the wizard state.
   */
  @Override
  public void setDetailsPage(final SetDetailsPageKey key)
    throws AppException, InformationalException {

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    // Need to do a case security check so that the person has access to
    // activities within the case.
    CaseSecurityCheckKey caseSecurityCheckKey = new CaseSecurityCheckKey();

    caseSecurityCheckKey.caseID = wizardState.caseID;
    // The access check runs before anything from the key is validated or saved.
    checkMaintainCaseSecurity(caseSecurityCheckKey);

    // in case we preselected a participant indirectly by clicking on the 'add
    // service' on the client summary page.
    // the single participant name field will be used on the read only version
    // of the details page, so copy this temp to a more common place.
    if (key.data.singleParticipantRoleID != 0L
      && StringHelper.isEmpty(key.data.participantRoleIDs)) {

      key.data.participantRoleIDs = String.valueOf(key.data.singleParticipantRoleID);
    }

    // The entered data is placed on the state first so the owner check uses the owner just chosen.
    wizardState.detailsPageData = key.data;
    validateDetailsPageData(key, wizardState);

    this.wizardPersistentState.modify(key.wizardStateID, wizardState);
  }

  protected void validateDetailsPageData(final SetDetailsPageKey detailsPageKey,
    final CreateServiceDeliveryWizardState wizardState) throws InformationalException {

    // check that we have been provided with a service recipient and that at
    // least one is selected
    if (StringHelper.isEmpty(detailsPageKey.data.participantRoleIDs)) {
      // Errors are gathered across all of the checks below and only raised together at the end.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_FV_SERVICE_RECIPIENT_MUST_BE_ENTERED(),
        "b", 1);
    }

    // Additional attached reason note should not contain only just
    // a carriage return. UI will have replaced carriage returns with
    // a html break text which we need to check for.
    if (StringHelper.isEmpty(detailsPageKey.data.reason)
      || detailsPageKey.data.reason.equals("<br />\r\n")) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_FV_REASON_MANDATORY(),
        "b", 1);
    }

    // A reason longer than 2000 characters is rejected; exactly 2000 is allowed.
    if (!StringHelper.isEmpty(detailsPageKey.data.reason) &&
      detailsPageKey.data.reason.length() > 2000) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_FV_REASON_ENTERED_TOO_LONG(detailsPageKey.data.reason.length(),
          2000), "b", 0);
    }

    // get related service offering and determine which type of details to be
    // checked
    ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(wizardState.servicePageData.serviceOfferingID);

    DetailsPageDisplayIndicators displayIndicators =
      getDetailsDisplayIndicators(wizardState, serviceOffering);

    if (displayIndicators.sensitivityInd) {

      if (StringHelper.isEmpty(detailsPageKey.data.sensitivity)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_FV_SENSITIVITY_MUST_BE_ENTERED(),
          "b", 0);

      } else {

        User user =
          getServiceDeliveryOwner(wizardState,
            serviceOffering.getServiceDeliveryConfiguration());

        // Sensitivity codes are compared as numbers, so both the entered value and the owner's
        // sensitivity code must parse as longs or a NumberFormatException escapes. For example,
        // entered "3" against an owner code of "2" fails, while "2" against "2" passes.
        if (Long.valueOf(detailsPageKey.data.sensitivity) > Long.valueOf(user
          .getSensitivity().getCode())) {

          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_XRV_SENSITIVITY_LEVEL_HIGHER_THAN_PROPOSED_OWNER(),
            "b", 0);

        }
      }

    }

    if (displayIndicators.authorizedUnitsInd
      && detailsPageKey.data.unitsAuthorized == 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_FV_NUMBER_OF_UNITS_MUST_BE_ENTERED(),
        "b", 1);
    }

    // If the frequency is displayed read-only and none was entered then set
    // the detailPageKey frequency to the serviceOfferings frequency.
    if (displayIndicators.displayFrequencyInd
      && StringHelper.isEmpty(detailsPageKey.data.frequency)) {

      // This writes into the key, and that changed value is what setDetailsPage then stores.
      detailsPageKey.data.frequency = serviceOffering.getDeliveryFrequency();
    }

    // check the value is set.
    validateOwnerDetails(detailsPageKey, displayIndicators);

    validateFederalAllowComponentSelection(detailsPageKey, wizardState);

    // fail if there are errors.
    ValidationHelper.failIfErrorsExist();
  }

  protected User getServiceDeliveryOwner(
    final CreateServiceDeliveryWizardState wizardState,
    final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration) {

    String ownerName = "";

    // Only an ANYUSER owner setting honours the user's owner choice; any other setting, or no
    // configuration at all, makes the logged-in user the owner whatever the page held.
    if (serviceDeliveryConfiguration != null && serviceDeliveryConfiguration.getOwnerToBeSpecified().equals(
      SERVICEDELIVERYOWNEREntry.ANYUSER)) {

      // Fall over default 'logged in user'
      if (wizardState.detailsPageData.loggedInUserOwnerInd) {

        ownerName = TransactionInfo.getProgramUser();
      } else if (!StringHelper
        .isEmpty(wizardState.detailsPageData.caseUserOwner)) {
        ownerName = wizardState.detailsPageData.caseUserOwner;
      } else if (!StringHelper
        .isEmpty(wizardState.detailsPageData.otherUserOwner)) {
        ownerName = wizardState.detailsPageData.otherUserOwner;
      } else {
        ownerName = TransactionInfo.getProgramUser();
      }
    } else {
      // just default to logged in user regardless
      ownerName = TransactionInfo.getProgramUser();
    }

    // The owner is read from the details data held on the wizard state.
    return (User) this.userDAO.get(ownerName);
  }

  /**
   * Checks whether the owner fields are set, throwing an exception if not.
   *
   * @param detailsPageKey
   *
   * @param displayIndicators
   */
  protected void validateOwnerDetails(
    final SetDetailsPageKey detailsPageKey,
    final DetailsPageDisplayIndicators displayIndicators) {

    if (displayIndicators.ownerInd) {
      this.serviceDeliveryFacadeHelperProvider.get().validateOwnerFields(
        detailsPageKey.data.loggedInUserOwnerInd,
        detailsPageKey.data.caseUserOwner,
        detailsPageKey.data.otherUserOwner);
    }
  }

  /**
   * For a service delivery, check that a FedAllowComp was selected if any exist
   * for the service delivery's related service offering.
   *
   * @param detailsPageKey
   *
   * @param wizardState
   */
  protected void validateFederalAllowComponentSelection(
    final SetDetailsPageKey detailsPageKey,
    final CreateServiceDeliveryWizardState wizardState) {
    List<FederalAllowableComponent> federalAllowableComponents =
      this.federalAllowableComponentDAO.listActiveByRelatedRecord(
        wizardState.servicePageData.serviceOfferingID,
        FEDALLOWCOMPRELATEDTYPEEntry.SERVICEOFFERING);

    if (federalAllowableComponents.size() > 0
      && detailsPageKey.data.federalAllowableComponentID == 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_FV_FEDERAL_ALLOWABLE_COMPONENTS_EXISTS_FOR_SERVICE_THEREFORE_MANDATORY(((ServiceOffering) this.serviceOfferingDAO
        .get(wizardState.servicePageData.serviceOfferingID)).getName()),
        "b", 0);
    }
  }

  /**
   * Stores the data from the page into the wizard state. Also runs validations
   * on the key data.
   */
  @Override
  public void setSchedulePage(final SetSchedulePageKey key)
    throws AppException, InformationalException {

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    // validate the cover period
    DateRange dateRange = new DateRange(key.pageData.startDate, key.pageData.endDate);
    // Both date checks must pass before the offering dates are compared, since those checks need a
    // valid range.
    dateRange.validateStarted();
    dateRange.validateRange();
    ValidationHelper.failIfErrorsExist();

    ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(wizardState.servicePageData.serviceOfferingID);

    // A zero offering end date means the offering is open-ended, so its end is not compared.
    if (!serviceOffering.getDateRange().end().isZero()
      && serviceOffering.getDateRange().end()
        .before(key.pageData.startDate)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_XRV_SERVICE_OFFERING_END_DATE_BEFORE_COVER_PERIOD_START_DATE(
        serviceOffering.getDateRange().end(), key.pageData.startDate),
        "b", 0);
    }

    if (key.pageData.startDate.before(serviceOffering
      .getDateRange().start())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_XRV_SERVICE_OFFERING_START_DATE_AFTER_COVER_PERIOD_START_DATE(
        serviceOffering.getDateRange().start(), key.pageData.startDate),
        "b", 0);
    }

    // When a frequency was set on the details page, a cover period end date is required.
    if (key.pageData.endDate.isZero()
      && !StringHelper.isEmpty(wizardState.detailsPageData.frequency)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_XRV_COVER_PERIOD_MANDATORY_AS_FREQUENCY_SET_ON_SERVICE(),
        "b", 0);
    }

    // don't validate the duration and projected attendance fields if the user
    // only wants to check availability
    if (!key.pageData.actionIDProperty.equals(SCHEDULE_ACTION_CHECK)) {

      // call facade helper method (shared with OutcomePlan.ScheduleActivity)
      this.serviceDeliveryFacadeHelperProvider.get()
        .validateScheduleDetails(key.pageData.hoursDuration,
          key.pageData.minDuration, key.pageData.frequency, serviceOffering);

      validateProjectedAttendance(key.pageData.startDate, key.pageData.endDate,
        key.pageData.projectedAttendanceStartDate, key.pageData.projectedAttendanceEndDate);
      validateProjectedRangeAgainstFrequency(
        key.pageData.frequency,
        key.pageData.hoursDuration,
        key.pageData.minDuration,
        new DateRange(key.pageData.projectedAttendanceStartDate,
          key.pageData.projectedAttendanceEndDate));
    }
    ValidationHelper.failIfErrorsExist();

    // The state is saved only after every validation passes.
    wizardState.schedulePageData = key.pageData;
    this.wizardPersistentState.modify(key.wizardStateID, wizardState);

    // The finish action saves and then completes the wizard in the same call.
    if (key.pageData.actionIDProperty.equals(SCHEDULE_ACTION_FINISH)) {
      WizardKey wizardKey = new WizardKey();

      wizardKey.wizardStateID = key.wizardStateID;
      this.finishWizard(wizardKey);
    }
  }

  /**
   * Validation for projected attendance.
   *
   * @param coverPeriodStartDate
   * @param coverPeriodEndDate
   * @param projectedStartDate
   * @param projectedEndDate
   * @throws InformationalException
   */
  protected void validateProjectedAttendance(final Date coverPeriodStartDate,
    final Date coverPeriodEndDate, final Date projectedStartDate,
    final Date projectedEndDate)
    throws InformationalException {
    // if projected dates are zero then don't bother to validate
    if (projectedStartDate.equals(Date.kZeroDate)
      && projectedEndDate.equals(Date.kZeroDate)) {

      return;
    }

    DateRange projectedDateRange = new DateRange(projectedStartDate, projectedEndDate);

    validateProjectedDateRange(projectedDateRange);

    DateRange serviceDateRange = new DateRange(coverPeriodStartDate, coverPeriodEndDate);
    // and exclude participation dates outside of service dates
    if (!serviceDateRange.contains(projectedDateRange)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_XFV_PARTICIPATION_DATE_OUTSIDE_SERVICE_DATE_RANGE(serviceDateRange.start(),
          serviceDateRange.end()), "b", 0);
    }
  }

  /**
   * Validation for date range fields.
   *
   * @param projectedDateRange
   */
  protected void validateProjectedDateRange(final DateRange projectedDateRange) {
    // ensure that we have both from and to date filled out

    if (!projectedDateRange.isStarted() && projectedDateRange.isEnded()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_FV_PROJECTED_DATE_RANGE_NOT_STARTED(),
        "b", 0);
    }

    if (!projectedDateRange.isEnded() && projectedDateRange.isStarted()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_FV_PROJECTED_DATE_RANGE_NOT_ENDED(),
        "b", 0);
    }

    if (!projectedDateRange.isValidRange()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_XFV_PROJECTED_DATE_RANGE_INVALID(projectedDateRange.start(),
          projectedDateRange.end()), "b", 0);
    }
  }

  /**
   * Validate the projected attendance date range against the frequency pattern.
   *
   * Uses frequency pattern util to check that at least one occurrence of the
   * frequency falls within the projected date range.
   *
   * @param frequency
   * @param numberOfHours
   * @param numberOfMinutes
   * @param projectedDateRange
   */
  protected void validateProjectedRangeAgainstFrequency(
    final String frequency, final int numberOfHours, final int numberOfMinutes,
    final DateRange projectedDateRange)
    throws InformationalException {

    // A projected range with both dates zero means no projection, so nothing is checked.
    if (projectedDateRange.start().equals(Date.kZeroDate)
      && projectedDateRange.end().equals(Date.kZeroDate)) {
      return;
    }

    FrequencyPattern frequencyPattern;

    if (StringHelper.isEmpty(frequency)) {
      frequencyPattern = FrequencyPattern.kZeroFrequencyPattern;
    } else {
      frequencyPattern = new FrequencyPattern(frequency);
    }

    // frequency must be set
    if (frequencyPattern.isZeroPattern()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_XFV_SCHEDULED_FREQUENCY_BLANK(),
        "b", 0);
    }

    // duration must be set
    if (numberOfHours + numberOfMinutes == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_XFV_SCHEDULED_DURATION_BLANK(),
        "b", 0);
    }
    // The tests below cause an assertion failure if the fields are blank.
    // Ensure that appropriate errors have been reported before checking
    // validity.
    ValidationHelper.failIfErrorsExist();

    FrequencyPatternUtil frequencyPatternUtil =
      new FrequencyPatternUtilImpl();

    Date anchorDate =
      frequencyPatternUtil.getAnchorDateAfterReferenceDate(
        projectedDateRange.start(), frequencyPattern);

    List<Date> occurances =
      frequencyPatternUtil.getFrequencyOccurrencesWithinPeriod(
        frequencyPattern, projectedDateRange, anchorDate);

    // When no occurrence falls inside the projected range, no attendance could be projected.
    if (occurances.isEmpty()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_XFV_NO_SCHEDULED_OCCURENCES_FOUND_WITHIN_RANGE_ATTENDNCE(),
          "b", 0);
    }
  }

  /**
   * Stores the service Id on the Wizard state and clears the details page data.
   */
  @Override
  public SetServicePageResult setServicePage(final SetServicePageKey details)
    throws AppException, InformationalException {

    SetServicePageResult result = new SetServicePageResult();

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(details.wizardStateID);

    // Picking a different service clears the details and schedule data, since both depend on the
    // offering. Picking the same one again keeps them.
    if (wizardState.servicePageData.serviceOfferingID !=
        details.details.serviceOfferingID) {
      // if a different service is selected, then clear previously
      // entered info on details and schedule pages...
      wizardState.detailsPageData = new DetailsPageData();
      wizardState.schedulePageData = new SchedulePageData();

      // ...and re-apply pre-selection
      preSelectParticipant(wizardState);
      preSelectFactor(wizardState);
    }

    // The new service data is stored even when it is unchanged.
    wizardState.servicePageData = details.details;
    this.wizardPersistentState.modify(details.wizardStateID, wizardState);

    // build up a link to the page to use - based on the potentially selected
    // page for the details page
    ClientURI detailsURI =
      getWizardDetailsPage(
        (ServiceOffering) this.serviceOfferingDAO
          .get(details.details.serviceOfferingID), details.wizardStateID);

    result.nextPageURI = detailsURI.getURI();

    return result;

  }

  /**
   * A participant will have been selected in the sense that we will kickoff the
   * wizard through the 'Add Service' button on the client summary page.
   *
   * @param wizardState
   */
  protected void
    preSelectParticipant(final CreateServiceDeliveryWizardState wizardState) {

    // participant selected - ensure this is pre-populated for the details page
    if (wizardState.preSelectedCaseParticipantRoleID != 0) {

      wizardState.detailsPageData.participantRoleIDs =
        String.valueOf(wizardState.preSelectedCaseParticipantRoleID);
    }
  }

  /**
   * Ensure the pre-selected factor is stored pre-selected.
   *
   * @param wizardState
   */
  protected void
    preSelectFactor(final CreateServiceDeliveryWizardState wizardState) {

    // A factor list that is already filled in is never overwritten by the pre-selected factor.
    if (StringHelper.isEmpty(wizardState.factorDeliveryIDs)
      && wizardState.preSelectedFactorDeliveryID != 0) {

      wizardState.factorDeliveryIDs =
        String.valueOf(wizardState.preSelectedFactorDeliveryID);
    }
  }

  /**
   * These are the initialization parameters that will be entered to kick off
   * the Wizard.
   *
   * These parameters will be read on the server to assist with default values.
   */
  @Override
  public StartAddServiceWizardResult
    startServiceDeliveryWizard(final StartAddServiceWizardKey key)
      throws AppException, InformationalException {

    StartAddServiceWizardResult result = new StartAddServiceWizardResult();

    CreateServiceDeliveryWizardState state =
      new CreateServiceDeliveryWizardState();

    state.caseID = key.caseID;
    state.preSelectedCaseParticipantRoleID = key.caseParticipantRoleID;
    state.preSelectedFactorDeliveryID = key.factorID;

    preSelectParticipant(state);
    preSelectFactor(state);

    CaseHeader caseHeader = (CaseHeader) this.caseHeaderDAO.get(key.caseID);

    state.collaborationEnabledInd =
      this.caseCollaborationStrategy.isCollaborationEnabled(caseHeader);

    // A factors page is shown only for this case type code.
    if (caseHeader.getCaseType().getCode()
      .equals(OUTCOME_PLAN_CASE_TYPE_CODE)) {

      state.showFactorsPageInd = true;
    }

    ClientURI firstPageURI = null;

    // A zero service ID means none was pre-selected, so the wizard begins on the service selection
    // page.
    if (key.serviceOfferingID == 0) {
      // start wizard on the 'service' page
      firstPageURI = new ClientURI(WIZARD_SERVICE_PAGE);
    } else {

      // user has pre-selected the service - present the 'first' page for the
      // wizard (this may be a service specific page)
      state.servicePageData.serviceOfferingID = key.serviceOfferingID;
      state.servicePageData.preSelectedServiceInd = true;

      firstPageURI =
        getWizardDetailsPage((ServiceOffering) this.serviceOfferingDAO
          .get(key.serviceOfferingID), null);
    }

    // The menu depends on the flags set above, so it must be worked out after them.
    state.wizardMenu = determineWizardMenu(state);

    // The state is created before the URI is finished because the new ID is part of the URI.
    result.wizardStateID = this.wizardPersistentState.create(state);

    // pass the wizard state ID and case ID on to the first page
    firstPageURI.appendParam(WIZARD_STATE_ID_PAGE_PARAM,
      String.valueOf(result.wizardStateID));
    firstPageURI.appendParam(WIZARD_CASE_ID_PAGE_PARAM,
      String.valueOf(state.caseID));

    result.startPageURI = firstPageURI.getURI();

    return result;
  }

  /**
   * Dynamically determine the menu to use for the wizard - will be one of
   * several pre-defined menus.
   *
   * @param wizardState
   * @return the name of the wizard menu properties file
   */
  protected String
    determineWizardMenu(final CreateServiceDeliveryWizardState wizardState) {

    // Flags are appended in a set order. For example, no pre-selected service plus sharing gives
    // "CreateServiceDeliveryWizardMenu_service_sharing.properties".
    StringBuffer wizardMenuSB =
      new StringBuffer("CreateServiceDeliveryWizardMenu");

    // 'service' selection page is provided?
    if (!wizardState.servicePageData.preSelectedServiceInd) {
      wizardMenuSB.append("_service");
    }

    // 'service factor' selection page is provided?
    if (wizardState.showFactorsPageInd) {
      wizardMenuSB.append("_factors");
    }

    // sharing selection page is provided?
    if (wizardState.collaborationEnabledInd) {
      wizardMenuSB.append("_sharing");
    }

    wizardMenuSB.append(".properties");

    return wizardMenuSB.toString();
  }

  /**
   * Get the persisted wizard state.
   *
   * @param wizardStateID
   * @return the wizard state
   */
  CreateServiceDeliveryWizardState getWizardState(final long wizardStateID) {

    // The stored state is cast with no type check; an unknown ID gives whatever the persistent
    // state read returns.
    CreateServiceDeliveryWizardState state =
      ((CreateServiceDeliveryWizardState) this.wizardPersistentState
        .read(wizardStateID));

    return state;
  }

  /**
   * Record details of the sharing required for the service delivery. Nothing
   * is recorded if no sharing IDs are defined.
   *
   * @param wizardState
   * @param outcomePlanActivity
   * @throws InformationalException
   */
  protected void createSharing(
    final CreateServiceDeliveryWizardState wizardState,
    final OutcomePlanActivity outcomePlanActivity)
    throws InformationalException {

    if (!StringHelper.isEmpty(wizardState.mdtMembersIDs)) {

      // Member IDs are tab separated; one sharing record is made for each member ID per activity.
      for (String mdtmemberIDString : wizardState.mdtMembersIDs.split("\t")) {
        this.caseCollaborationStrategy.createCaseCollaborationMemberSharing(
          Long.valueOf(mdtmemberIDString),
          COLLABORATIONSHARINGTYPEEntry.ACTIVITIES,
          (Long) outcomePlanActivity.getID(),
          (CaseHeader) this.caseHeaderDAO.get(wizardState.caseID));
      }

    }
  }

  /**
   * Insert the projected attendance details for the service delivery, when
   * defined.
   *
   * @param wizardState
   *
   * @param serviceDelivery
   *
   * @throws AppException
   *
   * @throws InformationalException
   */
  protected void createProjectedAttendance(
    final CreateServiceDeliveryWizardState wizardState,
    final ServiceDelivery serviceDelivery)
    throws AppException,
    InformationalException {

    // Projected attendance is written only when a federal component was chosen, it allows
    // projection, and both projected dates are set.
    if (!(wizardState.detailsPageData.federalAllowableComponentID == 0)) {
      Date projectedStartDate =
        wizardState.schedulePageData.projectedAttendanceStartDate;
      Date projectedEndDate =
        wizardState.schedulePageData.projectedAttendanceEndDate;

      FederalAllowableComponent federalAllowableComponent =
        (FederalAllowableComponent) this.federalAllowableComponentDAO
          .get(wizardState.detailsPageData.federalAllowableComponentID);

      if (federalAllowableComponent.isProjectionAllowed()
        && !projectedStartDate.isZero() && !projectedEndDate.isZero()) {

        recordProjectedAttendance(serviceDelivery, projectedStartDate,
          projectedEndDate);
      }
    }
  }

  /**
   * Record the projected attendance details for each scheduled occurrence of
   * the service delivery within the given dates, for every participant of the
   * service delivery.
   *
   * @param serviceDelivery
   * @param fromDate
   * @param toDate
   * @throws InformationalException
   */
  protected void recordProjectedAttendance(
    final ServiceDelivery serviceDelivery,
    final Date fromDate, final Date toDate)
    throws InformationalException {

    DateRange dateRange = new DateRange(fromDate, toDate);

    FrequencyPattern frequency = serviceDelivery.getFrequencyPattern();

    FrequencyPatternUtil frequencyPatternUtil =
      new FrequencyPatternUtilImpl();

    List<Date> occurances = new ArrayList<Date>();

    // Only attempt to work out occurances if we have a frequency.
    Date anchorDate =
      frequencyPatternUtil.getAnchorDateAfterReferenceDate(fromDate,
        frequency);

    // With no frequency the occurrence list stays empty, so no attendance is written and the info
    // message reports zero records.
    if (null != frequency) {

      occurances =
        frequencyPatternUtil.getFrequencyOccurrencesWithinPeriod(
          frequency, dateRange, anchorDate);
    }

    // now write out.

    for (CaseParticipantRole caseParticipantRole : serviceDelivery
      .listCaseParticipantRoles()) {

      // One attendance record is made per participant per occurrence. For example, 2 participants
      // and 5 occurrences give 10 records, yet the info message below reports only the 5
      // occurrences.
      for (Date scheduledOccurance : occurances) {
        // can't use inline record participation struct as this might have a
        // different meaning in the UI validation stage.
        RecordParticipationDetails recordParticipationDetails =
          new RecordParticipationDetails();

        recordParticipationDetails.hoursAttended =
          serviceDelivery.getDurationHours();

        recordParticipationDetails.minutesAttended =
          serviceDelivery.getDurationMinutes();

        recordParticipationDetails.serviceDate = scheduledOccurance;

        recordParticipationDetails.caseParticipantRoleID =
          (Long) caseParticipantRole.getID();

        recordParticipationDetails.serviceDeliveryID =
          (Long) serviceDelivery.getID();

        recordParticipationDetails.caseID =
          (Long) serviceDelivery.getRelatedCase().getID();

        // This does an error check on missing data
        createDailyAttendance(recordParticipationDetails, serviceDelivery, serviceDelivery
          .getRelatedCase());
      }
    }

    // info message that state how many records created
    ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(SERVICEDELIVERYExceptionCreator.INFO_NUM_SCHEDULED_OCCURANCES_RECORDED(
      Integer.valueOf(occurances.size()), dateRange.start(), dateRange.end()),
      "", InformationalElement.InformationalType.kWarning, "b", 0);

  }

  /**
   * Record the participation for a service delivery
   *
   * @param details
   * @param serviceDelivery
   * @param caseHeader
   * @throws InformationalException
   */
  protected void createDailyAttendance(
    final RecordParticipationDetails details,
    final ServiceDelivery serviceDelivery, final CaseHeader caseHeader)
    throws InformationalException {

    // check all mandatory data entered
    if (details.caseID == 0 || details.caseParticipantRoleID == 0
      || details.serviceDeliveryID == 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_FV_PARTICIPATION_ID_MANDATORY_ENTERED(),
        "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    CaseParticipantRole caseParticipantRole =
      (CaseParticipantRole) this.caseParticipantRoleDAO
        .get(details.caseParticipantRoleID);

    if (!serviceDelivery.getDateRange().contains(details.serviceDate)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_XFV_PARTICIPATION_DATE_OUTSIDE_SERVICE_DATE_RANGE(
        serviceDelivery.getDateRange().start(), serviceDelivery
          .getDateRange().end()), "b", 1);
      ValidationHelper.failIfErrorsExist();
    }

    // next check: does a record already exist for this client/date combination
    // and related service delivery?
    List<DailyAttendance> existingAttendanceList =
      this.dailyAttendanceDAO.searchActiveByRelatedItemServiceDateAndClient(serviceDelivery,
        details.serviceDate,
        caseParticipantRole.getConcernRole());

    // If an active record already exists for this client, date and service delivery, the check
    // fails at once. Because finishWizard loops over every occurrence, one clash aborts the whole
    // finish.
    if (existingAttendanceList.size() > 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator.ERR_XFV_PARTICIPATION_ALREADY_ENTERED(
        serviceDelivery.getName(),
        caseParticipantRole.getConcernRole().getName(), details.serviceDate),
        "b", 0);
      ValidationHelper.failIfErrorsExist();
    } else {
      // create daily attendance record.
      DailyAttendance dailyAttendance =
        this.dailyAttendanceDAO.newInstance();

      dailyAttendance.setCase(caseHeader);
      dailyAttendance.setRelatedItem(serviceDelivery);

      dailyAttendance.setClient(caseParticipantRole.getConcernRole());

      dailyAttendance.setServiceDate(details.serviceDate);
      dailyAttendance.setHoursAttended(details.hoursAttended);
      dailyAttendance.setMinutesAttended(details.minutesAttended);
      dailyAttendance.setHoursAbsent(details.hoursAbsent);
      dailyAttendance.setMinutesAbsent(details.minutesAbsent);
      dailyAttendance.setAbsenceReason(ATTENDANCEABSENCEREASONEntry
        .get(details.absentReason));
      dailyAttendance.setComments(details.comments);
      dailyAttendance.insert();

      createFederalAllowableComponentDeliveryLink(serviceDelivery,
        dailyAttendance);

      // These checks only add warnings and run after the insert, so a date or duration off the
      // schedule is still recorded.
      checkDetailsMatchesScheduled(details, serviceDelivery);
    }
  }

  /**
   * Links the daily attendance record to the federal allowable component of
   * the service delivery, if it has one.
   *
   * @param serviceDelivery
   * @param dailyAttendance
   * @throws InformationalException
   */
  protected void createFederalAllowableComponentDeliveryLink(
    final ServiceDelivery serviceDelivery,
    final DailyAttendance dailyAttendance)
    throws InformationalException {

    if (serviceDelivery.getFederalAllowableComponent() != null) {
      FedAllowCompDeliveryLink link =
        this.fedAllowCompDeliveryLinkDAO.newInstance();

      link.setFederalAllowableComponent(serviceDelivery
        .getFederalAllowableComponent());
      link.setRelatedID((Long) dailyAttendance.getID());
      link.setRelatedType(FEDALLOWCOMPRELATEDTYPEEntry.PARTICIPATION);
      link.insert();
    }

  }

  /**
   * Adds warnings if the participation date is not a scheduled date or the
   * time entered differs from the scheduled duration.
   *
   * @param details
   * @param serviceDelivery
   * @throws InformationalException
   */
  protected void checkDetailsMatchesScheduled(
    final RecordParticipationDetails details, final ServiceDelivery serviceDelivery)
    throws InformationalException {

    FrequencyPatternUtil frequencyPatternUtil =
      new FrequencyPatternUtilImpl();

    // now check against schedule
    // Determine the anchor date for use in the frequency utility to compare
    // with.
    Date anchorDate =
      frequencyPatternUtil.getAnchorDateAfterReferenceDate(
        details.serviceDate, serviceDelivery.getFrequencyPattern());

    DateRange serviceDeliveryRange =
      new DateRange(details.serviceDate, details.serviceDate.addDays(1));

    List<Date> occurances =
      frequencyPatternUtil.getFrequencyOccurrencesWithinPeriod(
        serviceDelivery.getFrequencyPattern(), serviceDeliveryRange, anchorDate);

    if (0 == occurances.size()) {
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.INFO_PARTICIPATION_DATE_NOT_SCHEDULED_DATE(),
        "", InformationalElement.InformationalType.kWarning, "b", 0);

    }

    // Attended and absent time are added together before the comparison. For example, 1h 30m
    // attended plus 0h 30m absent gives 120 minutes, which matches a scheduled 2h 0m.
    int totalMinutes =
      details.hoursAttended * 60 + details.minutesAttended
        + details.hoursAbsent * 60 + details.minutesAbsent;

    int scheduledMinutes =
      serviceDelivery.getDurationHours() * 60 + serviceDelivery.getDurationMinutes();

    if (totalMinutes != scheduledMinutes) {

      // Format the minutes so readable once concatenated to hours.
      // Minutes may need a leading zero to make up two digits.
      String durationMinsStr =
        String.valueOf(serviceDelivery.getDurationMinutes());

      // The minutes are padded to two digits so a 1 hour 5 minute duration reads as 1 and "05".
      if (serviceDelivery.getDurationMinutes() < 10) {

        durationMinsStr = "0" + durationMinsStr;
      }

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(SERVICEDELIVERYExceptionCreator.INFO_TIME_ENTERED_NOT_SCHEDULED_TIME(
        Integer.valueOf(serviceDelivery.getDurationHours()),
        durationMinsStr), "", InformationalElement.InformationalType.kWarning,
        "b", 0);
    }
  }

  /**
   * Will get the MDTMembers list field on the wizard through the case
   * collaboration strategy. This can also return pre-selected case members (the
   * actual functional checks will have been performed elsewhere in terms of
   * whether the case members can be included).
   */
  @Override
  public GetSharingPageResult getSharingPage(final WizardKey key)
    throws AppException, InformationalException {

    GetSharingPageResult pageResult = new GetSharingPageResult();

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    pageResult.mdtMemberIDs = wizardState.mdtMembersIDs;
    pageResult.wizardMenu = wizardState.wizardMenu;

    CaseCollaborationMemberKey caseCollaborationMemberKey =
      new CaseCollaborationMemberKey();

    caseCollaborationMemberKey.caseID = wizardState.caseID;
    caseCollaborationMemberKey.sharingType =
      COLLABORATIONSHARINGTYPEEntry.ACTIVITIES.getCode();
    caseCollaborationMemberKey.adminRelatedID =
      wizardState.servicePageData.serviceOfferingID;
    caseCollaborationMemberKey.adminRelatedType =
      COLLABORATIONRELATEDRESTRICTIONTYPEEntry.SERVICEREFERRAL.getCode();

    ListCaseCollaborationMembersResult collaborationMembersResult =
      this.caseCollaborationStrategy
        .listCaseCollaborationMembersForSharing(caseCollaborationMemberKey);

    for (CaseCollaborationMemberDetails caseCollaborationMemberDetails : collaborationMembersResult.memberDetails) {

      pageResult.mdtMembers.addRef(caseCollaborationMemberDetails);
    }

    // Stored selections take precedence; the strategy's pre-selected members are used only when
    // nothing is stored.
    if (StringHelper.isEmpty(pageResult.mdtMemberIDs)) {
      pageResult.mdtMemberIDs = collaborationMembersResult.preselectedMembers;
    }

    ClientURI previousPageURI = null;

    if (wizardState.showFactorsPageInd) {
      previousPageURI = new ClientURI(WIZARD_FACTORS_PAGE);
    } else {
      previousPageURI = new ClientURI(WIZARD_SCHEDULE_PAGE);
    }

    previousPageURI.appendParam(WIZARD_STATE_ID_PAGE_PARAM,
      String.valueOf(key.wizardStateID));
    pageResult.previousPageURI = previousPageURI.getURI();

    return pageResult;
  }

  /**
   * Store the mdt member details on the wizard state object and then finish
   * through this method.
   */
  @Override
  public void setSharingPage(final SetSharingPageKey key)
    throws AppException, InformationalException {

    CreateServiceDeliveryWizardState wizardState =
      getWizardState(key.wizardStateID);

    // Saving the sharing page finishes the wizard straight away, since sharing is always the last
    // page.
    wizardState.mdtMembersIDs = key.mdtMemberIDs;

    this.wizardPersistentState.modify(key.wizardStateID, wizardState);

    WizardKey wizardKey = new WizardKey();

    wizardKey.wizardStateID = key.wizardStateID;

    finishWizard(wizardKey);

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.servicedelivery.facade.base.CreateServiceDeliveryWizard#
   * searchServices
   * (norvora.
   * servicedelivery.facade.struct.ServiceSearchKey)
   */
  @Override
  public ServiceSearchResult searchServices(final ServiceSearchKey key)
    throws AppException, InformationalException {
    CaseSecurityCheckKey caseSecurityCheckKey =
      new CaseSecurityCheckKey();

    caseSecurityCheckKey.caseID = key.caseIDOpt;
    // A zero case ID skips the security check, so a search without a case is not checked against
    // case access.
    checkMaintainCaseSecurity(caseSecurityCheckKey);

    boolean searchByNameInd =
      !StringHelper.isEmpty(key.serviceName);
    boolean searchByKeywordInd =
      !StringHelper.isEmpty(key.keywords);

    // Make sure a service search has been selected
    if (!searchByNameInd && !searchByKeywordInd) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_FV_SERVICE_NAME_OR_KEYWORDS_MANDATORY(),
          "b", 1);
    }
    // make sure only one search criterion is entered
    if (searchByNameInd && searchByKeywordInd) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
            .ERR_FV_ONLY_ONE_SERVICE_NAME_OR_KEYWORDS(),
          "b", 1);
    }

    ValidationHelper.failIfErrorsExist();

    // Declare a struct to store our search results in
    ServiceSearchResult serviceSearchResult = new ServiceSearchResult();

    if (searchByNameInd) {
      // Perform a service name search
      Set<ServiceOffering> serviceOfferings =
        this.serviceOfferingDAO.searchBy(key.serviceName,
          key.unitOfMeasure);

      // Only add services without a provision method to result
      for (ServiceOffering serviceOffering : serviceOfferings) {
        // Only offerings whose provision method is NOT_SPECIFIED appear in name search results.
        if (serviceOffering.getProvisionMethod().equals(
          PROVISIONMETHODEntry.NOT_SPECIFIED)) {
          ServiceOfferingSummaryDetails serviceOfferingSummaryDetails =
            new ServiceOfferingSummaryDetails();
          assignServiceOfferingSummaryDetails(serviceOffering,
            serviceOfferingSummaryDetails);
          serviceSearchResult.services.add(serviceOfferingSummaryDetails);
        }
      }
      // Sort the results
      Collections.sort(serviceSearchResult.services,
        this.serviceOfferingSummaryDetailsSortByName);

      serviceSearchResult.searchByNameResultsInd = true;

    } else if (searchByKeywordInd) {
      // Perform a keyword search
      TaxonomySearchDetails taxonomySearchDetails =
        this.taxonomySearch.searchByKeywords(key.keywords,
          TransactionInfo.getProgramLocale(),
          TAXONOMY_SEARCH_OPTIONSEntry.get(key.keywordOptions));
      // Add search results to result struct
      for (TaxonomyTermDetail taxonomyTermDetail : taxonomySearchDetails.terms.term) {
        serviceSearchResult.terms.addRef(taxonomyTermDetail);
      }
      serviceSearchResult.searchByKeywordResultsInd = true;
    }

    // Collect informational messages thrown back from searches
    collectInformationalMessages(serviceSearchResult.informationalMsgDtlsOpt);

    return serviceSearchResult;
  }

  /**
   * Populates the service offering summary details struct, with data from the
   * service offering parameter
   *
   * @param serviceOffering
   * The service offering to extract data from
   *
   * @param serviceOfferingSummaryDetails
   * The service offering summary details
   */
  protected void
    assignServiceOfferingSummaryDetails(
      final ServiceOffering serviceOffering,
      final ServiceOfferingSummaryDetails serviceOfferingSummaryDetails) {
    serviceOfferingSummaryDetails.serviceOfferingID =
      (Long) serviceOffering.getID();
    serviceOfferingSummaryDetails.name = serviceOffering.getName();
    serviceOfferingSummaryDetails.serviceOfferingReference =
      serviceOffering.getReference();
    serviceOfferingSummaryDetails.unitOfMeasure =
      serviceOffering.getUnitOfMeasure().getCode();
    serviceOfferingSummaryDetails.startDate =
      serviceOffering.getDateRange().start();
    serviceOfferingSummaryDetails.endDate =
      serviceOffering.getDateRange().end();
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.servicedelivery.facade.base.CreateServiceDeliveryWizard#
   * listServicesByTerm
   * (norvora.servicedelivery.facade.struct.ListServicesByTermKey)
   */
  @Override
  public ListServicesByTermResult
    listServicesByTerm(final ListServicesByTermKey key)
      throws AppException, InformationalException {
    ListServicesByTermResult listServicesByTermResult =
      new ListServicesByTermResult();

    IndexedServiceOfferings nonReferralServices =
      taxonomySearch.searchIndexedNonReferralServices(new Long(key.termID)
        .toString(), TransactionInfo.getProgramLocale());

    for (IndexedServiceOffering serviceDetails : nonReferralServices.dtls) {

      ServiceOfferingSummaryDetails serviceOfferingSummaryDetails =
        new ServiceOfferingSummaryDetails();

      ServiceOffering serviceOffering =
        (ServiceOffering) this.serviceOfferingDAO
          .get(serviceDetails.serviceOfferingID);

      assignServiceOfferingSummaryDetails(serviceOffering,
        serviceOfferingSummaryDetails);

      listServicesByTermResult.services.add(serviceOfferingSummaryDetails);

    }

    Collections.sort(listServicesByTermResult.services,
      this.serviceOfferingSummaryDetailsSortByName);

    return listServicesByTermResult;
  }

  /**
   * Collect informational messages associated with the transaction that were
   * thrown back from the services and place them in the informational messages
   * detail struct
   *
   * @param informationalMsgDtlsList
   * to populate with informational messages
   */
  protected void collectInformationalMessages(
    final InformationalMsgDtlsList informationalMsgDtlsList) {
    InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();
    String[] infos = informationalManager.obtainInformationalAsString();
    for (String message : infos) {
      InformationalMsgDtls informationalMsgDtls = new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = message;
      informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
    }
  }

  /**
   * This method checks the maintain case access rights for the passed in caseID
   * and throws an exception if the validation fails.
   *
   * @param key
   * a struct that stores case Id and access type
   * @throws AppException
   * when invalid data entered
   * @throws InformationalException
   * when entered data poses no harm to processing
   */
  @Override
  public void checkMaintainCaseSecurity(final CaseSecurityCheckKey key)
    throws AppException, InformationalException {
    // A zero case ID means no case, so the check is skipped.
    if (0L != key.caseID) {
      DataBasedSecurity dataBasedSecurity =
        SecurityImplementationFactory.get();
      // Access type 1 is the one asked for in this maintain check.
      key.type = 1;
      DataBasedSecurityResult dataBasedSecurityResult =
        dataBasedSecurity.checkCaseSecurity1(key);
      if (!dataBasedSecurityResult.result) {
        // if read only throw with read only message
        if (dataBasedSecurityResult.readOnly) {
          ValidationManagerFactory.getManager().throwWithLookup(
            new AppException(
              GENERALCASE.ERR_CASESECURITY_CHECK_READONLY_RIGHTS),
            "a", 0);
        } else if (dataBasedSecurityResult.restricted) {
          // if restricted then throw with restricted message
          ValidationManagerFactory.getManager().throwWithLookup(
            new AppException(GENERALCASE.ERR_CASESECURITY_CHECK_RIGHTS),
            "a", 0);
        } else {
          // throw message for no rights at all
          ValidationManagerFactory
            .getManager()
            .throwWithLookup(
              new AppException(
                GENERALCASE.ERR_CASESECURITY_CHECK_ACCESS_RIGHTS), "a", 0);
        }
      }
    }
  }
}

/*
 * Supports the service delivery facade with input checks, derived values and display data. The
 * validate methods add errors to the validation manager; validateScheduleDetails then calls
 * failIfErrorsExist itself, and the other validate methods do not. Other methods read entities
 * through the injected DAOs and copy their values into facade structs or strings: recipient names,
 * case users, potential recipients, attendance rows, configuration flags and an XML description of
 * evaluation criteria. listServiceRecipientIDs writes case participant role IDs as a tab-delimited
 * string, and getSelectedClients splits that same format back into roles, so the two must keep the
 * same delimiter.
 */
package norvora.cpm.util.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.DailyAttendance;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.core.message.impl.DAILYATTENDANCEExceptionCreator;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseID;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.CaseRoleUserDetails;
import norvora.cpm.facade.struct.CaseRoleUserDetailsList;
import norvora.cpm.facade.struct.ParticipantRoleDetails;
import norvora.cpm.facade.struct.ParticipantRoleDetailsList;
import norvora.cpm.facade.struct.ServiceConfigurations;
import norvora.cpm.facade.struct.ServiceDeliveryAttendanceDetails;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.message.impl.SERVICEDELIVERYEVALUATIONExceptionCreator;
import norvora.message.impl.SERVICEDELIVERYExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.casemanager.impl.CaseUserRoleDAO;
import norvora.piwrapper.impl.Address;
import norvora.piwrapper.user.impl.User;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation;
import norvora.serviceevaluationcriterion.SECRESPONSEVALUE;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEDATATYPEEntry;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.SERVICEDELIVERYOWNEREntry;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helper behind the service delivery facade. Its only instance state is the injected DAOs below,
 * so each call works from its arguments, these DAOs and static transaction and validation
 * services.
 */
class ServiceDeliveryFacadeHelperImpl implements ServiceDeliveryFacadeHelper {
  /**
   * Injected data access objects. Guice fills them at construction, and the methods use them to
   * load case headers, participant roles, concern roles, persons, case users and delivery
   * configurations by ID or by offering.
   */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected CaseUserRoleDAO caseUserRoleDAO;

  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigurationDAO;
  
  @Inject
  protected PersonDAO personDAO;

  /**
   * Validates if the owner of the service delivery is specified correctly.
   */
  @Override
  public void validateOwnerFields(final Boolean loggedOnUserOwnerInd,
      final String systemOwnerUsername, final String caseRoleOwnerUsername) {

    // Handles the case where no owner source is given at all: the logged-on flag is false and both
    // usernames are empty. In that case only the no-owner error is added, and the else branch is
    // skipped.
    if (!loggedOnUserOwnerInd && StringHelper.isEmpty(systemOwnerUsername)
        && StringHelper.isEmpty(caseRoleOwnerUsername)) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator
              .ERR_CREATESERVICEDELIVERY_XFV_NO_OWNER_ENTERED(), "b", 0);
    } else {
      // Counts how many of the three owner sources were supplied, because exactly one is allowed.
      // For example, the flag set together with a system username gives a count of 2 and adds the
      // two-owners error. A count of 1 adds nothing.
      int fieldCount = 0;
      if (loggedOnUserOwnerInd) {
        fieldCount++;
      }
      if (!StringHelper.isEmpty(systemOwnerUsername)) {
        fieldCount++;
      }
      if (!StringHelper.isEmpty(caseRoleOwnerUsername)) {
        fieldCount++;
      }
      if (fieldCount > 1) {
        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator
                .ERR_CREATESERVICEDELIVERY_XFV_TWO_OWNERS_SELECTED(), "b", 0);
      }
    }
  }

  /**
   * Validates if the service recipients are specified.
   */
  @Override
  public void validateServiceRecipientSelected(final String recipients,
      final long singleCaseParticipantRoleID,
      final boolean serviceRecipientsModifiable) {

    // The check runs only when recipients can be changed. An empty recipient string and a zero
    // single-role ID together mean nobody was chosen. recipients must not be null, because
    // length() is called on it directly.
    if (serviceRecipientsModifiable && recipients.length() == 0
        && (0L == singleCaseParticipantRoleID)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
              .ERR_CREATESERVICEDELIVERY_FV_SERVICE_RECIPIENT_MUST_BE_ENTERED(),
          "b", 0);
    }
  }

  /**
   * Derives the owner of the service delivery.
   */
  @Override
  public String populateOwnerField(
      final SERVICEDELIVERYOWNEREntry ownerToBeSpecified,
      final Boolean loggedOnUserOwnerInd, final String systemOwnerUsername,
      final String caseRoleOwnerUsername) {

    // Chooses the owner in order of precedence. The current program user wins when the
    // configuration requires the creating user or the logged-on flag is set. Next comes a
    // non-empty system username, and otherwise the case-role username is returned, even if it is
    // empty.
    if (ownerToBeSpecified.equals(SERVICEDELIVERYOWNEREntry.USERCREATINGSERVICE)
        || loggedOnUserOwnerInd) {
      return TransactionInfo.getProgramUser();
    }

    if (!StringHelper.isEmpty(systemOwnerUsername)) {
      return systemOwnerUsername;
    } else {
      return caseRoleOwnerUsername;
    }
  }

  /**
   * Helper method to check if completion is allowed manually. To complete a
   * Service Delivery manually, the following criteria must be met:
   * -Completion option must be enabled on the Configuration entity for the
   * Service Offering. -The status of the Service Delivery must be set to
   * either Not Started or In Progress.
   */
  public boolean determineCompletionAllowed(
      final boolean serviceManualCompletionAllowed,
      final ServiceDelivery serviceDelivery) {
    // Manual completion needs two things: the configuration flag, and a status of NOTSTARTED or
    // INPROGRESS. For example, when the flag is true but the delivery is in any other lifecycle
    // state, the method still returns false.
    if (!serviceManualCompletionAllowed) {
      return false;
    }
    if (!serviceDelivery.getLifecycleState().equals(
        SERVICEDELIVERYSTATUSEntry.NOTSTARTED)
        && !serviceDelivery.getLifecycleState().equals(
            SERVICEDELIVERYSTATUSEntry.INPROGRESS)) {
      return false;
    }
    return true;
  }

  /**
   * Generates a comma separated string of all the names of service
   * recipients for a given ServiceDelivery.
   */
  @Override
  public String listServiceRecipientNames(final ServiceDelivery serviceDelivery) {

    // Each recipient's name comes from reloading its concern role through concernRoleDAO by ID.
    // Names keep the order that listCaseParticipantRoles returns, and an empty list gives an empty
    // string.
    final List<CaseParticipantRole> serviceDeliveryParticipantList = serviceDelivery
        .listCaseParticipantRoles();
    final StringBuffer strBuf = new StringBuffer();
    for (CaseParticipantRole caseParticipantRole : serviceDeliveryParticipantList) {
      final ConcernRole concernRole = concernRoleDAO
          .get(((CaseParticipantRole) caseParticipantRole).getConcernRole().getID());
      // A comma and a space go before every name except the first, so two recipients produce
      // "first, second".
      if (0 != strBuf.length()) {
        strBuf.append(",").append(" ");
      }
      strBuf.append(concernRole.getName());
    }
    return strBuf.toString();
  }

  /**
   * Generates a tab delimited string of all the case participant role IDs.
   */
  @Override
  public String listServiceRecipientIDs(final ServiceDelivery serviceDelivery) {

    // Writes IDs in the order of listCaseParticipantRoles, joined by tabs with none leading or
    // trailing. For example, roles 101 and 102 give "101\t102", which getSelectedClients can parse
    // back.
    final List<CaseParticipantRole> serviceDeliveryParticipantList = serviceDelivery
        .listCaseParticipantRoles();

    final StringBuffer strBuf = new StringBuffer();
    for (CaseParticipantRole caseParticipantRole : serviceDeliveryParticipantList) {
      if (strBuf.length() != 0) {
        strBuf.append('\t');
      }
      strBuf.append(caseParticipantRole.getID());
    }
    return strBuf.toString();
  }

  /**
   * Loads the case header for the given ID and lists each distinct user that currently holds an
   * active role on the case. Only full name and username are copied into each returned entry.
   */
  @Override
  public CaseRoleUserDetailsList getCaseUserRoles(final CaseID caseID)
      throws InformationalException, AppException {

    final CaseRoleUserDetailsList caseRoleUserDetailsList = new CaseRoleUserDetailsList();

    final List<User> users = this.caseUserRoleDAO
        .listDistinctUsersWithActiveRoleOnCase(
            (CaseHeader) this.caseHeaderDAO.get(caseID.caseID));
    for (User user : users) {
      final CaseRoleUserDetails caseRoleUserDetails = new CaseRoleUserDetails();

      caseRoleUserDetails.fullname = user.getFullName();
      caseRoleUserDetails.username = user.getUsername();
      caseRoleUserDetailsList.details.addRef(caseRoleUserDetails);
    }
    return caseRoleUserDetailsList;
  }

  /**
   * Builds one entry per active case member whose concern role is a Person. Members with any other
   * kind of concern role are skipped. Each entry carries both IDs, the name, the case role code,
   * age, gender and a display description.
   */
  @Override
  public ParticipantRoleDetailsList listPotentialRecipientsForCase(
      final CaseID caseID)
      throws InformationalException, AppException {

    final ParticipantRoleDetailsList participantRoleDetailsList = new ParticipantRoleDetailsList();

    final CaseHeader caseHeader = (CaseHeader) this.caseHeaderDAO.get(caseID.caseID);

    for (CaseParticipantRole caseParticipantRole : caseHeader
        .listActiveCaseMembers()) {
      // The instanceof check lets personDAO safely load the same ID as a Person, which supplies
      // age and gender.
      if (caseParticipantRole.getConcernRole() instanceof Person) {
        Person person = this.personDAO
            .get(caseParticipantRole.getConcernRole().getID());
        ParticipantRoleDetails participantRoleDetails = new ParticipantRoleDetails();
        participantRoleDetails.participantRoleID = (Long) caseParticipantRole
          .getConcernRole().getID();
        participantRoleDetails.caseParticipantRoleID = (Long) caseParticipantRole
          .getID();
        ConcernRole concernRole = (ConcernRole) concernRoleDAO
          .get(participantRoleDetails.participantRoleID);
        participantRoleDetails.participantName = concernRole.getName();
        participantRoleDetails.caseRole = caseParticipantRole.getType()
          .getCode();
        // Age is stored two ways as of today's date: as a number from calculateAge, and as a
        // localised string that is also reused in the description below.
        participantRoleDetails.age = person
          .calculateAge(norvora.util.type.Date.getCurrentDate());
        participantRoleDetails.gender = person.getGender().getCode();
        LocalisableString ageLocalisableString = person
          .getAge(norvora.util.type.Date.getCurrentDate());
        participantRoleDetails.ageLocalisableStringOpt = ageLocalisableString
          .toClientFormattedText();

        // The description is the person's name, a space, then the age message in the program
        // locale inside parentheses, giving the form "name (age text)".
        StringBuffer participantDescription = new StringBuffer();
        participantDescription.append(person.getName());
        participantDescription.append(" ");
        participantDescription.append("(");
        participantDescription.append(
          ageLocalisableString.getMessage(TransactionInfo.getProgramLocale()));
        participantDescription.append(")");
        participantRoleDetails.participantDescription = participantDescription
          .toString();
        participantRoleDetailsList.list.addRef(participantRoleDetails);
      }
    }
    return participantRoleDetailsList;
  }

  /**
   * Validates the Service Delivery cover period start and end dates.
   */
  @Override
  public void validateDateRange(final Date coverPeriodStartDate,
      final Date coverPeriodEndDate) {
    // Wraps the two cover period dates in a DateRange. It then runs validateStarted before
    // validateRange, leaving both checks and their error reporting to DateRange.
    final DateRange dateRange = new DateRange(coverPeriodStartDate,
        coverPeriodEndDate);
    dateRange.validateStarted();
    dateRange.validateRange();
  }

  /**
   * Returns a ServiceDeliveryAttendanceDetails struct that has been
   * constructed from the corresponding DailyAttendance entity.
   */
  @Override
  public ServiceDeliveryAttendanceDetails getDailyAttendanceDetails(
      final DailyAttendance dailyAttendance) {

    final ServiceDeliveryAttendanceDetails serviceDeliveryAttendanceDetails = new ServiceDeliveryAttendanceDetails();
    serviceDeliveryAttendanceDetails.dtls.dtls.serviceDate = dailyAttendance
        .getServiceDate();
    serviceDeliveryAttendanceDetails.dtls.dtls.attendance = dailyAttendance
        .getAttendance().getCode();
    serviceDeliveryAttendanceDetails.dtls.dtls.absenceReason = dailyAttendance
        .getAbsenceReason().getCode();
    // Zero units attended is shown as an empty string rather than "0". Any other count, such as 3,
    // becomes its decimal text "3".
    if (0 == dailyAttendance.getUnitsAttended()) {
      serviceDeliveryAttendanceDetails.noOfUnitsAttendedString = ("");
    } else {
      serviceDeliveryAttendanceDetails.noOfUnitsAttendedString = String
          .valueOf(dailyAttendance.getUnitsAttended());
    }
    return serviceDeliveryAttendanceDetails;
  }

  /**
   * Sorts the set of unsorted daily attendances by their service dates.
   * 
   * @param unsortedDailyAttendance - set of unsorted daily attendance.
   * @return A sorted array list of daily attendance.
   * 
   */
  @Override
  public ArrayList<DailyAttendance> sortDailyAttendanceByServiceDate(
      final Set<DailyAttendance> unsortedDailyAttendance) {

    // Copies the set into a new list and sorts it by service date, earliest first.
    // Collections.sort is stable, but entries with equal dates keep the set's iteration order,
    // which the set decides.
    final ArrayList<DailyAttendance> dailyAttendanceList = new ArrayList<>(
        unsortedDailyAttendance);
    Collections.sort(dailyAttendanceList, new Comparator<DailyAttendance>() {

      @Override
      public int compare(final DailyAttendance lhs, final DailyAttendance rhs) {

        return lhs.getServiceDate().compareTo(rhs.getServiceDate());
      }
    });
    return dailyAttendanceList;
  }

  /**
   * Outputs the informationals.
   * 
   * @param serviceEndDate - end date of the Service Offering.
   * @param serviceDeliveryEndDate - end date of the Service Delivery.
   * @return list of information messages, if any.
   * @throws InformationalException - thrown when an informational needs to
   * be outputted.
   * 
   */
  @Override
  public InformationalMsgDtlsList addInformationals(final Date serviceEndDate,
      final Date serviceDeliveryEndDate)
      throws InformationalException {

    final InformationalMsgDtlsList infoList = new InformationalMsgDtlsList();
    // A warning is raised only when the offering has a non-zero end date and the delivery ends
    // strictly after it. For example, a delivery ending one day past the offering end triggers it,
    // while equal dates do not. Otherwise the returned list is empty.
    if (!serviceEndDate.isZero() && serviceDeliveryEndDate.after(serviceEndDate)) {

      final InformationalManager informationalManager = TransactionInfo
          .getInformationalManager();
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
          SERVICEDELIVERYExceptionCreator
              .INF_XRV_SERVICE_OFFERING_END_DATE_BEFORE_COVER_PERIOD_END_DATE(
                  serviceEndDate, serviceDeliveryEndDate),
          "", InformationalElement.InformationalType.kWarning, "b", 0);
      // Each string taken from the transaction's informational manager becomes one
      // InformationalMsgDtls entry in the returned list.
      final String[] informationals = informationalManager
          .obtainInformationalAsString();
      for (String message : informationals) {
        final InformationalMsgDtls informationalMsgDtls = new InformationalMsgDtls();
        informationalMsgDtls.informationMsgTxt = message;
        infoList.dtls.addRef(informationalMsgDtls);
      }
    }

    return infoList;
  }

  /**
   * Fetches the selected clients from the client list that contains
   * tab delimited case participant role IDs.
   * 
   * @param clientList - client list that contains case participant role ID
   * values.
   * @return selectedClients - List of case participant roles of all the
   * selected clients.
   * 
   */
  @Override
  public List<CaseParticipantRole> getSelectedClients(
      final String clientList) {

    // A null or empty client list gives an empty result. Otherwise the list is split on tabs, and
    // each piece is parsed as a long and loaded through caseParticipantRoleDAO, so "101\t102"
    // yields two roles in that order. A piece that is not a number makes Long.parseLong throw
    // NumberFormatException.
    final List<CaseParticipantRole> caseParticipantRoleList = new ArrayList<>();
    if (!StringHelper.isEmpty(clientList)) {
      final String caseParticipantRoleIDs[] = clientList.split("\t");
      for (final String caseParticipantRoleID : caseParticipantRoleIDs) {
        final CaseParticipantRole caseParticipantRole = caseParticipantRoleDAO
            .get(Long.parseLong(caseParticipantRoleID));
        caseParticipantRoleList.add(caseParticipantRole);
      }
    }
    return caseParticipantRoleList;
  }

  /**
   * Formats an address as its type (resolved for the participant's concern role, in the user's
   * locale), a space, then the street and city details in parentheses.
   */
  @Override
  public String getAddressTypeAndDataDetail(
      final CaseParticipantRole caseParticipantRole, final Address address)
      throws AppException, InformationalException {
    StringBuffer formattedAddress = new StringBuffer();
		formattedAddress.append(
				address.getAddressType(caseParticipantRole.getConcernRole()).toUserLocaleString()
						+ " " + "(");
    formattedAddress.append(address.getStreetAndCityDetails() + ")");
    return formattedAddress.toString();
  }

  /**
   * Retrieves the service configuration data for the given service offering.
   */
  @Override
  public ServiceConfigurations getServiceConfigurationData(
      final ServiceOffering serviceOffering) {

    // Reads the configuration stored for the offering. When none exists, the else branch fills
    // fixed defaults, so callers always receive populated flags.
    final ServiceDeliveryConfiguration serviceDeliveryConfiguration =
      serviceDeliveryConfigurationDAO.readByServiceOffering(serviceOffering);
    final ServiceConfigurations serviceConfigurations = new ServiceConfigurations();
    final ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      new ServiceDeliveryConfigurationDtls();
    
    // Copies each configuration flag and code into the details struct, including the
    // configuration's own ID. progressApplicableInd is not set in this branch.
    if (null != serviceDeliveryConfiguration) {

      serviceDeliveryConfigurationDtls.authorizedRateInd =
        serviceDeliveryConfiguration.isAuthorizedRateToBeSpecified();
      serviceDeliveryConfigurationDtls.nomineeToBeSpdInd =
        serviceDeliveryConfiguration.getNomineeToBeSpecifiedInd();
      serviceDeliveryConfigurationDtls.freqModificationInd =
        serviceDeliveryConfiguration.isFrequencyModificationAllowed();
      serviceDeliveryConfigurationDtls.multipleServDelInd =
        serviceDeliveryConfiguration.isMultipleServiceDeliveryAllowed();
      serviceDeliveryConfigurationDtls.numberOfUnitsInd =
        serviceDeliveryConfiguration.isNumberOfUnitsToBeSpecified();
      serviceDeliveryConfigurationDtls.ownerToBeSpecified =
        serviceDeliveryConfiguration.getOwnerToBeSpecified().getCode();
      serviceDeliveryConfigurationDtls.providerAndTypeSel =
        serviceDeliveryConfiguration.getProviderAndProviderTypeSelection()
          .getCode();
      serviceDeliveryConfigurationDtls.servDelParticipationInd =
        serviceDeliveryConfiguration.isServiceDeliveryParticipationEnabled();
      serviceDeliveryConfigurationDtls.serviceDeliveryConfigurationID =
        (Long) serviceDeliveryConfiguration.getID();
      serviceDeliveryConfigurationDtls.manualSDCEbdInd =
        serviceDeliveryConfiguration.getManualSDCompletionEnabledInd();
    } else {
      // Defaults when no configuration exists: units, nominee, manual completion and progress are
      // enabled, the other indicators are false, and both code fields take their code table
      // defaults. serviceDeliveryConfigurationID is left unset.
      serviceDeliveryConfigurationDtls.authorizedRateInd = false;
      serviceDeliveryConfigurationDtls.freqModificationInd = false;
      serviceDeliveryConfigurationDtls.multipleServDelInd = false;
      serviceDeliveryConfigurationDtls.numberOfUnitsInd = true;
      serviceDeliveryConfigurationDtls.providerAndTypeSel =
        PROVIDERANDTYPESELECTIONEntry.DEFAULT().getCode();
      serviceDeliveryConfigurationDtls.servDelParticipationInd = false;
      serviceDeliveryConfigurationDtls.nomineeToBeSpdInd = true;
      serviceDeliveryConfigurationDtls.ownerToBeSpecified =
        SERVICEDELIVERYOWNEREntry.DEFAULT().getCode();
      serviceDeliveryConfigurationDtls.manualSDCEbdInd = true;
      serviceDeliveryConfigurationDtls.progressApplicableInd = true;
    }

    // The offering ID is written last, so it is present whether the configuration was found or
    // defaulted.
    if (serviceOffering != null) {
      serviceDeliveryConfigurationDtls.serviceOfferingID =
        (Long) serviceOffering.getID();
    }
    
    serviceConfigurations.serviceDeliveryConfigurations =
      serviceDeliveryConfigurationDtls;

    // multipleClientsInd is true only when the offering's single-or-multiple code equals MULTIPLE,
    // and false for any other code.
    if (serviceOffering.getSingleOrMultipleClients().getCode()
      .equals(SOSINGLEORMULTIPLECLIENTSEntry.MULTIPLE.getCode())) {
      serviceConfigurations.multipleClientsInd = true;
    } else {
      serviceConfigurations.multipleClientsInd = false;
    }

    // ownerSelectableInd is set only for the ANYUSER owner code. For other codes it keeps the
    // struct's initial value, and the code compared may come from the stored configuration or the
    // default.
    if (serviceDeliveryConfigurationDtls.ownerToBeSpecified.equals(
      SERVICEDELIVERYOWNEREntry.ANYUSER.getCode())) {
      serviceConfigurations.ownerSelectableInd = true;
    }
    
    
    // The fixed frequency is flagged for display when the offering has a configuration that
    // forbids frequency changes and a delivery frequency is present. This reads the configuration
    // from the offering itself rather than the DAO result above.
    if ( serviceOffering.getServiceDeliveryConfiguration()
      != null&&!serviceOffering.getServiceDeliveryConfiguration()
        .isFrequencyModificationAllowed() 
        && !StringHelper.isEmpty(serviceOffering.getDeliveryFrequency())) {
      serviceConfigurations.displayFrequencyInd = true;
    }
      
    
    
    return serviceConfigurations;

  }

  /**
   * Validates the schedule details.
   */
  @Override
  public void validateScheduleDetails(final int numberOfHours,
      final int numberOfMinutes, final String frequency,
      final ServiceOffering serviceOffering)
      throws InformationalException {

    // Limits the total duration to one day of 1440 minutes. For example, 24 hours and 0 minutes
    // gives 1440 and passes, while 23 hours and 61 minutes gives 1441 and fails. That second input
    // also fails the minutes check below.
    if ((numberOfHours * 60 + numberOfMinutes) > 24 * 60) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              DAILYATTENDANCEExceptionCreator.ERR_FV_MAX_TIME_EXCEEDED(),
              "b", 0);
    }

    // Minutes must stay within 0 to 59, so 60 or more adds its own error even when the total time
    // is within a day.
    if (numberOfMinutes >= 60) {

      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator
              .ERR_FV_MINUTES_LESS_THAN_SIXTY(numberOfMinutes), "b", 0);

    }

    // The negative checks are independent of the checks above, so one input can add several
    // errors. For example, -5 minutes adds only this error, because -5 is not 60 or more.
    if (numberOfMinutes < 0) {

      // report error
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator
              .ERR_FV_NEGATIVE_MINUTES_DURATION(numberOfMinutes), "b", 0);

    }

    if (numberOfHours < 0) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator
              .ERR_FV_NEGATIVE_HOURS_DURATION(numberOfHours), "b", 0);

    }

    // When the offering's configuration enables client participation, both a frequency and a
    // non-zero duration are required. For example, 0 hours and 0 minutes adds this error, while 0
    // hours and 15 minutes does not.
    final ServiceDeliveryConfiguration serviceDeliveryConfiguration =
      serviceDeliveryConfigurationDAO.readByServiceOffering(serviceOffering);

    if ((null != serviceDeliveryConfiguration
        && serviceDeliveryConfiguration.isServiceDeliveryParticipationEnabled())
        && (StringHelper.isEmpty(frequency)
            || this.durationIsEmpty(numberOfHours, numberOfMinutes))) {

      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(SERVICEDELIVERYExceptionCreator
              .ERR_XRV_FREQUENCY_DURATION_MANDATORY_AS_CLIENT_PARTICIPATION_SET_ON_SERVICE(),
              "b", 0);

    }

    // Every check above only adds errors, so all problems found are collected before this single
    // call at the end.
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * True only when both parts are exactly zero. Negative values are not treated as empty here,
   * since the checks above report them.
   */
  protected boolean durationIsEmpty(final int hours, final int minutes) {

    return (0 == hours && 0 == minutes);
  }

  /**
   * Passes a null evaluation, so the XML lists the criteria and their possible responses without
   * any SDEvaluationCurrentScore attributes.
   */
  @Override
  public String
    getEvaluationCriteriaAndScoresXml(
      final List<SOEvaluationCriterion> soEvaluationCriteria)
      throws InformationalException, AppException {
    // No ServiceDeliveryEvaluation object, return criteria and score types
    return getEvaluationCriteriaResponsesForExistingEvaluationXml(
      soEvaluationCriteria, null);
  }

  /**
   * Builds a DOM of ROOT containing SOCriteria, with one EvaluationCriterion element per criterion
   * in list order. It returns the document as text through DomUtils.
   */
  @Override
  public String
    getEvaluationCriteriaResponsesForExistingEvaluationXml(
      final List<SOEvaluationCriterion> soEvaluationCriteria,
      final ServiceDeliveryEvaluation serviceDeliveryEvaluation)
      throws InformationalException, AppException {
    // Create a default document builder, and build this into a new XML
    // document
    final DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
      .newInstance();
    DocumentBuilder docBuilder = null;
    try {
      docBuilder = docBuilderFactory.newDocumentBuilder();
    } catch (final ParserConfigurationException e1) {
      // If the parser cannot be configured, the error is added to the validation manager.
      // failIfErrorsExist is then called before docBuilder is used.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYEVALUATIONExceptionCreator
            .ERR_CANNOT_CREATE_XML_FOR_RENDERER(),
          "b", 0);
    }
    ValidationHelper.failIfErrorsExist();
    final Document doc = docBuilder.newDocument();
    final Element rootElement = doc.createElement("ROOT");
    final Element soCriteriaElement = doc.createElement("SOCriteria");
    rootElement.appendChild(soCriteriaElement);
    // Read the criteria, organise them under the root element
    for (SOEvaluationCriterion soEvaluationCriterion : soEvaluationCriteria) {
      final Element criterionElement = doc
        .createElement("EvaluationCriterion");
      final ServiceEvaluationCriterion serviceEvaluationCriterion = soEvaluationCriterion
        .getServiceEvaluationCriterion();
      // Read the type of score required
      criterionElement.setAttribute("Name",
        serviceEvaluationCriterion.getCriterion());
      criterionElement.setAttribute("EvaluationScoreType",
        serviceEvaluationCriterion.getResponseType().getCode());
      criterionElement.setAttribute("SOEvaluationCriterionID",
        String.valueOf(soEvaluationCriterion.getID()));

      // Lists every allowed response for this criterion's response type. A current score is added
      // only when an existing evaluation is supplied, using its response code for this criterion.
      criterionElement.setAttribute("SOEvaluationResponses",
        getCommaDelimitedResponsesString(
            serviceEvaluationCriterion.getResponseType()));
      if (serviceDeliveryEvaluation != null) {
        criterionElement.setAttribute("SDEvaluationCurrentScore",
          serviceDeliveryEvaluation
            .getResponseForCriterionEvaluation(soEvaluationCriterion)
            .getCode());
      }
      soCriteriaElement.appendChild(criterionElement);
    }
    // The root element is attached after all criteria are added to it. A document allows only one
    // root element.
    doc.appendChild(rootElement);
    // Return XML document as a String
    return DomUtils.convertDocumentToText(doc);
  }

  /**
   * Fetch all response values with a code table parent code equal to that
   * of the stipulated criterion, and present this list in a comma
   * delimited string.
   */
  protected String getCommaDelimitedResponsesString(
      final SECRESPONSEDATATYPEEntry parentCode)
      throws AppException, InformationalException {
    // Fetches every code in the response value table for the program locale and keeps those whose
    // parent code equals the given response type code. Kept entries are joined by commas in the
    // form code, tab, localised description; for example, two matches give "C1\tText1,C2\tText2".
    // No matches give an empty string.
    final StringBuffer responseCommaDelimitedString = new StringBuffer();
    // Fetch all codes for the response code table
    final String[] responseCodes = CodeTable.getAllCodes(
      SECRESPONSEVALUE.TABLENAME, TransactionInfo.getProgramLocale());
    for (String responseCode : responseCodes) {
      // Check that the parent value of this code is that of the parent
      // code requested
      if (CodeTable
        .getParentCode(SECRESPONSEVALUE.TABLENAME, responseCode)
        .equals(parentCode.getCode())) {
        if (responseCommaDelimitedString.length() != 0) {
          responseCommaDelimitedString.append(",");
        }
        // If this code is related to the parent requested, present it
        // in a comma delimited list, with the format
        // <CODE>(TAB)<CODE_VALUE>
        responseCommaDelimitedString.append(responseCode).append("\t")
          .append(
            SECRESPONSEVALUEEntry.get(responseCode).toUserLocaleString());
      }
    }
    return responseCommaDelimitedString.toString();
  }
  

}

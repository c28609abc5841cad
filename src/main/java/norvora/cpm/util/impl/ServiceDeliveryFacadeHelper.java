package norvora.cpm.util.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.DailyAttendance;
import norvora.core.struct.CaseID;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.CaseRoleUserDetailsList;
import norvora.cpm.facade.struct.ParticipantRoleDetailsList;
import norvora.cpm.facade.struct.ServiceConfigurations;
import norvora.cpm.facade.struct.ServiceDeliveryAttendanceDetails;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.impl.Address;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation;
import norvora.serviceoffering.impl.SERVICEDELIVERYOWNEREntry;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The ServiceDeliveryFacade facade helper interface.
 */
@ImplementedBy(ServiceDeliveryFacadeHelperImpl.class)
public interface ServiceDeliveryFacadeHelper {

  /**
   * Method to process the service delivery owner fields.
   *
   * @param meOwnerIndObj Me Owner Ind obj.
   * @param searchOwnerInpObj Search Owner Input obj.
   * @param selectOwnerObj Select Owner obj.
   */
  public void validateOwnerFields(final Boolean meOwnerIndObj,
    final String searchOwnerInpObj, final String selectOwnerObj);

  /**
   * Method to validate which recipient to take forward.
   *
   * @param multiSelectClientsInpObj
   * @param paramSingleSelectedClientObj
   * @param maxRecipientSize
   */
  public void validateServiceRecipientSelected(
    final String multiSelectClientsInpObj,
    final long paramSingleSelectedClientObj, final boolean maxRecipientSize);

  /**
   * Method to populate the owner field using the various input combinations.
   *
   * @param serviceDeliveryOwnerEntry
   * @param meOwnerIndObj
   * @param searchOwnerInpObj
   * @param selectOwnerObj
   * @return String containing the owner type.
   */
  public String populateOwnerField(
    final SERVICEDELIVERYOWNEREntry serviceDeliveryOwnerEntry,
    final Boolean meOwnerIndObj, final String searchOwnerInpObj,
    final String selectOwnerObj);

  /**
   * Method to get a list of names of service recipients.
   *
   * @param serviceDelivery
   * @return The names of the service recipients.
   */
  public String listServiceRecipientNames(
    final ServiceDelivery serviceDelivery);

  /**
   * Method to get a list of the IDs of service recipients.
   *
   * @param serviceDelivery
   * @return The IDs of the service recipients.
   */
  public String listServiceRecipientIDs(final ServiceDelivery serviceDelivery);

  /**
   * Method to get the roles associated to a case
   *
   * @param caseID The ID of the case we are getting the roles for
   * @return A list of case roles
   * @throws norvora.util.exception.InformationalException
   * @throws AppException
   */
  public CaseRoleUserDetailsList getCaseUserRoles(final CaseID caseID)
    throws InformationalException, AppException;

  /**
   * Method to get a list of potential recipients for the passed in
   * participant.
   *
   * @param caseID The ID of the case we are listing potential recipients for
   * @return List of participants and their roles in the passed in case
   * @throws norvora.util.exception.InformationalException
   * @throws AppException
   */
  public ParticipantRoleDetailsList listPotentialRecipientsForCase(
    final CaseID caseID) throws InformationalException, AppException;

  /**
   * This method returns attendance details which encapsulates details of
   * attendance.
   *
   * @param dailyAttendance DailyAttendance
   *
   * @return ServiceDeliveryAttendanceDetails
   */
  public ServiceDeliveryAttendanceDetails getDailyAttendanceDetails(
    final DailyAttendance dailyAttendance);

  /**
   * This method sorts the daily attendance entries by service date.
   *
   * @param dailyAttendances Daily Attendances.
   *
   * @return ArrayList<DailyAttendance>
   */
  public ArrayList<DailyAttendance> sortDailyAttendanceByServiceDate(
    final Set<DailyAttendance> dailyAttendances);

  /**
   * This method introduces the informational.
   *
   * @param startDate The start date
   * @param endDate The end date
   * @throws InformationalException Generic Exception Signature.
   *
   */
  public InformationalMsgDtlsList addInformationals(final Date startDate,
    final Date endDate) throws InformationalException;

  /**
   * This method returns the participants associated with the case.
   *
   * @param recipients A comma delimited list of participantRoleIDs of the
   * selected client(s) for this participant.
   *
   * @return CaseParticipantRoleList
   */
  public List<CaseParticipantRole> getSelectedClients(
    final String recipients);

  /**
   * Method which returns the service offering configurations for the passed
   * in service offering.
   *
   * @param serviceOffering The service offering we want to get the
   * configurations of.
   *
   * @return List of service offering configurations.
   */
  public ServiceConfigurations getServiceConfigurationData(
    final ServiceOffering serviceOffering);

  /**
   * This method returns the details of the type of address(es) for a client
   * and the address data details associated with that address
   *
   * @param caseParticipantRole The case participant role (service
   * Connect/provider) of the
   *          client whose addresses we are interested in.
   * @param address The address object associated with the client's address.
   *
   * @return The concatenated string of address type and the corresponding
   *         address. If more than one address, the addresses are comma
   *         delimited.
   * @throws AppException
   * @throws InformationalException
   */
  public String getAddressTypeAndDataDetail(
    final CaseParticipantRole caseParticipantRole, final Address address)
    throws AppException, InformationalException;

  /**
   * Method to check that the start date is not later than the end date.
   *
   * @param startDate The start date of the date range
   * @param endDate The end date of the date range
   */
  public void validateDateRange(final Date startDate, final Date endDate);

  /**
   * This method will validate that the min duration in seconds that has been
   * added is consistent with what is allowed is the service offering.
   *
   * @param minDuration minutes
   * @param hourDuration hours
   * @param participationFrequency The frequency
   * @param serviceOffering The service offering
   */
  public void validateScheduleDetails(final int minDuration,
    final int hourDuration, final String participationFrequency,
    final ServiceOffering serviceOffering) throws InformationalException;

  /**
   * This methods will return a concatenated string containing valid XML that
   * listest the evaluation criteria for the supplied service offering ID and
   * the POSSIBLEEVALUATIONVALUEs. These are a list of valid scores and the
   * order is important!
   *
   * @param evaluationCriteria The list of evaluation criteria for which we
   * are constructing the XML for.
   * @return A concatenated string containing valid XML which lists the
   * evaluation criteria associated with the passed in service offering.
   */
  public String getEvaluationCriteriaAndScoresXml(
    final List<SOEvaluationCriterion> evaluationCriteria)
    throws InformationalException, AppException;

  /**
   * This methods will return a concatenated string containing valid XML that
   * listest the evaluation criteria and the POSSIBLEEVALUATIONVALUEs as well
   * as the value recorded against each criterion for the
   * serviceDeliveryEvaluation object supplied.
   *
   * @param evaluationCriteria The list of evaluation criteria for which we
   * are constructing the XML for.
   * @param serviceDeliveryEvaluation the evaluation of the criteria for a
   * service delivery
   * @return a concatenated string containing valid XML that listest the
   * evaluation criteria and the POSSIBLEEVALUATIONVALUEs as well as the value
   * recorded against each criterion for the serviceDeliveryEvaluation object
   * supplied.
   *
   */
  public String getEvaluationCriteriaResponsesForExistingEvaluationXml(
    final List<SOEvaluationCriterion> evaluationCriteria,
    final ServiceDeliveryEvaluation serviceDeliveryEvaluation)
    throws InformationalException, AppException;

}

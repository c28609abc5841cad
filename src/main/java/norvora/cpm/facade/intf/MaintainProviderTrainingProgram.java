package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ConcernRoleMemberDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.PartyDetailsList;
import norvora.cpm.facade.struct.TrainingAndConcernRolekey;
import norvora.cpm.facade.struct.TrainingPartyCreateDetails;
import norvora.cpm.facade.struct.TrainingPartyDetails;
import norvora.cpm.facade.struct.TrainingProgram;
import norvora.cpm.facade.struct.TrainingProgramAndConcernRoleKey;
import norvora.cpm.facade.struct.TrainingProgramAndPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramAndPartyDetails;
import norvora.cpm.facade.struct.TrainingProgramCompleteDetails;
import norvora.cpm.facade.struct.TrainingProgramCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey;
import norvora.cpm.facade.struct.TrainingProgramList;
import norvora.cpm.facade.struct.TrainingProgramMemberAddDetails;
import norvora.cpm.facade.struct.TrainingProgramMemberList;
import norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails;
import norvora.cpm.facade.struct.TrainingProgramStatusHistoryDetailsList;
import norvora.cpm.facade.struct.TrainingProgramSummaryDetailsList;
import norvora.cpm.facade.struct.TrainingProgramUpdateDetails;
import norvora.cpm.facade.struct.TrainingProviderDetails;
import norvora.cpm.facade.struct.TrainingRequirementSummaryDetails;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade allows a user to maintain training programs for a provider.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface MaintainProviderTrainingProgram {
  
  /**
   * This operation is used to view Provider's Training Program details 
   * to be managed by the agency.
   * 
   * @param trainingProgramKey
   * Training Program Key.
   * 
   * @return TrainingProgramAndPartyDetails
   * Structure containing Training Details to be managed by agency.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramAndPartyDetails
    viewProviderTrainingProgram(
      TrainingProgramKey trainingProgramKey)
      throws AppException, InformationalException;
  
  /**
   * This operation is used to retrieve Provider's Training Program details.
   * 
   * @param trainingAndConcernRolekey
   * Training Program Key And concern role version key.
   * 
   * @return TrainingProgram Structure containing Training Details to be
   *         managed by agency.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgram retrieveProviderTrainingProgram(
    TrainingAndConcernRolekey trainingAndConcernRolekey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Provider's Training Program details.
   * 
   * @param trainingProgramKey
   * Training Program Key.
   * 
   * @return TrainingPartyDetails Structure containing Training Program
   *         details for a provider.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingPartyDetails viewProviderMemberTrainingProgram(
    TrainingProgramKey trainingProgramKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Completed Provider's Training Program
   * details.
   * 
   * @param trainingProgramKey
   * Training Program Key.
   * 
   * @return TrainingProgramCompletedDetails Structure containing completed
   *         Training Program details for a provider.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgramCompletedDetails
    viewProviderMemberTrainingForMarkComplete(
      TrainingProgramKey trainingProgramKey)
      throws AppException, InformationalException;
  
  /**
   * This operation is used to view Completed Provider Member Training Details.
   * 
   * @param trainingProgramMemberKey
   * Training Program Member Key.
   * 
   * @return TrainingPartyDetails Structure containing completed Training
   *         Program details for a provider.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingPartyDetails viewCompletedProviderMemberTrainingProgram(
    TrainingProgramMemberKey trainingProgramMemberKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Provider Member Training Program details.
   * 
   * @param trainingProgramMemberKey
   * Training Program Member Key.
   * 
   * @return TrainingPartyDetails Structure containing Training Program
   *         details for a provider member.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingPartyDetails viewProviderMemberTrainingProgramDetails(
    TrainingProgramMemberKey trainingProgramMemberKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Completed Provider Member Training Program.
   * 
   * @param trainingKey
   * Training Key.
   * 
   * @return TrainingPartyCreateDetails Structure containing completed Training
   *         Program details to create new member.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingPartyCreateDetails retrieveProviderMemberTrainingProgram(
    TrainingKey trainingKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Completed Provider Member Training Program.
   * 
   * @param trainingRequirementSummary
   * Training Requirement Summary.
   * 
   * @return TrainingPartyCreateDetails Structure containing completed
   *         Training
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingPartyCreateDetails
    retrieveProviderMemberTrainingProgramBasedOnTrainingRequirement(
      TrainingRequirementSummaryDetails trainingRequirementSummary)
      throws AppException, InformationalException;

  /**
   * This operation is used to list Training Program for Provider.
   * 
   * @param concernRoleKey
   * Concern Role Key.
   * 
   * @return TrainingProgramSummaryDetailsList Structure containing Training
   *         Program list .
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramSummaryDetailsList listTrainingProgramForProvider(
    ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Completed Training Program
   * for a Provider that is not managed by the agency.
   * 
   * @param concernRoleKey
   * Concern Role Key.
   * 
   * @return TrainingProgramList Structure containing Training Program list .
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramList listCompletedTrainingProgramForProvider(
    ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Member Completed Training not managed by 
   * by agency Details.
   * 
   * @param trainingProgramKey
   * Training Program Key.
   * 
   * @return TrainingProgramAndPartyDetails Structure containing completed
   *         training details not managed by agency.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramAndPartyDetails viewCompletedTrainingNotManagedByAgency(
    TrainingProgramKey trainingProgramKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Member Completed Training not managed by
   * by agency Details.
   * 
   * @param trainingProgramKey
   * Training Program Key.
   * 
   * @return TrainingProgramPartyCompletedDetails Structure containing
   *         completed training details not managed by agency.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgramPartyCompletedDetails
    viewMemberCompletedTrainingNotManagedByAgency(
      TrainingProgramKey trainingProgramKey)
      throws AppException, InformationalException;

  /**
   * This operation is used to view Completed Training details
   * for a Provider Member that is not managed by the agency.
   * 
   * @param trainingProgramMemberKey
   * Training Program Member Key.
   * 
   * @return TrainingProgramPartyCompletedDetails Structure containing
   *         completed training details not managed by agency.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramPartyCompletedDetails
    viewMemberCompletedTrainingDetailsNotManagedByAgency(
      TrainingProgramMemberKey trainingProgramMemberKey)
      throws AppException, InformationalException;

  /**
   * This operation is used to create new Training Program Details.
   * 
   * @param trainingProgram
   * Training Program.
   * 
   * @return TrainingProgramKey Structure containing Training Program key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgramKey createTrainingProgramForProvider(
    TrainingProgram trainingProgram)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to create Training Details for a provider and an
   * existing trainer.
   * 
   * @param trainingPartyDetails
   * Training Party Details
   * 
   * @return TrainingProgramKey Structure containing Training Program key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramKey createTrainingProgramForProviderMember(
    TrainingPartyCreateDetails trainingPartyDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to create Training Program Details for a Provider
   * Member.
   * 
   * @param trainingPartyDetails
   * Training Party Details
   * 
   * @return TrainingProgramMemberKey Structure containing Training Program
   *         Member key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramMemberKey createTrainingProgramDetailsForProviderMember(
    TrainingPartyCreateDetails trainingPartyDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Concern Role Member Details.
   * 
   * @param concernRoleKey
   * Concern Role Key.
   * 
   * @return ConcernRoleMemberDetails Structure containing Concern Role Member
   *         details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ConcernRoleMemberDetails listProviderMembers(
    ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to view Provider Members.
   * 
   * @param concernRoleKey
   * Concern Role Key.
   * 
   * @return PartyDetailsList Structure containing Provider Member Details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  PartyDetailsList listProviderMembersForAConcernRole(
    ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to list Training Program Summary for Provider 
   * Member.
   * 
   * @param providerPartyKey
   * Provider Party Key.
   * 
   * @return TrainingProgramSummaryDetailsList Structure containing Training 
   *         Program Summary list.
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramSummaryDetailsList listTrainingProgramForProviderMember(
    ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to list Not Managed by Agency Training.
   * 
   * @param providerPartyKey
   * Provider Party Key.
   * 
   * @return TrainingProgramList Structure containing Training Program list .
   * @deprecated Use 
   * {@link MaintainProviderTrainingProgram#listCompletedTrainingProgramForProviderMember(norvora.cpm.sl.entity.struct.ProviderPartyKey)}
   * instead.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgramList listManagedTrainingProgramForProviderMember(
    ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to list Managed Training Programs for a Provider
   * Member.
   * 
   * @param providerPartyKey
   * Provider Party Key.
   * 
   * @return TrainingProgramMemberList Structure containing Training Program
   *         Member list.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramMemberList listManagedTrainingProgramsForAProviderMember(
    ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to list completed Training for Provider Member.
   * 
   * @param providerPartyKey
   * Provider Party Key.
   * 
   * @return TrainingProgramList Structure containing Training Program list .
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramList listCompletedTrainingProgramForProviderMember(
    ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to list Managed Training Program.
   * 
   * @param concernRoleKey
   * Concern Role Key.
   * 
   * @return TrainingProgramList Structure containing Training Program list .
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgramList listManagedTrainingProgramForProvider(
    ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to delete the Provider Member Training Program
   * details.
   * 
   * @param trainingProgramConcernRoleVersionKey
   * Training Program ConcernRole version key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void deleteProviderMemberTrainingProgram(
    TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to delete the Provider Training Program details.
   * 
   * @param trainingProgramAndConcernRoleKey
   * Training Program And ConcernRole Key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void deleteProviderTrainingProgram(
    TrainingProgramAndConcernRoleKey trainingProgramAndConcernRoleKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to update the Training Program details for Training
   * Program Completed.
   * 
   * @param trainingProgramCompleteDetails
   * Training Program Complete Details.
   * 
   * @return trainingProgramMemberKey Structure containing trainingProgram
   *         Member Key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramMemberKey updateCompletedProviderMemberTrainingProgram(
    TrainingProgramCompleteDetails trainingProgramCompleteDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to mark Training Program Completed.
   * 
   * @param trainingProgramCompleteDetails
   * Training Program Complete Details.
   * 
   * @return trainingProgramMemberKey Structure containing trainingProgram
   *         Member Key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramMemberKey markProviderMemberTrainingProgramComplete(
    TrainingProgramCompleteDetails trainingProgramCompleteDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to record Completed Training Program for Provider
   * Member not managed by agency.
   * 
   * @param trainingProgramCompletedDetails
   * Training Program Completed Details.
   * 
   * @return trainingProgramMemberKey Structure containing trainingProgram
   *         Member Key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramMemberKey recordCompletedProviderMemberTrainingProgram(
    TrainingProgramCompletedDetails trainingProgramCompletedDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to create Completed Training Program for Provider
   * not managed by agency.
   * 
   * @param trainingProgramAndPartyCompletedDetails
   * Training Program Completed Details.
   * 
   * @return TrainingProgramKey Structure containing Training Program key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgramKey recordCompletedTrainingProgramForProvider(
    TrainingProgramAndPartyCompletedDetails
      trainingProgramAndPartyCompletedDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to update the Completed Training details for
   * Provider.
   * 
   * @param trainingProviderDetails
   * Training Provider Details.
   * 
   * @return TrainingProgramKey Structure containing Training Program key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramKey updateCompletedProviderTrainingProgram(
    TrainingProviderDetails trainingProviderDetails)
    throws AppException, InformationalException;


  /**
   * This operation is used to read the Provider Training Program details for
   * Update.
   * 
   * @param trainingProgramKey
   * Training Program Key.
   * 
   * @return TrainingProgramUpdateDetails Structure containing Training Program
   *         details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TrainingProgramUpdateDetails readTrainingProgramForUpdate(
    TrainingProgramKey trainingProgramKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to update a Provider Training Program details.
   * 
   * @param trainingProgramDetails
   * Training Program details.
   * 
   * @return TrainingProgramKey Structure containing Training Program key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramKey updateProviderTrainingProgram(
    TrainingProgramUpdateDetails trainingProgramDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to attach Provider Member to a Training Program.
   * 
   * @param trainingProgramMemberAddDetails
   * Training Program Member Add Details.
   * 
   * @return TrainingProgramKey Structure containing Training Program key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramKey addProviderMemberToTrainingProgram(
    TrainingProgramMemberAddDetails trainingProgramMemberAddDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to update the Complete Training Program for
   * Provider member details.
   * 
   * @param trainingProgramMemberUpdateDetails
   * Training Program Member Update Details.
   * 
   * @return InformationalMessageList Structure containing Information Message
   *         list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  InformationalMessageList updateProviderMemberTrainingProgram(
    TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
    throws AppException, InformationalException;
  
  /**
   * This operation is used to update the Complete Training Program for
   * Provider member details.
   * 
   * @param trainingProgramMemberUpdateDetails
   * Training Program Member Update Details.
   * 
   * @return InformationalMessageList Structure containing Information Message
   *         list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  InformationalMessageList updateMemberTrainingProgramForProvider(
    TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
    throws AppException, InformationalException;

  /**
   * This operation is used to view details for a selected Training Program for
   * user assigned as Provider member.
   * 
   * @param trainingProgramMemberKey
   * Training Program Member Key.
   * 
   * @return TrainingPartyDetails Structure containing Training Details for
   *         user
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingPartyDetails viewTrainingProgramDetailsForMember(
    TrainingProgramMemberKey trainingProgramMemberKey)
    throws AppException, InformationalException;
  
  /**
   * This operation will approve the provider member training program.
   * 
   * @param trainingProgramConcernRoleVersionKey 
   *        Training program concern member version key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void approveProviderMemberTrainingProgram(
    TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
    throws AppException, InformationalException; 
  
  /** 
   * This operation will waive the provider training program.
   * 
   * @param trainingProgramPartyWaiverDetails 
   *        The details required to create a training program party
   *        to which a waiver can be applied.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void waiveProviderPartyTrainingProgram(
    TrainingProgramPartyWaiverDetails trainingProgramPartyWaiverDetails) 
    throws AppException, InformationalException;
  
  /**
   * This operation is used to view Provider Member Status History details.
   * 
   * @param trainingProgramMemberKey
   * Training Program Member Key.
   * 
   * @return TrainingProgramStatusHistoryDetailsList Structure containing
   *         Training Program Member status history details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  TrainingProgramStatusHistoryDetailsList viewTrainingProgramMemberStatusHistory(
    TrainingProgramMemberKey trainingProgramMemberKey)
    throws AppException, InformationalException;
}

package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ConcernRoleMemberDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.TrainingAndConcernRolekey;
import norvora.cpm.facade.struct.TrainingMemberStatusHistoryDetailsList;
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
import norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails;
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
 * maintains provider group training program.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProviderGroupTrainingProgram {
  /**
   * List managed training program for provider group.
   *
   * @param concernRoleKey provider group concern role key
   * @return training program list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramList listManagedTrainingProgramForProviderGroup(
    ConcernRoleKey concernRoleKey) throws AppException,
      InformationalException;

  /**
   * Get the list of members for the provider group.
   *
   * @param concernRoleKey provider group concern role key
   * @return A list of members for the provider group
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ConcernRoleMemberDetails listProviderGroupMembers(
    ConcernRoleKey concernRoleKey) throws AppException,
      InformationalException;

  /**
   * Create completed training program for provider group.
   *
   * @param trainingProgramAndPartyCompletedDetails training program and party
   *        completed details
   * @return training program key
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgramKey recordCompletedTrainingProgramForProviderGroup(
    TrainingProgramAndPartyCompletedDetails trainingProgramAndPartyCompletedDetails)
      throws AppException, InformationalException;

  /**
   * Record completed training program for provider group member.
   *
   * @param trainingProgramCompletedDetails training program completed details
   * @return training program member key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramMemberKey recordCompletedProviderGroupMemberTrainingProgram(
    TrainingProgramCompletedDetails trainingProgramCompletedDetails)
      throws AppException, InformationalException;

  /**
   * Update completed training program for provider group.
   *
   * @param trainingProviderDetails training provider details
   * @return training program key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramKey updateCompletedProviderGroupTrainingProgram(
    TrainingProviderDetails trainingProviderDetails)
      throws AppException, InformationalException;

  /**
   * View completed training program for provider group member.
   *
   * @param trainingProgramMemberKey training program member key
   * @return training party details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingPartyDetails viewCompletedProviderGroupMemberTrainingProgram(
    TrainingProgramMemberKey trainingProgramMemberKey)
      throws AppException, InformationalException;

  /**
   * Update completed training program for provider group member.
   *
   * @param trainingProgramCompleteDetails training program complete details
   * @return training program member key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramMemberKey updateCompletedProviderGroupMemberTrainingProgram(
    TrainingProgramCompleteDetails trainingProgramCompleteDetails)
      throws AppException, InformationalException;

  /**
   * Retrieve provider group training program.
   *
   * @param trainingAndConcernRolekey training and concern role key
   * @return training program details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgram retrieveProviderGroupTrainingProgram(
    TrainingAndConcernRolekey trainingAndConcernRolekey)
      throws AppException, InformationalException;

  /**
   * Retrieve provider group member training program.
   *
   * @param trainingKey training program key [providerGroupMember]
   * @return training party details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingPartyCreateDetails retrieveProviderGroupMemberTrainingProgram(
    TrainingKey trainingKey) throws AppException,
      InformationalException;

  /**
   * Create a provider group training program.
   *
   * @param trainingProgram training program record
   * @return training program key
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgramKey createTrainingProgramForProviderGroup(
    TrainingProgram trainingProgram) throws AppException,
      InformationalException;

  /**
   * Create a training program for a provider group member
   *
   * @param trainingPartyCreateDetails training provider create details
   * @return training program member key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramMemberKey createTrainingProgramForProviderGroupMember(
    TrainingPartyCreateDetails trainingPartyCreateDetails)
      throws AppException, InformationalException;

  /**
   * View provider group training program.
   *
   * @param trainingProgramKey training program key
   * @return training and party details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgramAndPartyDetails viewProviderGroupTrainingProgram(
    TrainingProgramKey trainingProgramKey) throws AppException,
      InformationalException;

  /**
   * View provider group member training program.
   *
   * @param trainingProgramKey training program key
   * @return training party details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingPartyDetails viewProviderGroupMemberTrainingProgram(
    TrainingProgramKey trainingProgramKey) throws AppException,
      InformationalException;

  /**
   * Add a provider group member to a training program.
   *
   * @param trainingProgramMemberAddDetails training program member add details
   * @return training program key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramKey addProviderGroupMemberToTrainingProgram(
    TrainingProgramMemberAddDetails trainingProgramMemberAddDetails)
      throws AppException, InformationalException;

  /**
   * Modify a provider group training requirement.
   *
   * @param trainingProgramUpdateDetails training program update details
   * @return training program key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramKey updateProviderGroupTrainingProgram(
    TrainingProgramUpdateDetails trainingProgramUpdateDetails)
      throws AppException, InformationalException;

  /**
   * Delete provider group training program.
   *
   * @param trainingProgramAndConcernRoleKey training program and concern role
   *        key details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteProviderGroupTrainingProgram(
    TrainingProgramAndConcernRoleKey trainingProgramAndConcernRoleKey)
      throws AppException, InformationalException;

  /**
   * Delete provider group member training program.
   *
   * @param trainingProgramConcernRoleVersionKey training program concern role
   *        version key details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderGroupMemberTrainingProgram(
    TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
      throws AppException, InformationalException;

  /**
   * Set the status of a training program member record to complete for a
   * provider group member.
   *
   * @param trainingProgramCompleteDetails training program complete details
   * @return training program member key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramMemberKey markProviderGroupMemberTrainingProgramComplete(
    TrainingProgramCompleteDetails trainingProgramCompleteDetails)
      throws AppException, InformationalException;

  /**
   * View a training program not managed by agency.
   *
   * @param trainingProgramKey training program key
   * @return training and party details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgramAndPartyDetails viewCompletedTrainingNotManagedByAgency(
    TrainingProgramKey trainingProgramKey) throws AppException,
      InformationalException;

  /**
   * View a completed training program not managed by agency for member.
   *
   * @param trainingProgramKey training program key
   * @return training program party completed details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramPartyCompletedDetails viewMemberCompletedTrainingNotManagedByAgency(
    TrainingProgramKey trainingProgramKey) throws AppException,
      InformationalException;

  /**
   * View training program member status history.
   *
   * @param trainingProgramMemberKey training program member key
   * @deprecated
   * @return training member status history detail
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingMemberStatusHistoryDetailsList viewTrainingProgramMemberStatusHistory(
    TrainingProgramMemberKey trainingProgramMemberKey)
      throws AppException, InformationalException;

  /**
   * List managed training program for provider group member.
   *
   * @param providerPartyKey provider party key
   * @return managed training program list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramList listManagedTrainingProgramForProviderGroupMember(
    ProviderPartyKey providerPartyKey) throws AppException,
      InformationalException;

  /**
   * List completed training program for provider group.
   *
   * @param concernRoleKey provider group concern role key
   * @return managed completed program list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramList listCompletedTrainingProgramForProviderGroup(
    ConcernRoleKey concernRoleKey) throws AppException,
      InformationalException;

  /**
   * List completed training for the provider group members.
   *
   * @param providerPartyKey provider party key
   * @return completed training program list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramList listCompletedTrainingProgramForProviderGroupMember(
    ProviderPartyKey providerPartyKey) throws AppException,
      InformationalException;

  /**
   * Update a provider group member training program.
   *
   * @param trainingProgramMemberUpdateDetails training program member update
   *        details
   * @return informational messages
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMessageList updateProviderGroupMemberTrainingProgram(
    TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
      throws AppException, InformationalException;

  /**
   * Read a training program by key
   * 
   * @param trainingProgramKey training program key
   * @return training program update details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgramUpdateDetails readTrainingProgramForUpdate(
    TrainingProgramKey trainingProgramKey) throws AppException,
      InformationalException;

  /**
   * Update a provider group training requirement.
   *
   * @param trainingProgramMemberUpdateDetails training program member update
   *        details
   * @return informational messages
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMessageList updateMemberTrainingProgramForProviderGroup(
    TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
      throws AppException, InformationalException;

  /**
   * Approve a provider group training program.
   *
   * @param trainingProgramConcernRoleVersionKey training program concern role
   *        version key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approveProviderGroupMemberTrainingProgram(
    TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
      throws AppException, InformationalException;

  /**
   * waive provider group party training program.
   *
   * @param trainingProgramPartyWaiverDetails training program party waiver details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void waiveProviderGroupPartyTrainingProgram(
    TrainingProgramPartyWaiverDetails trainingProgramPartyWaiverDetails)
      throws AppException, InformationalException;

  /**
   * Retrieve provider group member training program based on training requirement.
   *
   * @param trainingRequirementSummaryDetails  training provider requirement summary
   *        details
   * @return training provider details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingPartyCreateDetails retrieveProviderGroupMemberTrainingProgramBasedOnTrainingReq(
    TrainingRequirementSummaryDetails trainingRequirementSummaryDetails)
      throws AppException, InformationalException;

  /**
   * View training program member details.
   *
   * @param trainingProgramMemberKey training program member key
   * @return training party details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingPartyDetails viewProviderGroupMemberTrainingProgramDetails(
    TrainingProgramMemberKey trainingProgramMemberKey)
      throws AppException, InformationalException;

  /**
   * View member completed training details not managed by agency.
   *
   * @param trainingProgramMemberKey training program member concern role version
   *        key
   * @return training program party completed details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramPartyCompletedDetails viewMemberCompletedTrainingDetailsNotManagedByAgency(
    TrainingProgramMemberKey trainingProgramMemberKey)
      throws AppException, InformationalException;

  /**
   * List the training programs for the provider group.
   *
   * @param concernRoleKey provider group concern role key
   * @return training program summary details list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramSummaryDetailsList listTrainingProgramForProviderGroup(
    ConcernRoleKey concernRoleKey) throws AppException,
      InformationalException;

  /**
   * List the training programs for the provider group member.
   *
   * @param providerPartyKey provider group concern role key
   * @return training program summary details list
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramSummaryDetailsList listTrainingProgramForProviderGroupMember(
    ProviderPartyKey providerPartyKey) throws AppException,
      InformationalException;
}

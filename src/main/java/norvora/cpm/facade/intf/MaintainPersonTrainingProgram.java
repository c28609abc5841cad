package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.TrainingPartyCreateDetails;
import norvora.cpm.facade.struct.TrainingPartyDetails;
import norvora.cpm.facade.struct.TrainingProgramAndMemberKey;
import norvora.cpm.facade.struct.TrainingProgramCompleteDetails;
import norvora.cpm.facade.struct.TrainingProgramCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey;
import norvora.cpm.facade.struct.TrainingProgramList;
import norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails;
import norvora.cpm.facade.struct.TrainingProgramSummaryDetailsList;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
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
 * Maintenance facade for the Maintain Person Training Program use cases.
 * <p>
 * Note that in the facade the training program members information will be
 * dealt with as a simple member and party data. Only when it come to the point
 * where that data need to be passed to other modules, the party data will be
 * transformed to the actual training program member data.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainPersonTrainingProgram {

  /**
   * Records a completed training program for the member.
   *
   * @param dtls
   *          Member information.
   *
   * @return TrainingProgramMemberKey containing the key of the newly created
   *         TrainingProgramParty entity.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramMemberKey recordCompletedPersonTrainingProgram(
    TrainingProgramCompletedDetails dtls)
    throws AppException, InformationalException;

  /**
   * Create training program information for the member.
   *
   * @param dtls
   *          Member information.
   *
   * @return TrainingProgramMemberKey containing the key of the newly created
   *         TrainingProgramParty entity.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramMemberKey createTrainingProgramForPerson(
    TrainingPartyCreateDetails dtls) throws AppException,
      InformationalException;

  /**
   * Delete the training program association for the member
   *
   * @param key
   *          Related keys.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deletePersonTrainingProgram(
    TrainingProgramConcernRoleVersionKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves training program information for the member.
   *
   * @param key
   *          TrainingProgramMember key containing the ID.
   *
   * @return TrainingProgramMember details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingPartyCreateDetails retrievePersonTrainingProgram(
    TrainingKey key) throws AppException, InformationalException;

  /**
   * Update training program completion information for the member.
   *
   * @param dtls
   *          Member information.
   *
   * @return TrainingProgramMemberKey containing the key of the
   *         TrainingProgramParty entity.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramMemberKey updateCompletedPersonTrainingProgram(
    TrainingProgramCompleteDetails dtls)
    throws AppException, InformationalException;

  /**
   * Load all completed training program information which has not been managed
   * in the system.
   *
   * @param dtls
   *          TrainingProgram key containing the ID of the managed training
   *          program.
   *
   * @return Record of participants for this training program who have completed
   *         the training and the external training details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramPartyCompletedDetails viewMemberCompletedTrainingNotManagedByAgency(
    TrainingProgramKey dtls)
    throws AppException, InformationalException;

  /**
   * Retrieves training program information for the member.
   *
   * @param key
   *          TrainingProgramAndMember key containing the training program
   *          credential type and member ID.
   *
   * @return TrainingProgramPartyDetails details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingPartyDetails viewPersonTrainingProgram(
    TrainingProgramAndMemberKey key)
    throws AppException, InformationalException;

  /**
   * Retrieve completed training programs information for a member for which
   * history record does not exist.
   *
   * @param searchKey
   *          Member concern role key.
   *
   * @return New training program information for which no history exists.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgramList listCompletedTrainingProgramForPerson(
    ConcernRoleKey searchKey)
    throws AppException, InformationalException;

  /**
   * Lists all the managed training programs information for the member. For
   * each program
   * also lists all the management information.
   *
   * @param dtls
   *          Member
   *
   * @return Training information.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   *
   * @deprecated Replaced by
   *             {@link #listTrainingProgramForPerson(ConcernRoleKey)}
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingProgramList listManagedTrainingProgramForPerson(
    ConcernRoleKey dtls)
    throws AppException, InformationalException;

  /**
   * Update member details including training program information.
   *
   * @param dtls
   *          Member training program information.
   *
   * @return InformationalMessageList
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMessageList updatePersonTrainingProgram(
    TrainingProgramMemberUpdateDetails dtls)
    throws AppException, InformationalException;

  /**
   * Approve a training program information for a member. (Transition to
   * Approved status).
   *
   * @param key
   *          Related keys.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approvePersonTrainingProgram(
    TrainingProgramConcernRoleVersionKey key)
    throws AppException, InformationalException;

  /**
   * Waive a training program information for a member. (Transition to Waived
   * status).
   *
   * @param details
   *          TrainingProgramPartyWaiverDetails details.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void waivePersonTrainingProgram(
    TrainingProgramPartyWaiverDetails details)
    throws AppException, InformationalException;

  /**
   * Lists all the training programs information for the member.
   *
   * @param key
   *          Member Concern Role.
   *
   * @return Training information.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingProgramSummaryDetailsList listTrainingProgramForPerson(
    ConcernRoleKey key)
    throws AppException, InformationalException;
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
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
import norvora.participant.impl.ConcernRole;
import norvora.training.impl.ApprovePersonTrainingProgramStrategy;
import norvora.training.impl.TrainingProgramMember;
import norvora.training.impl.TrainingProgramMemberDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade of the training programs of persons: trainings the agency manages for a person (the
 * person owns the program and is its member), made, changed, approved, completed, waived and
 * cancelled, and the trainings a person completed elsewhere, recorded. A person's training list
 * shows all its trainings, those of its providers and provider groups too.
 * <p>
 * In the details of a new program ({@link TrainingPartyCreateDetails}) the {@code concernRoleID}
 * is the person.
 */
public abstract class MaintainPersonTrainingProgram extends
  norvora.cpm.facade.base.MaintainPersonTrainingProgram {

  /**
   * Reads the members of the training programs.
   */
  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  /**
   * Approves the training programs of persons.
   */
  @Inject
  protected ApprovePersonTrainingProgramStrategy approveStrategy;

  /**
   * The work shared with the other training program facades.
   */
  protected final MaintainProviderTrainingProgramHelper helper =
    new MaintainProviderTrainingProgramHelper();

  /**
   * Fills the injected fields.
   */
  public MaintainPersonTrainingProgram() {

    // Field initializers run before this body, so helper already exists here; the injector then
    // fills trainingProgramMemberDAO and approveStrategy, which are null until this call returns.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Records a training a person completed that the agency did not manage.
   *
   * @param dtls the person, its completion, the training and its provider.
   * @return the key of the person's training.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the training.
   */
  @Override
  public TrainingProgramMemberKey recordCompletedPersonTrainingProgram(
    final TrainingProgramCompletedDetails dtls) throws AppException, InformationalException {

    // The person's party is read before recording and passed in with PERSON; of the recorded
    // result, only the member key goes back to the page.
    return helper.memberKey(helper.recordCompleted(dtls, helper.party(dtls.partyConcernRoleID),
      null, MaintainProviderTrainingProgramHelper.PERSON));
  }

  /**
   * Creates a training program managed by the agency for a person.
   *
   * @param dtls the training, its period and amount, the person's units and completion, and the
   * person.
   * @return the key of the person's training.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the person already has an open or approved program of
   * the training, or the domain refuses the program.
   */
  @Override
  public TrainingProgramMemberKey createTrainingProgramForPerson(
    final TrainingPartyCreateDetails dtls) throws AppException, InformationalException {

    // The concernRoleID of the create details names the person, who is both the owner and the
    // member of the new program.
    final ConcernRole person = helper.party(dtls.concernRoleID);

    return helper.memberKey(helper.createForMember(dtls, person, null,
      MaintainProviderTrainingProgramHelper.PERSON));
  }

  /**
   * Cancels a person's training, and its program when no other member is left.
   *
   * @param key the person's training and the version numbers read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is complete or waived.
   */
  @Override
  public void deletePersonTrainingProgram(final TrainingProgramConcernRoleVersionKey key)
    throws AppException, InformationalException {

    helper.cancelMember(key, null);
  }

  /**
   * Makes the details a page starts from to create a training program of a training for a
   * person.
   *
   * @param key the training.
   * @return the training and the period from today.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyCreateDetails retrievePersonTrainingProgram(final TrainingKey key)
    throws AppException, InformationalException {

    return helper.forCreate(key.trainingID, "");
  }

  /**
   * Changes the completion of a person's completed training.
   *
   * @param dtls the person's training, its version number read, and the completion.
   * @return the key of the person's training.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public TrainingProgramMemberKey updateCompletedPersonTrainingProgram(
    final TrainingProgramCompleteDetails dtls) throws AppException, InformationalException {

    return helper.updateCompleted(dtls);
  }

  /**
   * Reads the completion of the member of a recorded completed training program.
   *
   * @param dtls the training program.
   * @return the member's completion.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no member.
   */
  @Override
  public TrainingProgramPartyCompletedDetails viewMemberCompletedTrainingNotManagedByAgency(
    final TrainingProgramKey dtls) throws AppException, InformationalException {

    // The lookup uses the program ID alone, so the completion returned is that of the program's
    // first member. A program with no member raises the informational error.
    return helper.viewFirstMemberCompleted(dtls.trainingProgramID);
  }

  /**
   * Reads a person's training of a training program.
   *
   * @param key the training program and the person.
   * @return the person's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the person is not a member of the program.
   */
  @Override
  public TrainingPartyDetails viewPersonTrainingProgram(final TrainingProgramAndMemberKey key)
    throws AppException, InformationalException {

    // A person who is not a member of the program fails here, before any details are built.
    return helper.toPartyDetails(helper.memberOf(key.trainingProgramID, key.concernRoleID));
  }

  /**
   * Lists the recorded completed trainings of a person.
   *
   * @param searchKey the person.
   * @return the person's recorded trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @deprecated Use {@link #listTrainingProgramForPerson(ConcernRoleKey)}.
   */
  @Deprecated
  @Override
  public TrainingProgramList listCompletedTrainingProgramForPerson(
    final ConcernRoleKey searchKey) throws AppException, InformationalException {

    // The person ID fills both the member argument and the second ID argument. The final false
    // keeps to the recorded completed trainings, where the managed list passes true.
    return helper.listOfMember(searchKey.concernRoleID,
      MaintainProviderTrainingProgramHelper.MEMBER, searchKey.concernRoleID, false);
  }

  /**
   * Lists the trainings managed by the agency of a person.
   *
   * @param dtls the person.
   * @return the person's trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @deprecated Use {@link #listTrainingProgramForPerson(ConcernRoleKey)}.
   */
  @Deprecated
  @Override
  public TrainingProgramList listManagedTrainingProgramForPerson(final ConcernRoleKey dtls)
    throws AppException, InformationalException {

    // This is the same call as the completed list but with true, which keeps to the trainings the
    // agency manages.
    return helper.listOfMember(dtls.concernRoleID, MaintainProviderTrainingProgramHelper.MEMBER,
      dtls.concernRoleID, true);
  }

  /**
   * Changes a person's training, and marks it complete when a date completed is given.
   *
   * @param dtls the program and the person's training, their version numbers read, and the new
   * values.
   * @return the warnings of marking the training complete.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public InformationalMessageList updatePersonTrainingProgram(
    final TrainingProgramMemberUpdateDetails dtls) throws AppException, InformationalException {

    return helper.updateMember(dtls);
  }

  /**
   * Approves a person's open training.
   *
   * @param key the person, its training and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is not open.
   */
  @Override
  public void approvePersonTrainingProgram(final TrainingProgramConcernRoleVersionKey key)
    throws AppException, InformationalException {

    // The member is loaded by ID. The version number the page read goes to the strategy separately
    // in keyVersion rather than being taken from the loaded member.
    final TrainingProgramMember member = trainingProgramMemberDAO.get(
      key.trainingProgramMemberID);
    final KeyVersionDetails keyVersion = new KeyVersionDetails();

    keyVersion.id = key.trainingProgramMemberID;
    keyVersion.version = key.trainingProgramMemberVersionNo;
    approveStrategy.approvePersonTrainingProgram(keyVersion, member);
  }

  /**
   * Waives a person's training.
   *
   * @param details the person's training, its version number read, and the waiver expiry date.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is already waived, complete or cancelled,
   * or the date is before the program starts.
   */
  @Override
  public void waivePersonTrainingProgram(final TrainingProgramPartyWaiverDetails details)
    throws AppException, InformationalException {

    helper.waive(details, null);
  }

  /**
   * Lists all the trainings of a person that are not cancelled: its own, and those of its
   * providers and provider groups, each marked with its owner.
   *
   * @param key the person.
   * @return the person's trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramSummaryDetailsList listTrainingProgramForPerson(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Unlike the deprecated lists, this one also brings in the trainings of the person's providers
    // and provider groups, leaving out the cancelled ones.
    return helper.summariesOfMember(key.concernRoleID, null, 0L);
  }
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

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
import norvora.cpm.facade.struct.TrainingProgramStatusHistoryDetails;
import norvora.cpm.facade.struct.TrainingProgramSummaryDetailsList;
import norvora.cpm.facade.struct.TrainingProgramUpdateDetails;
import norvora.cpm.facade.struct.TrainingProviderDetails;
import norvora.cpm.facade.struct.TrainingRequirementSummaryDetails;
import norvora.cpm.facade.struct.TrainingStatusHistoryDetails;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.training.impl.ApproveProviderGroupMemberTrainingProgramStrategy;
import norvora.training.impl.TrainingProgramMember;
import norvora.training.impl.TrainingProgramMemberDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade of the training programs of provider groups and of their members: training
 * programs the agency manages (a group's, for its members, or one member's), made, changed,
 * approved, completed, waived and cancelled, and the trainings the members completed elsewhere,
 * recorded.
 * <p>
 * In the details of a new program ({@link TrainingPartyCreateDetails}) the
 * {@code providerOrganizationID} is the provider group and the {@code concernRoleID} is the
 * member's party. The text lists of {@link TrainingProgram} and
 * {@link TrainingProgramAndPartyCompletedDetails} are described at
 * {@link MaintainProviderTrainingProgramHelper}.
 */
public abstract class MaintainProviderGroupTrainingProgram extends
  norvora.cpm.facade.base.MaintainProviderGroupTrainingProgram {

  /**
   * Reads the members of the training programs.
   */
  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  /**
   * Reads the provider groups.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Reads the members of the provider groups.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Approves the training programs of provider group members, with the group's security check.
   */
  @Inject
  protected ApproveProviderGroupMemberTrainingProgramStrategy approveStrategy;

  /**
   * The work shared with the other training program facades.
   */
  protected final MaintainProviderTrainingProgramHelper helper =
    new MaintainProviderTrainingProgramHelper();

  /**
   * Fills the injected fields.
   */
  public MaintainProviderGroupTrainingProgram() {

    // Fills the @Inject fields when the facade is made with new; until this line runs they are
    // null. The helper is already set by now, since field initializers run before the constructor
    // body, and this call leaves it as it is because it carries no @Inject.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the training programs managed by the agency of a provider group.
   *
   * @param concernRoleKey the provider group.
   * @return the programs, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramList listManagedTrainingProgramForProviderGroup(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    // true asks for the programs the agency manages. listCompletedTrainingProgramForProviderGroup
    // makes the same call with false for the recorded completed ones, so this flag is the only
    // difference between the two lists.
    return helper.listOfOwner(group(concernRoleKey.concernRoleID).getID(),
      MaintainProviderTrainingProgramHelper.PROVIDERGROUP, true);
  }

  /**
   * Lists the members of a provider group that are not cancelled, for the training pages: a line
   * for each, its party ID and name separated by a tab.
   *
   * @param concernRoleKey the provider group.
   * @return the group and its members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ConcernRoleMemberDetails listProviderGroupMembers(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    final ProviderGroup group = group(concernRoleKey.concernRoleID);
    final ConcernRoleMemberDetails result = new ConcernRoleMemberDetails();

    // Both fields get the group's ID; the create details read the group back as
    // providerOrganizationID, as the class comment describes.
    result.concernRoleID = group.getID();
    result.providerOrganizationID = group.getID();
    // Cancelled members are left out by activeParties. Each line is the party ID and name with a
    // tab between them; retrieveProviderGroupTrainingProgram uses partyIDs on the same parties
    // instead.
    result.memberTrainingWidget = helper.memberLines(helper.activeParties(group));
    return result;
  }

  /**
   * Records a training a provider group's members completed that the agency did not manage.
   *
   * @param trainingProgramAndPartyCompletedDetails the training and its provider, the members'
   * completion and the group.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the training.
   */
  @Override
  public TrainingProgramKey recordCompletedTrainingProgramForProviderGroup(
    final TrainingProgramAndPartyCompletedDetails trainingProgramAndPartyCompletedDetails)
    throws AppException, InformationalException {

    final ProviderGroup group = group(
      trainingProgramAndPartyCompletedDetails.providerOrganizationID);

    // The list methods pass PROVIDERGROUP, but every method that makes or records programs passes
    // PROVIDERGROUPMEMBER; keep that split when adding a method. The one group fills both group
    // arguments of the helper.
    return helper.recordCompletedForOwner(trainingProgramAndPartyCompletedDetails, group, group,
      MaintainProviderTrainingProgramHelper.PROVIDERGROUPMEMBER);
  }

  /**
   * Records a training a provider group member completed that the agency did not manage.
   *
   * @param trainingProgramCompletedDetails the member, its completion, the training and its
   * provider, and the member's group.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the training.
   */
  @Override
  public TrainingProgramMemberKey recordCompletedProviderGroupMemberTrainingProgram(
    final TrainingProgramCompletedDetails trainingProgramCompletedDetails) throws AppException,
    InformationalException {

    final ProviderGroup group = group(trainingProgramCompletedDetails.providerOrganizationID);

    // recordCompleted returns the member it made, and memberKey turns it into the key the page
    // gets. recordCompletedTrainingProgramForProviderGroup instead returns the program's key.
    return helper.memberKey(helper.recordCompleted(trainingProgramCompletedDetails, group, group,
      MaintainProviderTrainingProgramHelper.PROVIDERGROUPMEMBER));
  }

  /**
   * Changes the training and provider of a provider group's recorded completed training.
   *
   * @param trainingProviderDetails the program, its version number read, the training and the
   * provider.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public TrainingProgramKey updateCompletedProviderGroupTrainingProgram(
    final TrainingProviderDetails trainingProviderDetails) throws AppException,
    InformationalException {

    // Only the program's training and provider change; the version number read goes to the helper
    // in the details, and no group is read here.
    return helper.updateCompletedProgram(trainingProviderDetails);
  }

  /**
   * Reads a provider group member's completed training.
   *
   * @param trainingProgramMemberKey the member.
   * @return the member's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyDetails viewCompletedProviderGroupMemberTrainingProgram(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    return helper.toPartyDetails(member(trainingProgramMemberKey));
  }

  /**
   * Changes the completion of a provider group member's completed training.
   *
   * @param trainingProgramCompleteDetails the member, its version number read, and the
   * completion.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public TrainingProgramMemberKey updateCompletedProviderGroupMemberTrainingProgram(
    final TrainingProgramCompleteDetails trainingProgramCompleteDetails) throws AppException,
    InformationalException {

    // Same helper call pattern as markProviderGroupMemberTrainingProgramComplete, but it changes a
    // completion that already exists instead of marking one.
    return helper.updateCompleted(trainingProgramCompleteDetails);
  }

  /**
   * Makes the details a page starts from to create training programs of a provider group: the
   * trainings chosen (each checked to be one that is not cancelled) and the group's members that
   * are not cancelled, one a line.
   *
   * @param trainingAndConcernRolekey the trainings chosen and the provider group.
   * @return the trainings, the group and its members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no training is chosen or one is cancelled.
   */
  @Override
  public TrainingProgram retrieveProviderGroupTrainingProgram(
    final TrainingAndConcernRolekey trainingAndConcernRolekey) throws AppException,
    InformationalException {

    final ProviderGroup group = group(trainingAndConcernRolekey.concernRoleID);
    final TrainingProgram result = new TrainingProgram();

    // validTrainings raises an InformationalException when no training is chosen or one is
    // cancelled. The group has already been read by then, but its members have not.
    result.trainingDetails = helper.validTrainings(trainingAndConcernRolekey.training);
    result.concernRoleID = group.getID();
    // partyIDs gives the IDs of the members who are not cancelled, not the tab-separated name
    // lines of listProviderGroupMembers.
    result.memberDetails = helper.partyIDs(helper.activeParties(group));
    return result;
  }

  /**
   * Makes the details a page starts from to create a training program of a training for a
   * provider group member.
   *
   * @param trainingKey the training.
   * @return the training and the period from today.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyCreateDetails retrieveProviderGroupMemberTrainingProgram(
    final TrainingKey trainingKey) throws AppException, InformationalException {

    // This page starts from a training alone, so no requirement completion is given.
    // retrieveProviderGroupMemberTrainingProgramBasedOnTrainingReq makes the same call with the
    // requirement's completion.
    return helper.forCreate(trainingKey.trainingID, "");
  }

  /**
   * Creates training programs managed by the agency for a provider group, one for each training
   * chosen, each with the members given.
   *
   * @param trainingProgram the trainings, the training provider, the members, and the group.
   * @return the key of the first program created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses a program or member.
   */
  @Override
  public TrainingProgramKey createTrainingProgramForProviderGroup(
    final TrainingProgram trainingProgram) throws AppException, InformationalException {

    final ProviderGroup group = group(trainingProgram.concernRoleID);

    // One program is made for each training in trainingDetails, all with the same provider and the
    // same members, and only the first program's key comes back.
    return helper.createForOwner(trainingProgram.trainingDetails, trainingProgram.providerID,
      trainingProgram.memberDetails, group, group,
      MaintainProviderTrainingProgramHelper.PROVIDERGROUPMEMBER);
  }

  /**
   * Creates a training program managed by the agency for a provider group member.
   *
   * @param trainingPartyCreateDetails the training, its period and amount, the member's units
   * and completion, the group and the member's party.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the program or member.
   */
  @Override
  public TrainingProgramMemberKey createTrainingProgramForProviderGroupMember(
    final TrainingPartyCreateDetails trainingPartyCreateDetails) throws AppException,
    InformationalException {

    final ProviderGroup group = group(trainingPartyCreateDetails.providerOrganizationID);

    // createForMember returns the member it made, and memberKey turns it into the key the page
    // gets.
    return helper.memberKey(helper.createForMember(trainingPartyCreateDetails, group, group,
      MaintainProviderTrainingProgramHelper.PROVIDERGROUPMEMBER));
  }

  /**
   * Reads a provider group's training program, with its members.
   *
   * @param trainingProgramKey the training program.
   * @return the program and its members that are not cancelled.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramAndPartyDetails viewProviderGroupTrainingProgram(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    // Managed programs and recorded completed programs are read by the same call;
    // viewCompletedTrainingNotManagedByAgency differs only in its name.
    return helper.viewProgram(trainingProgramKey.trainingProgramID);
  }

  /**
   * Reads a training program of a provider group member, with the member.
   *
   * @param trainingProgramKey the training program.
   * @return the member's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no member.
   */
  @Override
  public TrainingPartyDetails viewProviderGroupMemberTrainingProgram(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    // The program is read through its first member only, and a program with no member raises an
    // InformationalException.
    return helper.viewFirstMember(trainingProgramKey.trainingProgramID);
  }

  /**
   * Adds a provider group member to a training program.
   *
   * @param trainingProgramMemberAddDetails the program, the member's party, units and
   * completion, and the group.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member already has an open or approved program of
   * the training, or the domain refuses it.
   */
  @Override
  public TrainingProgramKey addProviderGroupMemberToTrainingProgram(
    final TrainingProgramMemberAddDetails trainingProgramMemberAddDetails) throws AppException,
    InformationalException {

    // addMember returns the new member, but the key returned is that of its program, not of the
    // member as in the create and record methods for one member.
    return helper.programKey(helper.addMember(trainingProgramMemberAddDetails,
      MaintainProviderTrainingProgramHelper.PROVIDERGROUPMEMBER).getTrainingProgram());
  }

  /**
   * Changes a provider group's training program: its amount and period.
   *
   * @param trainingProgramUpdateDetails the program, its version number read, and the new
   * values.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public TrainingProgramKey updateProviderGroupTrainingProgram(
    final TrainingProgramUpdateDetails trainingProgramUpdateDetails) throws AppException,
    InformationalException {

    return helper.updateProgram(trainingProgramUpdateDetails);
  }

  /**
   * Cancels a training program of a provider group with its members.
   *
   * @param trainingProgramAndConcernRoleKey the training program and the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a member's training is complete or waived.
   */
  @Override
  public void deleteProviderGroupTrainingProgram(
    final TrainingProgramAndConcernRoleKey trainingProgramAndConcernRoleKey)
    throws AppException, InformationalException {

    // Here the group comes from concernRoleID through helper.organization rather than through
    // group(), as in the other cancel method and in the waive method.
    helper.cancelProgram(trainingProgramAndConcernRoleKey.trainingProgramID,
      helper.organization(trainingProgramAndConcernRoleKey.concernRoleID));
  }

  /**
   * Cancels a provider group member's training; its program is cancelled too when no other
   * member is left.
   *
   * @param trainingProgramConcernRoleVersionKey the group, the member and the version numbers
   * read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is complete or waived.
   */
  @Override
  public void deleteProviderGroupMemberTrainingProgram(
    final TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
    throws AppException, InformationalException {

    // The whole key goes to the helper, so the version numbers read travel with the member. The
    // program is cancelled too when no other member is left.
    helper.cancelMember(trainingProgramConcernRoleVersionKey,
      helper.organization(trainingProgramConcernRoleVersionKey.concernRoleID));
  }

  /**
   * Marks a provider group member's training complete.
   *
   * @param trainingProgramCompleteDetails the member, its version number read, and the
   * completion.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is not open or approved, or the completion
   * is not valid.
   */
  @Override
  public TrainingProgramMemberKey markProviderGroupMemberTrainingProgramComplete(
    final TrainingProgramCompleteDetails trainingProgramCompleteDetails) throws AppException,
    InformationalException {

    return helper.markComplete(trainingProgramCompleteDetails);
  }

  /**
   * Reads a recorded completed training program of a provider group, with its members.
   *
   * @param trainingProgramKey the training program.
   * @return the program and its members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramAndPartyDetails viewCompletedTrainingNotManagedByAgency(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    return helper.viewProgram(trainingProgramKey.trainingProgramID);
  }

  /**
   * Reads the completion of the member of a recorded completed training program.
   *
   * @param trainingProgramKey the training program.
   * @return the member's completion.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no member.
   */
  @Override
  public TrainingProgramPartyCompletedDetails viewMemberCompletedTrainingNotManagedByAgency(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    // As in viewProviderGroupMemberTrainingProgram, only the first member's completion is read.
    return helper.viewFirstMemberCompleted(trainingProgramKey.trainingProgramID);
  }

  /**
   * Lists the statuses a provider group member's training has had.
   *
   * @param trainingProgramMemberKey the member.
   * @return the statuses, oldest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @deprecated kept for the pages that still show it.
   */
  @Deprecated
  @Override
  public TrainingMemberStatusHistoryDetailsList viewTrainingProgramMemberStatusHistory(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    final TrainingMemberStatusHistoryDetailsList result =
      new TrainingMemberStatusHistoryDetailsList();

    // The member is read first and its own ID passed on, so the history is that of the member the
    // key names. The rows are used in the order the helper returns them.
    for (final TrainingProgramStatusHistoryDetails row : helper.history(
      member(trainingProgramMemberKey).getID()).trainingProgramStatusHistoryDetails.items()) {
      final TrainingStatusHistoryDetails details = new TrainingStatusHistoryDetails();

      // This list keeps the older TrainingStatusHistoryDetails type, so each helper row is copied
      // into one before it is added.
      details.assign(row);
      result.historyDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the trainings managed by the agency of a provider group member.
   *
   * @param providerPartyKey the provider group member.
   * @return the member's trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramList listManagedTrainingProgramForProviderGroupMember(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    // Reads the group member by its providerPartyID; its party and its group are both reached from
    // this one record.
    final ProviderParty party = providerPartyDAO.get(providerPartyKey.providerPartyID);

    // The member's trainings are found by its party's ID, not by the providerPartyID it was read
    // with. groupID keeps the result to programs of the member's own group, and the kind stays
    // PROVIDERGROUP as in the group lists.
    return helper.listOfMember(party.getParty().getID(),
      MaintainProviderTrainingProgramHelper.PROVIDERGROUP, groupID(party), true);
  }

  /**
   * Lists the recorded completed training programs of a provider group.
   *
   * @param concernRoleKey the provider group.
   * @return the programs, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramList listCompletedTrainingProgramForProviderGroup(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    return helper.listOfOwner(group(concernRoleKey.concernRoleID).getID(),
      MaintainProviderTrainingProgramHelper.PROVIDERGROUP, false);
  }

  /**
   * Lists the recorded completed trainings of a provider group member.
   *
   * @param providerPartyKey the provider group member.
   * @return the member's recorded trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramList listCompletedTrainingProgramForProviderGroupMember(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final ProviderParty party = providerPartyDAO.get(providerPartyKey.providerPartyID);

    // Same call as listManagedTrainingProgramForProviderGroupMember, with false for the recorded
    // completed trainings instead of the managed ones.
    return helper.listOfMember(party.getParty().getID(),
      MaintainProviderTrainingProgramHelper.PROVIDERGROUP, groupID(party), false);
  }

  /**
   * Changes a provider group member's training, and marks it complete when a date completed is
   * given.
   *
   * @param trainingProgramMemberUpdateDetails the program and member, their version numbers
   * read, and the new values.
   * @return the warnings of marking the training complete.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public InformationalMessageList updateProviderGroupMemberTrainingProgram(
    final TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
    throws AppException, InformationalException {

    // updateMemberTrainingProgramForProviderGroup makes this same call; the two differ only in the
    // page they serve.
    return helper.updateMember(trainingProgramMemberUpdateDetails);
  }

  /**
   * Reads a provider group's training program for update.
   *
   * @param trainingProgramKey the training program.
   * @return the values that may be changed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramUpdateDetails readTrainingProgramForUpdate(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    return helper.readForUpdate(trainingProgramKey.trainingProgramID);
  }

  /**
   * Changes a member's training from its provider group's training program page, and marks it
   * complete when a date completed is given.
   *
   * @param trainingProgramMemberUpdateDetails the program and member, their version numbers
   * read, the new values, and the group.
   * @return the warnings of marking the training complete.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public InformationalMessageList updateMemberTrainingProgramForProviderGroup(
    final TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
    throws AppException, InformationalException {

    // Same call as updateProviderGroupMemberTrainingProgram; the group in the details is not read
    // by this method.
    return helper.updateMember(trainingProgramMemberUpdateDetails);
  }

  /**
   * Approves a provider group member's open training.
   *
   * @param trainingProgramConcernRoleVersionKey the group, the member and its version number
   * read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is not open.
   */
  @Override
  public void approveProviderGroupMemberTrainingProgram(
    final TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
    throws AppException, InformationalException {

    // The member is read here because the strategy needs it twice, once to build the owner key and
    // once as the member to approve. Approval goes through the strategy rather than the helper, so
    // the group's security check applies.
    final TrainingProgramMember member = trainingProgramMemberDAO.get(
      trainingProgramConcernRoleVersionKey.trainingProgramMemberID);

    // The owner key is built from the member read above and the version number in the given key,
    // so the version read by the page reaches the strategy.
    approveStrategy.approveProviderGroupMemberTrainingProgram(helper.ownerKeyVersion(member,
      trainingProgramConcernRoleVersionKey), member);
  }

  /**
   * Waives a provider group member's training.
   *
   * @param trainingProgramPartyWaiverDetails the member, its version number read, the waiver
   * expiry date and the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is already waived, complete or cancelled,
   * or the date is before the program starts.
   */
  @Override
  public void waiveProviderGroupPartyTrainingProgram(
    final TrainingProgramPartyWaiverDetails trainingProgramPartyWaiverDetails)
    throws AppException, InformationalException {

    // The version number read and the expiry date travel in the details, and the group is read
    // from concernRoleID the same way the cancel methods read it.
    helper.waive(trainingProgramPartyWaiverDetails,
      helper.organization(trainingProgramPartyWaiverDetails.concernRoleID));
  }

  /**
   * Makes the details a page starts from to create a training program for a provider group
   * member from a training the member is required to complete.
   *
   * @param trainingRequirementSummaryDetails the training requirement.
   * @return the training, its completion, and the period from today.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyCreateDetails retrieveProviderGroupMemberTrainingProgramBasedOnTrainingReq(
    final TrainingRequirementSummaryDetails trainingRequirementSummaryDetails)
    throws AppException, InformationalException {

    // The requirement's completion goes with the training so the page starts with it filled in.
    return helper.forCreate(trainingRequirementSummaryDetails.trainingID,
      trainingRequirementSummaryDetails.trainingRequirementCompletion);
  }

  /**
   * Reads a provider group member's training.
   *
   * @param trainingProgramMemberKey the member.
   * @return the member's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyDetails viewProviderGroupMemberTrainingProgramDetails(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    return helper.toPartyDetails(member(trainingProgramMemberKey));
  }

  /**
   * Reads the completion of a provider group member's recorded completed training.
   *
   * @param trainingProgramMemberKey the member.
   * @return the member's completion.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramPartyCompletedDetails viewMemberCompletedTrainingDetailsNotManagedByAgency(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    return helper.toCompletedDetails(member(trainingProgramMemberKey));
  }

  /**
   * Lists the training programs of a provider group that are not cancelled: the ones the agency
   * manages and the recorded ones.
   *
   * @param concernRoleKey the provider group.
   * @return the programs, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramSummaryDetailsList listTrainingProgramForProviderGroup(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    // The programs the agency manages and the recorded ones come back together, cancelled ones
    // left out.
    return helper.summariesOfOwner(group(concernRoleKey.concernRoleID).getID(),
      MaintainProviderTrainingProgramHelper.PROVIDERGROUP);
  }

  /**
   * Lists the trainings of a provider group member, of its group's programs, that are not
   * cancelled.
   *
   * @param providerPartyKey the provider group member.
   * @return the member's trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramSummaryDetailsList listTrainingProgramForProviderGroupMember(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final ProviderParty party = providerPartyDAO.get(providerPartyKey.providerPartyID);

    // Same member and group as the two member lists, but here the managed and recorded trainings
    // come back together.
    return helper.summariesOfMember(party.getParty().getID(),
      MaintainProviderTrainingProgramHelper.PROVIDERGROUP, groupID(party));
  }

  /**
   * A provider group.
   *
   * @param concernRoleID the group.
   * @return the group.
   */
  protected ProviderGroup group(final long concernRoleID) {

    // The DAO is keyed by the concern role ID, so a group read with 101 has getID() 101. That is
    // why the methods hand group.getID() back as concernRoleID, and why the same number works in
    // either place.
    return providerGroupDAO.get(concernRoleID);
  }

  /**
   * The provider group of a member.
   *
   * @param party the member.
   * @return the ID of its group.
   */
  protected long groupID(final ProviderParty party) {

    // This is the ID of the member's provider organization, which the member lists use to keep to
    // the group's own programs.
    return party.getProviderOrganization().getID();
  }

  /**
   * A member of a training program.
   *
   * @param key the key of the member.
   * @return the member.
   */
  protected TrainingProgramMember member(final TrainingProgramMemberKey key) {

    return trainingProgramMemberDAO.get(key.trainingProgramMemberID);
  }
}

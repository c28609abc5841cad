package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.ConcernRoleMemberDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.PartyDetails;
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
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.training.impl.ApproveProviderMemberTrainingProgramStrategy;
import norvora.training.impl.TrainingProgramMember;
import norvora.training.impl.TrainingProgramMemberDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade of the training programs of providers and of their members: training programs the
 * agency manages (a provider's, for its members, or one member's), made, changed, approved,
 * completed, waived and cancelled, and the trainings the members completed elsewhere, recorded.
 * <p>
 * In the details of a new program ({@link TrainingPartyCreateDetails}) the
 * {@code providerOrganizationID} is the provider and the {@code concernRoleID} is the member's
 * party. The text lists of {@link TrainingProgram} and
 * {@link TrainingProgramAndPartyCompletedDetails} are described at
 * {@link MaintainProviderTrainingProgramHelper}.
 */
public abstract class MaintainProviderTrainingProgram extends
  norvora.cpm.facade.base.MaintainProviderTrainingProgram {

  /**
   * Reads the members of the training programs.
   */
  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the members of the providers.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Approves the training programs of provider members, with the provider's security check.
   */
  @Inject
  protected ApproveProviderMemberTrainingProgramStrategy approveStrategy;

  /**
   * The work shared with the other training program facades.
   */
  protected final MaintainProviderTrainingProgramHelper helper =
    new MaintainProviderTrainingProgramHelper();

  /**
   * Fills the injected fields.
   */
  public MaintainProviderTrainingProgram() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads a provider's training program managed by the agency, with its members.
   *
   * @param trainingProgramKey the training program.
   * @return the program and its members that are not cancelled.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramAndPartyDetails viewProviderTrainingProgram(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    return helper.viewProgram(trainingProgramKey.trainingProgramID);
  }

  /**
   * Makes the details a page starts from to create training programs of a provider: the
   * trainings chosen (each checked to be one that is not cancelled) and the provider's members
   * that are not cancelled, one a line.
   *
   * @param trainingAndConcernRolekey the trainings chosen and the provider.
   * @return the trainings, the provider and its members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no training is chosen or one is cancelled.
   */
  @Override
  public TrainingProgram retrieveProviderTrainingProgram(
    final TrainingAndConcernRolekey trainingAndConcernRolekey) throws AppException,
    InformationalException {

    // The provider is read from the key, and its ID, not the raw key, is written to the result.
    final Provider provider = providerDAO.get(trainingAndConcernRolekey.concernRoleID);
    final TrainingProgram result = new TrainingProgram();

    // Every training chosen is checked here, so the page fails when none is chosen or one is
    // cancelled. That failure comes before a program is made.
    result.trainingDetails = helper.validTrainings(trainingAndConcernRolekey.training);
    result.concernRoleID = provider.getID();
    // Only members that are not cancelled are offered, one party ID per line. The create step
    // reads this same text list back as memberDetails.
    result.memberDetails = helper.partyIDs(helper.activeParties(provider));
    return result;
  }

  /**
   * Reads a training program of a provider member, with the member.
   *
   * @param trainingProgramKey the training program.
   * @return the member's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no member.
   */
  @Override
  public TrainingPartyDetails viewProviderMemberTrainingProgram(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    // A member's program is read through its first member, so a program left with no member fails
    // here.
    return helper.viewFirstMember(trainingProgramKey.trainingProgramID);
  }

  /**
   * Makes the details a page starts from to mark a provider member's training complete.
   *
   * @param trainingProgramKey the training program.
   * @return the member, its units so far, today, and the credits of the training.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no member.
   */
  @Override
  public TrainingProgramCompletedDetails viewProviderMemberTrainingForMarkComplete(
    final TrainingProgramKey trainingProgramKey) throws AppException, InformationalException {

    // The page starts from today's date, the units recorded so far, and the training's credits.
    return helper.forMarkComplete(trainingProgramKey.trainingProgramID);
  }

  /**
   * Reads a provider member's completed training.
   *
   * @param trainingProgramMemberKey the member.
   * @return the member's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyDetails viewCompletedProviderMemberTrainingProgram(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    return helper.toPartyDetails(member(trainingProgramMemberKey));
  }

  /**
   * Reads a provider member's training.
   *
   * @param trainingProgramMemberKey the member.
   * @return the member's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyDetails viewProviderMemberTrainingProgramDetails(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    return helper.toPartyDetails(member(trainingProgramMemberKey));
  }

  /**
   * Makes the details a page starts from to create a training program of a training for a
   * provider member.
   *
   * @param trainingKey the training.
   * @return the training and the period from today.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyCreateDetails retrieveProviderMemberTrainingProgram(
    final TrainingKey trainingKey) throws AppException, InformationalException {

    // Starting from a training alone, there is no requirement, so no completion from one is
    // carried over. The requirement variant below passes the requirement's completion.
    return helper.forCreate(trainingKey.trainingID, "");
  }

  /**
   * Makes the details a page starts from to create a training program for a provider member
   * from a training the member is required to complete.
   *
   * @param trainingRequirementSummary the training requirement.
   * @return the training, its completion, and the period from today.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyCreateDetails
    retrieveProviderMemberTrainingProgramBasedOnTrainingRequirement(
      final TrainingRequirementSummaryDetails trainingRequirementSummary) throws AppException,
      InformationalException {

    return helper.forCreate(trainingRequirementSummary.trainingID,
      trainingRequirementSummary.trainingRequirementCompletion);
  }

  /**
   * Lists the training programs of a provider that are not cancelled: the ones the agency
   * manages and the recorded ones.
   *
   * @param concernRoleKey the provider.
   * @return the programs, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramSummaryDetailsList listTrainingProgramForProvider(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(concernRoleKey.concernRoleID);

    // This covers both managed and recorded programs that are not cancelled, unlike the two
    // listOfOwner calls, which each take one kind.
    return helper.summariesOfOwner(provider.getID(), MaintainProviderTrainingProgramHelper.PROVIDER);
  }

  /**
   * Lists the recorded completed training programs of a provider (not managed by the agency).
   *
   * @param concernRoleKey the provider.
   * @return the programs, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramList listCompletedTrainingProgramForProvider(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(concernRoleKey.concernRoleID);

    // false selects the recorded programs the agency did not manage.
    // listManagedTrainingProgramForProvider passes true for the managed ones.
    return helper.listOfOwner(provider.getID(), MaintainProviderTrainingProgramHelper.PROVIDER,
      false);
  }

  /**
   * Reads a recorded completed training program of a provider, with its members.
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

    // A recorded program is read through its first member, and one with no member fails.
    return helper.viewFirstMemberCompleted(trainingProgramKey.trainingProgramID);
  }

  /**
   * Reads the completion of a provider member's recorded completed training.
   *
   * @param trainingProgramMemberKey the member.
   * @return the member's completion.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramPartyCompletedDetails
    viewMemberCompletedTrainingDetailsNotManagedByAgency(
      final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
      InformationalException {

    return helper.toCompletedDetails(member(trainingProgramMemberKey));
  }

  /**
   * Creates training programs managed by the agency for a provider, one for each training
   * chosen, each with the members given.
   *
   * @param trainingProgram the trainings, the training provider, the members, and the provider.
   * @return the key of the first program created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses a program or member.
   */
  @Override
  public TrainingProgramKey createTrainingProgramForProvider(
    final TrainingProgram trainingProgram) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(trainingProgram.concernRoleID);

    // trainingProgram.providerID is the training provider. concernRoleID is the provider
    // organisation read above, and it is passed in both provider positions. Programs are created
    // with the member type PROVIDERMEMBER but listed by the owner type PROVIDER.
    return helper.createForOwner(trainingProgram.trainingDetails, trainingProgram.providerID,
      trainingProgram.memberDetails, provider, provider,
      MaintainProviderTrainingProgramHelper.PROVIDERMEMBER);
  }

  /**
   * Creates a training program managed by the agency for a provider member.
   *
   * @param trainingPartyDetails the training, its period and amount, the member's units and
   * completion, the provider and the member's party.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the program or member.
   */
  @Override
  public TrainingProgramKey createTrainingProgramForProviderMember(
    final TrainingPartyCreateDetails trainingPartyDetails) throws AppException,
    InformationalException {

    // This creates the same program and member as createTrainingProgramDetailsForProviderMember.
    // Only the key returned differs, here the program's.
    return helper.programKey(createForMember(trainingPartyDetails).getTrainingProgram());
  }

  /**
   * Creates a training program managed by the agency for a provider member.
   *
   * @param trainingPartyDetails the training, its period and amount, the member's units and
   * completion, the provider and the member's party.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the program or member.
   */
  @Override
  public TrainingProgramMemberKey createTrainingProgramDetailsForProviderMember(
    final TrainingPartyCreateDetails trainingPartyDetails) throws AppException,
    InformationalException {

    // This is the same creation as createTrainingProgramForProviderMember, but it returns the
    // member's key.
    return helper.memberKey(createForMember(trainingPartyDetails));
  }

  /**
   * Lists the members of a provider that are not cancelled, for the training pages: a line for
   * each, its party ID and name separated by a tab.
   *
   * @param concernRoleKey the provider.
   * @return the provider and its members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ConcernRoleMemberDetails listProviderMembers(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    final Provider provider = providerDAO.get(concernRoleKey.concernRoleID);
    final ConcernRoleMemberDetails result = new ConcernRoleMemberDetails();

    result.concernRoleID = provider.getID();
    // Both fields carry the provider, because the create details take the provider from
    // providerOrganizationID and the pages also carry it as concernRoleID.
    result.providerOrganizationID = provider.getID();
    // Each line holds a member's party ID and name separated by a tab. Cancelled members are left
    // out by activeParties.
    result.memberTrainingWidget = helper.memberLines(helper.activeParties(provider));
    return result;
  }

  /**
   * Lists the members of a provider that are not cancelled.
   *
   * @param concernRoleKey the provider.
   * @return their parties, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PartyDetailsList listProviderMembersForAConcernRole(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    final PartyDetailsList result = new PartyDetailsList();

    for (final ProviderParty party : helper.activeParties(providerDAO.get(
      concernRoleKey.concernRoleID))) {
      final PartyDetails details = new PartyDetails();

      details.partyConcernRoleID = party.getParty().getID();
      details.partyName = party.getParty().getName();
      result.partyDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the trainings of a provider member, of its provider's programs, that are not
   * cancelled.
   *
   * @param providerPartyKey the provider member.
   * @return the member's trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramSummaryDetailsList listTrainingProgramForProviderMember(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    // The key is the provider member record, not the party. The party and its provider are both
    // read from that record.
    final ProviderParty party = providerPartyDAO.get(providerPartyKey.providerPartyID);

    // The member's own party ID selects the trainings. The provider ID limits them to this
    // provider's programs.
    return helper.summariesOfMember(party.getParty().getID(),
      MaintainProviderTrainingProgramHelper.PROVIDER, party.getProvider().getID());
  }

  /**
   * Lists the recorded completed trainings of a provider member, not managed by the agency.
   *
   * @param providerPartyKey the provider member.
   * @return the member's recorded trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @deprecated Use {@link #listCompletedTrainingProgramForProviderMember(ProviderPartyKey)}.
   */
  @Deprecated
  @Override
  public TrainingProgramList listManagedTrainingProgramForProviderMember(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final ProviderParty party = providerPartyDAO.get(providerPartyKey.providerPartyID);

    // This makes the same call as listCompletedTrainingProgramForProviderMember. The false flag
    // lists the recorded trainings, not the managed ones the name suggests.
    return helper.listOfMember(party.getParty().getID(),
      MaintainProviderTrainingProgramHelper.PROVIDER, party.getProvider().getID(), false);
  }

  /**
   * Lists the trainings managed by the agency of a provider member, with their statuses.
   *
   * @param providerPartyKey the provider member.
   * @return the member's trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramMemberList listManagedTrainingProgramsForAProviderMember(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final ProviderParty party = providerPartyDAO.get(providerPartyKey.providerPartyID);

    // This is the managed counterpart of the two recorded lists below. It returns member lines
    // with their statuses instead of program summaries.
    return helper.memberListOfMember(party.getParty().getID(),
      MaintainProviderTrainingProgramHelper.PROVIDER, party.getProvider().getID());
  }

  /**
   * Lists the recorded completed trainings of a provider member.
   *
   * @param providerPartyKey the provider member.
   * @return the member's recorded trainings, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramList listCompletedTrainingProgramForProviderMember(
    final ProviderPartyKey providerPartyKey) throws AppException, InformationalException {

    final ProviderParty party = providerPartyDAO.get(providerPartyKey.providerPartyID);

    return helper.listOfMember(party.getParty().getID(),
      MaintainProviderTrainingProgramHelper.PROVIDER, party.getProvider().getID(), false);
  }

  /**
   * Lists the training programs managed by the agency of a provider.
   *
   * @param concernRoleKey the provider.
   * @return the programs, by training name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramList listManagedTrainingProgramForProvider(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(concernRoleKey.concernRoleID);

    // true selects the programs the agency manages. listCompletedTrainingProgramForProvider passes
    // false for the recorded ones, so the two lists do not overlap.
    return helper.listOfOwner(provider.getID(), MaintainProviderTrainingProgramHelper.PROVIDER,
      true);
  }

  /**
   * Cancels a provider member's training; its program is cancelled too when no other member is
   * left.
   *
   * @param trainingProgramConcernRoleVersionKey the provider, the member and the version numbers
   * read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is complete or waived.
   */
  @Override
  public void deleteProviderMemberTrainingProgram(
    final TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
    throws AppException, InformationalException {

    // In this key, concernRoleID is the provider, unlike the create details, where it is the
    // member's party. The program is cancelled too once no member is left.
    helper.cancelMember(trainingProgramConcernRoleVersionKey,
      helper.organization(trainingProgramConcernRoleVersionKey.concernRoleID));
  }

  /**
   * Cancels a training program of a provider with its members.
   *
   * @param trainingProgramAndConcernRoleKey the training program and the provider.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a member's training is complete or waived.
   */
  @Override
  public void deleteProviderTrainingProgram(
    final TrainingProgramAndConcernRoleKey trainingProgramAndConcernRoleKey)
    throws AppException, InformationalException {

    // Every member of the program is cancelled with it. A member whose training is complete or
    // waived stops the cancel.
    helper.cancelProgram(trainingProgramAndConcernRoleKey.trainingProgramID,
      helper.organization(trainingProgramAndConcernRoleKey.concernRoleID));
  }

  /**
   * Changes the completion of a provider member's completed training.
   *
   * @param trainingProgramCompleteDetails the member, its version number read, and the
   * completion.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public TrainingProgramMemberKey updateCompletedProviderMemberTrainingProgram(
    final TrainingProgramCompleteDetails trainingProgramCompleteDetails) throws AppException,
    InformationalException {

    return helper.updateCompleted(trainingProgramCompleteDetails);
  }

  /**
   * Marks a provider member's training complete.
   *
   * @param trainingProgramCompleteDetails the member, its version number read, and the
   * completion.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is not open or approved, or the completion
   * is not valid.
   */
  @Override
  public TrainingProgramMemberKey markProviderMemberTrainingProgramComplete(
    final TrainingProgramCompleteDetails trainingProgramCompleteDetails) throws AppException,
    InformationalException {

    return helper.markComplete(trainingProgramCompleteDetails);
  }

  /**
   * Records a training a provider member completed that the agency did not manage.
   *
   * @param trainingProgramCompletedDetails the member, its completion, the training and its
   * provider, and the member's provider.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the training.
   */
  @Override
  public TrainingProgramMemberKey recordCompletedProviderMemberTrainingProgram(
    final TrainingProgramCompletedDetails trainingProgramCompletedDetails) throws AppException,
    InformationalException {

    final Provider provider = providerDAO.get(
      trainingProgramCompletedDetails.providerOrganizationID);

    // A recorded training is not managed by the agency. It is created already complete, for the
    // provider read from providerOrganizationID.
    return helper.memberKey(helper.recordCompleted(trainingProgramCompletedDetails, provider,
      provider, MaintainProviderTrainingProgramHelper.PROVIDERMEMBER));
  }

  /**
   * Records a training a provider's members completed that the agency did not manage.
   *
   * @param trainingProgramAndPartyCompletedDetails the training and its provider, the members'
   * completion and the provider.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the training.
   */
  @Override
  public TrainingProgramKey recordCompletedTrainingProgramForProvider(
    final TrainingProgramAndPartyCompletedDetails trainingProgramAndPartyCompletedDetails)
    throws AppException, InformationalException {

    final Provider provider = providerDAO.get(
      trainingProgramAndPartyCompletedDetails.providerOrganizationID);

    // The members' completion in the details applies to every member recorded. The key returned is
    // the program's.
    return helper.recordCompletedForOwner(trainingProgramAndPartyCompletedDetails, provider,
      provider, MaintainProviderTrainingProgramHelper.PROVIDERMEMBER);
  }

  /**
   * Changes the training and provider of a provider's recorded completed training.
   *
   * @param trainingProviderDetails the program, its version number read, the training and the
   * provider.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public TrainingProgramKey updateCompletedProviderTrainingProgram(
    final TrainingProviderDetails trainingProviderDetails) throws AppException,
    InformationalException {

    return helper.updateCompletedProgram(trainingProviderDetails);
  }

  /**
   * Reads a provider's training program for update.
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
   * Changes a provider's training program: its amount and period.
   *
   * @param trainingProgramDetails the program, its version number read, and the new values.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public TrainingProgramKey updateProviderTrainingProgram(
    final TrainingProgramUpdateDetails trainingProgramDetails) throws AppException,
    InformationalException {

    // Only the amount and period change here. The program's version number read goes with the
    // change.
    return helper.updateProgram(trainingProgramDetails);
  }

  /**
   * Adds a provider member to a training program.
   *
   * @param trainingProgramMemberAddDetails the program, the member's party, units and
   * completion, and the provider.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the member already has an open or approved program of
   * the training, or the domain refuses it.
   */
  @Override
  public TrainingProgramKey addProviderMemberToTrainingProgram(
    final TrainingProgramMemberAddDetails trainingProgramMemberAddDetails) throws AppException,
    InformationalException {

    // addMember returns the new member, and the program key is taken from that member's program. A
    // member who already has an open or approved program of the training is refused.
    return helper.programKey(helper.addMember(trainingProgramMemberAddDetails,
      MaintainProviderTrainingProgramHelper.PROVIDERMEMBER).getTrainingProgram());
  }

  /**
   * Changes a provider member's training, and marks it complete when a date completed is given.
   *
   * @param trainingProgramMemberUpdateDetails the program and member, their version numbers
   * read, and the new values.
   * @return the warnings of marking the training complete.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public InformationalMessageList updateProviderMemberTrainingProgram(
    final TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
    throws AppException, InformationalException {

    // A date completed turns the change into a completion. The warnings that step raises are
    // returned, not thrown.
    return helper.updateMember(trainingProgramMemberUpdateDetails);
  }

  /**
   * Changes a member's training from its provider's training program page, and marks it
   * complete when a date completed is given.
   *
   * @param trainingProgramMemberUpdateDetails the program and member, their version numbers
   * read, the new values, and the provider.
   * @return the warnings of marking the training complete.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  @Override
  public InformationalMessageList updateMemberTrainingProgramForProvider(
    final TrainingProgramMemberUpdateDetails trainingProgramMemberUpdateDetails)
    throws AppException, InformationalException {

    // The provider in the details is not read here. This is the same update as
    // updateProviderMemberTrainingProgram, so a date completed also marks the training complete.
    return helper.updateMember(trainingProgramMemberUpdateDetails);
  }

  /**
   * Reads a training of a provider member, for the member's own pages.
   *
   * @param trainingProgramMemberKey the member.
   * @return the member's training and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingPartyDetails viewTrainingProgramDetailsForMember(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    return helper.toPartyDetails(member(trainingProgramMemberKey));
  }

  /**
   * Approves a provider member's open training.
   *
   * @param trainingProgramConcernRoleVersionKey the provider, the member and its version number
   * read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is not open.
   */
  @Override
  public void approveProviderMemberTrainingProgram(
    final TrainingProgramConcernRoleVersionKey trainingProgramConcernRoleVersionKey)
    throws AppException, InformationalException {

    final TrainingProgramMember member = trainingProgramMemberDAO.get(
      trainingProgramConcernRoleVersionKey.trainingProgramMemberID);

    // The member is read first because the strategy needs both the member and the owner key
    // carrying the version read. The strategy then makes the provider's security check before
    // approving.
    approveStrategy.approveProviderMemberTrainingProgram(helper.ownerKeyVersion(member,
      trainingProgramConcernRoleVersionKey), member);
  }

  /**
   * Waives a provider member's training.
   *
   * @param trainingProgramPartyWaiverDetails the member, its version number read, the waiver
   * expiry date and the provider.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is already waived, complete or cancelled,
   * or the date is before the program starts.
   */
  @Override
  public void waiveProviderPartyTrainingProgram(
    final TrainingProgramPartyWaiverDetails trainingProgramPartyWaiverDetails)
    throws AppException, InformationalException {

    // The waiver is made under the provider read from the key's concern role. A date before the
    // program starts, or a training already waived, complete or cancelled, is refused.
    helper.waive(trainingProgramPartyWaiverDetails,
      helper.organization(trainingProgramPartyWaiverDetails.concernRoleID));
  }

  /**
   * Lists the statuses a provider member's training has had.
   *
   * @param trainingProgramMemberKey the member.
   * @return the statuses, oldest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingProgramStatusHistoryDetailsList viewTrainingProgramMemberStatusHistory(
    final TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
    InformationalException {

    // The history is keyed by the member record, not by the program, so each member of a shared
    // program has its own statuses.
    return helper.history(member(trainingProgramMemberKey).getID());
  }

  /**
   * Creates a training program managed by the agency for a provider member.
   *
   * @param details the details of the program and the member.
   * @return the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the program or member.
   */
  protected TrainingProgramMember createForMember(final TrainingPartyCreateDetails details)
    throws AppException, InformationalException {

    final Provider provider = providerDAO.get(details.providerOrganizationID);

    // The provider from providerOrganizationID fills both provider positions. The member's party
    // is concernRoleID in the details.
    return helper.createForMember(details, provider, provider,
      MaintainProviderTrainingProgramHelper.PROVIDERMEMBER);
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

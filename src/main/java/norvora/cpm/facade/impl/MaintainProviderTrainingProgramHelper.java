package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.core.fact.UsersFactory;
import norvora.core.sl.fact.UserAccessFactory;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.MemberTrainingSummaryDetails;
import norvora.cpm.facade.struct.TrainingPartyCreateDetails;
import norvora.cpm.facade.struct.TrainingPartyDetails;
import norvora.cpm.facade.struct.TrainingProgramAndPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramAndPartyDetails;
import norvora.cpm.facade.struct.TrainingProgramCompleteDetails;
import norvora.cpm.facade.struct.TrainingProgramCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey;
import norvora.cpm.facade.struct.TrainingProgramDetails;
import norvora.cpm.facade.struct.TrainingProgramList;
import norvora.cpm.facade.struct.TrainingProgramMemberAddDetails;
import norvora.cpm.facade.struct.TrainingProgramMemberList;
import norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails;
import norvora.cpm.facade.struct.TrainingProgramStatusHistoryDetails;
import norvora.cpm.facade.struct.TrainingProgramStatusHistoryDetailsList;
import norvora.cpm.facade.struct.TrainingProgramSummaryDetails;
import norvora.cpm.facade.struct.TrainingProgramSummaryDetailsList;
import norvora.cpm.facade.struct.TrainingProgramUpdateDetails;
import norvora.cpm.facade.struct.TrainingProviderDetails;
import norvora.cpm.facade.struct.TrainingSummaryDetails;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.message.impl.TRAININGExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderMember;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.serviceoffering.impl.TrainingServiceOfferingDAO;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.training.impl.TrainingProgram;
import norvora.training.impl.TrainingProgramDAO;
import norvora.training.impl.TrainingProgramMember;
import norvora.training.impl.TrainingProgramMemberDAO;
import norvora.training.impl.TrainingStatusHistory;
import norvora.training.impl.TrainingStatusHistoryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The work the training program facades of providers, provider groups and persons share: the
 * training programs of an owner (a provider, a provider group, or a person) and their members
 * (the parties who take the training), made, changed, completed, waived, approved and cancelled
 * through the training domain, and their details as the pages show them.
 * <p>
 * The owner type of a membership is the one the domain gives
 * ({@link TrainingProgramMember#getTrainingProgramOwnerType()}): {@link #PROVIDER},
 * {@link #PROVIDERGROUP}, or {@link #MEMBER} when the party owns the program itself (a person).
 * <p>
 * Text lists that the pages send (training IDs, member IDs, member rows) have their items
 * separated by tabs, commas, bars or spaces, and their rows by new lines or semicolons.
 */
public class MaintainProviderTrainingProgramHelper {

  /** The owner type of programs that a provider owns. */
  public static final String PROVIDER = "PROVIDER";

  /** The owner type of programs that a provider group owns. */
  public static final String PROVIDERGROUP = "PROVIDERGROUP";

  /** The owner type of programs that the member owns itself (a person's). */
  public static final String MEMBER = "MEMBER";

  /** The member type of members of a provider. */
  public static final String PROVIDERMEMBER = "PROVIDERMEMBER";

  /** The member type of members of a provider group. */
  public static final String PROVIDERGROUPMEMBER = "PROVIDERGROUPMEMBER";

  /** The member type of a person taking its own training. */
  public static final String PERSON = "PERSON";

  /** A value that must be a whole number is not. */
  protected static final CatEntry kNotAWholeNumber = new CatEntry("TRAININGPROGRAM",
    "ERR_TRAININGPROGRAM_FV_NOT_A_WHOLE_NUMBER");

  /** A training program has no member to show. */
  protected static final CatEntry kNoMember = new CatEntry("TRAININGPROGRAM",
    "ERR_TRAININGPROGRAM_XRV_NO_MEMBER");

  /** A training no active training service offering offers. */
  protected static final CatEntry kNotOffered = new CatEntry("TRAININGPROGRAM",
    "ERR_TRAININGPROGRAM_XRV_TRAINING_NOT_OFFERED");

  /** Items of a text list. */
  protected static final String kItemSeparators = "[\\t,| ]+";

  /** Rows of a text list. */
  protected static final String kRowSeparators = "[\\r\\n;]+";

  /** Reads and makes the training programs. */
  @Inject
  protected TrainingProgramDAO trainingProgramDAO;

  /** Reads and makes the members of the training programs. */
  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  /** Reads the status history of the members. */
  @Inject
  protected TrainingStatusHistoryDAO trainingStatusHistoryDAO;

  /** Reads the trainings. */
  @Inject
  protected TrainingDAO trainingDAO;

  /** Finds the training service offerings of the trainings. */
  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;

  /** Reads the training providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** Reads the providers and provider groups that own programs. */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /** Reads the parties. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** Reads the members of providers and provider groups. */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainProviderTrainingProgramHelper() {

    // Guice fills the @Inject fields of the object's runtime class and its superclasses, so
    // subclasses get their own injected fields too; before this line every DAO field is null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  // Reading

  /**
   * The details of a training program as the pages show them.
   *
   * @param program the training program.
   * @return its details.
   */
  public TrainingProgramDetails toProgramDetails(final TrainingProgram program) {

    final TrainingProgramDetails details = new TrainingProgramDetails();
    final Training training = program.getTraining();
    final Provider trainingProvider = program.getTrainingProvider();

    details.trainingProgramID = program.getID();
    details.versionNo = program.getVersionNo();
    details.trainingProgramRefNo = text(program.getReferenceNumber());
    details.managedThroughAgency = program.isManagedThroughAgency();
    details.unitAmount = program.getUnitAmount();
    details.authorizedFrom = program.getDateRange().start();
    details.toBeCompletedBy = program.getDateRange().end();
    details.trainingName = text(program.getTrainingName());
    // True only when a registered training is linked. The typed name is then still kept in
    // trainingName.
    details.trainingRegisteredInd = training != null;
    if (training != null) {
      details.trainingID = training.getID();
      details.registeredTrainingName = training.getName();
    }
    // The registered name when there is one, else the name entered.
    details.trainingNameDisplayString = trainingName(program);
    details.trainingProviderDetails = text(program.getTrainingProviderDetails());
    if (trainingProvider != null) {
      details.trainingProviderID = trainingProvider.getID();
      details.registeredTrainingProviderName = trainingProvider.getName();
    }
    // The registered provider's name when there is one, else the details entered.
    details.trainingProvider = trainingProviderName(program);
    return details;
  }

  /**
   * A training program with its members that are not cancelled.
   *
   * @param trainingProgramID the training program.
   * @return its details and members.
   */
  public TrainingProgramAndPartyDetails viewProgram(final long trainingProgramID) {

    final TrainingProgram program = trainingProgramDAO.get(trainingProgramID);
    final TrainingProgramAndPartyDetails result = new TrainingProgramAndPartyDetails();

    result.trainingProgramDetails.assign(toProgramDetails(program));
    // Members not cancelled, in ID order.
    for (final TrainingProgramMember member : activeMembers(program)) {
      result.partyDetailsList.partyDetails.addRef(toPartyRow(member));
    }
    return result;
  }

  /**
   * A row of the members list of a training program.
   *
   * @param member the member.
   * @return its row.
   */
  public TrainingProgramPartyDetails toPartyRow(final TrainingProgramMember member) {

    final TrainingProgramPartyDetails row = new TrainingProgramPartyDetails();
    final ConcernRole party = member.getPartyConcernRole();

    row.trainingProgramMemberID = member.getID();
    row.versionNo = member.getVersionNo();
    row.partyConcernRoleID = party.getID();
    row.partyName = party.getName();
    row.role = memberRole(member);
    row.status = member.getLifecycleState().getCode();
    row.unitsRequired = member.getUnitsRequired();
    // The cast keeps the low 16 bits. For example, 40000 units show as -25536.
    row.unitsCompleted = (short) member.getUnitsCompleted();
    row.completion = member.getCompletion().getCode();
    row.dateCompleted = member.getDateCompleted();
    return row;
  }

  /**
   * The details of a member's training program.
   *
   * @param member the member.
   * @return its details, with those of its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public TrainingPartyDetails toPartyDetails(final TrainingProgramMember member)
    throws AppException, InformationalException {

    final TrainingPartyDetails details = new TrainingPartyDetails();
    final TrainingProgram program = member.getTrainingProgram();
    final ConcernRole party = member.getPartyConcernRole();

    details.trainingProgramMemberID = member.getID();
    details.partyVersionNo = member.getVersionNo();
    details.trainingProgramID = program.getID();
    details.partyConcernRoleID = party.getID();
    details.partyName = party.getName();
    details.unitsRequired = member.getUnitsRequired();
    details.unitsCompleted = member.getUnitsCompleted();
    // Never below zero. For example, 5 required and 7 completed gives 0, not -2.
    details.unitsRemaining = Math.max(0, member.getUnitsRequired() - member.getUnitsCompleted());
    // Zero shows as an empty field, so a page cannot tell 0 completed from none entered.
    details.unitsCompletedString = member.getUnitsCompleted() == 0 ? ""
      : String.valueOf(member.getUnitsCompleted());
    details.creditsAchieved = member.getCreditsAchieved();
    details.creditsAchievedString = member.getCreditsAchieved() == 0 ? ""
      : String.valueOf(member.getCreditsAchieved());
    details.completion = member.getCompletion().getCode();
    details.dateCompleted = member.getDateCompleted();
    details.waiverExpiryDate = member.getWaiverExpiryDate();
    details.status = member.getLifecycleState().getCode();
    // Zero unless the training is completed, registered and has valid days.
    details.validTill = validTill(member);
    details.trainingRegisteredInd = program.getTraining() != null;
    details.trainingProgramDetails.assign(toProgramDetails(program));
    return details;
  }

  /**
   * The details of the first member of a training program that is not cancelled (the member a
   * program made for one member has).
   *
   * @param trainingProgramID the training program.
   * @return the details of the member and its program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no such member.
   */
  public TrainingPartyDetails viewFirstMember(final long trainingProgramID)
    throws AppException, InformationalException {

    // Fails when the program has no member that is not cancelled.
    return toPartyDetails(firstMember(trainingProgramDAO.get(trainingProgramID)));
  }

  /**
   * The completion details of a member, as the completed training pages show them.
   *
   * @param member the member.
   * @return its completion details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public TrainingProgramPartyCompletedDetails toCompletedDetails(
    final TrainingProgramMember member) throws AppException, InformationalException {

    final TrainingProgramPartyCompletedDetails details = new TrainingProgramPartyCompletedDetails();
    final TrainingProgram program = member.getTrainingProgram();

    details.trainingProgramMemberID = member.getID();
    details.trainingProgramMemberVersionNo = member.getVersionNo();
    details.trainingProgramID = program.getID();
    details.trainingProgramVersionNo = program.getVersionNo();
    details.trainingProgramRefNo = text(program.getReferenceNumber());
    details.trainingName = trainingName(program);
    details.trainingRegisteredInd = program.getTraining() != null;
    // 0 when the training is only entered by name.
    details.trainingID = program.getTraining() == null ? 0L : program.getTraining().getID();
    details.trainingProviderName = trainingProviderName(program);
    details.trainingProviderDetails = text(program.getTrainingProviderDetails());
    details.managedThroughAgency = program.isManagedThroughAgency();
    details.dateCompleted = member.getDateCompleted();
    details.unitsCompleted = member.getUnitsCompleted();
    details.creditsAchieved = member.getCreditsAchieved();
    details.waiverExpiryDate = member.getWaiverExpiryDate();
    details.status = member.getLifecycleState().getCode();
    details.validTill = validTill(member);
    return details;
  }

  /**
   * The completion details of the first member of a training program.
   *
   * @param trainingProgramID the training program.
   * @return the completion details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no member.
   */
  public TrainingProgramPartyCompletedDetails viewFirstMemberCompleted(
    final long trainingProgramID) throws AppException, InformationalException {

    return toCompletedDetails(firstMember(trainingProgramDAO.get(trainingProgramID)));
  }

  /**
   * The details a page starts from to mark a member's training complete: the member, its units
   * completed so far, today as the date completed, and the credits the training gives the owner.
   *
   * @param trainingProgramID the training program.
   * @return the details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the program has no member.
   */
  public TrainingProgramCompletedDetails forMarkComplete(final long trainingProgramID)
    throws AppException, InformationalException {

    final TrainingProgram program = trainingProgramDAO.get(trainingProgramID);
    final TrainingProgramMember member = firstMember(program);
    final TrainingProgramCompletedDetails details = new TrainingProgramCompletedDetails();

    details.partyConcernRoleID = member.getPartyConcernRole().getID();
    // Same short cast as the row list: values above 32767 wrap.
    details.unitsCompleted = (short) member.getUnitsCompleted();
    // A member not yet completed starts from today's date.
    details.dateCompleted = member.getDateCompleted().isZero() ? Date.getCurrentDate()
      : member.getDateCompleted();
    // Credits already recorded are kept. Otherwise a registered training supplies its credit, and
    // an entered one gives 0.
    details.creditsAchieved = member.getCreditsAchieved() != 0 ? member.getCreditsAchieved()
      : program.getTraining() == null ? 0 : program.populateTrainingCredit();
    details.providerOrganizationID = ownerOrganizationID(program);
    details.trainingProviderDetails.assign(toProviderDetails(program));
    return details;
  }

  /**
   * The training and provider of a training program.
   *
   * @param program the training program.
   * @return its training and provider details.
   */
  public TrainingProviderDetails toProviderDetails(final TrainingProgram program) {

    final TrainingProviderDetails details = new TrainingProviderDetails();

    details.trainingProgramID = program.getID();
    details.versionNo = program.getVersionNo();
    details.trainingID = program.getTraining() == null ? 0L : program.getTraining().getID();
    details.trainingName = text(program.getTrainingName());
    details.trainingProviderID = program.getTrainingProvider() == null ? 0L
      : program.getTrainingProvider().getID();
    details.trainingProviderDetails = text(program.getTrainingProviderDetails());
    details.concernRoleID = program.getTrainingProgramOwner().getID();
    return details;
  }

  /**
   * The details a page starts from to create a training program of a training: the training, and
   * the period it is given in from today.
   *
   * @param trainingID the training.
   * @param completion the completion the training is required with, or empty.
   * @return the details.
   */
  public TrainingPartyCreateDetails forCreate(final long trainingID, final String completion) {

    final Training training = trainingDAO.get(trainingID);
    final TrainingPartyCreateDetails details = new TrainingPartyCreateDetails();
    final Date today = Date.getCurrentDate();

    details.trainingID = training.getID();
    details.trainingName = training.getName();
    // The later of the training's start and today. A training already started begins today; one
    // starting later begins on its start.
    details.authorizedFrom = training.getDateRange().start().after(today)
      ? training.getDateRange().start() : today;
    details.toBeCompletedBy = training.getDateRange().end();
    details.completion = text(completion);
    return details;
  }

  /**
   * The details of a training program for update.
   *
   * @param trainingProgramID the training program.
   * @return its details that may be changed.
   */
  public TrainingProgramUpdateDetails readForUpdate(final long trainingProgramID) {

    final TrainingProgram program = trainingProgramDAO.get(trainingProgramID);
    final TrainingProgramUpdateDetails details = new TrainingProgramUpdateDetails();

    details.trainingProgramID = program.getID();
    details.versionNo = program.getVersionNo();
    details.trainingName = trainingName(program);
    details.unitAmount = program.getUnitAmount();
    details.authorizedFrom = program.getDateRange().start();
    details.toBeCompletedBy = program.getDateRange().end();
    return details;
  }

  /**
   * The status history of a member, oldest first.
   *
   * @param trainingProgramMemberID the member.
   * @return its status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public TrainingProgramStatusHistoryDetailsList history(final long trainingProgramMemberID)
    throws AppException, InformationalException {

    final List<TrainingStatusHistory> rows = new ArrayList<TrainingStatusHistory>(
      trainingStatusHistoryDAO.getTrainingStatusHistory(trainingProgramMemberID));

    Collections.sort(rows, new Comparator<TrainingStatusHistory>() {
      @Override
      public int compare(final TrainingStatusHistory first, final TrainingStatusHistory second) {

        final int byTime = first.getStatusDateTime().compareTo(second.getStatusDateTime());

        // Rows with the same time are ordered by ID, so the order stays fixed from one read to the
        // next.
        return byTime != 0 ? byTime : first.getID().compareTo(second.getID());
      }
    });

    final TrainingProgramStatusHistoryDetailsList result = new TrainingProgramStatusHistoryDetailsList();

    for (final TrainingStatusHistory row : rows) {
      final TrainingProgramStatusHistoryDetails details = new TrainingProgramStatusHistoryDetails();

      details.trainingStatusHistoryID = row.getID();
      details.trainingProgramMemberID = trainingProgramMemberID;
      details.dateTime = row.getStatusDateTime();
      details.status = row.getStatus().getCode();
      details.userName = text(row.getUserName());
      details.userFullName = userFullName(details.userName);
      result.trainingProgramStatusHistoryDetails.addRef(details);
    }
    return result;
  }

  // ___________________________________________________________________________
  // Lists

  /**
   * The training programs an owner owns that are not cancelled, managed through the agency ones
   * and recorded ones, by training name.
   *
   * @param ownerID the owner (its concern role ID).
   * @param ownerType the owner type of the owner.
   * @return the programs.
   */
  public TrainingProgramSummaryDetailsList summariesOfOwner(final long ownerID,
    final String ownerType) {

    final TrainingProgramSummaryDetailsList result = new TrainingProgramSummaryDetailsList();

    result.memberConcernRoleID = ownerID;
    // Null lists both kinds. The sort in programsOfOwner mixes them by training name rather than
    // grouping them.
    for (final TrainingProgram program : programsOfOwner(ownerID, null)) {
      result.trainingProgramSummaryDetails.addRef(toSummary(program, ownerType));
    }
    return result;
  }

  /**
   * The training programs an owner owns that are not cancelled, of one kind, by training name.
   *
   * @param ownerID the owner (its concern role ID).
   * @param ownerType the owner type of the owner.
   * @param managedThroughAgency whether the programs managed through the agency (true) or the
   * recorded completed ones (false) are listed.
   * @return the programs.
   */
  public TrainingProgramList listOfOwner(final long ownerID, final String ownerType,
    final boolean managedThroughAgency) {

    final TrainingProgramList result = new TrainingProgramList();

    result.memberConcernRoleID = ownerID;
    // The owner's name heads the page.
    result.pageContextDescription = party(ownerID).getName();
    for (final TrainingProgram program : programsOfOwner(ownerID,
      Boolean.valueOf(managedThroughAgency))) {
      final TrainingSummaryDetails row = new TrainingSummaryDetails();

      row.assign(toSummary(program, ownerType));
      result.trainingSummaryList.addRef(row);
    }
    return result;
  }

  /**
   * The training programs a party is a member of (the memberships that are not cancelled) of
   * programs of one owner type, by training name.
   *
   * @param partyConcernRoleID the party.
   * @param ownerType the owner type of the programs, or null for any.
   * @param ownerID the owner of the programs, or 0 for any.
   * @return the summaries of the memberships.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public TrainingProgramSummaryDetailsList summariesOfMember(final long partyConcernRoleID,
    final String ownerType, final long ownerID) throws AppException, InformationalException {

    final TrainingProgramSummaryDetailsList result = new TrainingProgramSummaryDetailsList();

    result.memberConcernRoleID = partyConcernRoleID;
    for (final TrainingProgramMember member : memberships(partyConcernRoleID, ownerType,
      ownerID, null)) {
      result.trainingProgramSummaryDetails.addRef(toSummary(member));
    }
    return result;
  }

  /**
   * The training programs a party is a member of, of one kind, of programs of one owner type.
   *
   * @param partyConcernRoleID the party.
   * @param ownerType the owner type of the programs.
   * @param ownerID the owner of the programs, or 0 for any.
   * @param managedThroughAgency managed through the agency (true) or recorded completed (false).
   * @return the memberships.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public TrainingProgramList listOfMember(final long partyConcernRoleID, final String ownerType,
    final long ownerID, final boolean managedThroughAgency) throws AppException,
    InformationalException {

    final TrainingProgramList result = new TrainingProgramList();

    result.memberConcernRoleID = partyConcernRoleID;
    result.pageContextDescription = party(partyConcernRoleID).getName();
    for (final TrainingProgramMember member : memberships(partyConcernRoleID, ownerType,
      ownerID, Boolean.valueOf(managedThroughAgency))) {
      final TrainingSummaryDetails row = new TrainingSummaryDetails();

      row.assign(toSummary(member));
      row.trainingProgramStatus = member.getLifecycleState().getCode();
      result.trainingSummaryList.addRef(row);
    }
    return result;
  }

  /**
   * The training programs managed through the agency that a party is a member of, of programs
   * of one owner type.
   *
   * @param partyConcernRoleID the party.
   * @param ownerType the owner type of the programs.
   * @param ownerID the owner of the programs, or 0 for any.
   * @return the memberships.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public TrainingProgramMemberList memberListOfMember(final long partyConcernRoleID,
    final String ownerType, final long ownerID) throws AppException, InformationalException {

    final TrainingProgramMemberList result = new TrainingProgramMemberList();

    result.memberConcernRoleID = partyConcernRoleID;
    result.pageContextDescription = party(partyConcernRoleID).getName();
    for (final TrainingProgramMember member : memberships(partyConcernRoleID, ownerType,
      ownerID, Boolean.TRUE)) {
      final MemberTrainingSummaryDetails row = new MemberTrainingSummaryDetails();

      row.assign(toSummary(member));
      row.trainingProgramMemberStatus = member.getLifecycleState().getCode();
      row.versionNo = member.getVersionNo();
      result.memberTrainingSummaryList.addRef(row);
    }
    return result;
  }

  /**
   * The memberships of a party that are not cancelled, of programs of one owner type, by
   * training name.
   *
   * @param partyConcernRoleID the party.
   * @param ownerType the owner type of the programs, or null for any.
   * @param ownerID the owner of the programs, or 0 for any.
   * @param managedThroughAgency the kind of program, or null for both.
   * @return the memberships.
   */
  public List<TrainingProgramMember> memberships(final long partyConcernRoleID,
    final String ownerType, final long ownerID, final Boolean managedThroughAgency) {

    final List<TrainingProgramMember> result = new ArrayList<TrainingProgramMember>();

    for (final TrainingProgramMember member : trainingProgramMemberDAO
      .retrieveMemberTrainingPrograms(TRAININGPROGRAMPARTYSTATUSEntry.CANCELED.getCode(),
        partyConcernRoleID)) {
      final TrainingProgram program = member.getTrainingProgram();

      // A membership is skipped when its program is not normal, or when a given owner type,
      // non-zero owner ID or given kind does not match. Null and 0 match anything.
      if (!RECORDSTATUSEntry.NORMAL.equals(program.getLifecycleState())
        || ownerType != null && !ownerType.equals(member.getTrainingProgramOwnerType())
        || ownerID != 0 && program.getTrainingProgramOwner().getID() != ownerID
        || managedThroughAgency != null
          && managedThroughAgency.booleanValue() != program.isManagedThroughAgency()) {
        continue;
      }
      result.add(member);
    }
    Collections.sort(result, new Comparator<TrainingProgramMember>() {
      @Override
      public int compare(final TrainingProgramMember first, final TrainingProgramMember second) {

        final int byName = trainingName(first.getTrainingProgram()).compareToIgnoreCase(
          trainingName(second.getTrainingProgram()));

        // Names equal apart from case are ordered by ID.
        return byName != 0 ? byName : first.getID().compareTo(second.getID());
      }
    });
    return result;
  }

  /**
   * The training programs of an owner that are not cancelled, by training name.
   *
   * @param ownerID the owner.
   * @param managedThroughAgency the kind of program, or null for both.
   * @return the programs.
   */
  public List<TrainingProgram> programsOfOwner(final long ownerID,
    final Boolean managedThroughAgency) {

    final List<TrainingProgram> result = new ArrayList<TrainingProgram>();

    // Null runs both searches. True runs only the managed one and false only the recorded one.
    if (managedThroughAgency == null || managedThroughAgency.booleanValue()) {
      result.addAll(trainingProgramDAO.searchBy(ownerID, Boolean.TRUE, RECORDSTATUSEntry.NORMAL));
    }
    if (managedThroughAgency == null || !managedThroughAgency.booleanValue()) {
      result.addAll(trainingProgramDAO.searchBy(ownerID, Boolean.FALSE,
        RECORDSTATUSEntry.NORMAL));
    }
    Collections.sort(result, new Comparator<TrainingProgram>() {
      @Override
      public int compare(final TrainingProgram first, final TrainingProgram second) {

        final int byName = trainingName(first).compareToIgnoreCase(trainingName(second));

        // Names equal apart from case are ordered by ID, so the list order is fixed.
        return byName != 0 ? byName : first.getID().compareTo(second.getID());
      }
    });
    return result;
  }

  /**
   * The members of a training program that are not cancelled, in the order they were added.
   *
   * @param program the training program.
   * @return its members.
   */
  public List<TrainingProgramMember> activeMembers(final TrainingProgram program) {

    final List<TrainingProgramMember> result = new ArrayList<TrainingProgramMember>();

    for (final TrainingProgramMember member : trainingProgramMemberDAO
      .retrieveTrainingProgramMembers(program.getID())) {
      // Member status comes from the party status table, whose cancelled entry is CANCELED.
      // Program and training status use the record status table.
      if (!TRAININGPROGRAMPARTYSTATUSEntry.CANCELED.equals(member.getLifecycleState())) {
        result.add(member);
      }
    }
    Collections.sort(result, new Comparator<TrainingProgramMember>() {
      @Override
      public int compare(final TrainingProgramMember first, final TrainingProgramMember second) {

        // Ordered by ID, so firstMember gets the lowest ID among the members not cancelled.
        return first.getID().compareTo(second.getID());
      }
    });
    return result;
  }

  /**
   * The summary of a membership.
   *
   * @param member the member.
   * @return its summary.
   */
  public TrainingProgramSummaryDetails toSummary(final TrainingProgramMember member) {

    final TrainingProgram program = member.getTrainingProgram();
    final TrainingProgramSummaryDetails row = toSummary(program,
      member.getTrainingProgramOwnerType());

    row.trainingProgramMemberID = member.getID();
    row.trainingProgramMemberVersionNo = member.getVersionNo();
    // The row's versionNo is the member's version here, while trainingProgramVersionNo keeps the
    // program's. Pages that change the member read versionNo.
    row.versionNo = member.getVersionNo();
    row.trainingProgramDateCompleted = member.getDateCompleted();
    row.trainingProgramStatus = member.getLifecycleState().getCode();
    return row;
  }

  /**
   * The summary of a training program.
   *
   * @param program the training program.
   * @param ownerType the owner type of the program.
   * @return its summary.
   */
  public TrainingProgramSummaryDetails toSummary(final TrainingProgram program,
    final String ownerType) {

    final TrainingProgramSummaryDetails row = new TrainingProgramSummaryDetails();

    row.trainingProgramID = program.getID();
    row.trainingProgramVersionNo = program.getVersionNo();
    // The program's version. The member overload replaces it with the member's.
    row.versionNo = program.getVersionNo();
    row.referenceNumber = text(program.getReferenceNumber());
    row.trainingName = trainingName(program);
    row.trainingID = program.getTraining() == null ? 0L : program.getTraining().getID();
    row.trainingRegisteredInd = program.getTraining() != null;
    row.trainingProgramOwnerID = program.getTrainingProgramOwner().getID();
    row.trainingProgramOwnerType = ownerType;
    // At most one of these three flags is true. An owner type that is none of the three sets none
    // of them.
    row.trainingProgramOwnerIsProvider = PROVIDER.equals(ownerType);
    row.trainingProgramOwnerIsProviderGroup = PROVIDERGROUP.equals(ownerType);
    row.trainingProgramOwnerIsMember = MEMBER.equals(ownerType);
    row.trainingProgramStatus = program.getLifecycleState().getCode();
    row.managedThroughAgency = program.isManagedThroughAgency();
    row.trainingProviderDetails = trainingProviderName(program);
    return row;
  }

  // ___________________________________________________________________________
  // Changes

  /**
   * Creates a training program managed through the agency for one member, with the member.
   *
   * @param details the training, its provider, amount and period, and the member's units and
   * completion; {@code concernRoleID} is the member's party.
   * @param owner the owner of the program (the provider, the provider group, or the party).
   * @param organization the provider organization that owns the program, or null for a person.
   * @param memberType the member type of the member.
   * @return the member created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the program or the member.
   */
  public TrainingProgramMember createForMember(final TrainingPartyCreateDetails details,
    final ConcernRole owner, final ProviderOrganization organization, final String memberType)
    throws AppException, InformationalException {

    // The program is stored inside insertManagedProgram before the member is built. A refused
    // member then fails after that insert.
    final TrainingProgramMember member = newMember(insertManagedProgram(details, owner,
      organization), details.concernRoleID, memberType, details.completion,
      details.unitsRequired);

    member.insert();
    // Errors the domain added during the insert end the call here.
    ValidationHelper.failIfErrorsExist();
    return member;
  }

  /**
   * Creates training programs managed through the agency for an owner and its members from the
   * text lists a page sends: each row of {@code trainingDetails} is
   * {@code trainingID, authorizedFrom, toBeCompletedBy[, unitAmount]} (dates as yyyy-MM-dd or
   * yyyyMMdd); each row of {@code memberDetails} is
   * {@code partyConcernRoleID[, unitsRequired[, completion]]} (one unit and no completion when
   * left out). Each training gets a program with all the members.
   *
   * @param trainingDetails the trainings.
   * @param trainingProviderID the provider that gives the trainings, or 0.
   * @param memberDetails the members.
   * @param owner the owner of the programs.
   * @param organization the provider organization that owns the programs, or null.
   * @param memberType the member type of the members.
   * @return the key of the first program created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no training is given, a value is not valid, or the
   * domain refuses a program or a member.
   */
  public TrainingProgramKey createForOwner(final String trainingDetails,
    final long trainingProviderID, final String memberDetails, final ConcernRole owner,
    final ProviderOrganization organization, final String memberType)
    throws AppException, InformationalException {

    final List<String[]> trainings = rows(trainingDetails);
    final List<String[]> members = rows(memberDetails);

    // No training at all fails before anything is stored.
    if (trainings.isEmpty()) {
      ValidationHelper.addValidationError(
        TRAININGExceptionCreator.ERR_TRAINING_FV_NO_TRAINING_SELECTED());
    }
    ValidationHelper.failIfErrorsExist();

    final TrainingProgramKey result = new TrainingProgramKey();

    for (final String[] training : trainings) {
      final TrainingPartyCreateDetails details = new TrainingPartyCreateDetails();

      details.trainingID = number(training[0]);
      details.trainingProviderID = trainingProviderID;
      details.authorizedFrom = date(training, 1);
      details.toBeCompletedBy = date(training, 2);
      // With no fourth item the amount is zero.
      details.unitAmount = training.length > 3 ? new Money(training[3]) : Money.kZeroMoney;
      // A bad value of this row stops the work before its program is stored. Programs of earlier
      // rows are already stored by then.
      ValidationHelper.failIfErrorsExist();

      final TrainingProgram program = insertManagedProgram(details, owner, organization);

      // Only the first program's key is returned, even when several trainings are given.
      if (result.trainingProgramID == 0) {
        result.trainingProgramID = program.getID();
      }
      // Every training gets every member row. With no member rows, the programs are stored without
      // members.
      for (final String[] row : members) {
        final TrainingProgramMemberAddDetails member = new TrainingProgramMemberAddDetails();

        member.trainingProgramID = program.getID();
        member.partyConcernRoleID = number(row[0]);
        // One unit when the row gives none. The cast keeps the low 32 bits, so 4294967297 becomes
        // 1.
        member.unitsRequired = row.length > 1 ? (int) number(row[1]) : 1;
        member.completion = row.length > 2 ? row[2] : "";
        // A bad member value stops the work before this member is added. The program and any
        // earlier members are already stored.
        ValidationHelper.failIfErrorsExist();
        addMember(member, memberType);
      }
    }
    return result;
  }

  /**
   * Adds a party to a training program.
   *
   * @param details the program, the party, and its units required and completion.
   * @param memberType the member type of the party.
   * @return the member added.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the member.
   */
  public TrainingProgramMember addMember(final TrainingProgramMemberAddDetails details,
    final String memberType) throws AppException, InformationalException {

    final TrainingProgramMember member = newMember(trainingProgramDAO.get(
      details.trainingProgramID), details.partyConcernRoleID, memberType, details.completion,
      details.unitsRequired);

    // The provider organization is checked only when an ID is given. An ID of 0 skips the check.
    if (details.providerOrganizationID != 0) {
      member.validateProviderOrganization(
        providerOrganizationDAO.get(details.providerOrganizationID));
    }
    member.insert();
    ValidationHelper.failIfErrorsExist();
    return member;
  }

  /**
   * Records a training a party completed that the agency did not manage: a program not managed
   * through the agency, owned by the owner given, with the party as its completed member.
   *
   * @param details the party, its completion, the training and its provider.
   * @param owner the owner of the program.
   * @param organization the provider organization that owns the program, or null for a person.
   * @param memberType the member type of the party.
   * @return the member recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the program or the member.
   */
  public TrainingProgramMember recordCompleted(final TrainingProgramCompletedDetails details,
    final ConcernRole owner, final ProviderOrganization organization, final String memberType)
    throws AppException, InformationalException {

    final TrainingProgram program = newCompletedProgram(details.trainingProviderDetails, owner);

    // An organization records the program as its own. Without one, it is recorded as a person's.
    if (organization != null) {
      program.recordCompletedTrainingProgram(organization);
    } else {
      program.recordCompletedTrainingProgramForPerson();
    }
    return recordCompletedMember(program, details.partyConcernRoleID, details.unitsCompleted,
      details.dateCompleted, details.creditsAchieved, memberType);
  }

  /**
   * Records a training that an owner's members completed that the agency did not manage: a
   * program not managed through the agency, with the members in {@code trainingDetails}, each row
   * {@code partyConcernRoleID, unitsCompleted, dateCompleted[, creditsAchieved]}.
   *
   * @param details the training, its provider, and the members' completion.
   * @param owner the owner of the program.
   * @param organization the provider organization that owns the program.
   * @param memberType the member type of the members.
   * @return the key of the program recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a value is not valid or the domain refuses the program
   * or a member.
   */
  public TrainingProgramKey recordCompletedForOwner(
    final TrainingProgramAndPartyCompletedDetails details, final ConcernRole owner,
    final ProviderOrganization organization, final String memberType)
    throws AppException, InformationalException {

    // The rows are split before the program is recorded. With no rows, the recorded program has no
    // members.
    final List<String[]> members = rows(details.trainingDetails);
    final TrainingProgram program = newCompletedProgram(details.trainingProviderDetails, owner);

    program.recordCompletedTrainingProgram(organization);
    for (final String[] row : members) {
      final long partyConcernRoleID = number(row[0]);
      // Units and credits default to 0 when left out. A missing date gives the zero date.
      final int unitsCompleted = row.length > 1 ? (int) number(row[1]) : 0;
      final Date dateCompleted = date(row, 2);
      final int creditsAchieved = row.length > 3 ? (int) number(row[3]) : 0;

      // A bad value in this row stops the work before its member is recorded. The program and
      // earlier members are already recorded.
      ValidationHelper.failIfErrorsExist();
      recordCompletedMember(program, partyConcernRoleID, unitsCompleted, dateCompleted,
        creditsAchieved, memberType);
    }

    return programKey(program);
  }

  /**
   * Changes the training and provider of a recorded completed training program.
   *
   * @param details the program, its version number read, the training and the provider.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  public TrainingProgramKey updateCompletedProgram(final TrainingProviderDetails details)
    throws AppException, InformationalException {

    final TrainingProgram program = trainingProgramDAO.get(details.trainingProgramID);

    setTrainingAndProvider(program, details);
    // The update is checked against the version number the page read.
    program.updateCompletedTrainingProgram(details.versionNo);

    return programKey(program);
  }

  /**
   * Changes the amount and period of a training program (and the training name of one whose
   * training is not registered).
   *
   * @param details the program, its version number read, and the new values.
   * @return the key of the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  public TrainingProgramKey updateProgram(final TrainingProgramUpdateDetails details)
    throws AppException, InformationalException {

    final TrainingProgram program = trainingProgramDAO.get(details.trainingProgramID);

    setProgramValues(program, details.trainingName, details.unitAmount,
      details.authorizedFrom, details.toBeCompletedBy);
    program.modify(details.versionNo);

    return programKey(program);
  }

  /**
   * Changes a member's training: the program's amount and period, and the member's units
   * required and completion; when the page gives a date completed, a training the agency manages
   * is then marked complete with the units and credits given (as numbers or as the text the page
   * shows), and a recorded completed training gets them as its completion.
   *
   * @param details the program and member, their version numbers read, and the new values.
   * @return the warnings of marking the training complete, or an empty list.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a value is not valid or the domain refuses the change.
   */
  public InformationalMessageList updateMember(final TrainingProgramMemberUpdateDetails details)
    throws AppException, InformationalException {

    // A text the page sends takes the place of the number field. For example, "3" gives 3 and ""
    // keeps details.unitsCompleted. A text that is not a number adds an error and gives 0.
    final int unitsCompleted = StringHelper.isEmpty(details.unitsCompletedString)
      ? details.unitsCompleted : (int) number(details.unitsCompletedString);
    final int creditsAchieved = StringHelper.isEmpty(details.creditsAchievedString)
      ? details.creditsAchieved : (int) number(details.creditsAchievedString);

    // Both texts are parsed before anything is read or changed, so one bad number stops the update
    // before any write.
    ValidationHelper.failIfErrorsExist();

    final TrainingProgramMember member = trainingProgramMemberDAO.get(
      details.trainingProgramMemberID);
    final TrainingProgram program = member.getTrainingProgram();

    if (details.providerOrganizationID != 0) {
      member.validateProviderOrganization(
        providerOrganizationDAO.get(details.providerOrganizationID));
    }
    if (program.isManagedThroughAgency()) {
      setProgramValues(program, details.trainingProgramName, details.unitAmount,
        details.authorizedFrom, details.toBeCompletedBy);
      // The program is modified with the program version the page read. The member is modified
      // later with its own version.
      program.modify(details.trainingProgramVersionNo);
      // Units required change only on a managed program. A recorded program's member keeps its
      // units required.
      member.setUnitsRequired(details.unitsRequired);
    }
    // A null completion code is read as empty.
    member.setCompletion(TrainingCompletionEntry.get(text(details.completion)));
    // For a recorded training the completion goes into the one modify below, together with the
    // units and the completion code. For a managed one it is set only after that modify, right
    // before it is marked complete.
    if (!program.isManagedThroughAgency() && !details.dateCompleted.isZero()) {
      // A recorded training is complete already: its completion is simply changed.
      setCompletion(member, unitsCompleted, details.dateCompleted, creditsAchieved);
    }
    member.modify(details.trainingProgramMemberVersionNo);

    // A managed training is marked complete only after the modify above, with the version number
    // the member has now rather than the one the page read. A zero date completed leaves a managed
    // training's completion untouched and gives an empty warning list.
    if (!program.isManagedThroughAgency() || details.dateCompleted.isZero()) {
      return new InformationalMessageList();
    }
    setCompletion(member, unitsCompleted, details.dateCompleted, creditsAchieved);
    return member.markTrainingMemberProgramComplete(member.getVersionNo());
  }

  /**
   * Sets the completion of a member: units completed, date completed and credits achieved.
   *
   * @param member the member.
   * @param unitsCompleted the units completed.
   * @param dateCompleted the date completed.
   * @param creditsAchieved the credits achieved.
   */
  protected void setCompletion(final TrainingProgramMember member, final int unitsCompleted,
    final Date dateCompleted, final int creditsAchieved) {

    member.setUnitsCompleted(unitsCompleted);
    member.setDateCompleted(dateCompleted);
    member.setCreditsAchieved(creditsAchieved);
  }

  /**
   * Changes the completion of a member's training: units completed, credits and date completed.
   *
   * @param details the member, its version number read, and the completion.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the change.
   */
  public TrainingProgramMemberKey updateCompleted(final TrainingProgramCompleteDetails details)
    throws AppException, InformationalException {

    final TrainingProgramMember member = completionOf(details);

    ValidationHelper.failIfErrorsExist();
    // A refused organization ends the call before the modify.
    member.modify(details.partyVersionNo);
    return memberKey(member);
  }

  /**
   * Marks a member's training complete with its units completed, credits and date completed;
   * the credits come from the training when none are given.
   *
   * @param details the member, its version number read, and the completion.
   * @return the key of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the completion.
   */
  public TrainingProgramMemberKey markComplete(final TrainingProgramCompleteDetails details)
    throws AppException, InformationalException {

    final TrainingProgramMember member = completionOf(details);

    member.markTrainingMemberProgramComplete(details.partyVersionNo);
    return memberKey(member);
  }

  /**
   * Waives a member's training, until the waiver expiry date given.
   *
   * @param details the member, its version number read, and the waiver expiry date.
   * @param organization the provider organization that owns the program, or null.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the waiver.
   */
  public void waive(final TrainingProgramPartyWaiverDetails details,
    final ProviderOrganization organization) throws AppException, InformationalException {

    final TrainingProgramMember member = trainingProgramMemberDAO.get(
      details.trainingProgramMemberID);

    if (organization != null) {
      member.validateProviderOrganization(organization);
    }
    // The expiry date is set first so that the waiver stores it.
    member.setWaiverExpiryDate(details.waiverExpiryDate);
    member.waiveTrainingMemberProgram(details.partyVersionNo);
  }

  /**
   * Cancels a member's training; when no other member of its program is left, the program is
   * cancelled too.
   *
   * @param key the member and the version numbers read of it and of its program (0 for the
   * program's current one).
   * @param organization the provider organization that owns the program, or null.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the cancellation.
   */
  public void cancelMember(final TrainingProgramConcernRoleVersionKey key,
    final ProviderOrganization organization) throws AppException, InformationalException {

    final TrainingProgramMember member = trainingProgramMemberDAO.get(
      key.trainingProgramMemberID);

    if (organization != null) {
      member.validateProviderOrganization(organization);
    }
    member.cancel(key.trainingProgramMemberVersionNo);
    // The member's cancellation must go through before the program is looked at. Otherwise the
    // member would still count as active below.
    ValidationHelper.failIfErrorsExist();

    final TrainingProgram program = member.getTrainingProgram();

    // The program is cancelled only when this was its last member that is not cancelled, and only
    // while the program itself is still normal, so a program that is already cancelled is not
    // cancelled twice.
    if (activeMembers(program).isEmpty()
      && RECORDSTATUSEntry.NORMAL.equals(program.getLifecycleState())) {
      // A version of 0 passes the version now stored, for callers that read no program version.
      program.cancel(key.trainingProgramVersionNo != 0 ? key.trainingProgramVersionNo
        : program.getVersionNo());
    }
  }

  /**
   * Cancels a training program of an owner, with its members that are not cancelled.
   *
   * @param trainingProgramID the training program.
   * @param organization the provider organization that owns the program, or null.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the cancellation.
   */
  public void cancelProgram(final long trainingProgramID,
    final ProviderOrganization organization) throws AppException, InformationalException {

    final TrainingProgram program = trainingProgramDAO.get(trainingProgramID);

    if (organization != null) {
      program.validateProviderOrganization(organization);
    }
    // The organization check fails before any member is cancelled, so a refused organization
    // changes nothing.
    ValidationHelper.failIfErrorsExist();
    for (final TrainingProgramMember member : activeMembers(program)) {
      // Each member is cancelled with the version it has as read here, not a version from the
      // page.
      member.cancel(member.getVersionNo());
    }
    // The program is cancelled only when every member cancellation went through.
    ValidationHelper.failIfErrorsExist();
    program.cancel(program.getVersionNo());
  }

  /**
   * The key an approval strategy of provider or provider group members takes: the owner given,
   * else the owner of the member's program, with the member's version number read.
   *
   * @param member the member.
   * @param key the owner (0 for the program's) and the member's version number read.
   * @return the owner and the version number.
   */
  public KeyVersionDetails ownerKeyVersion(final TrainingProgramMember member,
    final TrainingProgramConcernRoleVersionKey key) {

    final KeyVersionDetails keyVersion = new KeyVersionDetails();

    // A non-zero owner given wins over the owner of the member's program.
    keyVersion.id = key.concernRoleID != 0 ? key.concernRoleID
      : member.getTrainingProgram().getTrainingProgramOwner().getID();
    keyVersion.version = key.trainingProgramMemberVersionNo;
    return keyVersion;
  }

  // ___________________________________________________________________________
  // Helpers

  /**
   * A training the agency may manage a program of: a registered training that a training
   * service offering that is active offers.
   *
   * @param trainingID the training.
   * @return the training.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no training is given or it is not offered.
   */
  public Training offeredTraining(final long trainingID) throws AppException,
    InformationalException {

    if (trainingID == 0) {
      ValidationHelper.addValidationError(
        TRAININGExceptionCreator.ERR_TRAINING_FV_NO_TRAINING_SELECTED());
      // Fails at once so that no training with ID 0 is read.
      ValidationHelper.failIfErrorsExist();
    }

    final Training training = trainingDAO.get(trainingID);
    final TrainingKey key = new TrainingKey();

    key.trainingID = training.getID();
    // With no offering found, the error names the training and the call ends before the training
    // is returned.
    if (trainingServiceOfferingDAO.readByTraining(key) == null) {
      ValidationHelper.addValidationError(new AppException(kNotOffered).arg(training.getName()));
      ValidationHelper.failIfErrorsExist();
    }
    return training;
  }

  /**
   * The member of a training program that is a party, and not cancelled.
   *
   * @param trainingProgramID the training program.
   * @param partyConcernRoleID the party.
   * @return the member.
   * @throws InformationalException when the party is no such member of the program.
   */
  public TrainingProgramMember memberOf(final long trainingProgramID,
    final long partyConcernRoleID) throws InformationalException {

    final TrainingProgram program = trainingProgramDAO.get(trainingProgramID);

    for (final TrainingProgramMember member : activeMembers(program)) {
      // The Long ID is unboxed to compare it by value with the primitive ID.
      if (member.getPartyConcernRole().getID().longValue() == partyConcernRoleID) {
        return member;
      }
    }
    ValidationHelper.addValidationError(new AppException(kNoMember).arg(trainingName(program)));
    ValidationHelper.failIfErrorsExist();
    // Java needs a return here. The error added just above is for the failIfErrorsExist call to
    // raise, so a caller only sees null if that call lets this error pass.
    return null;
  }

  /**
   * The provider organization with an ID, or null for 0.
   *
   * @param concernRoleID the provider or provider group.
   * @return the organization, or null.
   */
  public ProviderOrganization organization(final long concernRoleID) {

    // 0 gives null, which the change methods take as a person's program and skip the organization
    // check.
    return concernRoleID == 0 ? null : providerOrganizationDAO.get(concernRoleID);
  }

  /**
   * The party (concern role) with an ID.
   *
   * @param concernRoleID the party.
   * @return the party.
   */
  public ConcernRole party(final long concernRoleID) {

    return concernRoleDAO.get(concernRoleID);
  }

  /**
   * The parties of a provider that are not cancelled, by name.
   *
   * @param provider the provider.
   * @return its members.
   */
  public List<ProviderParty> activeParties(final Provider provider) {

    return activeByName(providerPartyDAO.searchBy(provider));
  }

  /**
   * The members of a provider group (or provider) that are not cancelled, by name.
   *
   * @param organization the provider group or provider.
   * @return its members.
   */
  public List<ProviderParty> activeParties(final ProviderOrganization organization) {

    return activeByName(providerPartyDAO.searchByOrganization(organization));
  }

  /**
   * The members of an organization that are not cancelled, by name.
   *
   * @param parties the members.
   * @return those not cancelled.
   */
  protected List<ProviderParty> activeByName(final Collection<ProviderParty> parties) {

    final List<ProviderParty> result = new ArrayList<ProviderParty>();

    for (final ProviderParty party : parties) {
      if (RECORDSTATUSEntry.NORMAL.equals(party.getLifecycleState())) {
        result.add(party);
      }
    }
    sortByName(result);
    return result;
  }

  /**
   * The members of an organization as the training pages list them: a line for each, its party
   * ID and name separated by a tab.
   *
   * @param parties the members.
   * @return the lines.
   */
  public String memberLines(final Collection<ProviderParty> parties) {

    final StringBuilder lines = new StringBuilder();

    for (final ProviderParty party : parties) {
      if (lines.length() > 0) {
        lines.append('\n');
      }
      // Each line is the party ID, a tab, then the name. Read back with rows(), a name with spaces
      // splits into several items; only the first item is the ID.
      lines.append(party.getParty().getID()).append('\t').append(party.getParty().getName());
    }
    return lines.toString();
  }

  /**
   * Sorts members of providers by the names of their parties.
   *
   * @param parties the members.
   */
  public void sortByName(final List<ProviderParty> parties) {

    Collections.sort(parties, new Comparator<ProviderParty>() {
      @Override
      public int compare(final ProviderParty first, final ProviderParty second) {

        // Names are compared ignoring case, with no tie-break. Collections.sort is stable, so
        // equal names keep the order they came in.
        return first.getParty().getName().compareToIgnoreCase(second.getParty().getName());
      }
    });
  }

  /**
   * The IDs of parties as a text list, one a line.
   *
   * @param parties the members.
   * @return their party IDs.
   */
  public String partyIDs(final Collection<ProviderParty> parties) {

    final StringBuilder text = new StringBuilder();

    for (final ProviderParty party : parties) {
      if (text.length() > 0) {
        text.append('\n');
      }
      text.append(party.getParty().getID());
    }
    return text.toString();
  }

  /**
   * The training IDs of a text list, each of a training that is not cancelled.
   *
   * @param trainingIDs the training IDs.
   * @return the same IDs, one a line.
   * @throws InformationalException when none is given, one is not a number or is of a cancelled
   * training.
   */
  public String validTrainings(final String trainingIDs) throws InformationalException {

    final StringBuilder text = new StringBuilder();

    for (final String[] row : rows(trainingIDs)) {
      for (final String item : row) {
        final long trainingID = number(item);

        // A zero, or an item that is not a number (which adds an error and gives 0), is left out.
        // For example, "12, 0, 15" gives "12\n15".
        if (trainingID == 0) {
          continue;
        }

        final Training training = trainingDAO.get(trainingID);

        // A cancelled training is reported but still written to the list. All errors are raised
        // together below.
        if (RECORDSTATUSEntry.CANCELLED.equals(training.getLifecycleState())) {
          ValidationHelper.addValidationError(
            TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_CANCELLED(training.getName()));
        }
        if (text.length() > 0) {
          text.append('\n');
        }
        text.append(trainingID);
      }
    }
    // Only when every item was skipped or none was given.
    if (text.length() == 0) {
      ValidationHelper.addValidationError(
        TRAININGExceptionCreator.ERR_TRAINING_FV_NO_TRAINING_SELECTED());
    }
    ValidationHelper.failIfErrorsExist();
    return text.toString();
  }

  /**
   * The key of a member.
   *
   * @param member the member.
   * @return its key.
   */
  public TrainingProgramMemberKey memberKey(final TrainingProgramMember member) {

    final TrainingProgramMemberKey key = new TrainingProgramMemberKey();

    key.trainingProgramMemberID = member.getID();
    return key;
  }

  /**
   * The key of a training program.
   *
   * @param program the training program.
   * @return its key.
   */
  public TrainingProgramKey programKey(final TrainingProgram program) {

    final TrainingProgramKey key = new TrainingProgramKey();

    key.trainingProgramID = program.getID();
    return key;
  }

  /**
   * The name of the training of a program: of its registered training, else the name entered.
   *
   * @param program the training program.
   * @return the name.
   */
  public String trainingName(final TrainingProgram program) {

    return program.getTraining() != null ? program.getTraining().getName()
      : text(program.getTrainingName());
  }

  /**
   * The provider of the training of a program: its registered provider's name, else the details
   * entered.
   *
   * @param program the training program.
   * @return the provider.
   */
  public String trainingProviderName(final TrainingProgram program) {

    return program.getTrainingProvider() != null ? program.getTrainingProvider().getName()
      : text(program.getTrainingProviderDetails());
  }

  /**
   * The full name of a user, or the user name given when no such user is registered (as for the
   * system user of batch work).
   *
   * @param userName the user name.
   * @return the full name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String userFullName(final String userName) throws AppException,
    InformationalException {

    final UsersKey key = new UsersKey();
    final NotFoundIndicator notFound = new NotFoundIndicator();

    key.userName = userName;
    UsersFactory.newInstance().read(notFound, key);
    // A user name with no user record is shown as it is.
    return notFound.isNotFound() ? userName
      : UserAccessFactory.newInstance().getFullName(key).fullname;
  }

  /**
   * The first member of a training program that is not cancelled.
   *
   * @param program the training program.
   * @return the member.
   * @throws InformationalException when the program has none.
   */
  protected TrainingProgramMember firstMember(final TrainingProgram program)
    throws InformationalException {

    final List<TrainingProgramMember> members = activeMembers(program);

    if (members.isEmpty()) {
      ValidationHelper.addValidationError(new AppException(kNoMember).arg(trainingName(program)));
      ValidationHelper.failIfErrorsExist();
    }
    // This is reached only when the failIfErrorsExist call above has not thrown for the empty
    // list. The lowest ID is taken as the first member.
    return members.get(0);
  }

  /**
   * The role of a member in its provider or provider group, when the program is theirs; else
   * empty.
   *
   * @param member the member.
   * @return the code of its role, or empty.
   */
  protected String memberRole(final TrainingProgramMember member) {

    final String ownerType = member.getTrainingProgramOwnerType();

    // Only programs of a provider or provider group give a role. A person's own program shows an
    // empty role.
    if (!PROVIDER.equals(ownerType) && !PROVIDERGROUP.equals(ownerType)) {
      return "";
    }

    final ProviderOrganization organization = providerOrganizationDAO.get(
      member.getTrainingProgram().getTrainingProgramOwner().getID());

    for (final ProviderParty party : providerPartyDAO.searchByOrganization(organization)) {
      // The first ProviderMember of the party wins. Other kinds of provider party for the same
      // party have no role and are passed over.
      if (party.getParty() != null
        && party.getParty().getID().equals(member.getPartyConcernRole().getID())
        && party instanceof ProviderMember) {
        return ((ProviderMember) party).getRole().getCode();
      }
    }
    return "";
  }

  /**
   * The date until which a completed training is valid: the date completed and the days its
   * credit is valid for; zero when not completed or valid without end.
   *
   * @param member the member.
   * @return the date.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Date validTill(final TrainingProgramMember member) throws AppException,
    InformationalException {

    final TrainingProgram program = member.getTrainingProgram();

    // Zero when not completed, when the training is only entered, or when the program has no
    // owner.
    if (member.getDateCompleted().isZero() || program.getTraining() == null
      || program.getTrainingProgramOwner() == null) {
      return Date.kZeroDate;
    }

    final int days = program.getTrainingValidDays();

    // Days of 0 or fewer mean valid without end. Otherwise, a date completed D with 365 valid days
    // gives D plus 365 days.
    return days > 0 ? member.getDateCompleted().addDays(days) : Date.kZeroDate;
  }

  /**
   * The provider organization that owns a program, or 0 for a person's.
   *
   * @param program the training program.
   * @return the owner's ID, or 0.
   */
  protected long ownerOrganizationID(final TrainingProgram program) {

    final ConcernRole owner = program.getTrainingProgramOwner();

    // Only an owner of type provider or provider group gives its ID. Any other type gives 0.
    return CONCERNROLETYPEEntry.PROVIDER.equals(owner.getConcernRoleType())
      || CONCERNROLETYPEEntry.PROVIDERGROUP.equals(owner.getConcernRoleType()) ? owner.getID()
      : 0L;
  }

  /**
   * A new training program not managed through the agency, of an owner, with its training and
   * provider (registered or entered); not yet stored.
   *
   * @param details the training and provider.
   * @param owner the owner.
   * @return the program.
   */
  protected TrainingProgram newCompletedProgram(final TrainingProviderDetails details,
    final ConcernRole owner) {

    final TrainingProgram program = trainingProgramDAO.newInstance();

    program.setTrainingProgramOwner(owner);
    program.setManagedThroughAgency(false);
    // A recorded program always has a zero amount.
    program.setUnitAmount(Money.kZeroMoney);
    // The period stays unset: a program the agency does not manage has none.
    setTrainingAndProvider(program, details);
    return program;
  }

  /**
   * Sets the training and provider of a program as entered: the registered ones by ID, else the
   * name and details typed.
   *
   * @param program the training program.
   * @param details the training and provider.
   */
  protected void setTrainingAndProvider(final TrainingProgram program,
    final TrainingProviderDetails details) {

    // An ID of 0 sets no registered training. The typed name is set either way, and trainingName()
    // prefers the registered one.
    program.setTraining(details.trainingID == 0 ? null : trainingDAO.get(details.trainingID));
    program.setTrainingName(text(details.trainingName));
    program.setTrainingProvider(details.trainingProviderID == 0 ? null
      : providerDAO.get(details.trainingProviderID));
    program.setTrainingProviderDetails(text(details.trainingProviderDetails));
  }

  /**
   * Sets the amount and period of a program, and its training name when its training is not
   * registered.
   *
   * @param program the training program.
   * @param trainingName the training name.
   * @param unitAmount the amount a unit costs.
   * @param authorizedFrom the start of the period.
   * @param toBeCompletedBy the end of the period.
   */
  protected void setProgramValues(final TrainingProgram program, final String trainingName,
    final Money unitAmount, final Date authorizedFrom, final Date toBeCompletedBy) {

    // The typed name replaces the old one only when the training is not registered and the name is
    // not empty. An empty name keeps the old one.
    if (program.getTraining() == null && !StringHelper.isEmpty(trainingName)) {
      program.setTrainingName(trainingName);
    }
    program.setUnitAmount(unitAmount);
    // The period is always replaced, whatever dates are given.
    program.setDateRange(new DateRange(authorizedFrom, toBeCompletedBy));
  }

  /**
   * A new training program managed through the agency, stored: its owner, its training (one a
   * training service offering offers), its training provider, amount and period.
   *
   * @param details the training, its provider, amount and period.
   * @param owner the owner of the program.
   * @param organization the provider organization that owns the program, or null for a person.
   * @return the program.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the training is not offered or the domain refuses the
   * program.
   */
  protected TrainingProgram insertManagedProgram(final TrainingPartyCreateDetails details,
    final ConcernRole owner, final ProviderOrganization organization) throws AppException,
    InformationalException {

    final TrainingProgram program = trainingProgramDAO.newInstance();

    program.setTrainingProgramOwner(owner);
    program.setManagedThroughAgency(true);
    // The training is checked as offered before anything is stored. An unoffered one ends the call
    // here.
    program.setTraining(offeredTraining(details.trainingID));
    // A managed program always has a registered training, which supplies its name.
    program.setTrainingName("");
    program.setTrainingProvider(details.trainingProviderID == 0 ? null
      : providerDAO.get(details.trainingProviderID));
    program.setUnitAmount(details.unitAmount);
    program.setDateRange(new DateRange(details.authorizedFrom, details.toBeCompletedBy));
    if (organization != null) {
      program.validateProviderOrganization(organization);
    }
    // Errors from the organization check stop the call before the insert.
    ValidationHelper.failIfErrorsExist();
    program.insert();
    return program;
  }

  /**
   * A new member of a training program; not yet stored.
   *
   * @param program the program.
   * @param partyConcernRoleID the party.
   * @param memberType the member type of the party.
   * @param completion the code of the completion the training is required with, or empty.
   * @param unitsRequired the units the party must complete.
   * @return the member.
   */
  protected TrainingProgramMember newMember(final TrainingProgram program,
    final long partyConcernRoleID, final String memberType, final String completion,
    final int unitsRequired) {

    final TrainingProgramMember member = trainingProgramMemberDAO.newInstance();

    member.setTrainingProgram(program);
    member.setPartyConcernRole(concernRoleDAO.get(partyConcernRoleID));
    member.setMemberType(memberType);
    member.setCompletion(TrainingCompletionEntry.get(text(completion)));
    member.setUnitsRequired(unitsRequired);
    return member;
  }

  /**
   * Adds a completed member to a recorded program.
   *
   * @param program the program.
   * @param partyConcernRoleID the party.
   * @param unitsCompleted the units it completed.
   * @param dateCompleted the date it completed them.
   * @param creditsAchieved the credits it achieved.
   * @param memberType the member type of the party.
   * @return the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the domain refuses the member.
   */
  protected TrainingProgramMember recordCompletedMember(final TrainingProgram program,
    final long partyConcernRoleID, final int unitsCompleted, final Date dateCompleted,
    final int creditsAchieved, final String memberType) throws AppException,
    InformationalException {

    // A recorded member has no completion code and 0 units required.
    final TrainingProgramMember member = newMember(program, partyConcernRoleID, memberType, "",
      0);

    setCompletion(member, unitsCompleted, dateCompleted, creditsAchieved);
    // Errors from reading the party stop the call before the member is recorded.
    ValidationHelper.failIfErrorsExist();
    member.recordCompletedTrainingMemberProgram();
    ValidationHelper.failIfErrorsExist();
    return member;
  }

  /**
   * A member with the completion given set: units completed, credits and date completed.
   *
   * @param details the member and its completion.
   * @return the member, not yet stored.
   * @throws InformationalException when the owner organization is refused.
   */
  protected TrainingProgramMember completionOf(final TrainingProgramCompleteDetails details)
    throws InformationalException {

    final TrainingProgramMember member = trainingProgramMemberDAO.get(
      details.trainingProgramMemberID);

    if (details.providerOrganizationID != 0) {
      member.validateProviderOrganization(
        providerOrganizationDAO.get(details.providerOrganizationID));
    }
    // The values are set but not stored. The caller stores them through modify or by marking the
    // training complete.
    setCompletion(member, details.unitsCompleted, details.dateCompleted,
      details.creditsAchieved);
    return member;
  }

  /**
   * The rows of a text list, each split into its items; empty rows are left out.
   *
   * @param text the text list.
   * @return its rows.
   */
  protected List<String[]> rows(final String text) {

    final List<String[]> result = new ArrayList<String[]>();

    if (StringHelper.isEmpty(text)) {
      return result;
    }
    // Runs of CR, LF or semicolons make one break, so "\r\n" and blank lines add no rows. For
    // example, "1,2;;3\n" gives the rows "1,2" and "3".
    for (final String row : text.trim().split(kRowSeparators)) {
      final String trimmed = row.trim();

      if (!trimmed.isEmpty()) {
        // Runs of tabs, commas, bars and spaces make one break, so "1, 2" gives two items.
        // Trailing separators give no empty item, but a leading comma does: ",5" gives "" and "5",
        // and the "" then fails as a number.
        result.add(trimmed.split(kItemSeparators));
      }
    }
    return result;
  }

  /**
   * A whole number of a text list; a validation error when it is not one.
   *
   * @param text the text.
   * @return the number, or 0 when it is not one.
   */
  protected long number(final String text) {

    try {
      // The text is trimmed before parsing, so " 7" gives 7. Text outside the long range is also
      // not a number.
      return Long.parseLong(text.trim());
    } catch (final NumberFormatException e) {
      ValidationHelper.addValidationError(new AppException(kNotAWholeNumber).arg(text));
      // Returning 0 lets callers go on collecting errors for the rest of the row. They must call
      // failIfErrorsExist before using the value.
      return 0L;
    }
  }

  /**
   * A date of a row of a text list, or the zero date when the row has none there.
   *
   * @param row the row.
   * @param index the place of the date in the row.
   * @return the date.
   */
  protected Date date(final String[] row, final int index) {

    // A row too short for the date gives the zero date, not an error.
    return row.length > index ? Date.getDate(row[index]) : Date.kZeroDate;
  }

  /**
   * A text, empty for null.
   *
   * @param text the text.
   * @return the text, or empty.
   */
  protected static String text(final String text) {

    // Keeps null out of the page fields and of the stored names.
    return text == null ? "" : text;
  }
}

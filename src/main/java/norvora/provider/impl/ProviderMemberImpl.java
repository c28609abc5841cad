package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.entity.impl.ProviderBackgroundCheckAdapter;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckList;
import norvora.message.impl.TRAININGPROGRAMExceptionCreator;
import norvora.training.impl.TrainingProgramMember;
import norvora.training.impl.TrainingProgramMemberDAO;
import norvora.util.transaction.TransactionInfo;

import java.util.Set;

/**
 * A member of a provider (an owner, an employee or another member), over one row of the
 * ProviderParty table: the member's role is the party's type.
 */
public class ProviderMemberImpl extends ProviderPartyImpl implements ProviderMember {

  /** The adapter of the ProviderBackgroundCheck table. */
  protected static final ProviderBackgroundCheckAdapter backgroundCheckAdapter =
    new ProviderBackgroundCheckAdapter();

  /** The DAO of the background check failure reasons. */
  @Inject
  protected BackgroundCheckFailureReasonDAO backgroundCheckFailureReasonDAO;

  /** The DAO of the training program memberships. */
  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderMemberImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderMemberRoleEntry getRole() {

    // The role is stored in the party's type field, so setRole changes the party type.
    return ProviderMemberRoleEntry.get(getDtls().type);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PROVIDERMEMBERPOSITIONEntry getPosition() {

    return PROVIDERMEMBERPOSITIONEntry.get(getDtls().position);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRole(final ProviderMemberRoleEntry role) {

    getDtls().type = role.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPosition(final PROVIDERMEMBERPOSITIONEntry position) {

    getDtls().position = position.getCode();
  }

  /**
   * The background checks of a party of the provider: of the party given, or of this member.
   *
   * @param configurations the party whose checks are wanted; null for this member.
   * @return the checks, with an empty message list.
   */
  @Override
  public ProviderBackgroundCheckList getProviderMemberBackGroundCheck(
    final ProviderParty configurations) {

    // Null means this member. Another party's checks are found only among those of this member's
    // provider, because the search uses this member's providerConcernRoleID.
    final long partyID = configurations == null ? getID() : configurations.getID();
    final ProviderBackgroundCheckList list = new ProviderBackgroundCheckList();
    // The message list is set but left empty, so callers can read it without a null check.
    list.informationalMessageList = new InformationalMessageList();
    for (final ProviderBackgroundCheckDtls check : backgroundCheckAdapter
      .searchBy(getDtls().providerConcernRoleID)) {
      // Every check of the provider is read, then filtered here by party ID.
      if (check.providerPartyID == partyID) {
        list.providerBackgroundCheckDetails.addRef(check);
      }
    }
    return list;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<BackgroundCheckFailureReason> getBackgroundCheckFailureReasons(
    final ProviderBackgroundCheck backgroundCheck) {

    return backgroundCheckFailureReasonDAO.searchBy(backgroundCheck);
  }

  /**
   * Lists the trainings, of those given, in which the member already has an open or approved
   * training program: a message for each.
   *
   * @param trainingList the training IDs, separated by tabs, commas or spaces.
   * @return the messages, empty when the member has no such program.
   */
  @Override
  public InformationalMessageList validateTrainingProgramsForProviderMember(
    final String trainingList) {

    final InformationalMessageList messages = new InformationalMessageList();
    // Null or blank input returns the empty list without any read.
    if (trainingList == null || trainingList.trim().length() == 0) {
      return messages;
    }
    // A member with no party is named "" in the messages.
    final String memberName = getParty() == null ? "" : getParty().getName();
    // The list splits on runs of tabs, commas and spaces: "12, 7\t3" gives 12, 7 and 3. A piece
    // that is not a number makes Long.parseLong throw NumberFormatException, and no messages are
    // returned.
    for (final String trainingID : trainingList.trim().split("[\\t, ]+")) {
      for (final TrainingProgramMember membership : trainingProgramMemberDAO
        .getTrainingProgramsForParty(Long.parseLong(trainingID),
          getDtls().partyConcernRoleID)) {
        final TRAININGPROGRAMPARTYSTATUSEntry status =
          membership.getLifecycleState();
        // Each open or approved membership adds its own message, so a training ID given twice, or
        // having two such memberships, is reported more than once.
        if (TRAININGPROGRAMPARTYSTATUSEntry.OPEN.equals(status)
          || TRAININGPROGRAMPARTYSTATUSEntry.APPROVED.equals(status)) {
          final InformationalMessage message = new InformationalMessage();
          // The text is rendered in the transaction's program locale.
          message.messageTest = TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_MEMBER(
              status.getCodeTableItemIdentifier(), memberName)
            .getMessage(TransactionInfo.getProgramLocale());
          messages.dtls.addRef(message);
        }
      }
    }
    return messages;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCategory(final ProviderPartyCategoryEntry category) {

    super.setCategory(category);
  }
}

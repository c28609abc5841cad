package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.LicenseProviderAndVersionNumberKey;
import norvora.message.impl.PROVIDERMEMBEROFFERINGExceptionCreator;
import norvora.training.impl.TrainingProgramMember;
import norvora.training.impl.TrainingProgramMemberDAO;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;

/**
 * The default license approval criteria: every active member of the provider must have
 * completed (or been waived from) each training that the license's type requires.
 */
public class LicenseApprovalCriteriaImpl implements LicenseApprovalCriteria {

  /** The DAO of the licenses. */
  @Inject
  protected LicenseDAO licenseDAO;

  /** The DAO of the license training requirements. */
  @Inject
  protected LicenseTrainingRequirementDAO licenseTrainingRequirementDAO;

  /** The DAO of the training program memberships. */
  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  /**
   * Constructor for the injector.
   */
  protected LicenseApprovalCriteriaImpl() {
  }

  /**
   * Lists, for each active member of the license's provider, the trainings required for the
   * license's type that the member has not completed or been waived from.
   *
   * @param licenseProviderAndVersion the license.
   * @return a message for each member who misses trainings, naming them; empty when the criteria
   *   are met.
   * @throws InformationalException generic exception signature.
   */
  @Override
  public InformationalMessageList checkLicenseApprovalCriteria(
    final LicenseProviderAndVersionNumberKey licenseProviderAndVersion)
    throws InformationalException {

    final InformationalMessageList messages = new InformationalMessageList();
    final License license = licenseDAO.get(licenseProviderAndVersion.licenseID);
    final Provider provider = license.getProvider();
    // A license with no provider has no members to check, so the criteria count as met and the
    // list is empty.
    if (provider == null) {
      return messages;
    }
    for (final ProviderMember member : provider.getProviderMembers()) {
      // Only members whose record is normal and whose period has not ended are checked. Deleted or
      // ended members never block approval.
      if (!RECORDSTATUSEntry.NORMAL.equals(member.getLifecycleState())
        || member.getDateRange().endsInPast()) {
        continue;
      }
      // The names of this member's missing trainings, joined by ", ", for example "First Aid, Food
      // Safety".
      final StringBuilder missing = new StringBuilder();
      for (final LicenseTrainingRequirement requirement : licenseTrainingRequirementDAO
        .searchByLicenseType(license.getLicenseType())) {
        // Inactive or optional requirements, and requirements with no training, are skipped. Only
        // active, required trainings can block approval.
        if (!TrainingRequirementStatusEntry.ACTIVE.equals(requirement.getLifecycleState())
          || !TrainingCompletionEntry.REQUIRED.equals(requirement.getCompletion())
          || requirement.getTraining() == null) {
          continue;
        }
        if (!hasCompleted(member, requirement.getTraining().getID())) {
          if (missing.length() > 0) {
            missing.append(", ");
          }
          missing.append(requirement.getTraining().getName());
        }
      }
      // Each member who lacks trainings gets one message. A member who meets every requirement
      // adds nothing.
      if (missing.length() > 0) {
        final InformationalMessage message = new InformationalMessage();
        // A member with no party is named by an empty string in the message.
        message.messageTest = PROVIDERMEMBEROFFERINGExceptionCreator
          .ERR_PROVIDERMEMBEROFFERING_XRV_PROVIDERMEMBER_HAS_TO_MEET_TRAINING_REQUIREMENTS(
            member.getParty() == null ? "" : member.getParty().getName(), missing.toString())
          .getMessage(TransactionInfo.getProgramLocale());
        messages.dtls.addRef(message);
      }
    }
    return messages;
  }

  /**
   * Whether a member has completed, or been waived from, a training.
   *
   * @param member the provider member.
   * @param trainingID the training ID.
   * @return true when a membership of a program of the training is complete or waived.
   */
  protected boolean hasCompleted(final ProviderMember member, final long trainingID) {

    // A member with no party is looked up with party ID 0.
    final long partyConcernRoleID = member.getParty() == null ? 0L : member.getParty().getID();
    for (final TrainingProgramMember membership : trainingProgramMemberDAO
      .getTrainingProgramsForParty(trainingID, partyConcernRoleID)) {
      final Object status = membership.getLifecycleState();
      // One complete or waived membership in any program of the training is enough. Memberships in
      // any other status are ignored.
      if (TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE.equals(status)
        || TRAININGPROGRAMPARTYSTATUSEntry.WAIVED.equals(status)) {
        return true;
      }
    }
    return false;
  }
}

package norvora.cpm.workflowprocesses.homestudy.impl;

import com.google.inject.Inject;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.sl.entity.fact.HomeStudyStatusHistoryFactory;
import norvora.cpm.sl.entity.struct.HomeStudyKey;
import norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.workflowprocesses.homestudy.struct.HomeStudyDetails;
import norvora.cpm.workflowprocesses.homestudy.struct.ProviderAndProviderOwnerDetails;
import norvora.homestudy.impl.HomeStudy;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.StringHelper;

/**
 * The data that the home study approval workflow reads: the provider and its owner (who
 * approves), and the home study with the reason it was last returned.
 */
public abstract class HomeStudyApproval extends
  norvora.cpm.workflowprocesses.homestudy.base.HomeStudyApproval {

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the home studies.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Fills the injected fields.
   */
  public HomeStudyApproval() {

    // The DAO fields are filled at construction, so they are set before any method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads a provider's name and reference number and the user name of its current owner (empty
   * when it has none).
   *
   * @param key the provider key.
   * @return the provider and provider owner details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderAndProviderOwnerDetails getProviderAndProviderOwnerDetails(
    final ProviderKey key) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(key.providerConcernRoleID);
    final ProviderAndProviderOwnerDetails details = new ProviderAndProviderOwnerDetails();

    details.providerID = provider.getID();
    details.providerName = provider.getName();
    details.providerReferenceNumber = provider.getPrimaryAlternateID();

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    // The provider's ID is its concern role ID, which is the key the owner lookup takes.
    concernRoleKey.concernRoleID = provider.getID();

    final UserNameDetails owner = new MaintainAdminConcernRole().getProviderOrganisationOwner(
      concernRoleKey);

    // A provider with no owner gives an empty owner, not null.
    details.owner = owner.userName == null ? "" : owner.userName;
    return details;
  }

  /**
   * Reads a home study, with the reason given when it was last returned (rejected), if it
   * was.
   *
   * @param key the home study key.
   * @return the home study details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyDetails getHomeStudyDetails(final HomeStudyKey key)
    throws AppException, InformationalException {

    final HomeStudy homeStudy = homeStudyDAO.get(key.homeStudyID);
    final HomeStudyDetails details = new HomeStudyDetails();

    details.homeStudyID = homeStudy.getID();
    details.providerConcernRoleID = homeStudy.getProvider().getID();
    details.homeStudyType = homeStudy.getHomeStudyType().getCode();
    details.purpose = homeStudy.getPurpose();
    details.dateInitiated = homeStudy.getDateInitiated();
    details.reevaluationDate = homeStudy.getReevaluationDate();
    details.finalRecommendation = homeStudy.getFinalRecommendation();
    details.supportForRecommendation = homeStudy.getSupportForRecommendation();
    details.comments = homeStudy.getComments();
    details.status = homeStudy.getLifecycleState().getCode();
    details.assessorName = homeStudy.getAssessorName();
    details.versionNumber = homeStudy.getVersionNo();

    // The latest status change that gave a reason is the last return of the home study.
    HomeStudyStatusHistoryDtls latest = null;

    // Entries with an empty reason are skipped even when they are newer. The latest entry by date
    // and time wins, and a tie goes to the higher history ID so the search order does not matter.
    // Example: two entries with the same time and IDs 5 and 9 give 9.
    for (final HomeStudyStatusHistoryDtls historyDtls : HomeStudyStatusHistoryFactory.newInstance().searchByHomeStudyID(
      key).dtls) {
      if (!StringHelper.isEmpty(historyDtls.returnedReason)
        && (latest == null || historyDtls.dateTime.after(latest.dateTime)
          || historyDtls.dateTime.equals(latest.dateTime)
          && historyDtls.homeStudyStatusHistoryID > latest.homeStudyStatusHistoryID)) {
        latest = historyDtls;
      }
    }
    // A home study that was never returned gets an empty reason.
    details.returnedReason = latest == null ? "" : latest.returnedReason;
    return details;
  }
}

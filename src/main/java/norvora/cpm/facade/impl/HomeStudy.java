package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.fact.UsersFactory;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.fact.ContextDescriptionFactory;
import norvora.cpm.facade.struct.ContextDescriptionDetails;
import norvora.cpm.facade.struct.HomeStudyDetails;
import norvora.cpm.facade.struct.HomeStudyDetailsList;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.HomeStudyRejectKey;
import norvora.cpm.facade.struct.HomeStudySearchByProviderKey;
import norvora.cpm.facade.struct.HomeStudyStatusHistoryDetails;
import norvora.cpm.facade.struct.HomeStudyStatusHistoryDetailsList;
import norvora.cpm.facade.struct.HomeStudyStatusHistorySummaryDetails;
import norvora.cpm.facade.struct.HomeStudyStatusHistorySummaryDetailsList;
import norvora.cpm.facade.struct.HomeStudyVersionDetails;
import norvora.cpm.facade.struct.HomeStudyVersionDetailsList;
import norvora.cpm.facade.struct.HomeStudyVersionedKey;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.sl.entity.fact.HomeStudyStatusHistoryFactory;
import norvora.cpm.sl.entity.struct.HomeStudyDtls;
import norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtlsList;
import norvora.homestudy.HomeStudyStatus;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.homestudy.impl.HomeStudyTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the home studies of a provider: creating, changing, viewing and deleting a home
 * study, moving it through its statuses (submit, approve, reject) with a status history row for
 * each move, and listing the home studies and their histories.
 */
public abstract class HomeStudy extends norvora.cpm.facade.base.HomeStudy {

  /**
   * Reads and creates the home studies.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Fills the injected fields.
   */
  public HomeStudy() {

    // The two @Inject fields stay null unless filled here. This runs on every construction, before
    // any method can use the DAOs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists all the home studies of a provider, latest first, with the provider's context
   * description.
   *
   * @param key contains the provider key.
   * @return the home studies of the provider.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyDetailsList listByProvider(final HomeStudySearchByProviderKey key)
    throws AppException, InformationalException {

    final HomeStudyDetailsList result = new HomeStudyDetailsList();

    // Latest initiated first, and on equal dates the higher ID first; see sortedHomeStudies.
    for (final norvora.homestudy.impl.HomeStudy homeStudy : sortedHomeStudies(
      key.key.providerConcernRoleID)) {
      result.dtls.dtls.addRef(toDtls(homeStudy));
    }
    // The context description comes from the provider, not from any one home study, so it is set
    // even when the list is empty.
    result.contextDescription = providerContextDescription(
      key.key.providerConcernRoleID);
    return result;
  }

  /**
   * Creates a new home study for a provider. The new home study is open; a status history row
   * records its creation.
   *
   * @param details the home study details.
   * @return the key of the home study created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyKey createHomeStudy(final HomeStudyDetails details)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.newInstance();
    final Provider provider = providerDAO.get(
      details.homeStudyDtls.providerConcernRoleID);

    homeStudy.setProvider(provider);
    // A null or zero date is not copied, so the new home study keeps the date initiated it was
    // created with.
    if (details.homeStudyDtls.dateInitiated != null
      && !details.homeStudyDtls.dateInitiated.isZero()) {
      homeStudy.setDateInitiated(details.homeStudyDtls.dateInitiated);
    }
    // setDetails leaves the assessor alone when none is given, which is why the fallback below
    // must follow it.
    setDetails(homeStudy, details.homeStudyDtls);
    if (StringHelper.isEmpty(details.homeStudyDtls.assessorName)) {
      // The user recording the home study assesses it unless another assessor is named.
      homeStudy.setAssessorName(TransactionInfo.getProgramUser());
    }
    // The history row is keyed by homeStudy.getID(), so it is written only after the insert. If
    // the insert throws, no history row is written.
    homeStudy.insert();

    // Creation is recorded as OPEN with an empty reason; of the rows this class writes, only
    // rejections carry a reason.
    recordStatusHistory(homeStudy.getID(), HomeStudyStatus.OPEN, "");

    final HomeStudyKey key = new HomeStudyKey();

    key.key.homeStudyID = homeStudy.getID();
    return key;
  }

  /**
   * Updates a home study with the details given.
   *
   * @param details the home study details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyHomeStudy(final HomeStudyDetails details)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      details.homeStudyDtls.homeStudyID);

    // Same rule as on creation: a null or zero date keeps the stored date initiated rather than
    // clearing it.
    if (details.homeStudyDtls.dateInitiated != null
      && !details.homeStudyDtls.dateInitiated.isZero()) {
      homeStudy.setDateInitiated(details.homeStudyDtls.dateInitiated);
    }
    setDetails(homeStudy, details.homeStudyDtls);
    // The caller's version number goes with the change. Unlike the status moves below, a change of
    // details writes no status history row.
    homeStudy.modify(details.homeStudyDtls.versionNo);
  }

  /**
   * Reads a home study, with the context description of the home study and the links the
   * current status allows.
   *
   * @param key the home study key.
   * @return the home study details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyDetails viewHomeStudy(final HomeStudyKey key)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      key.key.homeStudyID);
    final HomeStudyDetails details = new HomeStudyDetails();

    details.homeStudyDtls = toDtls(homeStudy);
    // Resource manager links show only while the study is OPEN, and supervisor links only while it
    // is SUBMITTED. listHomeStudiesForProvider uses the same rule, so the two must change
    // together.
    details.showResourceManagerLinks = HomeStudyStatus.OPEN.equals(
      details.homeStudyDtls.status);
    details.showSupervisorLinks = HomeStudyStatus.SUBMITTED.equals(
      details.homeStudyDtls.status);
    // Built from the home study key, whereas listByProvider uses the provider's description.
    details.contextDescription = ContextDescriptionFactory.newInstance().getContextDescriptionFromHomeStudyKey(
      key);
    return details;
  }

  /**
   * Deletes (cancels) an open home study; a status history row records the cancellation.
   *
   * @param key the home study key and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteHomeStudy(final HomeStudyVersionedKey key)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      key.key.homeStudyID);

    // The status move comes first, so if cancel throws, no CANCELLED row is recorded. Submit,
    // approve and reject keep the same order.
    homeStudy.cancel(key.versionNo);
    recordStatusHistory(homeStudy.getID(), HomeStudyStatus.CANCELLED, "");
  }

  /**
   * Lists the status history of a home study, latest first, with the reasons given for the
   * changes.
   *
   * @param homeStudyKey the home study key.
   * @return the status history summary of the home study.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyStatusHistorySummaryDetailsList listHomeStudyStatusHistory(
    final HomeStudyKey homeStudyKey) throws AppException, InformationalException {

    final HomeStudyStatusHistorySummaryDetailsList result = new HomeStudyStatusHistorySummaryDetailsList();

    // Unlike listHomeStudyStatusHistoryForProvider, no check that the home study exists is made
    // before the search.
    for (final HomeStudyStatusHistoryDtls historyDtls : sortedHistory(
      homeStudyKey.key.homeStudyID)) {
      final HomeStudyStatusHistorySummaryDetails summary = new HomeStudyStatusHistorySummaryDetails();

      // assign copies the whole history row; the reason is then copied again into its own field.
      summary.dtls.assign(historyDtls);
      // Empty for every row this class writes except rejections.
      summary.reason = historyDtls.returnedReason;
      result.detailsList.addRef(summary);
    }
    result.contextDescription = ContextDescriptionFactory.newInstance().getContextDescriptionFromHomeStudyKey(
      homeStudyKey);
    return result;
  }

  /**
   * Submits an open home study for approval.
   *
   * @param key the home study key and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void submitHomeStudy(final HomeStudyVersionedKey key)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      key.key.homeStudyID);

    homeStudy.submit(key.versionNo);
    recordStatusHistory(homeStudy.getID(), HomeStudyStatus.SUBMITTED, "");
  }

  /**
   * Approves a submitted home study.
   *
   * @param key the home study key and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void approveHomeStudy(final HomeStudyVersionedKey key)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      key.key.homeStudyID);

    homeStudy.approve(key.versionNo);
    recordStatusHistory(homeStudy.getID(), HomeStudyStatus.APPROVED, "");
  }

  /**
   * Rejects a submitted home study, returning it to its assessor with the reason given; the
   * status history row records the rejection and its reason.
   *
   * @param key the home study key, the reason and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void rejectHomeStudy(final HomeStudyRejectKey key)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      key.key.homeStudyID);

    // The same reason goes to the home study and to the history row below.
    homeStudy.reject(key.returnedReason, key.versionNo);
    // A null reason is stored as an empty string by recordStatusHistory.
    recordStatusHistory(homeStudy.getID(), HomeStudyStatus.REJECTED,
      key.returnedReason);
  }

  /**
   * Lists the home studies of a provider, latest first, with the assessor's name and the
   * actions that each home study's status allows.
   *
   * @param key contains the provider key.
   * @return the home studies of the provider.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyVersionDetailsList listHomeStudiesForProvider(
    final HomeStudySearchByProviderKey key) throws AppException,
    InformationalException {

    final HomeStudyVersionDetailsList result = new HomeStudyVersionDetailsList();

    for (final norvora.homestudy.impl.HomeStudy homeStudy : sortedHomeStudies(
      key.key.providerConcernRoleID)) {
      final HomeStudyVersionDetails details = new HomeStudyVersionDetails();

      details.homeStudyDetails = toDtls(homeStudy);
      // The same value that toDtls already puts in homeStudyDetails.versionNo.
      details.versionNo = homeStudy.getVersionNo();
      // One user read per home study. An unknown or empty assessor shows the user name itself.
      details.assessorFullName = fullName(homeStudy.getAssessorName());

      final boolean open = HomeStudyStatus.OPEN.equals(
        details.homeStudyDetails.status);

      // Editing and deleting are offered only for an OPEN study.
      details.editInd = open;
      details.deleteInd = open;
      // Submission is offered again for a REJECTED study, but editing and deleting are not.
      details.submitForApprovalInd = open || HomeStudyStatus.REJECTED.equals(
        details.homeStudyDetails.status);
      details.showResourceManagerLinks = open;
      details.showSupervisorLinks = HomeStudyStatus.SUBMITTED.equals(
        details.homeStudyDetails.status);
      result.homeStudyVersionDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the status history of a home study, latest first, with the full name of the user who
   * made each change.
   *
   * @param homeStudyKey the home study key.
   * @return the status history of the home study.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyStatusHistoryDetailsList listHomeStudyStatusHistoryForProvider(
    final HomeStudyKey homeStudyKey) throws AppException, InformationalException {

    // The home study is read first so that an unknown key fails here.
    homeStudyDAO.get(homeStudyKey.key.homeStudyID);

    final HomeStudyStatusHistoryDetailsList result = new HomeStudyStatusHistoryDetailsList();

    for (final HomeStudyStatusHistoryDtls historyDtls : sortedHistory(
      homeStudyKey.key.homeStudyID)) {
      final HomeStudyStatusHistoryDetails details = new HomeStudyStatusHistoryDetails();

      details.statusHistoryDetails.assign(historyDtls);
      details.reason = historyDtls.returnedReason;
      // createdBy holds the program user at the time the row was written. There is one user read
      // per row, falling back to the user name.
      details.createdByFullName = fullName(historyDtls.createdBy);
      result.homeStudyStatusHistoryDetails.addRef(details);
    }
    return result;
  }

  /**
   * Retrieves the user name details of the assessor of a home study.
   *
   * @param key the home study key.
   * @return the user name details of the assessor.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UserNameDetails getHomeStudyAssessorDetails(final HomeStudyKey key)
    throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      key.key.homeStudyID);

    // A null or empty assessor name gives empty name details without any user read.
    return userNameDetails(homeStudy.getAssessorName());
  }

  /**
   * Sets the values of a home study that the user enters.
   *
   * @param homeStudy the home study.
   * @param dtls the details entered.
   */
  protected void setDetails(final norvora.homestudy.impl.HomeStudy homeStudy,
    final HomeStudyDtls dtls) {

    // Every value below is copied as given, so on a change an empty purpose, date or comment
    // overwrites what is stored.
    homeStudy.setHomeStudyType(HomeStudyTypeEntry.get(dtls.homeStudyType));
    homeStudy.setPurpose(dtls.purpose);
    homeStudy.setReevaluationDate(dtls.reevaluationDate);
    homeStudy.setFinalRecommendation(dtls.finalRecommendation);
    homeStudy.setSupportForRecommendation(dtls.supportForRecommendation);
    homeStudy.setComments(dtls.comments);
    // Only a non-empty name replaces the assessor, so neither creation nor a change can clear it.
    if (!StringHelper.isEmpty(dtls.assessorName)) {
      homeStudy.setAssessorName(dtls.assessorName);
    }
  }

  /**
   * The details of a home study.
   *
   * @param homeStudy the home study.
   * @return its details.
   */
  protected HomeStudyDtls toDtls(final norvora.homestudy.impl.HomeStudy homeStudy) {

    final HomeStudyDtls dtls = new HomeStudyDtls();

    dtls.homeStudyID = homeStudy.getID();
    dtls.providerConcernRoleID = homeStudy.getProvider().getID();
    dtls.homeStudyType = homeStudy.getHomeStudyType().getCode();
    dtls.purpose = homeStudy.getPurpose();
    dtls.dateInitiated = homeStudy.getDateInitiated();
    dtls.reevaluationDate = homeStudy.getReevaluationDate();
    dtls.finalRecommendation = homeStudy.getFinalRecommendation();
    dtls.supportForRecommendation = homeStudy.getSupportForRecommendation();
    dtls.comments = homeStudy.getComments();
    // The status is the lifecycle state code. The link and action flags compare HomeStudyStatus
    // codes against this field.
    dtls.status = homeStudy.getLifecycleState().getCode();
    dtls.assessorName = homeStudy.getAssessorName();
    dtls.versionNo = homeStudy.getVersionNo();
    return dtls;
  }

  /**
   * The home studies of a provider, latest initiated first.
   *
   * @param providerConcernRoleID the provider.
   * @return the home studies.
   */
  protected List<norvora.homestudy.impl.HomeStudy> sortedHomeStudies(
    final long providerConcernRoleID) {

    // The search result is copied into a new list, so the sort works on this class's own list and
    // not on what the DAO returned.
    final List<norvora.homestudy.impl.HomeStudy> homeStudies = new ArrayList<norvora.homestudy.impl.HomeStudy>(
      homeStudyDAO.searchByProvider(providerDAO.get(providerConcernRoleID)));

    Collections.sort(homeStudies,
      new Comparator<norvora.homestudy.impl.HomeStudy>() {
        @Override
        public int compare(final norvora.homestudy.impl.HomeStudy first,
          final norvora.homestudy.impl.HomeStudy second) {

          // The arguments are swapped to sort descending: a study initiated later comes ahead of
          // an earlier one.
          final int byDate = second.getDateInitiated().compareTo(
            first.getDateInitiated());

          // Equal dates fall back to the ID, higher first, so studies initiated on the same day
          // keep the same order on every call.
          return byDate != 0 ? byDate : second.getID().compareTo(first.getID());
        }
      });
    return homeStudies;
  }

  /**
   * The status history rows of a home study, latest first.
   *
   * @param homeStudyID the home study.
   * @return the status history rows.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<HomeStudyStatusHistoryDtls> sortedHistory(final long homeStudyID)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.HomeStudyKey entityKey = new norvora.cpm.sl.entity.struct.HomeStudyKey();

    entityKey.homeStudyID = homeStudyID;

    final HomeStudyStatusHistoryDtlsList list = HomeStudyStatusHistoryFactory.newInstance().searchByHomeStudyID(
      entityKey);
    // Copied for the same reason as in sortedHomeStudies: the sort must not act on the list the
    // search returned.
    final List<HomeStudyStatusHistoryDtls> history = new ArrayList<HomeStudyStatusHistoryDtls>(
      list.dtls);

    Collections.sort(history, new Comparator<HomeStudyStatusHistoryDtls>() {
      @Override
      public int compare(final HomeStudyStatusHistoryDtls first,
        final HomeStudyStatusHistoryDtls second) {

        // The arguments are swapped again, so the newest change comes first.
        final int byTime = second.dateTime.compareTo(first.dateTime);

        // Rows stamped with the same time are ordered by history ID, higher first, so the order
        // does not vary between calls.
        return byTime != 0 ? byTime : Long.compare(
          second.homeStudyStatusHistoryID, first.homeStudyStatusHistoryID);
      }
    });
    return history;
  }

  /**
   * Records a status change of a home study in its status history.
   *
   * @param homeStudyID the home study.
   * @param status the new status code.
   * @param reason the reason given for the change, may be empty.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void recordStatusHistory(final long homeStudyID, final String status,
    final String reason) throws AppException, InformationalException {

    final HomeStudyStatusHistoryDtls historyDtls = new HomeStudyStatusHistoryDtls();

    historyDtls.homeStudyID = homeStudyID;
    historyDtls.homeStudyStatus = status;
    // A null reason is stored as an empty string, so readers of returnedReason need not test for
    // null.
    historyDtls.returnedReason = reason == null ? "" : reason;
    // The time stamp is taken when the row is written, and it is what sortedHistory orders by.
    historyDtls.dateTime = DateTime.getCurrentDateTime();
    // The program user of the current transaction, shown later as createdByFullName.
    historyDtls.createdBy = TransactionInfo.getProgramUser();
    HomeStudyStatusHistoryFactory.newInstance().insert(historyDtls);
  }

  /**
   * The context description of a provider.
   *
   * @param providerConcernRoleID the provider.
   * @return the context description.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ContextDescriptionDetails providerContextDescription(
    final long providerConcernRoleID) throws AppException, InformationalException {

    final ProviderKey providerKey = new ProviderKey();

    // The provider key's providerID takes the provider's concern role ID.
    providerKey.providerID = providerConcernRoleID;
    return ContextDescriptionFactory.newInstance().getContextDescription(
      providerKey);
  }

  /**
   * The context description of a home study, as the pages of its home visits, interviews,
   * assessments and documents show it.
   *
   * @param homeStudyID the home study.
   * @return the context description.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static ContextDescriptionDetails homeStudyContextDescription(
    final long homeStudyID) throws AppException, InformationalException {

    // Static, so HomeStudyAssessment calls it through the class name without an instance of this
    // abstract facade.
    final HomeStudyKey homeStudyKey = new HomeStudyKey();

    homeStudyKey.key.homeStudyID = homeStudyID;
    return ContextDescriptionFactory.newInstance().getContextDescriptionFromHomeStudyKey(
      homeStudyKey);
  }

  /**
   * The full name of a user; the user name itself when the user is not known.
   *
   * @param userName the user name.
   * @return the full name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String fullName(final String userName) throws AppException,
    InformationalException {

    return userNameDetails(userName).fullName;
  }

  /**
   * The name details of a user; only the user name when the user is not known.
   *
   * @param userName the user name.
   * @return the name details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static UserNameDetails userNameDetails(final String userName)
    throws AppException, InformationalException {

    final UserNameDetails details = new UserNameDetails();

    // A null user name becomes an empty string, and the full name starts as the user name, so a
    // user that is not found still gets a name shown.
    details.userName = userName == null ? "" : userName;
    details.fullName = details.userName;
    // An empty name skips the user read and returns these details as they are.
    if (StringHelper.isEmpty(userName)) {
      return details;
    }

    final UsersKey usersKey = new UsersKey();

    usersKey.userName = userName;

    // The read reports a missing user through this indicator. In that case first name and surname
    // stay unset and the full name stays the user name.
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final UsersDtls usersDtls = UsersFactory.newInstance().read(notFound,
      usersKey);

    if (!notFound.isNotFound() && usersDtls != null) {
      details.firstName = usersDtls.firstname;
      details.surname = usersDtls.surname;
      // A user who is found but has no full name stored still shows the user name.
      details.fullName = StringHelper.isEmpty(usersDtls.fullName) ? userName
        : usersDtls.fullName;
    }
    return details;
  }
}

package norvora.homestudy.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.Date;

/**
 * A home study: the assessment of a provider's home, open until it is submitted for approval, then
 * approved or rejected (returned to open); it can be cancelled while open.
 */
@ImplementedBy(HomeStudyImpl.class)
public interface HomeStudy extends HomeStudyAccessor, Insertable, OptimisticLockModifiable {

  /**
   * The provider whose home is studied.
   *
   * @return the provider
   */
  @Override
  public Provider getProvider();

  /**
   * Sets the provider whose home is studied.
   *
   * @param provider the provider
   */
  public void setProvider(Provider provider);

  /**
   * Sets the kind of home study.
   *
   * @param homeStudyType the home study type
   */
  public void setHomeStudyType(HomeStudyTypeEntry homeStudyType);

  /**
   * Sets the date the home study was initiated.
   *
   * @param dateInitiated the date
   */
  public void setDateInitiated(Date dateInitiated);

  /**
   * Sets the purpose of the home study.
   *
   * @param purpose the purpose
   */
  public void setPurpose(String purpose);

  /**
   * Sets the date the home study is to be done again.
   *
   * @param reevaluationDate the reevaluation date
   */
  public void setReevaluationDate(Date reevaluationDate);

  /**
   * Sets the recommendation the assessor makes.
   *
   * @param finalRecommendation the final recommendation
   */
  public void setFinalRecommendation(String finalRecommendation);

  /**
   * Sets what supports the recommendation.
   *
   * @param supportForRecommendation the support for the recommendation
   */
  public void setSupportForRecommendation(String supportForRecommendation);

  /**
   * Sets the comments.
   *
   * @param comments the comments
   */
  public void setComments(String comments);

  /**
   * Sets the user who carries out the home study.
   *
   * @param assessorName the assessor's user name
   */
  public void setAssessorName(String assessorName);

  /**
   * Submits the open (or rejected) home study for approval.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the home study is not open or rejected, or cannot be
   *   written
   */
  public void submit(int versionNo) throws InformationalException;

  /**
   * Approves the submitted home study.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the home study is not submitted or cannot be written
   */
  public void approve(int versionNo) throws InformationalException;

  /**
   * Rejects the submitted home study, returning it to the assessor.
   *
   * @param reason the reason it is returned
   * @param versionNo the version number the caller read
   * @throws InformationalException when the home study is not submitted or cannot be written
   */
  public void reject(String reason, int versionNo) throws InformationalException;

  /**
   * Cancels the open or rejected home study.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the home study cannot be cancelled or written
   */
  public void cancel(int versionNo) throws InformationalException;

  /**
   * Interface to allow interception into the insertion of a home study.
   */
  public interface HomeStudyInsertEvents {

    /**
     * Executes business logic before the home study is inserted.
     *
     * @param homeStudy the home study
     * @throws InformationalException when the insertion must fail
     */
    public void preInsert(HomeStudyAccessor homeStudy) throws InformationalException;

    /**
     * Executes business logic after the home study is inserted.
     *
     * @param homeStudy the home study
     * @throws InformationalException when the insertion must fail
     */
    public void postInsert(HomeStudyAccessor homeStudy) throws InformationalException;
  }

  /**
   * Interface to allow interception into the modification of a home study.
   */
  public interface HomeStudyModifyEvents {

    /**
     * Executes business logic before the home study is modified.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void preModify(HomeStudyAccessor homeStudy, Integer versionNo)
      throws InformationalException;

    /**
     * Executes business logic after the home study is modified.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void postModify(HomeStudyAccessor homeStudy, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Interface to allow interception into the submission of a home study.
   */
  public interface HomeStudySubmitEvents {

    /**
     * Executes business logic before the home study is submitted.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the submission must fail
     */
    public void preSubmit(HomeStudyAccessor homeStudy, int versionNo)
      throws InformationalException;

    /**
     * Executes business logic after the home study is submitted.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the submission must fail
     */
    public void postSubmit(HomeStudyAccessor homeStudy, int versionNo)
      throws InformationalException;
  }

  /**
   * Interface to allow interception into the approval of a home study.
   */
  public interface HomeStudyApproveEvents {

    /**
     * Executes business logic before the home study is approved.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the approval must fail
     */
    public void preApprove(HomeStudyAccessor homeStudy, int versionNo)
      throws InformationalException;

    /**
     * Executes business logic after the home study is approved.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the approval must fail
     */
    public void postApprove(HomeStudyAccessor homeStudy, int versionNo)
      throws InformationalException;
  }

  /**
   * Interface to allow interception into the rejection of a home study.
   */
  public interface HomeStudyRejectEvents {

    /**
     * Executes business logic before the home study is rejected.
     *
     * @param homeStudy the home study
     * @param reason the reason it is returned
     * @param versionNo the version number the caller read
     * @throws InformationalException when the rejection must fail
     */
    public void preReject(HomeStudyAccessor homeStudy, String reason, int versionNo)
      throws InformationalException;

    /**
     * Executes business logic after the home study is rejected.
     *
     * @param homeStudy the home study
     * @param reason the reason it is returned
     * @param versionNo the version number the caller read
     * @throws InformationalException when the rejection must fail
     */
    public void postReject(HomeStudyAccessor homeStudy, String reason, int versionNo)
      throws InformationalException;
  }

  /**
   * Interface to allow interception into the cancellation of a home study.
   */
  public interface HomeStudyCancelEvents {

    /**
     * Executes business logic before the home study is cancelled.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void preCancel(HomeStudyAccessor homeStudy, int versionNo)
      throws InformationalException;

    /**
     * Executes business logic after the home study is cancelled.
     *
     * @param homeStudy the home study
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void postCancel(HomeStudyAccessor homeStudy, int versionNo)
      throws InformationalException;
  }
}

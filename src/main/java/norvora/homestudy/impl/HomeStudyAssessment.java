package norvora.homestudy.impl;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * An assessment made during a home study (of the home, a household member ...). The modules bind
 * the dispatchers of its events; the listeners of an event are bound in a set of its events
 * interface.
 */
public interface HomeStudyAssessment extends StandardEntity {

  /**
   * Interface to allow interception into the insertion of a home study assessment.
   */
  public interface HomeStudyAssessmentInsertEvents {

    /**
     * Executes business logic before the insertion.
     *
     * @param homeStudyAssessment the home study assessment
     * @throws InformationalException when the insertion must fail
     */
    public void preInsert(HomeStudyAssessment homeStudyAssessment) throws InformationalException;

    /**
     * Executes business logic after the insertion.
     *
     * @param homeStudyAssessment the home study assessment
     * @throws InformationalException when the insertion must fail
     */
    public void postInsert(HomeStudyAssessment homeStudyAssessment) throws InformationalException;
  }

  /**
   * Interface to allow interception into the modification of a home study assessment.
   */
  public interface HomeStudyAssessmentModifyEvents {

    /**
     * Executes business logic before the modification.
     *
     * @param homeStudyAssessment the home study assessment
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void preModify(HomeStudyAssessment homeStudyAssessment,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the modification.
     *
     * @param homeStudyAssessment the home study assessment
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void postModify(HomeStudyAssessment homeStudyAssessment,
      int versionNo) throws InformationalException;
  }

  /**
   * Interface to allow interception into the cancellation of a home study assessment.
   */
  public interface HomeStudyAssessmentCancelEvents {

    /**
     * Executes business logic before the cancellation.
     *
     * @param homeStudyAssessment the home study assessment
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void preCancel(HomeStudyAssessment homeStudyAssessment,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the cancellation.
     *
     * @param homeStudyAssessment the home study assessment
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void postCancel(HomeStudyAssessment homeStudyAssessment,
      int versionNo) throws InformationalException;
  }
}

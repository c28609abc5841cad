package norvora.homestudy.impl;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * An interview held during a home visit of a home study. The modules bind the dispatchers of its
 * events; the listeners of an event are bound in a set of its events interface.
 */
public interface HomeVisitInterview extends StandardEntity {

  /**
   * Interface to allow interception into the insertion of a home visit interview.
   */
  public interface HomeVisitInterviewInsertEvents {

    /**
     * Executes business logic before the insertion.
     *
     * @param homeVisitInterview the home visit interview
     * @throws InformationalException when the insertion must fail
     */
    public void preInsert(HomeVisitInterview homeVisitInterview) throws InformationalException;

    /**
     * Executes business logic after the insertion.
     *
     * @param homeVisitInterview the home visit interview
     * @throws InformationalException when the insertion must fail
     */
    public void postInsert(HomeVisitInterview homeVisitInterview) throws InformationalException;
  }

  /**
   * Interface to allow interception into the modification of a home visit interview.
   */
  public interface HomeVisitInterviewModifyEvents {

    /**
     * Executes business logic before the modification.
     *
     * @param homeVisitInterview the home visit interview
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void preModify(HomeVisitInterview homeVisitInterview,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the modification.
     *
     * @param homeVisitInterview the home visit interview
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void postModify(HomeVisitInterview homeVisitInterview,
      int versionNo) throws InformationalException;
  }

  /**
   * Interface to allow interception into the cancellation of a home visit interview.
   */
  public interface HomeVisitInterviewCancelEvents {

    /**
     * Executes business logic before the cancellation.
     *
     * @param homeVisitInterview the home visit interview
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void preCancel(HomeVisitInterview homeVisitInterview,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the cancellation.
     *
     * @param homeVisitInterview the home visit interview
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void postCancel(HomeVisitInterview homeVisitInterview,
      int versionNo) throws InformationalException;
  }
}

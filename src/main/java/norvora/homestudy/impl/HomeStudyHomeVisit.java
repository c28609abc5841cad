package norvora.homestudy.impl;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * A visit to the provider's home made during a home study. The modules bind the dispatchers of its
 * events; the listeners of an event are bound in a set of its events interface.
 */
public interface HomeStudyHomeVisit extends StandardEntity {

  /**
   * Interface to allow interception into the insertion of a home study home visit.
   */
  public interface HomeStudyHomeVisitInsertEvents {

    /**
     * Executes business logic before the insertion.
     *
     * @param homeStudyHomeVisit the home study home visit
     * @throws InformationalException when the insertion must fail
     */
    public void preInsert(HomeStudyHomeVisit homeStudyHomeVisit) throws InformationalException;

    /**
     * Executes business logic after the insertion.
     *
     * @param homeStudyHomeVisit the home study home visit
     * @throws InformationalException when the insertion must fail
     */
    public void postInsert(HomeStudyHomeVisit homeStudyHomeVisit) throws InformationalException;
  }

  /**
   * Interface to allow interception into the modification of a home study home visit.
   */
  public interface HomeStudyHomeVisitModifyEvents {

    /**
     * Executes business logic before the modification.
     *
     * @param homeStudyHomeVisit the home study home visit
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void preModify(HomeStudyHomeVisit homeStudyHomeVisit,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the modification.
     *
     * @param homeStudyHomeVisit the home study home visit
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void postModify(HomeStudyHomeVisit homeStudyHomeVisit,
      int versionNo) throws InformationalException;
  }

  /**
   * Interface to allow interception into the cancellation of a home study home visit.
   */
  public interface HomeStudyHomeVisitCancelEvents {

    /**
     * Executes business logic before the cancellation.
     *
     * @param homeStudyHomeVisit the home study home visit
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void preCancel(HomeStudyHomeVisit homeStudyHomeVisit,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the cancellation.
     *
     * @param homeStudyHomeVisit the home study home visit
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void postCancel(HomeStudyHomeVisit homeStudyHomeVisit,
      int versionNo) throws InformationalException;
  }
}

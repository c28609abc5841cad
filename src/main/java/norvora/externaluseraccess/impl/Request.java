package norvora.externaluseraccess.impl;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.Lifecycle;

/**
 * A request that an external user (a provider's user) makes to the agency, such as a request to
 * pay a service invoice. A request is opened, changed while open, submitted to the agency, and
 * then accepted or rejected; an open request can be cancelled. Each kind of request (its
 * category) keeps its own details besides the common ones.
 */
public interface Request extends RequestAccessor, Insertable, OptimisticLockModifiable,
  Commented, Lifecycle<RequestStatusEntry> {

  /**
   * Sets the provider or provider group the request is made for.
   *
   * @param concernRoleID the concern role ID of the provider organization.
   */
  void setConcernRoleID(long concernRoleID);

  /**
   * Checks that the request can be submitted; each kind of request adds its own checks.
   */
  void submitValidation();

  /**
   * Submits an open request to the agency.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the request is not open, is not ready, or the write
   *   fails.
   */
  void submit(int versionNo) throws InformationalException;

  /**
   * Accepts a submitted request.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the request is not submitted or the write fails.
   */
  void accept(int versionNo) throws InformationalException;

  /**
   * Rejects a submitted request: it is open again, with the reason, for the requester to
   * correct.
   *
   * @param rejectionReason the reason.
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the request is not submitted or the write fails.
   */
  void reject(String rejectionReason, int versionNo) throws InformationalException;

  /**
   * Cancels an open request.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the request is not open or the write fails.
   */
  void cancel(int versionNo) throws InformationalException;

  /**
   * Events raised when a request is inserted.
   */
  interface RequestInsertEvents {

    /**
     * Called before the request is inserted.
     *
     * @param request the request.
     * @throws InformationalException when a listener fails.
     */
    void preInsert(RequestAccessor request) throws InformationalException;

    /**
     * Called after the request is inserted.
     *
     * @param request the request.
     * @throws InformationalException when a listener fails.
     */
    void postInsert(RequestAccessor request) throws InformationalException;
  }

  /**
   * Events raised when a request is modified.
   */
  interface RequestModifyEvents {

    /**
     * Called before the request is modified.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preModify(RequestAccessor request, Integer versionNo) throws InformationalException;

    /**
     * Called after the request is modified.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postModify(RequestAccessor request, Integer versionNo) throws InformationalException;
  }

  /**
   * Events raised when a request is submitted.
   */
  interface RequestSubmitEvents {

    /**
     * Called before the request is submitted.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preSubmit(RequestAccessor request, int versionNo) throws InformationalException;

    /**
     * Called after the request is submitted.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postSubmit(RequestAccessor request, int versionNo) throws InformationalException;
  }

  /**
   * Events raised when a request is accepted.
   */
  interface RequestAcceptEvents {

    /**
     * Called before the request is accepted.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preAccept(RequestAccessor request, int versionNo) throws InformationalException;

    /**
     * Called after the request is accepted.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postAccept(RequestAccessor request, int versionNo) throws InformationalException;
  }

  /**
   * Events raised when a request is rejected.
   */
  interface RequestRejectEvents {

    /**
     * Called before the request is rejected.
     *
     * @param request the request.
     * @param rejectionReason the reason given.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preReject(RequestAccessor request, String rejectionReason, int versionNo)
      throws InformationalException;

    /**
     * Called after the request is rejected.
     *
     * @param request the request.
     * @param rejectionReason the reason given.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postReject(RequestAccessor request, String rejectionReason, int versionNo)
      throws InformationalException;
  }

  /**
   * Events raised when a request is cancelled.
   */
  interface RequestCancelEvents {

    /**
     * Called before the request is cancelled.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preCancel(RequestAccessor request, int versionNo) throws InformationalException;

    /**
     * Called after the request is cancelled.
     *
     * @param request the request.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postCancel(RequestAccessor request, int versionNo) throws InformationalException;
  }
}

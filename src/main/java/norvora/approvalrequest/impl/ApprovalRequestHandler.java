package norvora.approvalrequest.impl;

import norvora.util.exception.InformationalException;

/**
 * Handles the approval requests of one type of record: raises the approval task when a record
 * is submitted, and says who may approve or reject it. The handlers are bound by record type.
 */
public interface ApprovalRequestHandler {

  /**
   * Raises the approval task of a submitted request, for the approver of the record.
   *
   * @param approvalRequest the request submitted.
   * @throws InformationalException when the task cannot be raised.
   */
  void submitted(ApprovalRequest approvalRequest) throws InformationalException;

  /**
   * Returns whether the current user may approve or reject the record.
   *
   * @param relatedID the ID of the record.
   * @return true when the user may.
   */
  boolean determineCurrentUserCanApproveReject(Long relatedID);
}

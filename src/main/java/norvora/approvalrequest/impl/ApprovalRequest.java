package norvora.approvalrequest.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * A request for the approval of a record (such as a service delivery) that a user submits: the
 * handler of the record's type raises the task for the approver.
 */
@ImplementedBy(ApprovalRequestImpl.class)
public interface ApprovalRequest {

  /**
   * Submits the record for approval: the request is made for the user and record, and the
   * handler of the record's type raises the approval task.
   *
   * @param userName the user who submits the record.
   * @param relatedID the ID of the record.
   * @param relatedType the type of the record.
   * @throws InformationalException when the record's type has no handler, or the task cannot
   *   be raised.
   */
  void submit(String userName, Long relatedID, APPROVALRELATEDTYPEEntry relatedType)
    throws InformationalException;

  /**
   * Returns the ID of the record the approval is requested for.
   *
   * @return the related ID, zero before the request is submitted.
   */
  long getRelatedID();

  /**
   * Returns the type of the record the approval is requested for.
   *
   * @return the related type.
   */
  APPROVALRELATEDTYPEEntry getRelatedType();

  /**
   * Returns the user who submitted the request.
   *
   * @return the user name.
   */
  String getRequestedBy();

  /**
   * Returns the date the request was submitted.
   *
   * @return the request date, the zero date before it is submitted.
   */
  Date getRequestDate();
}

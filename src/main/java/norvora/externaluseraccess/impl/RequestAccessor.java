package norvora.externaluseraccess.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Readable view of a request that an external user makes to the agency.
 */
public interface RequestAccessor extends StandardEntity {

  /**
   * Returns the category of the request, which says what kind of request it is.
   *
   * @return the request category code.
   */
  String getRequestCategory();

  /**
   * Returns the type of the request.
   *
   * @return the request type.
   */
  RequestTypeEntry getRequestType();

  /**
   * Returns the status of the request.
   *
   * @return the request status.
   */
  RequestStatusEntry getLifecycleState();

  /**
   * Returns the ID of the provider or provider group the request is made for.
   *
   * @return the concern role ID.
   */
  long getConcernRoleID();

  /**
   * Returns the date the request was created.
   *
   * @return the creation date.
   */
  Date getDateCreated();

  /**
   * Returns the date the request was submitted.
   *
   * @return the submission date, the zero date when not submitted.
   */
  Date getDateSubmitted();

  /**
   * Returns the reason the request was last rejected.
   *
   * @return the rejection reason, empty when it was not rejected.
   */
  String getRejectionReason();

  /**
   * Returns the user name of the user who created the request.
   *
   * @return the user name.
   */
  String getCreatedBy();

  /**
   * Returns the comments on the request.
   *
   * @return the comments.
   */
  String getComments();
}

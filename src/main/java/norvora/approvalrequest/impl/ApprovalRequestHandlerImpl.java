package norvora.approvalrequest.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.workflow.impl.WorkflowService;

/**
 * The common part of the approval request handlers: when a record is submitted, an approval
 * task is raised for the approver (the record's supervisor, else the default approver), with a
 * subject and comments from the record and the pages to approve or reject it. Each record type
 * gives its own subject, messages and pages.
 * <p>
 * The task is raised as the process {@value #kApprovalTaskProcess}, whose data is the ID of the
 * record; the process results hold the task's details.
 */
abstract class ApprovalRequestHandlerImpl implements ApprovalRequestHandler {

  /** The name of the process that raises an approval task. */
  static final String kApprovalTaskProcess = "APPROVALREQUESTTASK";

  /** The setting that names the user who approves when a record has no supervisor. */
  static final String kDefaultApproverProperty = "norvora.approvalrequest.defaultapprover";

  /** The DAO of the users. */
  @Inject
  protected UserDAO userDAO;

  /**
   * Constructor for subclasses.
   */
  ApprovalRequestHandlerImpl() {
  }

  /**
   * Raises the approval task of a submitted request: the process
   * {@value #kApprovalTaskProcess} with the record's ID, and as its results the record type,
   * the user who submitted it, the approver, the subject, the comments, the case, and the pages
   * to approve, reject and view the record.
   *
   * @param approvalRequest the request submitted.
   * @throws InformationalException when the subject cannot be made.
   */
  @Override
  public void submitted(final ApprovalRequest approvalRequest) throws InformationalException {

    final long relatedID = approvalRequest.getRelatedID();
    // An empty requester gives a null user instead of a lookup of the empty name, so getSupervisor
    // must accept a null user.
    final User submittedBy = approvalRequest.getRequestedBy().length() == 0 ? null
      : userDAO.get(approvalRequest.getRequestedBy());
    // Null when no default approver is set. This method is package-private and overridable, so a
    // handler here can name the record's own supervisor.
    final User approver = getSupervisor(submittedBy, relatedID);
    // Made before the process starts, so a failure to build the subject throws before any task
    // exists.
    final LocalisableString subject = getPostSubmitTaskSubject(relatedID);

    // Each page link gets the record's identifying parameters from the subclass, the same ones for
    // all three pages.
    final ClientURI approveURI = new ClientURI(getApprovalPageURI());
    getUriParamaters(relatedID, approveURI);
    final ClientURI rejectURI = new ClientURI(getRejectPageURI());
    getUriParamaters(relatedID, rejectURI);
    final ClientURI homeURI = new ClientURI(getHomePageURI());
    getUriParamaters(relatedID, homeURI);

    // The process data is only the record ID; everything else the task needs travels in the
    // results.
    final WorkflowService.ProcessInstance task =
      WorkflowService.startProcess(kApprovalTaskProcess, relatedID);
    task.results.put("relatedType", getApprovalRelatedType().getCode());
    task.results.put("requestedBy", approvalRequest.getRequestedBy());
    // The approver is null when no default approver is set.
    task.results.put("approver", approver);
    // The subject is rendered in the locale of the current transaction, not the approver's.
    task.results.put("subject", subject.getMessage(TransactionInfo.getProgramLocale()));
    task.results.put("comments", getPostSubmitTaskComments(relatedID));
    // The case header is null when the record belongs to no case.
    task.results.put("caseHeader", getCaseHeader(relatedID));
    task.results.put("approvePage", approveURI);
    task.results.put("rejectPage", rejectURI);
    task.results.put("homePage", homeURI);
  }

  /**
   * The current user may approve or reject a record that has no supervisor of its own when he
   * is the default approver, or when no default approver is set.
   *
   * @param relatedID the ID of the record.
   * @return true when the user may.
   */
  @Override
  public boolean determineCurrentUserCanApproveReject(final Long relatedID) {

    // An unset or empty setting means there is no default approver, and then any user may approve
    // or reject. The record is not consulted.
    final String defaultApprover = getPropertyConfiguration(kDefaultApproverProperty, "");
    return defaultApprover.length() == 0
      || defaultApprover.equals(TransactionInfo.getProgramUser());
  }

  /**
   * The approver of a record without a supervisor of its own: the default approver, when set.
   *
   * @param submittedByUser the user who submitted the record.
   * @param relatedID the ID of the record.
   * @return the approver, or null when there is none.
   */
  User getSupervisor(final User submittedByUser, final long relatedID) {

    // This is the same setting that determineCurrentUserCanApproveReject checks, so the task goes
    // to the one user allowed to act on it.
    final String defaultApprover = getPropertyConfiguration(kDefaultApproverProperty, "");
    // An empty setting gives null without looking up a user.
    return defaultApprover.length() == 0 ? null : userDAO.get(defaultApprover);
  }

  /**
   * The value of a setting, or a default when it is not set.
   *
   * @param propertyName the setting.
   * @param defaultValue the default.
   * @return the value.
   */
  String getPropertyConfiguration(final String propertyName, final String defaultValue) {

    final String value = Configuration.getProperty(propertyName);
    // A property that is set to an empty string counts as unset and gives the default.
    return value == null || value.length() == 0 ? defaultValue : value;
  }

  /**
   * The comments of the approval task.
   *
   * @param relatedID the ID of the record.
   * @return the comments.
   */
  abstract String getPostSubmitTaskComments(Long relatedID);

  /**
   * The subject of the approval task.
   *
   * @param relatedID the ID of the record.
   * @return the subject.
   * @throws InformationalException when the subject cannot be made.
   */
  abstract LocalisableString getPostSubmitTaskSubject(Long relatedID)
    throws InformationalException;

  /**
   * The case the record belongs to.
   *
   * @param relatedID the ID of the record.
   * @return the case, or null.
   */
  abstract CaseHeader getCaseHeader(long relatedID);

  /**
   * The type of record handled.
   *
   * @return the approval related type.
   */
  abstract APPROVALRELATEDTYPEEntry getApprovalRelatedType();

  /**
   * The message for a user who may not reject the record.
   *
   * @return the message.
   */
  abstract LocalisableString getNotAuthorizedToRejectMessage();

  /**
   * The message for a user who may not approve the record.
   *
   * @return the message.
   */
  abstract LocalisableString getNotAuthorizedToApproveMessage();

  /**
   * The notification that the record was rejected.
   *
   * @return the message.
   */
  abstract LocalisableString getRejectionNotificationMessage();

  /**
   * The notification that the record was approved.
   *
   * @return the message.
   */
  abstract LocalisableString getApprovalNotificationMessage();

  /**
   * The page that approves the record.
   *
   * @return the page name.
   */
  abstract String getApprovalPageURI();

  /**
   * The page that rejects the record.
   *
   * @return the page name.
   */
  abstract String getRejectPageURI();

  /**
   * The home page of the record.
   *
   * @return the page name.
   */
  abstract String getHomePageURI();

  /**
   * Adds the parameters that identify the record to a page link.
   *
   * @param relatedID the ID of the record.
   * @param approvalRequestURI the page link.
   */
  abstract void getUriParamaters(long relatedID, ClientURI approvalRequestURI);
}

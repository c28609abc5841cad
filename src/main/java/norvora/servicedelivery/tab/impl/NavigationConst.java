package norvora.servicedelivery.tab.impl;

/**
 * Constants used by navigation control code, mostly for POST parameters
 * and navigation action ids.
 */
public class NavigationConst {

  /**
   * Parameter ID of the service delivery ID.
   */
  public static final String kServiceDeliveryID = "serviceDeliveryID";

  /**
   * Parameter ID of the referral ID.
   */
  public static final String kReferralID = "referralID";

  /**
   * Action ID to go to the "Submit" page (e.g. from Service Delivery Add
   * page)
   */
  public static final String kSubmit = "Submit";

  /**
   * Action ID for "Approve" option
   */
  public static final String kApprove = "Approve";

  /**
   * Action ID for "Reject" option
   */
  public static final String kReject = "Reject";

  /**
   * Action ID for "Delete" option
   */
  public static final String kDelete = "Delete";

  /**
   * Action ID for PDC viewer
   */
  public static final String kViewPrintableDocument = "ViewPrintableDocument";

  /**
   * Edit flow action id.
   */
  public static final String kEdit = "Edit";

  /**
   * Action ID for "Complete" option
   */
  public static final String kComplete = "Complete";

  /**
   * Action id for the "Evaluate" action
   */
  public static final String kEvaluate = "Evaluate";

  /**
   * Action id to "Edit" the evaluation details
   */
  public static final String kUpdateEvaluation = "UpdateEvaluation";

  /**
   * Action id to "Remove" the evaluation details
   */
  public static final String kDeleteEvaluation = "DeleteEvaluation";

  /**
   * Navigation id for the evaluation page
   */
  public static final String kEvaluationNavigationId = "Evaluation";

  /** Navigation item id for specifying sharing. */
  public static final String kSharing = "Sharing";

  /**
   * Parameter id for concurrency field.
   */
  public static final String kVersionNo = "versionNo";

  /*
   * Parameter to hold a service offering ID
   */
  public static final String kServiceOfferingID = "serviceOfferingID";

  /**
   * Action id to add a note
   */
  public static final String kAddNote = "AddNote";

  /**
   * Sharing flow action id.
   */
  public static final String kEditSharing = "EditSharing";

  /**
   * Add recipients of 'Notifications Sent' letter flow action id.
   */
  public static final String kEditNotificationsSent = "EditNotificationsSent";

  /**
   * Add recipients of 'Notifications Not Sent' letter flow action id.
   */
  public static final String kEditNotificationsNotSent = "EditNotificationsNotSent";

  /**
   * Specify provider flow action id.
   */
  public static final String kSpecifyProviderForCPMService = "SpecifyProviderForCPMService";

  /**
   * Specify provider flow action id.
   */
  public static final String kSpecifyProviderForUnregisteredService
    = "SpecifyProviderForUnregisteredService";

  /**
   * Undo provider selection flow action id.
   */
  public static final String kUndoProviderSelection = "UndoProviderSelection";

  /**
   * Select provider type flow action id.
   */
  public static final String kSelectProviderType = "SelectProviderType";

  /**
   * Undo provider type selection flow action id.
   */
  public static final String kUndoProviderTypeSelection = "UndoProviderTypeSelection";

  /**
   * Action id to view the provider letter.
   */
  public static final String kViewProviderLetter = "ViewProviderLetter";

  /**
   * Action id to view the client letter.
   */
  public static final String kViewClientLetter = "ViewClientLetter";

  /**
   * Action id to add an attachment
   */
  public static final String kAddAttachment = "AddAttachment";

  /**
   * The providers navigation item id.
   */
  public static final String kProvidersNavigationItemId = "Providers";

  /**
   * The provider navigation item id.
   */
  public static final String kProviderNavigationItemId = "Provider";

  /**
   * The attendance navigation item id.
   */
  public static final String kAttendanceNavigationItemId = "Attendance";

  /**
   * The participations navigation item id.
   */
  public static final String kParticipationNavigationItemId = "Participation";

  /**
   * Edit service delivery 'completion date' id.
   */
  public static final String kEditCompletionId = "EditCompletion";

  /** Outcome Plan Case Type UIM referencing code table option */
  public static final String kOUTCOME_PLAN_CASE_TYPE_CODE = "OP10101";

  /** Name of the navigation id for the 'Factors' tab */
  public static final String kFactorsHistoryNavigationId = "Factors";

  /** Name of the navigation id for the 'Reviews' tab */
  public static final String kReviewsNavigationId = "Reviews";

  /** Name of the navigation id for the 'Progress' tab */
  public static final String kProgressNavigationId = "Progress";

  /** Name of the action id for the 'Review' action */
  public static final String kReview = "Review";

  /** Name of the action id for the 'Add Factors' action */
  public static final String kAddFactors = "AddFactors";

  /** Name of the action id for the 'Remove Factors' action */
  public static final String kRemoveFactors = "RemoveFactors";

  /** Name of the action id for the 'Update Progress' action */
  public static final String kUpdateProgress = "UpdateProgress";

  /*
   * Service Delivery constants
   */
  /** Outcome Plan Case Type UIM referencing code table option */
  public static final String OUTCOME_PLAN_CASE_TYPE_CODE = "OP10101";

  /** The transactions navigation item id. */
  public static final String kTransactionsId = "Transactions";

  /** The deductions navigation item id. */
  public static final String kDeductionsId = "Deductions";

  /** The components navigation item id. */
  public static final String kComponentsId = "Components";

  /** The delivery patterns navigation item id. */
  public static final String kDeliveryPatternsId = "DeliveryPatterns";

  /** The nominees navigation item id. */
  public static final String kNomineesId = "Nominees";

  /** The invoices navigation item id. */
  public static final String kInvoicesId = "Invoices";

  /** The over/under payments navigation item id. */
  public static final String kOverUnderpaymentsId = "OverUnderpayments";

  /** The payment simulations navigation item id. */
  public static final String kPaymentSimulationsId = "PaymentSimulations";

  /**
   * Check eligibility of a service delivery transaction action id.
   */
  public static final String kCheckEligibilityId = "CheckEligibility";

}

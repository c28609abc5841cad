/*
 * Holds string and number constants for service delivery, adding to those inherited from the core
 * constants class. They include display labels, datastore entity and schema names, page
 * identifiers, element and key names, and small numeric values.
 */
package norvora.servicedelivery.impl;

public abstract class NorvoraConst extends norvora.core.impl.NorvoraConst {

  /**
   * The value repeats the constant's name exactly.
   */
  public final static String kSERVICEDELIVERYAPPROVEREJECTTASK = "SERVICEDELIVERYAPPROVEREJECTTASK";

  /* Enquiry String Constants */
  public static final String kEnquiryMethod = "Enquiry Method";

  // Pro Forma Extension
  public static final String kProFormaExtension = ".pdf";

  /* Enquiry Logged Details String Constants */
  public static final String kCreationDate = "Creation Date";

  /**
   * Labels for logged enquiry details, written as display text with spaces.
   */
  public static final String kUrgency = "Urgency";

  public static final String kFromDate = "From Date";

  public static final String kToDate = "To Date";

  public static final String kFrequency = "Frequency";

  public static final String kTimeOfDay = "Time of Day";

  /**
   * Minutes per hour; with the 1440 below, 1440 / 60 gives the 24 hours in a day.
   */
  public static final int gkNumberOfMinutesInHour = 60;

  /* The number of half hours in 24 hours is 48. */
  public static final int gkFortyEight = 48;

  public static final int NUMBER_NINE = 9;

  /* The number of minutes in 24 hours is 1440. */
  public static final int gkNumberOfMinutesInDay = 1440;

  /** Two new lines. */
  public static final String gkSkipOneLine = "\n\n";

  public static final String gkForwardSlash = "/";

  /**
   * Scheme names only, without the colon or slashes.
   */
  public static final String gkSSLProtocol = "https";

  public static final String gkNoSSLProtocol = "http";

  public static String gkServiceEnquiryPageIDString = "Page.do?serviceEnquiryID=";

  public static String gkProviderPortalRequestLoginPageIDString = "Page.do";

  /**
   * Datastore entity names are plain singular names, distinct from the wizard schema names below.
   */
  public static final String SERVICE_DELIVERY_ENTITY_NAME = "ServiceDelivery";

  public static final String kREFERRAL_DATASTORE_ENTITY_NAME = "Referral";

  /**
   * Schema names for the referral and standalone service wizards.
   */
  public static final String kREFERRAL_WIZARD_DATASTORE_SCHEMA_NAME = "CreateReferralWizard";

  public final static String SERVICE_DELIVERY_WIZARD_DATASTORE_SCHEMA_NAME = "AddStandaloneServiceWizard";

  public static final int gkThree = 3;

  public static final int gkFour = 4;

  public static final int gkFive = 5;

  public static final int gkTen = 10;

  public static final int gkTwenty = 20;

  public static final String kSOCriteria = "SOCriteria";

  public static final String kEvaluationCriterion = "EvaluationCriterion";

  public static final String kName = "Name";

  public static final String kEvaluationScoreType = "EvaluationScoreType";

  public static final String kSOEvaluationCriterionID = "SOEvaluationCriterionID";

  public static final String kSOEvaluationResponses = "SOEvaluationResponses";

  public static final String kSDEvaluationCurrentScore = "SDEvaluationCurrentScore";

  public static final String kSDEvaluationScore = "SDEvaluationScore";

  public static final String kNewLine = "\n";

  public static final String kReferralID = "referralID";

  public static final String kOutcomePlanActivityID = "outcomePlanActivityID";

  public final static String kOutcomePlanActivityType = "outcomePlanActivityType";

  public final static String kCOMMENT = "comment";

  public final static String kSERVICE_DELIVERY_ID = "serviceDeliveryID";

  /**
   * Two page identifiers that differ only in the notifications sent or not sent suffix.
   */
  public final static String REFERRAL_EDIT_PAGE_NOTIFICATION_SENT = "ProviderManagement_editReferralNotificationsSent";

  public final static String REFERRAL_EDIT_PAGE_NOTIFICATION_NOT_SENT = "ProviderManagement_editReferralNotificationsNotSent";

  public static final String kOUTCOME_PLAN_REFERRAL_HOME = "OutcomePlanReferral_viewReferral";

  public static final String kCASE_REFERRAL_HOME = "ProviderManagement_viewReferral";

  public static final String kPROVIDER_MANAGEMENT_REFERRAL_WORKSPACE_SUMMARY_PAGE = "OutcomePlan_viewReferralDetails";

  public static final String kAUTHOR = "author";

  /**
   * As a regular expression this matches any run of characters, including none, though by default
   * not line terminators.
   */
  public static final String gkZeroOrMore_AnyAlphaNumericCharacterRegExp = ".*";

  public static final String kTooltipElement = "tooltip";

  public final static String kOpenInvestigationsIncidentsElement = "OpenInvestigationsIncidents";

  public static final String kValidateNotesExistOnCancel = "validateNotesExistOnCancel";

  /**
   * An HTML line break followed by a carriage return and newline.
   */
  public final static String BLANK_NARRATIVE = "<br />\r\n";

  /**
   * Default home page for PDCase
   */
  protected static final String DEFAULT_PDSERVICE_DELIVERY_HOME_PAGE = "PDServiceDelivery_home";

  /**
   * A DecimalFormat pattern with at most two fraction digits: 3.14159 formats as 3.14 and 2.0 as
   * 2.
   */
  public static final String gkDecimalFormat = "#.##";

  public static final int gkTwoThousand = 2000;

  public static final char gkAsterisk = '*';

}

package norvora.codetable;

/**
 * Codes of the code table {@code TEMPLATEIDCODE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TEMPLATEIDCODE {

  /** The name of the code table. */
  public static final String TABLENAME = "TEMPLATEIDCODE";

  /** Paper Roster Notification. */
  public static final String PAPERROSTERNOTIFICATION = "TIC3";

  /** Roster Line Item Correction Overpayment Notification. */
  public static final String PRLICORRECTIONOVERPAYMENTNOTIFICATION = "TIC4";

  /** Roster Line Item Correction Underpayment Notification. */
  public static final String PRLICORRECTIONUNDERPAYMENTNOTIFICATION = "TIC5";

  /** Roster Line Item Denial Notification. */
  public static final String ROSTERLINEITEMDENIALNOTIFICATION = "TIC8";

  /** Roster Submission Reminder Notification. */
  public static final String ROSTERSUBMISSIONREMINDERNOTIFICATION = "TIC9";

  /** Service Invoice Line Item Correction Overpayment Notification. */
  public static final String SILICORRECTIONOVERPAYMENTNOTIFICATION = "TIC10";

  /** Service Invoice Line Item Correction Payment Notification. */
  public static final String SILICORRECTIONPAYMENTNOTIFICATION = "TIC11";

  /** Service Invoice Line Item Correction Underpayment Notification. */
  public static final String SILICORRECTIONUNDERPAYMENTNOTIFICATION = "TIC12";

  /** Service Invoice Line Item Denied Notification. */
  public static final String SILIDENIEDNOTIFICATION = "TIC13";

  /** Provider Contract Renewal Notification. */
  public static final String PROVIDERCONTRACTRENEWALNOTIFICATION = "TIC14";

  /** Provider Group Contract Renewal Notification. */
  public static final String PGCONTRACTRENEWALNOTIFICATION = "TIC15";

  /** Service Rate Update Notification. */
  public static final String SERVICERATEUPDATENOTIFICATION = "TIC16";

  /** License Renewal Notification. */
  public static final String LICENSERENEWALNOTIFICATION = "TIC17";

  /** Contract Document. */
  public static final String CONTRACTDOCUMENT = "TIC18";

  /** Not instantiated. */
  private TEMPLATEIDCODE() {
  }
}

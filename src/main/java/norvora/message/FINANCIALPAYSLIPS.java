package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog FINANCIALPAYSLIPS: the entries that the project names. The text of an entry is
 * the line {@code FINANCIALPAYSLIPS.<entry>} of {@code messages.properties}, with {@code %1$s} ...
 * for its arguments.
 */
public final class FINANCIALPAYSLIPS {

  /** Amount invoiced */
  public static final CatEntry INF_AMT_INVOICED =
    new CatEntry("FINANCIALPAYSLIPS", "INF_AMT_INVOICED");

  /** Amount paid */
  public static final CatEntry INF_AMT_PAID = new CatEntry("FINANCIALPAYSLIPS", "INF_AMT_PAID");

  /** Attendance */
  public static final CatEntry INF_ATTENDANCE = new CatEntry("FINANCIALPAYSLIPS", "INF_ATTENDANCE");

  /** Attendance payslips processed */
  public static final CatEntry INF_ATTENDANCE_PAYSLIPS_PROC =
    new CatEntry("FINANCIALPAYSLIPS", "INF_ATTENDANCE_PAYSLIPS_PROC");

  /** Attendance payslip file open */
  public static final CatEntry INF_ATTENDANCE_PAYSLIP_FILE_OPEN =
    new CatEntry("FINANCIALPAYSLIPS", "INF_ATTENDANCE_PAYSLIP_FILE_OPEN");

  /** Attendance payslip ID */
  public static final CatEntry INF_ATTENDANCE_PAYSLIP_ID =
    new CatEntry("FINANCIALPAYSLIPS", "INF_ATTENDANCE_PAYSLIP_ID");

  /** Case reference number */
  public static final CatEntry INF_CASE_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CASE_REFERENCE_NO");

  /** Client name */
  public static final CatEntry INF_CLIENT_NAME =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CLIENT_NAME");

  /** Client reference number */
  public static final CatEntry INF_CLIENT_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CLIENT_REFERENCE_NO");

  /** Contract */
  public static final CatEntry INF_CONTRACT = new CatEntry("FINANCIALPAYSLIPS", "INF_CONTRACT");

  /** Contract name */
  public static final CatEntry INF_CONTRACT_NAME =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CONTRACT_NAME");

  /** Contract payslips processed */
  public static final CatEntry INF_CONTRACT_PAYSLIPS_PROC =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CONTRACT_PAYSLIPS_PROC");

  /** Contract payslip file open */
  public static final CatEntry INF_CONTRACT_PAYSLIP_FILE_OPEN =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CONTRACT_PAYSLIP_FILE_OPEN");

  /** Contract payslip ID */
  public static final CatEntry INF_CONTRACT_PAYSLIP_ID =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CONTRACT_PAYSLIP_ID");

  /** Contract type */
  public static final CatEntry INF_CONTRACT_TYPE =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CONTRACT_TYPE");

  /** CPM generate payslips subject */
  public static final CatEntry INF_CPM_GENERATE_PAYSLIPS_SUB =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CPM_GENERATE_PAYSLIPS_SUB");

  /** CPM generate payslips ID */
  public static final CatEntry INF_CPM_GEN_PAYSLIPS_ID =
    new CatEntry("FINANCIALPAYSLIPS", "INF_CPM_GEN_PAYSLIPS_ID");

  /** End date */
  public static final CatEntry INF_END_DATE = new CatEntry("FINANCIALPAYSLIPS", "INF_END_DATE");

  /** From */
  public static final CatEntry INF_FROM = new CatEntry("FINANCIALPAYSLIPS", "INF_FROM");

  /** Invoice */
  public static final CatEntry INF_INVOICE = new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE");

  /** Invoice external reference number */
  public static final CatEntry INF_INVOICE_EXT_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_EXT_REFERENCE_NO");

  /** Invoice line item external reference number */
  public static final CatEntry INF_INVOICE_LINE_ITEM_EXT_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_LINE_ITEM_EXT_REFERENCE_NO");

  /** Invoice line item reference number */
  public static final CatEntry INF_INVOICE_LINE_ITEM_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_LINE_ITEM_REFERENCE_NO");

  /** Invoice originator */
  public static final CatEntry INF_INVOICE_ORGINATOR =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_ORGINATOR");

  /** Invoice payslips processed */
  public static final CatEntry INF_INVOICE_PAYSLIPS_PROC =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_PAYSLIPS_PROC");

  /** Invoice payslip file open */
  public static final CatEntry INF_INVOICE_PAYSLIP_FILE_OPEN =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_PAYSLIP_FILE_OPEN");

  /** Invoice payslip ID */
  public static final CatEntry INF_INVOICE_PAYSLIP_ID =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_PAYSLIP_ID");

  /** Invoice receipt date */
  public static final CatEntry INF_INVOICE_RECEIPT_DATE =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_RECEIPT_DATE");

  /** Invoice reference number */
  public static final CatEntry INF_INVOICE_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_INVOICE_REFERENCE_NO");

  /** Number of units */
  public static final CatEntry INF_NO_OF_UNITS =
    new CatEntry("FINANCIALPAYSLIPS", "INF_NO_OF_UNITS");

  /** Payee address */
  public static final CatEntry INF_PAYEE_ADDRESS =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PAYEE_ADDRESS");

  /** Payee name */
  public static final CatEntry INF_PAYEE_NAME = new CatEntry("FINANCIALPAYSLIPS", "INF_PAYEE_NAME");

  /** Payee reference number */
  public static final CatEntry INF_PAYEE_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PAYEE_REFERENCE_NO");

  /** Payment frequency */
  public static final CatEntry INF_PAYMENT_FREQUENCY =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PAYMENT_FREQUENCY");

  /** Placement */
  public static final CatEntry INF_PLACEMENT = new CatEntry("FINANCIALPAYSLIPS", "INF_PLACEMENT");

  /** Placement payslips processed */
  public static final CatEntry INF_PLACEMENT_PAYSLIPS_PROC =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PLACEMENT_PAYSLIPS_PROC");

  /** Placement payslip file open */
  public static final CatEntry INF_PLACEMENT_PAYSLIP_FILE_OPEN =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PLACEMENT_PAYSLIP_FILE_OPEN");

  /** Placement payslip ID */
  public static final CatEntry INF_PLACEMENT_PAYSLIP_ID =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PLACEMENT_PAYSLIP_ID");

  /** Provider name */
  public static final CatEntry INF_PROVIDER_NAME =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PROVIDER_NAME");

  /** Provider reference number */
  public static final CatEntry INF_PROVIDER_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PROVIDER_REFERENCE_NO");

  /** Provider roster line item reference number */
  public static final CatEntry INF_PROVIDER_ROSTER_LINE_ITEM_REF_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_PROVIDER_ROSTER_LINE_ITEM_REF_NO");

  /** Roster reference number */
  public static final CatEntry INF_ROSTER_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_ROSTER_REFERENCE_NO");

  /** Roster submitted date */
  public static final CatEntry INF_ROSTER_SUBMITTED_DATE =
    new CatEntry("FINANCIALPAYSLIPS", "INF_ROSTER_SUBMITTED_DATE");

  /** Service */
  public static final CatEntry INF_SERVICE = new CatEntry("FINANCIALPAYSLIPS", "INF_SERVICE");

  /** Service authorization reference number */
  public static final CatEntry INF_SERVICE_AUTH_REFERENCE_NO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_SERVICE_AUTH_REFERENCE_NO");

  /** Service date from */
  public static final CatEntry INF_SERVICE_DATE_FROM =
    new CatEntry("FINANCIALPAYSLIPS", "INF_SERVICE_DATE_FROM");

  /** Service date to */
  public static final CatEntry INF_SERVICE_DATE_TO =
    new CatEntry("FINANCIALPAYSLIPS", "INF_SERVICE_DATE_TO");

  /** Start date */
  public static final CatEntry INF_START_DATE = new CatEntry("FINANCIALPAYSLIPS", "INF_START_DATE");

  /** To */
  public static final CatEntry INF_TO = new CatEntry("FINANCIALPAYSLIPS", "INF_TO");

  /** Total amount paid */
  public static final CatEntry INF_TOTAL_AMT_PAID =
    new CatEntry("FINANCIALPAYSLIPS", "INF_TOTAL_AMT_PAID");

  /** Unit amount */
  public static final CatEntry INF_UNIT_AMT = new CatEntry("FINANCIALPAYSLIPS", "INF_UNIT_AMT");

  /**
   * The class only holds catalog entries and is never instantiated. Each constant spells out its
   * own key, so renaming a constant leaves the key and its messages.properties line unchanged.
   */
  private FINANCIALPAYSLIPS() {
  }
}

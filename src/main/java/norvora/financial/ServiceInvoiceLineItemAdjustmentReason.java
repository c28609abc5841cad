package norvora.financial;

/**
 * Codes of the code table {@code ServiceInvoiceLineItemAdjustmentReason}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ServiceInvoiceLineItemAdjustmentReason {

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceLineItemAdjustmentReason";

  /** Attendance Indicators Changed. */
  public static final String ATTENDANCE_INDICATORS_CHANGED = "SILIAR1";

  /** Case Does Not Match Service Authorization Line Item. */
  public static final String CASE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM = "SILIAR2";

  /** Client Does Not Match Service Authorization Line Item. */
  public static final String CLIENT_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM = "SILIAR3";

  /** Duplicate Service Invoice Line Item. */
  public static final String DUPLICATE_SERVICE_INVOICE_LINE_ITEM = "SILIAR4";

  /** Increased per Established Contract. */
  public static final String INCREASED_PER_ESTABLISHED_CONTRACT = "SILIAR5";

  /** Increased per Provider Offering Rate. */
  public static final String INCREASED_PER_PROVIDER_OFFERING_RATE = "SILIAR6";

  /** Increased per Service Authorization Line Item. */
  public static final String INCREASED_PER_SERVICE_AUTHORIZATION_LINE_ITEM = "SILIAR7";

  /** Increased per Service Offering Rate. */
  public static final String INCREASED_PER_SERVICE_OFFERING_RATE = "SILIAR8";

  /** Insufficient Units on Service Authorization Line Item. */
  public static final String INSUFFICIENT_UNITS_ON_SERVICE_AUTHORIZATION_LINE_ITEM = "SILIAR9";

  /** Not Within Service Authorization Line Item Service Date Range. */
  public static final String NOT_WITHIN_SERVICE_AUTHORIZATION_LINE_ITEM_SERVICE_DATE_RANGE =
    "SILIAR10";

  /** No Matching Service Authorization. */
  public static final String NO_MATCHING_SERVICE_AUTHORIZATION = "SILIAR11";

  /** No Service Authorization Line Item with Valid Status. */
  public static final String NO_SERVICE_AUTHORIZATION_LINE_ITEM_WITH_VALID_STATUS = "SILIAR12";

  /** Provider Does Not Match Service Authorization Line Item. */
  public static final String PROVIDER_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM = "SILIAR13";

  /** Reduced per Established Contract. */
  public static final String REDUCED_PER_ESTABLISHED_CONTRACT = "SILIAR14";

  /** Reduced per Established Rate. */
  public static final String REDUCED_PER_ESTABLISHED_RATE = "SILIAR15";

  /** Reduced per Provider Offering Rate. */
  public static final String REDUCED_PER_PROVIDER_OFFERING_RATE = "SILIAR16";

  /** Reduced per Service Authorization Line Item. */
  public static final String REDUCED_PER_SERVICE_AUTHORIZATION_LINE_ITEM = "SILIAR17";

  /** Reduced per Service Offering Rate. */
  public static final String REDUCED_PER_SERVICE_OFFERING_RATE = "SILIAR18";

  /** Service Dates Inconsistent with Flat Rate Contract. */
  public static final String SERVICE_DATES_INCONSISTENT_WITH_FLATRATE_CONTRACT = "SILIAR19";

  /** Service Does Not Match Service Authorization Line Item. */
  public static final String SERVICE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM = "SILIAR20";

  /** Unable to Match Case. */
  public static final String UNABLE_TO_MATCH_CASE = "SILIAR21";

  /** Unable to Match Client. */
  public static final String UNABLE_TO_MATCH_CLIENT = "SILIAR22";

  /** Unable to Match Payee. */
  public static final String UNABLE_TO_MATCH_PAYEE = "SILIAR23";

  /** Unable to Match Provider. */
  public static final String UNABLE_TO_MATCH_PROVIDER = "SILIAR24";

  /** Not instantiated. */
  private ServiceInvoiceLineItemAdjustmentReason() {
  }
}

package norvora.financial;

/**
 * Codes of the code table {@code ServiceInvoiceLineItemStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ServiceInvoiceLineItemStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceLineItemStatus";

  /** Open. */
  public static final String OPEN = "SILIS1";

  /** Pending Approval. */
  public static final String PENDINGAPPROVAL = "SILIS2";

  /** Complete. */
  public static final String COMPLETE = "SILIS4";

  /** Denied. */
  public static final String DENIED = "SILIS5";

  /** Canceled. */
  public static final String CANCELED = "SILIS6";

  /** Not instantiated. */
  private ServiceInvoiceLineItemStatus() {
  }
}

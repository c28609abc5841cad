package norvora.financial;

/**
 * Codes of the code table {@code ServiceInvoiceLineItemCorrectionStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ServiceInvoiceLineItemCorrectionStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceLineItemCorrectionStatus";

  /** Open. */
  public static final String OPEN = "SILIS1";

  /** Not instantiated. */
  private ServiceInvoiceLineItemCorrectionStatus() {
  }
}

package norvora.financial;

/**
 * Codes of the code table {@code ServiceInvoiceDerivedStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ServiceInvoiceDerivedStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceDerivedStatus";

  /** Open. */
  public static final String OPEN = "SIDS1";

  /** In Progress. */
  public static final String INPROGRESS = "SIDS2";

  /** Complete. */
  public static final String COMPLETE = "SIDS3";

  /** Canceled. */
  public static final String CANCELED = "SIDS4";

  /** Not instantiated. */
  private ServiceInvoiceDerivedStatus() {
  }
}

package norvora.financial;

/**
 * Codes of the code table {@code ServiceAuthorizationLineItemDerivedStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ServiceAuthorizationLineItemDerivedStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceAuthorizationLineItemDerivedStatus";

  /** Open. */
  public static final String OPEN = "SALIDS1";

  /** In Progress. */
  public static final String INPROGRESS = "SALIDS2";

  /** Complete. */
  public static final String COMPLETE = "SALIDS3";

  /** Canceled. */
  public static final String CANCELED = "SALIDS4";

  /** Not instantiated. */
  private ServiceAuthorizationLineItemDerivedStatus() {
  }
}

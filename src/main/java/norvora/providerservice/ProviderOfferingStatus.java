package norvora.providerservice;

/**
 * Codes of the code table {@code ProviderOfferingStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ProviderOfferingStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderOfferingStatus";

  /** Approved. */
  public static final String APPROVED = "POS2";

  /** Not instantiated. */
  private ProviderOfferingStatus() {
  }
}

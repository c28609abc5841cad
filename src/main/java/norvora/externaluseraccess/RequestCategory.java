package norvora.externaluseraccess;

/**
 * Codes of the code table {@code RequestCategory}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class RequestCategory {

  /** The name of the code table. */
  public static final String TABLENAME = "RequestCategory";

  /** Service Invoice Request. */
  public static final String SERVICE_INVOICE_REQUEST = "RQC1";

  /** Not instantiated. */
  private RequestCategory() {
  }
}

package norvora.externaluseraccess;

/**
 * Codes of the code table {@code RequestType}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class RequestType {

  /** The name of the code table. */
  public static final String TABLENAME = "RequestType";

  /** Submit Service Invoice Request. */
  public static final String SUBMIT_SERVICE_INVOICE_REQUEST = "RQT1";

  /** Not instantiated. */
  private RequestType() {
  }
}

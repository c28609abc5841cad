package norvora.provider;

/**
 * Codes of the code table {@code ProviderNotificationEvent}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ProviderNotificationEvent {

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderNotificationEvent";

  /** Service Rate Update. */
  public static final String SERVICE_RATE_UPDATE = "PNE1";

  /** Not instantiated. */
  private ProviderNotificationEvent() {
  }
}

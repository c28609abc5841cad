package norvora.provider;

/**
 * Codes of the code table {@code LicenseNotificationEvent}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class LicenseNotificationEvent {

  /** The name of the code table. */
  public static final String TABLENAME = "LicenseNotificationEvent";

  /** Renew License. */
  public static final String RENEWLICENSE = "LNE1";

  /** Not instantiated. */
  private LicenseNotificationEvent() {
  }
}

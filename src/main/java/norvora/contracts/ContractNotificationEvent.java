package norvora.contracts;

/**
 * Codes of the code table {@code ContractNotificationEvent}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ContractNotificationEvent {

  /** The name of the code table. */
  public static final String TABLENAME = "ContractNotificationEvent";

  /** Renew Provider Group Contract. */
  public static final String RENEWPGCONTRACT = "CNE1";

  /** Renew Provider Contract. */
  public static final String RENEWPROVIDERCONTRACT = "CNE2";

  /** Not instantiated. */
  private ContractNotificationEvent() {
  }
}

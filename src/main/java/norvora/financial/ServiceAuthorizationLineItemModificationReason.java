package norvora.financial;

/**
 * Codes of the code table {@code ServiceAuthorizationLineItemModificationReason}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ServiceAuthorizationLineItemModificationReason {

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceAuthorizationLineItemModificationReason";

  /** Authorization Period Updated. */
  public static final String AUTHORIZATIONPERIODUPDATED = "SALIMR1";

  /** Service Authorization Line Item Closed. */
  public static final String SALICLOSED = "SALIMR2";

  /** Service Authorization Line Item Inserted. */
  public static final String SALI_INSERT = "SALIMR4";

  /** Unit Amount Period Updated. */
  public static final String UNITAMOUNTPERIODUPDATED = "SALIMR5";

  /** Unit Amount Updated. */
  public static final String UNITAMOUNTUPDATED = "SALIMR6";

  /** Units Authorized Amount Period Updated. */
  public static final String UNITSAUTHORIZEDAMOUNTPERIODUPDATED = "SALIMR7";

  /** Units Authorized Amount Updated. */
  public static final String UNITSAUTHORIZEDAMOUNTUPDATED = "SALIMR8";

  /** Units Authorized Period Updated. */
  public static final String UNITSAUTHORIZEDPERIODUPDATED = "SALIMR9";

  /** Units Authorized Updated. */
  public static final String UNITSAUTHORIZEDUPDATED = "SALIMR10";

  /** Not instantiated. */
  private ServiceAuthorizationLineItemModificationReason() {
  }
}

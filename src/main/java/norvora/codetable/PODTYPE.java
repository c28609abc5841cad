package norvora.codetable;

/**
 * Codes of the code table {@code PODTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PODTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "PODTYPE";

  /** My Open Enquiries. */
  public static final String MYOPENENQUIRIESPOD = "PT1";

  /** My Recent Requests. */
  public static final String MYRECENTREQUESTS = "PT2";

  /** My Requests. */
  public static final String MYREQUESTSPOD = "PT3";

  /** Pending Home Studies. */
  public static final String PENDINGHOMESTUDIES = "PT4";

  /** Provider Reservations. */
  public static final String PROVIDERRESERVATIONS = "PT5";

  /** Reservations. */
  public static final String RESERVATIONS = "PT6";

  /** Rosters Due for Submission. */
  public static final String ROSTERSDUEFORSUBMISSION = "PT7";

  /** Service Invoices. */
  public static final String SERVICEINVOICES = "PT8";

  /** Wait List Entries. */
  public static final String WAITLISTENTRIES = "PT9";

  /** Not instantiated. */
  private PODTYPE() {
  }
}

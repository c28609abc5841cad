package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PERFORMANCEMEASURENAME}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PERFORMANCEMEASURENAMEEntry extends CodeTableEntry {

  /**
   * The class declares no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASURENAME";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PERFORMANCEMEASURENAMEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PERFORMANCEMEASURENAMEEntry::new);

  /** Not specified: the empty code. */
  public static final PERFORMANCEMEASURENAMEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Average Cost per Successful Outcome. */
  public static final PERFORMANCEMEASURENAMEEntry AVGCOSTPERSUCCESSFULOUTCOME = ENTRIES.add("PMN1");

  /** Average Cost per Unit of Service. */
  public static final PERFORMANCEMEASURENAMEEntry AVGCOSTPERUNITSERVICE = ENTRIES.add("PMN2");

  /** Average Number of Units per Client. */
  public static final PERFORMANCEMEASURENAMEEntry AVGNUMOFUNITSPERCLIENT = ENTRIES.add("PMN3");

  /** Flat Rate Contract Payments. */
  public static final PERFORMANCEMEASURENAMEEntry FLATRATECONTRACTPAYMENTS = ENTRIES.add("PMN4");

  /** Number of Clients Served. */
  public static final PERFORMANCEMEASURENAMEEntry NUMCLIENTSSERVED = ENTRIES.add("PMN5");

  /** Number of Incidents Requiring Investigation. */
  public static final PERFORMANCEMEASURENAMEEntry NUMINCIDENTSREQINVESTIGATION =
    ENTRIES.add("PMN6");

  /** Number of Incidents. */
  public static final PERFORMANCEMEASURENAMEEntry NUMOFINCIDENTS = ENTRIES.add("PMN7");

  /** Number of Investigations. */
  public static final PERFORMANCEMEASURENAMEEntry NUMOFINVESTIGATIONS = ENTRIES.add("PMN8");

  /** Rate of Achievement of Successful Outcomes. */
  public static final PERFORMANCEMEASURENAMEEntry RATEACHIEVEMENTSUCCESSFULOUTCOMES =
    ENTRIES.add("PMN9");

  /** Total Cost of Services Delivered. */
  public static final PERFORMANCEMEASURENAMEEntry TOTALCOSTSERVDELIVERED = ENTRIES.add("PMN10");

  /** Total Number of Units Delivered. */
  public static final PERFORMANCEMEASURENAMEEntry TOTALNUMOFUNITSDELIVERED = ENTRIES.add("PMN11");

  /** Utilization Contract Payments. */
  public static final PERFORMANCEMEASURENAMEEntry UTILIZATIONCONTRACTPAYMENTS =
    ENTRIES.add("PMN12");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PERFORMANCEMEASURENAMEEntry(final String code) {
    // Called only through ENTRIES.add while static fields initialize. ENTRIES must stay above all
    // twelve constants, including the ones wrapped over two lines. Static fields initialize in
    // textual order, and a constant placed first would call add on null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PERFORMANCEMEASURENAMEEntry get(final String code) {
    // Codes are strings, so compared as text "PMN10" to "PMN12" fall between "PMN1" and "PMN2".
    // Don't rely on code order for the numeric order. Example: get("PMN10") looks up the code
    // TOTALCOSTSERVDELIVERED was added with.
    return ENTRIES.get(code);
  }
}

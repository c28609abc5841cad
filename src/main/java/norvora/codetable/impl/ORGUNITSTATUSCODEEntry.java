package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ORGUNITSTATUSCODE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ORGUNITSTATUSCODEEntry extends CodeTableEntry {

  /**
   * The class declares no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ORGUNITSTATUSCODE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ORGUNITSTATUSCODEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ORGUNITSTATUSCODEEntry::new);

  /** Not specified: the empty code. */
  public static final ORGUNITSTATUSCODEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Closed. */
  public static final ORGUNITSTATUSCODEEntry CLOSED = ENTRIES.add("OSC1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ORGUNITSTATUSCODEEntry(final String code) {
    // Only ENTRIES.add reaches this private constructor. ENTRIES stays declared above the
    // constants because static fields initialize in textual order, and add would otherwise run on
    // null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ORGUNITSTATUSCODEEntry get(final String code) {
    // The class initializes before a static method runs, so NOT_SPECIFIED and CLOSED are
    // registered before any lookup.
    return ENTRIES.get(code);
  }
}

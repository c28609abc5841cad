package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RECORDSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RECORDSTATUSEntry extends CodeTableEntry {

  /**
   * The class adds no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RECORDSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RECORDSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RECORDSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final RECORDSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Normal. */
  public static final RECORDSTATUSEntry NORMAL = ENTRIES.add("RST1");

  /** Cancelled. */
  public static final RECORDSTATUSEntry CANCELLED = ENTRIES.add("RST2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RECORDSTATUSEntry(final String code) {
    // Entries come only from ENTRIES.add. ENTRIES must stay above NORMAL and CANCELLED, since
    // statics initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RECORDSTATUSEntry get(final String code) {
    // The class initializes before this runs, so "RST1" and "RST2" are registered by the first
    // lookup.
    return ENTRIES.get(code);
  }
}

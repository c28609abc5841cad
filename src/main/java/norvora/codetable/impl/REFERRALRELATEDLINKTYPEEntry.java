package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code REFERRALRELATEDLINKTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class REFERRALRELATEDLINKTYPEEntry extends CodeTableEntry {

  /**
   * The class declares no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "REFERRALRELATEDLINKTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<REFERRALRELATEDLINKTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, REFERRALRELATEDLINKTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final REFERRALRELATEDLINKTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Case. */
  public static final REFERRALRELATEDLINKTYPEEntry CASE = ENTRIES.add("RRLT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private REFERRALRELATEDLINKTYPEEntry(final String code) {
    // Called only from ENTRIES.add. ENTRIES stays declared above CASE, as static fields initialize
    // in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static REFERRALRELATEDLINKTYPEEntry get(final String code) {
    // CASE ("RRLT1") is the only named link type, and it is registered before any call. Other
    // codes are passed as strings.
    return ENTRIES.get(code);
  }
}

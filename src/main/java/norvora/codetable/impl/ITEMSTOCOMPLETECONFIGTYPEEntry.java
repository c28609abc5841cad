package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ITEMSTOCOMPLETECONFIGTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ITEMSTOCOMPLETECONFIGTYPEEntry extends CodeTableEntry {

  /**
   * ENTRIES must stay above the constants because static fields initialize in text order; below
   * them, the add calls would find it null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ITEMSTOCOMPLETECONFIGTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ITEMSTOCOMPLETECONFIGTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ITEMSTOCOMPLETECONFIGTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final ITEMSTOCOMPLETECONFIGTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Activities. */
  public static final ITEMSTOCOMPLETECONFIGTYPEEntry ACTIVITIES = ENTRIES.add("ICCT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ITEMSTOCOMPLETECONFIGTYPEEntry(final String code) {
    // Private, so only ENTRIES creates entries of this table.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ITEMSTOCOMPLETECONFIGTYPEEntry get(final String code) {
    // Codes besides the empty one and ICCT1 have no constant and resolve only through this lookup.
    return ENTRIES.get(code);
  }
}

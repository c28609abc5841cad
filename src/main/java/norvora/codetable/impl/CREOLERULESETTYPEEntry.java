package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CREOLERULESETTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CREOLERULESETTYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CREOLERULESETTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CREOLERULESETTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CREOLERULESETTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final CREOLERULESETTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Service Offering Estimated Cost. */
  public static final CREOLERULESETTYPEEntry SOESTIMATEDCOST = ENTRIES.add("CRTY1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CREOLERULESETTYPEEntry(final String code) {
    // Reached only through ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CREOLERULESETTYPEEntry get(final String code) {
    // SOESTIMATEDCOST is found under "CRTY1" without reading the table's data, so it stays
    // available even if the data disables that code. Codes not named here need an enabled item in
    // the data.
    return ENTRIES.get(code);
  }
}

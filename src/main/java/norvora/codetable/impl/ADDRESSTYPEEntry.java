package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ADDRESSTYPE}: the kind of a participant's address.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ADDRESSTYPEEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above NOT_SPECIFIED, whose add would
   * otherwise meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ADDRESSTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ADDRESSTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ADDRESSTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final ADDRESSTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ADDRESSTYPEEntry(final String code) {
    // Private, so entries come only from this class and the ::new reference given to ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ADDRESSTYPEEntry get(final String code) {
    // A static call first runs class setup, so NOT_SPECIFIED is added before the lookup.
    return ENTRIES.get(code);
  }
}

package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code NOTEPRIORITY}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class NOTEPRIORITYEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "NOTEPRIORITY";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<NOTEPRIORITYEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, NOTEPRIORITYEntry::new);

  /** Not specified: the empty code. */
  public static final NOTEPRIORITYEntry NOT_SPECIFIED = ENTRIES.add("");

  /**
   * An entry.
   *
   * @param code the code
   */
  private NOTEPRIORITYEntry(final String code) {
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
  public static NOTEPRIORITYEntry get(final String code) {
    // Only the empty code is named, so other codes come from this lookup.
    return ENTRIES.get(code);
  }

  /**
   * The default entry of the table.
   *
   * @return Medium
   */
  public static NOTEPRIORITYEntry DEFAULT() {
    // NP2 has no constant here, so the result depends on the table data; if the code is missing,
    // every call throws IllegalArgumentException.
    return get("NP2");
  }
}

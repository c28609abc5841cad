package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code VALIDITYSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class VALIDITYSTATUSEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "VALIDITYSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<VALIDITYSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, VALIDITYSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final VALIDITYSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Valid. */
  public static final VALIDITYSTATUSEntry VALID = ENTRIES.add("VS1");

  /** Invalid. */
  public static final VALIDITYSTATUSEntry INVALID = ENTRIES.add("VS2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private VALIDITYSTATUSEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static VALIDITYSTATUSEntry get(final String code) {
    // VALID is VS1 and INVALID is VS2; NOT_SPECIFIED, from null or "", is a third entry distinct
    // from both.
    return ENTRIES.get(code);
  }
}

package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code LOCALE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class LOCALEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "LOCALE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<LOCALEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, LOCALEEntry::new);

  /** Not specified: the empty code. */
  public static final LOCALEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** English. */
  public static final LOCALEEntry ENGLISH = ENTRIES.add("en");

  /** English (United Kingdom). */
  public static final LOCALEEntry ENGLISH_GB = ENTRIES.add("en_GB");

  /** English (United States). */
  public static final LOCALEEntry ENGLISH_US = ENTRIES.add("en_US");

  /** French. */
  public static final LOCALEEntry FRENCH = ENTRIES.add("fr");

  /**
   * An entry.
   *
   * @param code the code
   */
  private LOCALEEntry(final String code) {
    // The constructor is private, so entries come only from the ENTRIES factory under TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static LOCALEEntry get(final String code) {
    // The named codes write language and country with an underscore, as in en_GB; lookups of those
    // constants use the same spelling.
    return ENTRIES.get(code);
  }
}

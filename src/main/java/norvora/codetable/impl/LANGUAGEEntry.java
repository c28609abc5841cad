package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code LANGUAGE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class LANGUAGEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "LANGUAGE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<LANGUAGEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, LANGUAGEEntry::new);

  /** Not specified: the empty code. */
  public static final LANGUAGEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** English. */
  public static final LANGUAGEEntry ENGLISH = ENTRIES.add("LAN1");

  /** French. */
  public static final LANGUAGEEntry FRENCH = ENTRIES.add("LAN2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private LANGUAGEEntry(final String code) {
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
  public static LANGUAGEEntry get(final String code) {
    // Calling get first initializes the class, so ENGLISH and FRENCH are already added before the
    // lookup.
    return ENTRIES.get(code);
  }

  /**
   * The default entry of the table.
   *
   * @return English
   */
  public static LANGUAGEEntry DEFAULT() {
    // This returns the ENGLISH constant itself, so a reference comparison with ENGLISH holds.
    return ENGLISH;
  }
}

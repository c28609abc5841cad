package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RESERVATIONCANCELREASON}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RESERVATIONCANCELREASONEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RESERVATIONCANCELREASON";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RESERVATIONCANCELREASONEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RESERVATIONCANCELREASONEntry::new);

  /** Not specified: the empty code. */
  public static final RESERVATIONCANCELREASONEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Overridden by Placement. */
  public static final RESERVATIONCANCELREASONEntry OVERRRIDENBYPLACEMENT = ENTRIES.add("RCR1");

  /** Wrongly Placed Client. */
  public static final RESERVATIONCANCELREASONEntry WRONGLYPLACEDCLIENT = ENTRIES.add("RCR2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RESERVATIONCANCELREASONEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries, one per code such as RCR1 or
    // RCR2.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RESERVATIONCANCELREASONEntry get(final String code) {
    // Calling this static method first initializes the class, so every ENTRIES.add above has run.
    return ENTRIES.get(code);
  }
}

package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code WAITLISTENTRYPRIORITY}: the priority of a wait list entry.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class WAITLISTENTRYPRIORITYEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "WAITLISTENTRYPRIORITY";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<WAITLISTENTRYPRIORITYEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, WAITLISTENTRYPRIORITYEntry::new);

  /** Not specified: the empty code. */
  public static final WAITLISTENTRYPRIORITYEntry NOT_SPECIFIED = ENTRIES.add("");

  /** High. */
  public static final WAITLISTENTRYPRIORITYEntry HIGH = ENTRIES.add("WEP1");

  /** Medium. */
  public static final WAITLISTENTRYPRIORITYEntry MEDIUM = ENTRIES.add("WEP2");

  /** Low. */
  public static final WAITLISTENTRYPRIORITYEntry LOW = ENTRIES.add("WEP3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private WAITLISTENTRYPRIORITYEntry(final String code) {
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
  public static WAITLISTENTRYPRIORITYEntry get(final String code) {
    // The codes run WEP1 High, WEP2 Medium and WEP3 Low, so a higher number means a lower
    // priority.
    return ENTRIES.get(code);
  }
}

package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code WAITLISTENTRYSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class WAITLISTENTRYSTATUSEntry extends CodeTableEntry {

  /**
   * Fixed so that the serialized form of an entry does not depend on the hash Java would compute
   * from the class.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "WAITLISTENTRYSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<WAITLISTENTRYSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, WAITLISTENTRYSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final WAITLISTENTRYSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final WAITLISTENTRYSTATUSEntry OPEN = ENTRIES.add("WES1");

  /** Allocated: the client was given a place. */
  public static final WAITLISTENTRYSTATUSEntry ALLOCATED = ENTRIES.add("WES2");

  /** Removed from the wait list. */
  public static final WAITLISTENTRYSTATUSEntry REMOVED = ENTRIES.add("WES3");

  /** Unavailable: the client was given a place on another wait list. */
  public static final WAITLISTENTRYSTATUSEntry UNAVAILABLE = ENTRIES.add("WES4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private WAITLISTENTRYSTATUSEntry(final String code) {
    // Private, so entries are made only through ENTRIES. ENTRIES must stay declared above the
    // constants, because static fields are set in textual order and an earlier add would find it
    // null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static WAITLISTENTRYSTATUSEntry get(final String code) {
    // Also resolves codes that no constant here names. Null and "" both map to NOT_SPECIFIED.
    return ENTRIES.get(code);
  }
}

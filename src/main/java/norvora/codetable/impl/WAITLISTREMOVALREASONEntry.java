package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code WAITLISTREMOVALREASON}: the reason a wait list entry was removed.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class WAITLISTREMOVALREASONEntry extends CodeTableEntry {

  /**
   * Fixed so that the serialized form of an entry does not depend on the hash Java would compute
   * from the class.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "WAITLISTREMOVALREASON";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<WAITLISTREMOVALREASONEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, WAITLISTREMOVALREASONEntry::new);

  /** Not specified: the empty code. */
  public static final WAITLISTREMOVALREASONEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Client Withdrew. */
  public static final WAITLISTREMOVALREASONEntry CLIENT_WITHDREW = ENTRIES.add("WRR1");

  /** No Longer Eligible. */
  public static final WAITLISTREMOVALREASONEntry NO_LONGER_ELIGIBLE = ENTRIES.add("WRR2");

  /** Placed Elsewhere. */
  public static final WAITLISTREMOVALREASONEntry PLACED_ELSEWHERE = ENTRIES.add("WRR3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private WAITLISTREMOVALREASONEntry(final String code) {
    // Private, so entries are made only through ENTRIES. It must stay declared above the
    // constants, since static fields are set in textual order and an earlier add would find
    // ENTRIES null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static WAITLISTREMOVALREASONEntry get(final String code) {
    // Also resolves codes that no constant here names. Null and "" both give NOT_SPECIFIED.
    return ENTRIES.get(code);
  }
}

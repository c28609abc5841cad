package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code NOMINEERELATIONSHIP}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class NOMINEERELATIONSHIPEntry extends CodeTableEntry {

  /**
   * ENTRIES is declared before the constants because static fields initialize in text order and
   * the add calls need it set.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "NOMINEERELATIONSHIP";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<NOMINEERELATIONSHIPEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, NOMINEERELATIONSHIPEntry::new);

  /** Not specified: the empty code. */
  public static final NOMINEERELATIONSHIPEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Person. */
  public static final NOMINEERELATIONSHIPEntry PERSON = ENTRIES.add("NR2");

  /** Provider Group. */
  public static final NOMINEERELATIONSHIPEntry PROVIDERGROUP = ENTRIES.add("NR4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private NOMINEERELATIONSHIPEntry(final String code) {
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
  public static NOMINEERELATIONSHIPEntry get(final String code) {
    // Only NR2 and NR4 have constants; any other code of the table resolves only through this
    // lookup.
    return ENTRIES.get(code);
  }
}

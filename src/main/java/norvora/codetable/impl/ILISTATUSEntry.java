package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ILISTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ILISTATUSEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ILISTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ILISTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ILISTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final ILISTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Processed. */
  public static final ILISTATUSEntry PROCESSED = ENTRIES.add("ILS2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ILISTATUSEntry(final String code) {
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
  public static ILISTATUSEntry get(final String code) {
    // Codes without a constant here, anything besides the empty code and ILS2, are reached only
    // through this lookup.
    return ENTRIES.get(code);
  }
}

package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PRLITransactionType}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PRLITransactionTypeEntry extends CodeTableEntry {

  /**
   * Changing this value stops entries serialized under the current value from deserializing.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PRLITransactionType";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PRLITransactionTypeEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PRLITransactionTypeEntry::new);

  /** Not specified: the empty code. */
  public static final PRLITransactionTypeEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Denied. */
  public static final PRLITransactionTypeEntry DENIED = ENTRIES.add("PRLITT1");

  /** Canceled. */
  public static final PRLITransactionTypeEntry CANCELED = ENTRIES.add("PRLITT2");

  /** Paid. */
  public static final PRLITransactionTypeEntry PAID = ENTRIES.add("PRLITT3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PRLITransactionTypeEntry(final String code) {
    // TABLENAME is a compile-time constant, so it is set before ENTRIES.add calls this during
    // class initialization. Keep ENTRIES above DENIED, CANCELED and PAID, since static fields
    // initialize in the order written.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PRLITransactionTypeEntry get(final String code) {
    // Codes without a constant here still resolve through this lookup.
    return ENTRIES.get(code);
  }
}

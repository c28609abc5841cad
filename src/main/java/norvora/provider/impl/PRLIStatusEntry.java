package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PRLIStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PRLIStatusEntry extends CodeTableEntry {

  /**
   * Changing this value stops entries serialized under the current value from deserializing.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PRLIStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PRLIStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PRLIStatusEntry::new);

  /** Not specified: the empty code. */
  public static final PRLIStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final PRLIStatusEntry OPEN = ENTRIES.add("PRLIS1");

  /** Pending Approval. */
  public static final PRLIStatusEntry PENDINGAPPROVAL = ENTRIES.add("PRLIS2");

  /** Complete. */
  public static final PRLIStatusEntry COMPLETE = ENTRIES.add("PRLIS4");

  /** Denied. */
  public static final PRLIStatusEntry DENIED = ENTRIES.add("PRLIS5");

  /** Canceled. */
  public static final PRLIStatusEntry CANCELED = ENTRIES.add("PRLIS6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PRLIStatusEntry(final String code) {
    // TABLENAME is a compile-time constant, so it is already set when ENTRIES.add runs this
    // constructor during class initialization. ENTRIES must stay declared above the entry
    // constants, because static fields initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PRLIStatusEntry get(final String code) {
    // Any code of the table resolves here, including codes without a named constant.
    return ENTRIES.get(code);
  }
}

package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PRLICorrectionStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PRLICorrectionStatusEntry extends CodeTableEntry {

  /**
   * Keep this at 1L unless the serial form changes; entries serialised under another value fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PRLICorrectionStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PRLICorrectionStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PRLICorrectionStatusEntry::new);

  /** Not specified: the empty code. */
  public static final PRLICorrectionStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final PRLICorrectionStatusEntry OPEN = ENTRIES.add("PRLIS1");

  /** Pending Approval. */
  public static final PRLICorrectionStatusEntry PENDINGAPPROVAL = ENTRIES.add("PRLIS2");

  /** Approved. */
  public static final PRLICorrectionStatusEntry APPROVED = ENTRIES.add("PRLIS3");

  /** Denied. */
  public static final PRLICorrectionStatusEntry DENIED = ENTRIES.add("PRLIS5");

  /** Canceled. */
  public static final PRLICorrectionStatusEntry CANCELED = ENTRIES.add("PRLIS6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PRLICorrectionStatusEntry(final String code) {
    // TABLENAME is a compile-time constant, so it is set while ENTRIES builds OPEN through
    // CANCELED during class initialisation.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PRLICorrectionStatusEntry get(final String code) {
    // Stored codes map back to the named entries, for example "PRLIS5" gives DENIED and "PRLIS6"
    // gives CANCELED.
    return ENTRIES.get(code);
  }
}

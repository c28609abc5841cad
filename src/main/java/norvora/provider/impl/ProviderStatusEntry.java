package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ProviderStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ProviderStatusEntry extends CodeTableEntry {

  /**
   * This stays fixed so that serialized entries read back. Keep ENTRIES above the constants, as
   * static fields start in source order.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ProviderStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ProviderStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ProviderStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open: a provider just enrolled. */
  public static final ProviderStatusEntry OPEN = ENTRIES.add("PS1");

  /** Pending approval. */
  public static final ProviderStatusEntry PENDINGAPPROVAL = ENTRIES.add("PS2");

  /** Approved. */
  public static final ProviderStatusEntry APPROVED = ENTRIES.add("PS3");

  /** Suspended. */
  public static final ProviderStatusEntry SUSPENDED = ENTRIES.add("PS4");

  /** Closed. */
  public static final ProviderStatusEntry CLOSED = ENTRIES.add("PS5");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ProviderStatusEntry(final String code) {
    // The constructor is private, so entries are made only through ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ProviderStatusEntry get(final String code) {
    // The code strings PS1 to PS5 are the stored values. Renaming a constant is harmless, but
    // changing its code changes which rows match it.
    return ENTRIES.get(code);
  }
}

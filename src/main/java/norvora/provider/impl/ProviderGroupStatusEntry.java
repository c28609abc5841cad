package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ProviderGroupStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ProviderGroupStatusEntry extends CodeTableEntry {

  /**
   * Keep ENTRIES declared before the named entries. Static fields initialize in order, so
   * ENTRIES.add on a still-null ENTRIES would fail class initialization.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderGroupStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ProviderGroupStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ProviderGroupStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ProviderGroupStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Active: a provider group just enrolled. */
  public static final ProviderGroupStatusEntry ACTIVE = ENTRIES.add("PGS1");

  /** Suspended. */
  public static final ProviderGroupStatusEntry SUSPENDED = ENTRIES.add("PGS2");

  /** Closed. */
  public static final ProviderGroupStatusEntry CLOSED = ENTRIES.add("PGS3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ProviderGroupStatusEntry(final String code) {
    // Private, so every entry is created through ENTRIES, for codes named here and for the rest of
    // the table.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ProviderGroupStatusEntry get(final String code) {
    // Codes are matched exactly, with no trimming or case change here.
    return ENTRIES.get(code);
  }
}

package norvora.providerservice.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ProviderOfferingStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ProviderOfferingStatusEntry extends CodeTableEntry {

  /**
   * APPROVED holds the same code, "POS2", as ProviderOfferingStatus.APPROVED, so the two must
   * change together. ENTRIES must stay above the constants, since static fields are set in textual
   * order.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderOfferingStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ProviderOfferingStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ProviderOfferingStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ProviderOfferingStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Pending Approval. */
  public static final ProviderOfferingStatusEntry PENDINGAPPROVAL = ENTRIES.add("POS1");

  /** Approved. */
  public static final ProviderOfferingStatusEntry APPROVED = ENTRIES.add("POS2");

  /** Approval Denied. */
  public static final ProviderOfferingStatusEntry APPROVALDENIED = ENTRIES.add("POS3");

  /** Canceled. */
  public static final ProviderOfferingStatusEntry CANCELED = ENTRIES.add("POS4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ProviderOfferingStatusEntry(final String code) {
    // Private, so entries come only from the ENTRIES factory, with this table's name.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ProviderOfferingStatusEntry get(final String code) {
    // Accepts any code of the table data, not only the four constants.
    return ENTRIES.get(code);
  }
}

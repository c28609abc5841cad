package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ServiceInvoiceLineItemCorrectionStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ServiceInvoiceLineItemCorrectionStatusEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized under the current value unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceLineItemCorrectionStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ServiceInvoiceLineItemCorrectionStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ServiceInvoiceLineItemCorrectionStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ServiceInvoiceLineItemCorrectionStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final ServiceInvoiceLineItemCorrectionStatusEntry OPEN = ENTRIES.add("SILIS1");

  /** Pending Approval. */
  public static final ServiceInvoiceLineItemCorrectionStatusEntry PENDINGAPPROVAL =
    ENTRIES.add("SILIS2");

  /** Approved. */
  public static final ServiceInvoiceLineItemCorrectionStatusEntry APPROVED = ENTRIES.add("SILIS3");

  /** Denied. */
  public static final ServiceInvoiceLineItemCorrectionStatusEntry DENIED = ENTRIES.add("SILIS5");

  /** Canceled. */
  public static final ServiceInvoiceLineItemCorrectionStatusEntry CANCELED = ENTRIES.add("SILIS6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ServiceInvoiceLineItemCorrectionStatusEntry(final String code) {
    // Entries are made only through ENTRIES. ENTRIES is declared above the constants because
    // static fields initialize in textual order; moving it below them leaves ENTRIES null when add
    // is called.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ServiceInvoiceLineItemCorrectionStatusEntry get(final String code) {
    // No constant names SILIS4; that code, and any other code not named above, is reached only
    // through this lookup.
    return ENTRIES.get(code);
  }
}

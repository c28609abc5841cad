package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ServiceInvoiceLineItemStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ServiceInvoiceLineItemStatusEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized under the current value unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceLineItemStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ServiceInvoiceLineItemStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ServiceInvoiceLineItemStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ServiceInvoiceLineItemStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final ServiceInvoiceLineItemStatusEntry OPEN = ENTRIES.add("SILIS1");

  /** Pending Approval. */
  public static final ServiceInvoiceLineItemStatusEntry PENDINGAPPROVAL = ENTRIES.add("SILIS2");

  /** Complete. */
  public static final ServiceInvoiceLineItemStatusEntry COMPLETE = ENTRIES.add("SILIS4");

  /** Denied. */
  public static final ServiceInvoiceLineItemStatusEntry DENIED = ENTRIES.add("SILIS5");

  /** Canceled. */
  public static final ServiceInvoiceLineItemStatusEntry CANCELED = ENTRIES.add("SILIS6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ServiceInvoiceLineItemStatusEntry(final String code) {
    // Entries are made only through ENTRIES, which must stay declared above the constants: static
    // fields initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ServiceInvoiceLineItemStatusEntry get(final String code) {
    // No constant names SILIS3 here; codes without a constant are reached only through this
    // lookup. The same SILIS codes also appear in ServiceInvoiceLineItemCorrectionStatus.
    return ENTRIES.get(code);
  }
}

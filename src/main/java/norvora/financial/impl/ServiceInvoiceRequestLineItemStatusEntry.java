package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ServiceInvoiceRequestLineItemStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ServiceInvoiceRequestLineItemStatusEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized under the current value unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceRequestLineItemStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ServiceInvoiceRequestLineItemStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ServiceInvoiceRequestLineItemStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ServiceInvoiceRequestLineItemStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final ServiceInvoiceRequestLineItemStatusEntry OPEN = ENTRIES.add("SIRLIS1");

  /** Canceled. */
  public static final ServiceInvoiceRequestLineItemStatusEntry CANCELED = ENTRIES.add("SIRLIS2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ServiceInvoiceRequestLineItemStatusEntry(final String code) {
    // Entries are made only through ENTRIES. ENTRIES must stay declared above OPEN and CANCELED
    // because static fields initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ServiceInvoiceRequestLineItemStatusEntry get(final String code) {
    // Codes without a constant above are reached only through this lookup.
    return ENTRIES.get(code);
  }
}

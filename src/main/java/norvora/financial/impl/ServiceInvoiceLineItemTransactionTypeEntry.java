package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ServiceInvoiceLineItemTransactionType}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ServiceInvoiceLineItemTransactionTypeEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized under the current value unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceLineItemTransactionType";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ServiceInvoiceLineItemTransactionTypeEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ServiceInvoiceLineItemTransactionTypeEntry::new);

  /** Not specified: the empty code. */
  public static final ServiceInvoiceLineItemTransactionTypeEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Denied. */
  public static final ServiceInvoiceLineItemTransactionTypeEntry DENIED = ENTRIES.add("SILITT1");

  /** Canceled. */
  public static final ServiceInvoiceLineItemTransactionTypeEntry CANCELED = ENTRIES.add("SILITT2");

  /** Flat Rate Contract. */
  public static final ServiceInvoiceLineItemTransactionTypeEntry FLAT_RATE_CONTRACT =
    ENTRIES.add("SILITT3");

  /** Invoiced. */
  public static final ServiceInvoiceLineItemTransactionTypeEntry INVOICED = ENTRIES.add("SILITT4");

  /** Paid. */
  public static final ServiceInvoiceLineItemTransactionTypeEntry PAID = ENTRIES.add("SILITT5");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ServiceInvoiceLineItemTransactionTypeEntry(final String code) {
    // Entries are made only through ENTRIES, which must stay declared above the five constants:
    // static fields initialize in textual order, and add on a null ENTRIES would fail.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ServiceInvoiceLineItemTransactionTypeEntry get(final String code) {
    // Codes without a constant above are reached only through this lookup. The codes SILITT1 to
    // SILITT5 are all named.
    return ENTRIES.get(code);
  }
}

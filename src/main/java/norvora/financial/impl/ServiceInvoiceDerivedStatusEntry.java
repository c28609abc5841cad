package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ServiceInvoiceDerivedStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ServiceInvoiceDerivedStatusEntry extends CodeTableEntry {

  /**
   * Kept fixed so that entries serialized before a change to this class still deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceInvoiceDerivedStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ServiceInvoiceDerivedStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ServiceInvoiceDerivedStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ServiceInvoiceDerivedStatusEntry NOT_SPECIFIED =
    ENTRIES.add("");

  /** Open. */
  public static final ServiceInvoiceDerivedStatusEntry OPEN = ENTRIES.add("SIDS1");

  /** In Progress. */
  public static final ServiceInvoiceDerivedStatusEntry INPROGRESS =
    ENTRIES.add("SIDS2");

  /** Complete. */
  public static final ServiceInvoiceDerivedStatusEntry COMPLETE =
    ENTRIES.add("SIDS3");

  /** Canceled. */
  public static final ServiceInvoiceDerivedStatusEntry CANCELED =
    ENTRIES.add("SIDS4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ServiceInvoiceDerivedStatusEntry(final String code) {
    // The constructor is private, so entries come only from ENTRIES, one per code.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ServiceInvoiceDerivedStatusEntry get(final String code) {
    // The codes match the strings in ServiceInvoiceDerivedStatus, so
    // get(ServiceInvoiceDerivedStatus.COMPLETE) returns COMPLETE. A code changed in one class must
    // change in the other.
    return ENTRIES.get(code);
  }
}

package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ServiceAuthorizationLineItemDerivedStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ServiceAuthorizationLineItemDerivedStatusEntry extends CodeTableEntry {

  /**
   * Kept fixed so that entries serialized before a change to this class still deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceAuthorizationLineItemDerivedStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ServiceAuthorizationLineItemDerivedStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ServiceAuthorizationLineItemDerivedStatusEntry::new);

  /** Not specified: the empty code. */
  public static final ServiceAuthorizationLineItemDerivedStatusEntry NOT_SPECIFIED =
    ENTRIES.add("");

  /** Open. */
  public static final ServiceAuthorizationLineItemDerivedStatusEntry OPEN = ENTRIES.add("SALIDS1");

  /** In Progress. */
  public static final ServiceAuthorizationLineItemDerivedStatusEntry INPROGRESS =
    ENTRIES.add("SALIDS2");

  /** Complete. */
  public static final ServiceAuthorizationLineItemDerivedStatusEntry COMPLETE =
    ENTRIES.add("SALIDS3");

  /** Canceled. */
  public static final ServiceAuthorizationLineItemDerivedStatusEntry CANCELED =
    ENTRIES.add("SALIDS4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ServiceAuthorizationLineItemDerivedStatusEntry(final String code) {
    // The constructor is private, so ENTRIES makes the only entry of each code.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ServiceAuthorizationLineItemDerivedStatusEntry get(final String code) {
    // The codes match the strings in ServiceAuthorizationLineItemDerivedStatus, so
    // get(ServiceAuthorizationLineItemDerivedStatus.OPEN) returns OPEN. A code changed in one
    // class must change in the other.
    return ENTRIES.get(code);
  }
}

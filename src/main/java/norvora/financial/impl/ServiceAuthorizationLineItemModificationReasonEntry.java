package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ServiceAuthorizationLineItemModificationReason}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ServiceAuthorizationLineItemModificationReasonEntry extends CodeTableEntry {

  /**
   * Kept fixed so that entries serialized before a change to this class still deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ServiceAuthorizationLineItemModificationReason";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ServiceAuthorizationLineItemModificationReasonEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ServiceAuthorizationLineItemModificationReasonEntry::new);

  /** Not specified: the empty code. */
  public static final ServiceAuthorizationLineItemModificationReasonEntry NOT_SPECIFIED =
    ENTRIES.add("");

  /** Service Authorization Line Item Updated. */
  public static final ServiceAuthorizationLineItemModificationReasonEntry SALIUPDATED =
    ENTRIES.add("SALIMR3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ServiceAuthorizationLineItemModificationReasonEntry(final String code) {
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
  public static ServiceAuthorizationLineItemModificationReasonEntry get(final String code) {
    // SALIUPDATED is named only here. The string constants of
    // ServiceAuthorizationLineItemModificationReason have no named entries and are resolved
    // through the table.
    return ENTRIES.get(code);
  }
}

package norvora.providerservice.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ProviderOfferingPlaceLimitType}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ProviderOfferingPlaceLimitTypeEntry extends CodeTableEntry {

  /**
   * ENTRIES must stay above the constants, as static fields are set in textual order. LIVECONTRACT
   * and NONCONTRACT share names with ProviderOfferingRateTypeEntry but hold other codes.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderOfferingPlaceLimitType";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ProviderOfferingPlaceLimitTypeEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ProviderOfferingPlaceLimitTypeEntry::new);

  /** Not specified: the empty code. */
  public static final ProviderOfferingPlaceLimitTypeEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Live Contract. */
  public static final ProviderOfferingPlaceLimitTypeEntry LIVECONTRACT = ENTRIES.add("POPLT1");

  /** Non-Contract. */
  public static final ProviderOfferingPlaceLimitTypeEntry NONCONTRACT = ENTRIES.add("POPLT2");

  /** Pre-Live Contract. */
  public static final ProviderOfferingPlaceLimitTypeEntry PRELIVECONTRACT = ENTRIES.add("POPLT3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ProviderOfferingPlaceLimitTypeEntry(final String code) {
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
  public static ProviderOfferingPlaceLimitTypeEntry get(final String code) {
    // Accepts any code of the table data, not only the three constants.
    return ENTRIES.get(code);
  }
}

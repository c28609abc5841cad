package norvora.providerservice.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ProviderOfferingRateType}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ProviderOfferingRateTypeEntry extends CodeTableEntry {

  /**
   * ENTRIES is declared before the five constants because static fields initialize in order. The
   * names LIVECONTRACT, NONCONTRACT and PRELIVECONTRACT recur in
   * ProviderOfferingPlaceLimitTypeEntry with different codes, so a name does not identify a code
   * across tables.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderOfferingRateType";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ProviderOfferingRateTypeEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ProviderOfferingRateTypeEntry::new);

  /** Not specified: the empty code. */
  public static final ProviderOfferingRateTypeEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Live Contract with Invalid License. */
  public static final ProviderOfferingRateTypeEntry LIVEANDINVALIDLICENSEDCONTRACT =
    ENTRIES.add("PORT1");

  /** Live Contract with Valid License. */
  public static final ProviderOfferingRateTypeEntry LIVEANDLICENSEDCONTRACT = ENTRIES.add("PORT2");

  /** Live Contract. */
  public static final ProviderOfferingRateTypeEntry LIVECONTRACT = ENTRIES.add("PORT3");

  /** Non-Contract. */
  public static final ProviderOfferingRateTypeEntry NONCONTRACT = ENTRIES.add("PORT4");

  /** Pre-Live Contract. */
  public static final ProviderOfferingRateTypeEntry PRELIVECONTRACT = ENTRIES.add("PORT5");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ProviderOfferingRateTypeEntry(final String code) {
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
  public static ProviderOfferingRateTypeEntry get(final String code) {
    // Accepts any code of the table data, not only the constants above.
    return ENTRIES.get(code);
  }
}

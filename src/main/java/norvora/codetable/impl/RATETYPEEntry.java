package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RATETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RATETYPEEntry extends CodeTableEntry {

  /**
   * No instance fields of its own, so the serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RATETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RATETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RATETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final RATETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Provider Offering Rate. */
  public static final RATETYPEEntry PROVIDEROFFERINGRATE = ENTRIES.add("RTY1");

  /** Service Offering Rate. */
  public static final RATETYPEEntry SERVICEOFFERINGRATE = ENTRIES.add("RTY2");

  /** Unit Rate. */
  public static final RATETYPEEntry UNITRATE = ENTRIES.add("RTY3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RATETYPEEntry(final String code) {
    // Only ENTRIES.add calls this. Keep ENTRIES declared before the constants, as static fields
    // initialize in textual order and add would otherwise run on null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RATETYPEEntry get(final String code) {
    // Example: get("RTY3") looks up the code UNITRATE was added with. All three rate types are
    // registered before any call.
    return ENTRIES.get(code);
  }
}

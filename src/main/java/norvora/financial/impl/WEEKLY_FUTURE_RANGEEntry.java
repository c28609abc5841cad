package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code WEEKLY_FUTURE_RANGE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class WEEKLY_FUTURE_RANGEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized under the current value unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "WEEKLY_FUTURE_RANGE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<WEEKLY_FUTURE_RANGEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, WEEKLY_FUTURE_RANGEEntry::new);

  /** Not specified: the empty code. */
  public static final WEEKLY_FUTURE_RANGEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Today. */
  public static final WEEKLY_FUTURE_RANGEEntry TODAY = ENTRIES.add("WFR1");

  /** Next Seven Days. */
  public static final WEEKLY_FUTURE_RANGEEntry NEXT_SEVEN_DAYS = ENTRIES.add("WFR2");

  /** Next Fourteen Days. */
  public static final WEEKLY_FUTURE_RANGEEntry NEXT_FOURTEEN_DAYS = ENTRIES.add("WFR3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private WEEKLY_FUTURE_RANGEEntry(final String code) {
    // Entries are made only through ENTRIES, which must stay declared above TODAY and the other
    // constants: static fields initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static WEEKLY_FUTURE_RANGEEntry get(final String code) {
    // Codes without a constant above are reached only through this lookup.
    return ENTRIES.get(code);
  }
}

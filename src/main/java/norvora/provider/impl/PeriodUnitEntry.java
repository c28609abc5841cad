package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PeriodUnit}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PeriodUnitEntry extends CodeTableEntry {

  /**
   * Changing this value stops entries serialized under the current value from deserializing.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PeriodUnit";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PeriodUnitEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PeriodUnitEntry::new);

  /** Not specified: the empty code. */
  public static final PeriodUnitEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Day. */
  public static final PeriodUnitEntry DAY = ENTRIES.add("PU1");

  /** Week. */
  public static final PeriodUnitEntry WEEK = ENTRIES.add("PU2");

  /** Month. */
  public static final PeriodUnitEntry MONTH = ENTRIES.add("PU3");

  /** Year. */
  public static final PeriodUnitEntry YEAR = ENTRIES.add("PU4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PeriodUnitEntry(final String code) {
    // TABLENAME is a compile-time constant, so it is set while class initialization calls this
    // through ENTRIES.add. ENTRIES must stay above DAY to YEAR, because static fields initialize
    // in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PeriodUnitEntry get(final String code) {
    // Codes of the table without a named constant still resolve here.
    return ENTRIES.get(code);
  }
}

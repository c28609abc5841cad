package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code UnitFrequency}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class UnitFrequencyEntry extends CodeTableEntry {

  /**
   * Static fields initialize in text order, so ENTRIES must stay above the named entries; their
   * ENTRIES.add calls would meet a null otherwise.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "UnitFrequency";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<UnitFrequencyEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, UnitFrequencyEntry::new);

  /** Not specified: the empty code. */
  public static final UnitFrequencyEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Daily. */
  public static final UnitFrequencyEntry DAILY = ENTRIES.add("UF1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private UnitFrequencyEntry(final String code) {
    // Private, so entries come only from ENTRIES through the constructor reference.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static UnitFrequencyEntry get(final String code) {
    // Codes without a named constant still resolve here.
    return ENTRIES.get(code);
  }
}

package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TrainingRequirementStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TrainingRequirementStatusEntry extends CodeTableEntry {

  /**
   * ENTRIES is declared before ACTIVE and REMOVED because static fields initialize in order; a
   * constant added earlier would find it null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TrainingRequirementStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TrainingRequirementStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TrainingRequirementStatusEntry::new);

  /** Not specified: the empty code. */
  public static final TrainingRequirementStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Active. */
  public static final TrainingRequirementStatusEntry ACTIVE = ENTRIES.add("TRS1");

  /** Removed. */
  public static final TrainingRequirementStatusEntry REMOVED = ENTRIES.add("TRS2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TrainingRequirementStatusEntry(final String code) {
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
  public static TrainingRequirementStatusEntry get(final String code) {
    // Accepts any code of the table data, not only the constants above.
    return ENTRIES.get(code);
  }
}

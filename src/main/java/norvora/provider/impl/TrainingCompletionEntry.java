package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TrainingCompletion}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TrainingCompletionEntry extends CodeTableEntry {

  /**
   * ENTRIES must stay above NOT_SPECIFIED and REQUIRED: static fields are set in textual order, so
   * add would otherwise run on null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TrainingCompletion";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TrainingCompletionEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TrainingCompletionEntry::new);

  /** Not specified: the empty code. */
  public static final TrainingCompletionEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Required. */
  public static final TrainingCompletionEntry REQUIRED = ENTRIES.add("TC1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TrainingCompletionEntry(final String code) {
    // Private, so entries come only from the ENTRIES factory.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static TrainingCompletionEntry get(final String code) {
    // Accepts any code of the table data, not only the two constants.
    return ENTRIES.get(code);
  }
}

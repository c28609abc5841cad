package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ApprovalCriterion}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ApprovalCriterionEntry extends CodeTableEntry {

  /**
   * Changing the value breaks reading entries serialized before. ENTRIES must be declared above
   * every constant, because they all call add on it and static fields start in the order written.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ApprovalCriterion";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ApprovalCriterionEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ApprovalCriterionEntry::new);

  /** Not specified: the empty code. */
  public static final ApprovalCriterionEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Accreditation. */
  public static final ApprovalCriterionEntry ACCREDITATION = ENTRIES.add("ACR1");

  /** Background Check. */
  public static final ApprovalCriterionEntry BACKGROUNDCHECK = ENTRIES.add("ACR2");

  /** Home Study. */
  public static final ApprovalCriterionEntry HOMESTUDY = ENTRIES.add("ACR3");

  /** License. */
  public static final ApprovalCriterionEntry LICENSE = ENTRIES.add("ACR4");

  /** Training. */
  public static final ApprovalCriterionEntry TRAINING = ENTRIES.add("ACR5");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ApprovalCriterionEntry(final String code) {
    // The table is always ApprovalCriterion; the code alone tells entries apart.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ApprovalCriterionEntry get(final String code) {
    return ENTRIES.get(code);
  }
}

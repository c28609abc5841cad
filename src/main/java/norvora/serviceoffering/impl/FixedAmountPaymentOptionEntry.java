package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code FixedAmountPaymentOption}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class FixedAmountPaymentOptionEntry extends CodeTableEntry {

  /**
   * Left at 1L so that earlier serialized entries can be read. ENTRIES must stay above
   * NOT_SPECIFIED and FIXEDAMOUNT, as static fields start in text order.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "FixedAmountPaymentOption";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<FixedAmountPaymentOptionEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, FixedAmountPaymentOptionEntry::new);

  /** Not specified: the empty code. */
  public static final FixedAmountPaymentOptionEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Fixed Amount. */
  public static final FixedAmountPaymentOptionEntry FIXEDAMOUNT = ENTRIES.add("FAPO2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private FixedAmountPaymentOptionEntry(final String code) {
    // The table name is fixed, so each entry is told apart only by its code.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static FixedAmountPaymentOptionEntry get(final String code) {
    return ENTRIES.get(code);
  }
}

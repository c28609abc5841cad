package norvora.place.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CompartmentStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CompartmentStatusEntry extends CodeTableEntry {

  /**
   * ENTRIES must stay declared above the constants that call ENTRIES.add. Static fields initialize
   * in text order, so otherwise add would be called on null during class loading.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CompartmentStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CompartmentStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CompartmentStatusEntry::new);

  /** Not specified: the empty code. */
  public static final CompartmentStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Active. */
  public static final CompartmentStatusEntry ACTIVE = ENTRIES.add("CMS1");

  /** Canceled. */
  public static final CompartmentStatusEntry CANCELED = ENTRIES.add("CMS2");

  /** Closed. */
  public static final CompartmentStatusEntry CLOSED = ENTRIES.add("CMS3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CompartmentStatusEntry(final String code) {
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CompartmentStatusEntry get(final String code) {
    return ENTRIES.get(code);
  }
}

package norvora.place.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PlaceStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PlaceStatusEntry extends CodeTableEntry {

  /**
   * Serial form version; changing it makes entries serialized earlier unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PlaceStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PlaceStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PlaceStatusEntry::new);

  /** Not specified: the empty code. */
  public static final PlaceStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Available. */
  public static final PlaceStatusEntry AVAILABLE = ENTRIES.add("PLS1");

  /** Reserved. */
  public static final PlaceStatusEntry RESERVED = ENTRIES.add("PLS2");

  /** Occupied. */
  public static final PlaceStatusEntry OCCUPIED = ENTRIES.add("PLS3");

  /** Out of Use. */
  public static final PlaceStatusEntry OUTOFUSE = ENTRIES.add("PLS4");

  /** Canceled. */
  public static final PlaceStatusEntry CANCELED = ENTRIES.add("PLS5");

  /** Closed. */
  public static final PlaceStatusEntry CLOSED = ENTRIES.add("PLS6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PlaceStatusEntry(final String code) {
    // Private, so only ENTRIES makes instances, through the method reference.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PlaceStatusEntry get(final String code) {
    // ENTRIES is declared above the constants because static fields initialize in text order, and
    // add on a null table would throw. The first call here runs that initialization, so all six
    // named codes are added before the lookup.
    return ENTRIES.get(code);
  }
}

package norvora.place.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PlaceType}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PlaceTypeEntry extends CodeTableEntry {

  /**
   * Serial form version; changing it makes entries serialized earlier unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PlaceType";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PlaceTypeEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PlaceTypeEntry::new);

  /** Not specified: the empty code. */
  public static final PlaceTypeEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Designated. */
  public static final PlaceTypeEntry DESIGNATED = ENTRIES.add("PLT1");

  /** Emergency. */
  public static final PlaceTypeEntry EMERGENCY = ENTRIES.add("PLT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PlaceTypeEntry(final String code) {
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
  public static PlaceTypeEntry get(final String code) {
    // ENTRIES is declared above the constants because static fields initialize in text order, and
    // add on a null table would throw. Both named codes are added before the first lookup.
    return ENTRIES.get(code);
  }
}

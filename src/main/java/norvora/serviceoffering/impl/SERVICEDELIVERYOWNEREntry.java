package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SERVICEDELIVERYOWNER}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SERVICEDELIVERYOWNEREntry extends CodeTableEntry {

  /**
   * Static fields initialize in text order, so ENTRIES must stay above the named entries, whose
   * ENTRIES.add calls need it set.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELIVERYOWNER";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SERVICEDELIVERYOWNEREntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SERVICEDELIVERYOWNEREntry::new);

  /** Not specified: the empty code. */
  public static final SERVICEDELIVERYOWNEREntry NOT_SPECIFIED = ENTRIES.add("");

  /** Any User. */
  public static final SERVICEDELIVERYOWNEREntry ANYUSER = ENTRIES.add("SDO1");

  /** User Creating Service. */
  public static final SERVICEDELIVERYOWNEREntry USERCREATINGSERVICE = ENTRIES.add("SDO2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SERVICEDELIVERYOWNEREntry(final String code) {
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
  public static SERVICEDELIVERYOWNEREntry get(final String code) {
    // Codes without a named constant still resolve here.
    return ENTRIES.get(code);
  }

  /**
   * The default entry of the table.
   *
   * @return User Creating Service
   */
  public static SERVICEDELIVERYOWNEREntry DEFAULT() {
    // The default is SDO2, not ANYUSER and not the empty NOT_SPECIFIED.
    return USERCREATINGSERVICE;
  }
}

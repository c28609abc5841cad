package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * A list of the wait list for a provided concern role.
 * A wait list entry represents a single entry in a wait list. This can be the
 * application for services of eligible citizens, also may act as the entry
 * point for citizens into new services covered by Common Program Management
 * (e.g. child welfare case management).
 * Linked Entities: norvora.cpm.facade.struct.WaitListEntryDetails
 */
public final class WaitListEntryDetailsList extends norvora.util.type.struct.Struct<WaitListEntryDetailsList> {

  /**
   * Holds the list of wait entries.
   * @param details
   * Linked Entities: norvora.cpm.facade.struct.WaitListEntryDetails.
   */
  public final ValueList<WaitListEntryDetails> details = new ValueList<WaitListEntryDetails>(
    WaitListEntryDetails.class);

  /**
   * Default constructor
   */
  public WaitListEntryDetailsList() {
  }

  /**
   * Fixed serial version identifier. The details list is final and starts empty; an empty list
   * means no entries were added.
   */
  private static final long serialVersionUID = 431898713L;

}

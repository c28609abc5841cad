package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * List that holds wait list type and wait list entry details
 */
public final class WaitListEntryAndTypeDetailsList extends norvora.util.type.struct.Struct<WaitListEntryAndTypeDetailsList> {

  /**
   * list of wait list entry and types
   */
  public final ValueList<WaitListEntryAndTypeDetails> list = new ValueList<WaitListEntryAndTypeDetails>(
    WaitListEntryAndTypeDetails.class);

  /**
   * Default constructor
   */
  public WaitListEntryAndTypeDetailsList() {
  }

  /**
   * Fixed serial version identifier. The list is final and starts empty.
   */
  private static final long serialVersionUID = 895557595L;

}

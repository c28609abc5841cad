package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of read employment history records.
 */
public final class ReadEmploymentHistoryList extends Struct<ReadEmploymentHistoryList> {

  private static final long serialVersionUID = 1857407505L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReadEmploymentHistoryList() {
  }

}

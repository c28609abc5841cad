package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of allegation details records.
 */
public final class AllegationDetailsList extends Struct<AllegationDetailsList> {

  /**
   * Serialization version; keep it fixed so instances serialized with it still deserialize.
   */
  private static final long serialVersionUID = -1100775600L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public AllegationDetailsList() {
  }

}

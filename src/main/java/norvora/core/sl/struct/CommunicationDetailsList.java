package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of communication details records.
 */
public final class CommunicationDetailsList extends Struct<CommunicationDetailsList> {

  /**
   * Fixed serialization version; instances serialized under another value will not read back.
   */
  private static final long serialVersionUID = 2052221320L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CommunicationDetailsList() {
  }

}

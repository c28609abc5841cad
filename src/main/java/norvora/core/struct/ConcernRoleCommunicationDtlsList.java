package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of concern role communication records.
 */
public final class ConcernRoleCommunicationDtlsList extends Struct<ConcernRoleCommunicationDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ConcernRoleCommunicationDtls> dtls;

  /**
   * Fixed for Java serialization. A new value makes earlier serialized lists fail to read.
   */
  private static final long serialVersionUID = -1127793113L;

  /**
   * No field is left unset: lists empty.
   */
  public ConcernRoleCommunicationDtlsList() {

    // Created once per instance and final, so callers add to this list; it is never null and never
    // replaced.
    dtls = new ValueList<ConcernRoleCommunicationDtls>(ConcernRoleCommunicationDtls.class);
  }

}

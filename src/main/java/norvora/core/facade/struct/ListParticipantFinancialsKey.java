package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list participant financials.
 */
public final class ListParticipantFinancialsKey extends Struct<ListParticipantFinancialsKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 5876287L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ListParticipantFinancialsKey() {

    // Zero until the concern role is set.
    concernRoleID = 0L;
  }

}

package norvora.attendance.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: associate ID.
 */
public final class AssociateIDKey extends Struct<AssociateIDKey> {

  /**
   * The associate ID.
   */
  public long associateID;

  /**
   * Fixed explicitly; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -687668380L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AssociateIDKey() {

    // Zero until the caller sets the associate to search for.
    associateID = 0L;
  }

}

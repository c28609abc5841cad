package norvora.attendance.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: associate type.
 */
public final class AssociateTypeKey extends Struct<AssociateTypeKey> {

  /**
   * The associate type.
   */
  public String associateType;

  private static final long serialVersionUID = -995236667L;

  /**
   * No field is left unset: strings empty.
   */
  public AssociateTypeKey() {

    // Set here so a new key never holds null; callers still assign the real type.
    associateType = "";
  }

}

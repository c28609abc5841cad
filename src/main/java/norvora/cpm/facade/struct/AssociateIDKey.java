/*
 * Wraps the attendance entity AssociateIDKey, which has the same simple name as this class, so the
 * field type is written fully qualified.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AssociateIDKey extends Struct<AssociateIDKey> {
  public norvora.attendance.entity.struct.AssociateIDKey associateIDKey =
    new norvora.attendance.entity.struct.AssociateIDKey();


  private static final long serialVersionUID = 142258484L;
};

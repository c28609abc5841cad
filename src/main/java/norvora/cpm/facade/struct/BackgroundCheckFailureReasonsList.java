/*
 * Holds a final ValueList of BackgroundCheckFailureReasonDtls entity records directly, built with
 * that class as its element class. The field is final, so callers add entries rather than swap the
 * list.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class BackgroundCheckFailureReasonsList extends
  Struct<BackgroundCheckFailureReasonsList> {
  public final ValueList<BackgroundCheckFailureReasonDtls> backgroundCheckFailureReason =
    new ValueList<BackgroundCheckFailureReasonDtls>(BackgroundCheckFailureReasonDtls.class);
  private static final long serialVersionUID = -454408701L;
};

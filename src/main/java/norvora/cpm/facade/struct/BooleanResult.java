/*
 * Carries one booleanInd result, which is false until a caller sets it.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class BooleanResult extends Struct<BooleanResult> {
  public boolean booleanInd = false;
  private static final long serialVersionUID = -1970960280L;
};

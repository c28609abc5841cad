/*
 * Carries a single long relatedID, which is zero until assigned.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ResolveSILIAdjustmentFactorDetails extends Struct<ResolveSILIAdjustmentFactorDetails>{


  public long relatedID = 0L;
 private static final long serialVersionUID = 999795048L;

}

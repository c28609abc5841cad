/*
 * Carries one service offering ID as a long, which stays zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceRateIndexStruct1 extends Struct<ServiceRateIndexStruct1> {
  public long serviceOfferingID = 0L;

  private static final long serialVersionUID = 999795048L;
}

/*
 * Carries one service group ID, a long starting at zero, as a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingGroupLinkIndexStruct1 extends
  Struct<ServiceOfferingGroupLinkIndexStruct1> {

  public long serviceGroupID = 0; //default value
  private static final long serialVersionUID = 999795048L;

}

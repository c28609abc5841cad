/*
 * Carries one service offering ID, a long starting at zero, as a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingGroupLinkIndexStruct2 extends
  Struct<ServiceOfferingGroupLinkIndexStruct2> {

  public long serviceOfferingID = 0; //default value
private static final long serialVersionUID = 999795048L;
}

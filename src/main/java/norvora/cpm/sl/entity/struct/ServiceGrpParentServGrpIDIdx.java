/*
 * Holds a parent service group ID as a single long field that starts at zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceGrpParentServGrpIDIdx extends Struct<ServiceGrpParentServGrpIDIdx> {
  public long parentServiceGroupID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}

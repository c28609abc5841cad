/*
 * Wraps a single service ID field, a long that starts at zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceKey extends Struct<ServiceKey> {
  public long serviceID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}

/*
 * Holds a single service rate ID as a long, zero by default.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceRateKey extends Struct<ServiceRateKey> {
  public long serviceRateID = 0L;

  private static final long serialVersionUID = 999795048L;
}

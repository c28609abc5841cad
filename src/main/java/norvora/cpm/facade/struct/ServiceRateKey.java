/*
 * Wraps the entity-level service rate key, written fully qualified because it shares this class's
 * simple name.
 */
package norvora.cpm.facade.struct;

public final class ServiceRateKey extends
  norvora.util.type.struct.Struct<ServiceRateKey> {
  
  /**
   * The Service Rate Key.
   */
  public norvora.cpm.sl.entity.struct.ServiceRateKey serviceRateKey
    = new norvora.cpm.sl.entity.struct.ServiceRateKey();

  private static final long serialVersionUID = -123250704L;

}

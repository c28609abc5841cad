/*
 * Combines a version number with the service-layer key, written fully qualified because it shares
 * this class's simple name.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingKey extends
  norvora.util.type.struct.Struct<ServiceOfferingKey> {
  public int versionNo = 0;

  public norvora.cpm.sl.struct.ServiceOfferingKey key
    = new norvora.cpm.sl.struct.ServiceOfferingKey();

  private static final long serialVersionUID = 473300130L;

}

/*
 * Pairs the service-layer ServiceGroupKey of the same simple name with a version number that
 * starts at zero.
 */
package norvora.cpm.facade.struct;

public final class ServiceGroupKey extends
  norvora.util.type.struct.Struct<ServiceGroupKey> {

  public int versionNo = 0;


  public norvora.cpm.sl.struct.ServiceGroupKey serviceGroupKey = new norvora.cpm.sl.struct.ServiceGroupKey();


  private static final long serialVersionUID = -1706845497L;

}

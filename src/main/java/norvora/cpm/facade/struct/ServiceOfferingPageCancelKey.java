/*
 * Identifies a service offering page by its identifier together with a version number.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingPageCancelKey extends
  norvora.util.type.struct.Struct<ServiceOfferingPageCancelKey> {
  public long serviceOfferingPageID = 0L;

  public int versionNo = 0;

  private static final long serialVersionUID = 1127956821L;

}

/*
 * Wraps the entity-level key with the same simple name, which is why that type is written fully
 * qualified.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingGroupLinkKey extends
  norvora.util.type.struct.Struct<ServiceOfferingGroupLinkKey> {
  public norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey key
    = new norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey();

  private static final long serialVersionUID = 1471629135L;

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key of the entity Service Offering Group Link entity.
 */
public final class ServiceOfferingGroupLinkKey extends
  Struct<ServiceOfferingGroupLinkKey> {

  /**
   * Only key field; zero until set.
   */
  public long serviceOfferingGroupLinkID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}

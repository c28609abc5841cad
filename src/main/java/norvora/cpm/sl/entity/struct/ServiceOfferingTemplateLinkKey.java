package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct for ServiceOfferingTemplateLink entity.
 */
public final class ServiceOfferingTemplateLinkKey extends
  Struct<ServiceOfferingTemplateLinkKey> {

  /**
   * Only key field; zero until set.
   */
  public long serviceOfferingTemplateLinkID =
    0; //default value
  private static final long serialVersionUID = 999795048L;

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct type for ServiceOfferingTemplateLink entity.
 */
public final class ServiceOfferingTemplateLinkDtls extends
  Struct<ServiceOfferingTemplateLinkDtls> {

  /**
   * Primary key; same field as ServiceOfferingTemplateLinkKey.
   */
  public long serviceOfferingTemplateLinkID =
    0; //default value
  public long serviceOfferingID = 0; //default value
  /**
   * templateID and templateType are separate fields; nothing here ties them.
   */
  public long templateID = 0; //default value
  public String templateType = ""; //default value
  public int versionNo = 0; //default value
  private static final long serialVersionUID = 194939335L;

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingGroupLinkDtls extends
  Struct<ServiceOfferingGroupLinkDtls> {

  /**
   * Primary key of the link; the two foreign keys below start at zero.
   */
  public long serviceOfferingGroupLinkID = 0; //default value
  /**
   * Foreign key to the Service Offering entity.
   */
  public long serviceOfferingID = 0; //default value
  /**
   * Foreign key to the Service Offering Group entity.
   */
  public long serviceGroupID = 0; //default value
  private static final long serialVersionUID = -1693948083L;

}

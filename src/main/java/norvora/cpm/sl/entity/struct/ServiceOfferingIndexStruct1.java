package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key to uniquely identify the Service Offering using Name index.
 */
public final class ServiceOfferingIndexStruct1 extends
  Struct<ServiceOfferingIndexStruct1> {

  /**
   * Uses nameUpper, not name; empty until set.
   */
  public String nameUpper = ""; //default value
  private static final long serialVersionUID = -1726826593L;

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingUnitOfMeasureAndStatusKey extends
  Struct<ServiceOfferingUnitOfMeasureAndStatusKey> {

  /**
   * Holds the enumeration value for the uom type enumeration.
   */
  public String unitOfMeasure = ""; //default value
  /**
   * Status is paired with unitOfMeasure; both start as empty strings.
   */
  public String recordStatus = ""; //default value
  private static final long serialVersionUID = -552084634L;
}

/*
 * Pairs a service offering ID, zero by default, with a record status string, empty by default.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingIDAndStatusKey extends
  Struct<ServiceOfferingIDAndStatusKey> {

  public long serviceOfferingID = 0; //default value
  public String recordStatus = ""; //default value
  private static final long serialVersionUID = 137040931L;

}

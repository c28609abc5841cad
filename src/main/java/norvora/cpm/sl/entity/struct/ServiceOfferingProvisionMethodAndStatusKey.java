/*
 * Pairs a provision method string with a record status string, both empty until a caller sets
 * them.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingProvisionMethodAndStatusKey extends
  Struct<ServiceOfferingProvisionMethodAndStatusKey> {

  public String provisionMethod = ""; //default value
  public String recordStatus = ""; //default value
  private static final long serialVersionUID = -552084634L;
}

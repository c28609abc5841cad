/*
 * Pairs a nameUpper string with a recordStatus string, both of which start as empty strings.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingNameAndStatusKey extends
  Struct<ServiceOfferingNameAndStatusKey> {

  public String nameUpper = ""; //default value
  public String recordStatus = ""; //default value
  private static final long serialVersionUID = -552084634L;
}

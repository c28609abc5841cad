/*
 * Carries a single recordStatus string, empty by default, in one field.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingStatusKey extends
  Struct<ServiceOfferingStatusKey> {

  public String recordStatus = ""; //default value
  private static final long serialVersionUID = -1726826593L;
}

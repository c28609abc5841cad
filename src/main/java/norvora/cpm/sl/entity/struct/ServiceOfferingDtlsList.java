/*
 * Holds a list of service offering detail records in a final field that can be filled but not
 * reassigned.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ServiceOfferingDtlsList extends
  Struct<ServiceOfferingDtlsList> {

  public final ValueList<ServiceOfferingDtls> dtls = new ValueList(
    ServiceOfferingDtls.class);//default value
  private static final long serialVersionUID = 988043149L;
}

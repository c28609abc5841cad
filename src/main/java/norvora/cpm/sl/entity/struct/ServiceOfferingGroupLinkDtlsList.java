package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of Service Offering Group Link details.
 */
public final class ServiceOfferingGroupLinkDtlsList extends
  Struct<ServiceOfferingGroupLinkDtlsList> {

  /**
   * Final list of link rows, starting empty; the reference cannot be replaced.
   */
  public final ValueList<ServiceOfferingGroupLinkDtls> dtls = new ValueList(
    ServiceOfferingGroupLinkDtls.class);//default value
  private static final long serialVersionUID = -56624995L;
}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of Service Invoice records which represents a Service Invoice. Each
 * Service Invoice&#039;s detail items are stored in a Struct.
 */
public final class ServiceInvoiceDtlsList extends
  Struct<ServiceInvoiceDtlsList> {

  /**
   * Final reference: the list can be filled or cleared but not replaced. Starts empty.
   */
  public final ValueList<ServiceInvoiceDtls> dtls = new ValueList(
    ServiceInvoiceDtls.class);// default value
  private static final long serialVersionUID = 1263750205L;
}

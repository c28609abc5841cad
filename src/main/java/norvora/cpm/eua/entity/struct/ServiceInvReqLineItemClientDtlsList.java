package norvora.cpm.eua.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of Service invoice request line item client details.
 */
public final class ServiceInvReqLineItemClientDtlsList extends Struct<ServiceInvReqLineItemClientDtlsList> {

  /**
   * Final and created empty with each instance, so dtls is never null and entries are added to
   * this list, not swapped in.
   */
  public final ValueList<ServiceInvReqLineItemClientDtls> dtls = new ValueList<ServiceInvReqLineItemClientDtls>(ServiceInvReqLineItemClientDtls.class);

  private final static long serialVersionUID = 183896922L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvReqLineItemClientDtlsList() {
    super();

  }
}

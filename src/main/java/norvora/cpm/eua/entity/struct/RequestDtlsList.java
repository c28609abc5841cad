package norvora.cpm.eua.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of Request details.
 */
public final class RequestDtlsList extends Struct<RequestDtlsList> {

  /**
   * Final and created empty with each instance, so dtls is never null and callers add to this list
   * rather than replace it.
   */
  public final ValueList<RequestDtls> dtls = new ValueList<RequestDtls>(RequestDtls.class);

  private final static long serialVersionUID = 1328778299L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public RequestDtlsList() {
    super();

  }
}

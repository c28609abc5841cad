package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Container for a list of service rates.
 */
public final class ServiceRateDtlsList extends Struct<ServiceRateDtlsList> {
  /**
   * List of service rates.
   */
  public final ValueList<ServiceRateDtls> dtls;
  
  /**
   * Constructs a new instance of the structure.
   */
  public ServiceRateDtlsList () {
    // The list is created once here and the field is final, so callers add rows to this one list
    // rather than replace it; a new instance starts empty.
    super();
    // The element class is passed so the list knows which struct type it holds at run time, since
    // generics alone cannot tell it.
    this.dtls = new ValueList<ServiceRateDtls>(ServiceRateDtls.class);
  }

  /**
   * Keeps the serialized form stable; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = -169966723L;
}

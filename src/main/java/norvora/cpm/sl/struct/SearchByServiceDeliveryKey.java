package norvora.cpm.sl.struct;

/**
 * A struct to hold
 *
 * <p> serviceDeliveryID.</p>
 */
 public final class SearchByServiceDeliveryKey
  extends norvora.util.type.struct.Struct<SearchByServiceDeliveryKey> {
  
  // Primary key for service delivery
  public long serviceDeliveryID = 0;
  
 // For serialisation
 private static final long serialVersionUID = 999795048L;
}

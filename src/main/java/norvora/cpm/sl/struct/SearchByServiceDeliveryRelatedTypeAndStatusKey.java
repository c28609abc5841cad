package norvora.cpm.sl.struct;

/**
 * A struct to hold
 *
 * field: serviceDeliveryID, relatedType, recordStatus
 */
 public final class SearchByServiceDeliveryRelatedTypeAndStatusKey
  extends
  norvora.util.type.struct.Struct<SearchByServiceDeliveryRelatedTypeAndStatusKey> {
  
  // ID of the ServiceDelivery record
  public long serviceDeliveryID = 0;
  
  // The type of the related record
  public String relatedType = "";
  
  /**
   * The status narrows rows of this service delivery and related type to one record status.
   */
  public String recordStatus = "";
  
 private static final long serialVersionUID = -194344766L;
}

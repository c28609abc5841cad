package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> serviceDeliveryID and recordStatus. </p>
 */
 public final class SearchByServiceDeliveryAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByServiceDeliveryAndStatusKey> {
  
  /**
   * The service delivery ID is combined with the record status to filter its rows.
   */
  public long serviceDeliveryID = 0;
  
  public String recordStatus = "";
  
 private static final long serialVersionUID = 137040931L;
}

package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> serviceOfferingID and recordStatus. </p>
 */
 public final class SearchByServiceOfferingAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByServiceOfferingAndStatusKey> {
  
  /**
   * The service offering ID is combined with the record status to filter its rows.
   */
  public long serviceOfferingID = 0;
  
  public String recordStatus = "";
  
 private static final long serialVersionUID = 137040931L;
}

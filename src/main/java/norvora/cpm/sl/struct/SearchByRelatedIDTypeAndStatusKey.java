package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * field: relatedID, relatedType, recordStatus
 */
 public final class SearchByRelatedIDTypeAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByRelatedIDTypeAndStatusKey> {
  
  // ID of the related record
  public long relatedID = 0;
  
  // The type of the related ID
  public String relatedType = "";
  
  /**
   * The record status narrows results for the given related ID and type.
   */
  public String recordStatus = "";
  
 private static final long serialVersionUID = -194344766L;
}

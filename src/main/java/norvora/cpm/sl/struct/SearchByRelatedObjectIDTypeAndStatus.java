/*
 * Search key matching records by related object ID, related object type and record status.
 */
package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p>relatedObjectID, relatedObjectType and recordstatus.</p>
 */
public final class SearchByRelatedObjectIDTypeAndStatus
  extends
  norvora.util.type.struct.Struct<SearchByRelatedObjectIDTypeAndStatus> {
  
  public long relatedObjectID = 0;
  
  public String recordStatus = "";
  
  public String relatedObjectType = "";
  
 /**
  * Other key structs in this package use this same serialization ID.
  */
 private static final long serialVersionUID = -194344766L;
}

/*
 * Search key for searchByRelatedRecordAndStatus on both link interfaces, which starts the search
 * from the related record side.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class SearchByRelatedRecordAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByRelatedRecordAndStatusKey> {

  public long relatedID;

  public String recordStatus;

  public String relatedType;

  /**
   * constructor method
   * 
   */
  public SearchByRelatedRecordAndStatusKey() {

    // All three fields start at zero or empty.
    this.relatedID = 0L;
    this.recordStatus = "";
    this.relatedType = "";

  }

  private static final long serialVersionUID = -194344766L;
}

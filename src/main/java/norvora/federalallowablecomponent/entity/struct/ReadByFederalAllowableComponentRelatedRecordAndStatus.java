/*
 * Key shared by the readByFederalAllowableComponentRelatedRecordAndStatus methods of both link
 * interfaces, each of which returns a single row for it.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class ReadByFederalAllowableComponentRelatedRecordAndStatus
  extends
    norvora.util.type.struct.Struct<ReadByFederalAllowableComponentRelatedRecordAndStatus> {

  public long relatedID;

  public String relatedType;

  public String recordStatus;

  public long federalAllowableComponentID;

  /**
   * constructor method
   * 
   */
  public ReadByFederalAllowableComponentRelatedRecordAndStatus() {

    // All four fields start at zero or empty until the caller sets them.
    this.relatedID = 0L;
    this.relatedType = "";
    this.recordStatus = "";
    this.federalAllowableComponentID = 0L;

  }

  private static final long serialVersionUID = 758608117L;
}

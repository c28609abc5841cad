/*
 * Search key for searchByFederalAllowableComponentRelatedTypeAndStatus on both link interfaces,
 * narrowing the component search by related type as well as status.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class SearchByFederalAllowableComponentRelatedTypeAndStatusKey
  extends
    norvora.util.type.struct.Struct<SearchByFederalAllowableComponentRelatedTypeAndStatusKey> {

  public long federalAllowableComponentID;

  public String relatedType;

  public String recordStatus;

  /**
   * constructor method
   * 
   */
  public SearchByFederalAllowableComponentRelatedTypeAndStatusKey() {

    // All three fields start at zero or empty.
    this.federalAllowableComponentID = 0L;
    this.relatedType = "";
    this.recordStatus = "";

  }

  private static final long serialVersionUID = -194344766L;
}

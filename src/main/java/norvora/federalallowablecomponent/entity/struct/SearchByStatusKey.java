/*
 * Search key for FederalAllowableComponent.searchByStatus, which filters components by record
 * status alone.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class SearchByStatusKey
  extends norvora.util.type.struct.Struct<SearchByStatusKey> {

  public String recordStatus;

  /**
   * constructor method
   * 
   */
  public SearchByStatusKey() {

    // Starts as an empty string.
    this.recordStatus = "";

  }

  private static final long serialVersionUID = -1726826593L;
}

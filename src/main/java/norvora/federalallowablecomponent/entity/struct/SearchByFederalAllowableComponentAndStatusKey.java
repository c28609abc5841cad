/*
 * Search key for searchByFederalAllowableComponentAndStatus on both link interfaces, in the list
 * form and the one-row-at-a-time form.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class SearchByFederalAllowableComponentAndStatusKey
  extends
    norvora.util.type.struct.Struct<SearchByFederalAllowableComponentAndStatusKey> {

  public long federalAllowableComponentID;

  public String recordStatus;

  /**
   * constructor method
   * 
   */
  public SearchByFederalAllowableComponentAndStatusKey() {

    // Both fields start at zero or empty until the caller sets them.
    this.federalAllowableComponentID = 0L;
    this.recordStatus = "";

  }

  private static final long serialVersionUID = 137040931L;
}

/*
 * Wraps the rows that FederalAllowableComponent.searchByStatus returns in its list form.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FederalAllowableComponentDtlsList
  extends norvora.util.type.struct.Struct<FederalAllowableComponentDtlsList> {

  /**
   * Final and built with the element class, so the list can be filled but never reassigned.
   */
  public final norvora.util.type.ValueList<FederalAllowableComponentDtls> dtls = new norvora.util.type.ValueList<FederalAllowableComponentDtls>(
    FederalAllowableComponentDtls.class);

  /**
   * constructor method
   * 
   */
  public FederalAllowableComponentDtlsList() {

  }

  private static final long serialVersionUID = 342452517L;
}

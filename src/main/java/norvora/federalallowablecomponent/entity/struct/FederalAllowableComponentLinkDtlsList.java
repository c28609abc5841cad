/*
 * Wraps the rows that a FederalAllowableComponentLink list search returns.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FederalAllowableComponentLinkDtlsList
  extends norvora.util.type.struct.Struct<FederalAllowableComponentLinkDtlsList> {

  /**
   * Final and built with the element class, so the list can be filled but never reassigned.
   */
  public final norvora.util.type.ValueList<FederalAllowableComponentLinkDtls> dtls = new norvora.util.type.ValueList<FederalAllowableComponentLinkDtls>(
    FederalAllowableComponentLinkDtls.class);

  /**
   * constructor method
   * 
   */
  public FederalAllowableComponentLinkDtlsList() {

  }

  private static final long serialVersionUID = 535831282L;
}

/*
 * Pairs a Federal Allowable Component's editable details with a list of programs; this is what
 * readFederalAllowableComponentForModify returns.
 */
package norvora.cpm.federalallowablecomponent.facade.struct;

/**
 * Federal Allowable Component for modification.
 *
 */
public final class FederalAllowableComponentModifyDetails extends
  norvora.util.type.struct.Struct<FederalAllowableComponentModifyDetails> {

  public norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCreateDetails modifyDetails;

  public norvora.core.facade.struct.ListAllProductsDetails programs;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public FederalAllowableComponentModifyDetails() {
    // Both nested structs are built here, so callers can fill their fields without null checks.
    this.modifyDetails = new norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCreateDetails();
    this.programs = new norvora.core.facade.struct.ListAllProductsDetails();
  }

  private static final long serialVersionUID = -715246869L;

}

package norvora.cpm.federalallowablecomponent.facade.struct;

/**
 * List of Federal Allowable Component
 *
 */
public final class FederalAllowableComponentList extends
  norvora.util.type.struct.Struct<FederalAllowableComponentList> {

  /**
   * The list is final and starts empty; entries are added to this instance.
   */
  public final norvora.util.type.ValueList<norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails> details;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public FederalAllowableComponentList() {
    // The element class is given so the value list can type and create its
    // FederalAllowableComponentDetails entries.
    this.details = new norvora.util.type.ValueList<>(
      norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails.class);
  }

  private static final long serialVersionUID = -1542447795L;

}

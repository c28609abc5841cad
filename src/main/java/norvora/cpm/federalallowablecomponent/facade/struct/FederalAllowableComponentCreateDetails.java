package norvora.cpm.federalallowablecomponent.facade.struct;

/**
 * Details of Federal Allowable Component to be created
 *
 */
public final class FederalAllowableComponentCreateDetails extends
  norvora.util.type.struct.Struct<FederalAllowableComponentCreateDetails> {

  /**
   * Program IDs travel as one string, not a list; it starts empty, meaning no programs.
   */
  public String programIDList; // = ""

  public norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails details;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public FederalAllowableComponentCreateDetails() {
    this.programIDList = "";
    // The nested details are created so name, description and entity fields can be set without
    // null checks.
    this.details = new norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails();
  }

  private static final long serialVersionUID = -1311511154L;

}

package norvora.cpm.federalallowablecomponent.facade.struct;

/**
 * Contents of Federal Allowable Component
 *
 */
public final class FederalAllowableComponentDetails extends
  norvora.util.type.struct.Struct<FederalAllowableComponentDetails> {

  public String name; // = ""

  public String description; // = ""

  /**
   * The entity details sit beside name and description, which live outside that record in this
   * struct.
   */
  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls dtls;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public FederalAllowableComponentDetails() {
    this.name = "";
    this.description = "";
    this.dtls = new norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls();
  }

  private static final long serialVersionUID = -1584377511L;

}

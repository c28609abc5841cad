/*
 * Carries a Federal Allowable Component for viewing: its details, a program list and two flags for
 * whether programs and activities exist; viewFederalAllowableComponent returns this type.
 */
package norvora.cpm.federalallowablecomponent.facade.struct;

/**
 * Federal Allowable Component for view.
 *
 */
public final class FederalAllowableComponentViewDetails extends
  norvora.util.type.struct.Struct<FederalAllowableComponentViewDetails> {

  public boolean programsExistInd;

  public boolean activitiesExistInd;

  public norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails details;

  public norvora.core.facade.struct.ListProductDetailsStruct programs;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public FederalAllowableComponentViewDetails() {
    // Both flags start false and the nested structs are built here, so no member is null before it
    // is filled.
    this.programsExistInd = false;
    this.activitiesExistInd = false;
    this.details = new norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails();
    this.programs = new norvora.core.facade.struct.ListProductDetailsStruct();
  }

  private static final long serialVersionUID = 809075846L;

}

/*
 * Holds a list of roster view rows, each one a RosterViewDetails.
 */
package norvora.cpm.facade.struct;

/**
 * RosterViewDetailsList
 */
public final class RosterViewDetailsList extends
  norvora.util.type.struct.Struct<RosterViewDetailsList> {

  public RosterViewDetailsList() {
    super();
    // The list is built with RosterViewDetails as its element class; because the field is final,
    // it is filled in place and never reassigned.
    this.rosterViewDetails = new norvora.util.type.ValueList(
      RosterViewDetails.class);
  }

  /**
   * A list of RosterViewDetails
   */
  public final norvora.util.type.ValueList<RosterViewDetails> rosterViewDetails;

  private static final long serialVersionUID = -1236966047L;
}

/*
 * Collects staff participant records in a final list that is created once and filled in place.
 */
package norvora.cpm.facade.struct;

public final class StaffParticipantDetailsList extends
  norvora.util.type.struct.Struct<StaffParticipantDetailsList> {
  public final norvora.util.type.ValueList<StaffParticipantDetails> list
    = new norvora.util.type.ValueList<StaffParticipantDetails>(StaffParticipantDetails.class);

  private static final long serialVersionUID = -1048739102L;

}

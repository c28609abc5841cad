/*
 * Holds a roster event, a provider roster line item ID, an amount, a communication ID and a
 * financial event for a roster communication query.
 */
package norvora.cpm.sl.struct;

/**
 * Struct used by Roster Communication query
 */
 public final class RosterCommunicationDetails
  extends norvora.util.type.struct.Struct<RosterCommunicationDetails> {
   public RosterCommunicationDetails() {
   }

  public String rosterEvent = "";
  public long providerRosterLineItemID = 0;
  /**
   * Starts at the zero money constant rather than null.
   */
  public norvora.util.type.Money amount = norvora.util.type.Money.kZeroMoney;
  public long communicationID = 0;
  public String financialEvent = "";

  /*
   * Serialization id
   */
  private static final long serialVersionUID = 749960488L;
}

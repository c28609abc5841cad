/*
 * Bundles a generate-roster request with an informational message list and a separate boolean
 * indicator; a new instance starts with the indicator false.
 */
package norvora.cpm.facade.struct;

/**
 * Warning details.
 */
public final class RosterInformationalMessageDetails extends
  norvora.util.type.struct.Struct<RosterInformationalMessageDetails> {

  public RosterInformationalMessageDetails() {
    super();
    // The indicator is not derived from msgList, so code that adds messages must set it as well.
    this.informationalMessageInd = false;
    this.msgList = new InformationalMessageList();
    this.rosterDetails = new GenerateRosterDetails();
  }

  /**
   * Informational message indicator.
   */
  public boolean informationalMessageInd;

  /**
   * Informational message details.
   */
  public InformationalMessageList msgList;

  /**
   * Generate roster application details.
   */
  public GenerateRosterDetails rosterDetails;

  private static final long serialVersionUID = 1114619637L;
}

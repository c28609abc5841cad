package norvora.cpm.facade.struct;

/**
 * Details for removing a particular Wait List Entry
 */
public final class WaitListRemovalDetails extends
  norvora.util.type.struct.Struct<WaitListRemovalDetails> {

  public String removalReason; // = ""

  public norvora.cpm.facade.struct.KeyVersionDetails keyVersionDtls;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WaitListRemovalDetails() {
    // The removal reason starts empty, and the nested key and version details are never null.
    this.removalReason = "";
    this.keyVersionDtls = new norvora.cpm.facade.struct.KeyVersionDetails();
  }

  private static final long serialVersionUID = -1221747432L;

}

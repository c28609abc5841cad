package norvora.cpm.facade.struct;

/**
 * Roster Configuration Details for Service Offering.
 */
public final class SORosterConfigurationDetails extends
  norvora.util.type.struct.Struct<SORosterConfigurationDetails> {

  /**
   * The grace period is held as preformatted text beside the entity details. It starts empty along
   * with the page context.
   */
  public SORosterConfigurationDetails() {
    super();
    this.pageContext = "";
    this.rosterGracePeriodString = "";
    this.dtls = new norvora.cpm.sl.entity.struct.SORosterConfigurationDtls();
  }

  /**
   * Page Context
   */
  public String pageContext;

  /**
   * Roster Grace Period String
   */
  public String rosterGracePeriodString;

  /**
   * SO Roster Configuration Details
   */
  public norvora.cpm.sl.entity.struct.SORosterConfigurationDtls dtls;

  private static final long serialVersionUID = -575463845L;
}

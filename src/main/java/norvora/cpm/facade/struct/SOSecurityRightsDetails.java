package norvora.cpm.facade.struct;

/**
 * Used to hold the Service Offering Security Rights Details.
 */
public final class SOSecurityRightsDetails extends
  norvora.util.type.struct.Struct<SOSecurityRightsDetails> {

  /**
   * The four rights are plain strings that start empty. The entity details are created at once, so
   * they are never null on a new instance.
   */
  public SOSecurityRightsDetails() {
    super();
    this.createRight = "";
    this.viewRight = "";
    this.maintainRight = "";
    this.approveRight = "";
    this.securityRightsDtls = new norvora.cpm.sl.entity.struct.SOSecurityRightsDtls();
  }

  /**
   *  create user access
   */
  public String createRight;

  /**
   *  view user access
   */
  public String viewRight;

  /**
   * maintain user access
   */
  public String maintainRight;

  /**
   * approve user access
   */
  public String approveRight;

  /**
   * service offering security rights details.
   */
  public norvora.cpm.sl.entity.struct.SOSecurityRightsDtls securityRightsDtls;

  private static final long serialVersionUID = 939390552L;
}

package norvora.cpm.facade.struct;

/**
 * A list of Service Offering Security Rights.
 */
public final class SOSecurityRightsDetailsList extends
  norvora.util.type.struct.Struct<SOSecurityRightsDetailsList> {

  /**
   * The list starts empty and cannot be replaced because the field is final.
   */
  public SOSecurityRightsDetailsList() {
    super();
    this.securityRightsDtlsList = new norvora.util.type.ValueList(
      SOSecurityRightsDetails.class);
  }

  /**
   * A list of Service Offering Security Rights.
   */
  public final norvora.util.type.ValueList<SOSecurityRightsDetails> securityRightsDtlsList;

  private static final long serialVersionUID = -2011756394L;
}

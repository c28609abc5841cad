package norvora.cpm.facade.struct;

/**
 * Structure containing client referral notification letter details.
 * 
 */
public final class ClientReferralTemplateDetails extends norvora.util.type.struct.Struct<ClientReferralTemplateDetails>{

  /**
   * When true, flags that referral notification letter is available.
   */
  public boolean clientReferralTemplateInd = false;

  /**
   * The link id between the referral and the generated template.
   */
  public long templateLinkID = 0;

  /**
   * The version number of the parent record.
   */
  public int versionNo = 0;

  /**
   * Name of the template generated for the client referral.
   */
  public String templateType = "";

  /**
   * Structure containing details of the template.
   */
  public norvora.cpm.sl.struct.SOTemplateDetails templateDetails = new norvora.cpm.sl.struct.SOTemplateDetails();

  /**
   * templateDetails is allocated eagerly, so it is never null on a new instance. versionNo belongs
   * to the parent record, not the template link. Fixed serialization version.
   */
  private static final long serialVersionUID=-1561768397L;

} // struct ClientReferralTemplateDetails

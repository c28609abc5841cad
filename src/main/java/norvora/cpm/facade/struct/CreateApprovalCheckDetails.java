package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Used for create Approval Check detail Transaction, details required to
 * create.
 */
public final class CreateApprovalCheckDetails extends Struct<CreateApprovalCheckDetails> {

  // ___________________________________________________________________________
  /**
   * Percentage
   */
  public short percentage = 0;

  /**
   * comments
   */
  public String comments = "";

  /**
   * the concernrole id of provider of type <code>CONCERNROLETYPE.PROVIDER</code>
   */
  public long providerID = 0;

  /**
   * Service Offering identifier
   */
  public long serviceOfferingID = 0;

  /**
   * Applying for all Offering Indicator
   */
  public boolean appliesToAllInd = false;

  /**
   * User Name
   */
  public String userName = "";

  /**
   * Organization Unit's unique identifier
   */
  public long organisationUnitID = 0;

  /**
   * Provider Offering identifier
   */
  public long providerOfferingID = 0;

  /**
   * Provider Offering identifier used in search
   */
  public long searchProviderOfferingID = 0;

  /**
   * Provider Name
   */
  public String providerName = "";

  /**
   * Serialization version for the approval check details. The percentage is a short defaulting to
   * zero. Several identifiers default to zero until set.
   */
  private static final long serialVersionUID = -1157395443L;
}

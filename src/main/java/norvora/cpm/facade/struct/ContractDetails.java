package norvora.cpm.facade.struct;

/**
 * details of a contract
 * 
 */
public final class ContractDetails extends norvora.util.type.struct.Struct<ContractDetails>{

  public String name = "";

  /**
   * ID of the latest version of a contract
   */
  public long contractVersionID = 0;

  /**
   * the identifier that represents a provider number or a provider
   * organization's tax ID number
   */
  public String referenceNumber = "";

  /**
   * the type of services being provided
   */
  public String contractServicesType = "";

  /**
   * the service area of the contract
   */
  public String contractType = "";

  /**
   * Start and end dates default to the zero Date when not set. contractVersionID refers to the
   * latest contract version.
   */
  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  public String status = "";

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=-2131625238L;

} // struct ContractDetails

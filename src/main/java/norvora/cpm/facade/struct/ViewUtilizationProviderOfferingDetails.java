package norvora.cpm.facade.struct;

/**
 * Details about the contract provider offerings.
 */
public final class ViewUtilizationProviderOfferingDetails extends norvora.util.type.struct.Struct<ViewUtilizationProviderOfferingDetails> {

  /**
   * The version of the contract to which this contract provider offering
   * associates.
   */
  public long contractVersionID = 0;

  /**
   * key for this structure, generated ID.
   */
  public long contractProviderOfferingLinkID = 0;

  /**
   * Related provider offering ID.
   */
  public long providerOfferingID = 0;

  /**
   * Related service offering ID.
   */
  public long serviceOfferingID = 0;

  /**
   * Provider offering name.
   */
  public java.lang.String name = "";

  /**
   * status of the provider offering in the contract, selected during contract
   * creation.
   */
  public java.lang.String status = "";

  /**
   * Contracted Amount
   */
  public java.lang.String fixedAmt = "";

  /**
   * Min Amount
   */
  public java.lang.String minAmt = "";

  /**
   * Max Amount
   */
  public java.lang.String maxAmt = "";

  /**
   * Default constructor
   */
  public ViewUtilizationProviderOfferingDetails() {
  }

  /**
   * Fixed serial version identifier. fixedAmt, minAmt and maxAmt are held as strings, not money
   * values, so no numeric ordering between minimum and maximum is enforced here.
   */
  private static final long serialVersionUID = 569619310L;

}

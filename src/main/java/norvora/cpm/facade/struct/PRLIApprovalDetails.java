package norvora.cpm.facade.struct;

/**
 * A structure containing all the details required to perform the approve
 * operation of the PRLI.
 * 
 */
public final class PRLIApprovalDetails extends norvora.util.type.struct.Struct<PRLIApprovalDetails> {

  /**
   * The version number of the provider roster line item record.
   */
  public int prliVersionNo = 0;
  /**
   * The version number of the roster line item record.
   */
  public int rliVersionNo = 0;
  /**
   * The identifier of the prli that is to be activated.
   */
  public long providerRosterLineItemID = 0L;
  /**
   * Fixed serialization ID. Two version numbers are carried because both the provider roster line
   * item and the roster line item records take part in the approval.
   */
  private static final long serialVersionUID = 1217582583L;
}

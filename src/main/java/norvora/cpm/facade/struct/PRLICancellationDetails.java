package norvora.cpm.facade.struct;

/**
 * Carries both roster line item version numbers, since cancellation takes both the provider roster
 * line item and the roster line item record versions.
 */
public final class PRLICancellationDetails extends norvora.util.type.struct.Struct<PRLICancellationDetails> {

  /**
   * The version number of the provider roster line item record.
   */
  public int prliVersionNo = 0;
  /**
   * The reason for cancelation of the provider roster line item record.
   */
  public String cancelationReason = "";
  /**
   * The providerRosterLineItemID of the record that is to be canceled
   */
  public long providerRosterLineItemID = 0L;
  /**
   * The version number to be implemented in an updateCustomWithVersionNo
   */
  public int rliVersionNo = 0;
  /**
   * Fixed serialization ID.
   */
  private static final long serialVersionUID = -597171769L;
}

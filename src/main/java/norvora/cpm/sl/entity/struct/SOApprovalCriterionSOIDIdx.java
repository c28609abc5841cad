package norvora.cpm.sl.entity.struct;

/**
 * Structure to store a record Id for the service offering.
 * 
 */
public final class SOApprovalCriterionSOIDIdx extends
  norvora.util.type.struct.Struct<SOApprovalCriterionSOIDIdx> {

  /**
   * The foreign record Id.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * Same UID as the other one-long structs; a serviceOfferingID of zero is the unset default.
   */
  private static final long serialVersionUID = 999795048L;
}

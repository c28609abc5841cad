package norvora.cpm.facade.struct;

/**
 * Struct used to modify an Approval Check entity.
 * 
 */
public final class ModifyApprovalCheckDetails extends norvora.util.type.struct.Struct<ModifyApprovalCheckDetails> {

  /**
   * The identifier of the approval check to be modified
   */
  public long approvalCheckID = 0L;
  /**
   * The version number of the approval check to be modified
   */
  public int versionNo = 0;
  /**
   * The details of the approval check to be modified
   */
  public CreateApprovalCheckDetails approvalCheckDtls = new CreateApprovalCheckDetails();
  /**
   * Fixed serialization ID. The version number goes with the approval check ID, and the nested
   * details struct is always created so it is never null.
   */
  private static final long serialVersionUID = -47056295L;
}

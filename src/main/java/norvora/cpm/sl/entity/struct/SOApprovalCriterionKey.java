package norvora.cpm.sl.entity.struct;

/**
 * Structure with the primary key for a service offering approval criterion
 * entity.
 * 
 */
public final class SOApprovalCriterionKey extends
  norvora.util.type.struct.Struct<SOApprovalCriterionKey> {

  /**
   * The primary key.
   * 
   */
  public long approvalCriterionID = 0L;

  /**
   * Several single-long key and index structs share this same UID, so it does not tell them apart.
   */
  private static final long serialVersionUID = 999795048L;
}

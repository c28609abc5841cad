package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Detailed entity structure for table:
 * [CPM].[WOS_RE].[UTILIZATIONMANAGEMENT].
 */
public final class UtilizationContractPayment extends Struct<UtilizationContractPayment> {

  /**
   * Corresponds to RESOURCEID.COL field in [table
   * .]UTILIZATIONMANAGEMENT.
   */
  public long resourceID = 0L;
  /**
   * Corresponds to STATUSCODE.COL field in [table .]UTILIZATIONMANAGEMENT.
   */
  public String statusCode = "";
  /**
   * Corresponds to SILIINSTRUCTIONLINEITEMTYPE.COL field in [table
   * .]UTILIZATIONMANAGEMENT.
   */
  public String siliInstructionLineItemType = "";
  /**
   * Corresponds to INSTRUCTLINEITEMCATEGORY.COL field in [table
   * .]UTILIZATIONMANAGEMENT.
   */
  public String instructLineItemCategory = "";
  /**
   * Corresponds to OVERFLOWIND.COL field in [table .]UTILIZATIONMANAGEMENT.
   */
  public boolean overflowInd = false;
  /**
   * Corresponds to ROSTERINSTRUCTIONLINEITEMTYPE.COL field in
   * [table .]UTILIZATIONMANAGEMENT.
   */
  public String rosterInstructionLineItemType = "";
  /**
   * Corresponds to CONTRACTSTATUS.COL field in [table
   * .]UTILIZATIONMANAGEMENT.
   */
  public String contractStatus = "";
  /**
   * Corresponds to CONTRACTTYPE.COL field in [table .]UTILIZATIONMANAGEMENT.
   */
  public String contractType = "";
  /**
   * Corresponds to RELATEDREFERENCE.COL field in [table
   * .]UTILIZATIONMANAGEMENT.
   */
  public String relatedReference = "";
  /**
   * Corresponds to PROVIDERIND.COL field in [table .]UTILIZATIONMANAGEMENT.
   */
  public boolean providerInd = false;
  /**
   * Corresponds to PLACEMENTINSTRUCTIONLINEITEMTYPE.COL field in
   * [table .]UTILIZATIONMANAGEMENT.
   */
  public String placementInstructionLineItemType = "";
  /**
   * Corresponds to RECORDSTATUS.COL field in [table .]UTILIZATIONMANAGEMENT.
   */
  public String recordStatus = "";
  /**
   * Corresponds to PLACEMENTPMTIND.COL field in [table
   * .]UTILIZATIONMANAGEMENT.
   */
  public boolean placementPmtInd = false;

  /**
   * Fixed serialization ID for this wide row; the boolean indicators default to false and the
   * string codes to empty, so an unset field reads as absent instead of null. Adding or removing a
   * field without changing this ID can break deserialization of previously stored instances.
   */
  private static final long serialVersionUID = 673470060L;

}

package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * contains details of individual Contract Status History.
 */
public final class ContractStatusHistoryDetails
  extends
    Struct<ContractStatusHistoryDetails> {

  // ___________________________________________________________________________
  /**
   * The identifier for the contract status history. We need this as a key to
   * other related details.
   */
  public long contractStatusHistoryID = 0;

  /**
   * The identifier for the contract version. We need this as a key to other
   * related details.
   */
  public long contractVersionID = 0;

  /**
   * The reason for the contract status change. This could be a system
   * generated, localised indicative reason or a specific reason entered by a
   * user.<br>
   * <br>
   */
  public String reason = "";

  /**
   * The date the contract status change was recorded.
   */
  public DateTime statusDate = DateTime.kZeroDateTime;

  /**
   * The status to which the contract was modified to by a user.
   */
  public String status = "";

  /**
   * The last modified By field
   */
  public String lastModifiedBy = "";

  /**
   * The full name of the last modified By user
   */
  public String lastModifiedByFullName = "";

  /**
   * Serialization version for the status history details. The status date defaults to the zero
   * date-time, so an unset record is distinguishable from a real one. Changing this number breaks
   * reading of earlier serialized instances.
   */
  private static final long serialVersionUID = -1514888789L;
}

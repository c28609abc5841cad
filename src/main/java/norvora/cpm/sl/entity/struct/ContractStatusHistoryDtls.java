/*
 * One status entry for a contract version: a status with its timestamp, lastModifiedBy and a
 * generation reason, all public fields; ContractStatusHistoryDtlsList holds a list.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;

/**
 *
 * ContractStatusHistory details
 */
public final class ContractStatusHistoryDtls extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls> {

  // Value members for ContractStatusHistoryDtls
  public long contractStatusHistoryID = 0L;
  public long contractVersionID = 0L;
  /**
   * Stays at DateTime.kZeroDateTime until set.
   */
  public DateTime statusDateTime = norvora.util.type.DateTime.kZeroDateTime;
  public String status = "";
  public String lastModifiedBy = "";
  public String statusHistoryGenerationReason = "";

  // Serializable
  private static final long serialVersionUID = -892644861L;

}

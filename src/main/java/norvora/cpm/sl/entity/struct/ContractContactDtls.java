/*
 * Record of one contract contact with its own ID, a contact role ID and a contract version ID;
 * ContractContactDtlsList holds a list of these.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

/**
 *
 * ContractContact details
 */
public final class ContractContactDtls extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractContactDtls> {

  // Value members for ContractContactDtls
  public long contractContactID = 0L;
  public long contactConcernRoleID = 0L;
  public long contractVersionID = 0L;
  /**
   * Start and end dates both stay at Date.kZeroDate until set.
   */
  public Date startDate = norvora.util.type.Date.kZeroDate;
  public Date endDate = norvora.util.type.Date.kZeroDate;
  public String recordStatus = "";
  public int versionNo = 0;

  // Serializable
  private static final long serialVersionUID = -430701299L;

}

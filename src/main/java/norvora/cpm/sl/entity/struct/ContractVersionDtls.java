/*
 * Flat record of one contract version, with its own ID, the cpmContractID and concernRoleID it
 * refers to, dates, a status and reason strings; ContractVersionDtlsList holds a list of these.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

/**
 *
 * ContractVersion details
 */
public final class ContractVersionDtls extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractVersionDtls> {

  // Value members for ContractVersionDtls
  public String comments = "";
  public long concernRoleID = 0L;
  public String contractServicesType = "";
  public String contractType = "";
  public long contractVersionID = 0L;
  /**
   * amendmentVersionNumber and versionNo are separate int fields, both starting at 0; neither is
   * derived from the other here.
   */
  public int amendmentVersionNumber = 0;
  public long cpmContractID = 0L;
  public String createdBy = "";
  /**
   * dateSigned, endDate, generationDate and startDate all start at Date.kZeroDate until set.
   */
  public Date dateSigned = norvora.util.type.Date.kZeroDate;
  public Date endDate = norvora.util.type.Date.kZeroDate;
  public Date generationDate = norvora.util.type.Date.kZeroDate;
  public String generationReason = "";
  public String terminationReason = "";
  public String lastTransitionedBy = "";
  public String name = "";
  public String requiredLicenseType = "";
  public Date startDate = norvora.util.type.Date.kZeroDate;
  public long contractDocumentID = 0L;
  public String status = "";
  public boolean renewedContractInd = false;
  public int versionNo = 0;

  // Serializable
  private static final long serialVersionUID = 1705971587L;

}

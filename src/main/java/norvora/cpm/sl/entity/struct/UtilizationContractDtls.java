package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Detailed entity structure for table:
 * [CPM].[WOS_RE].[CONTRACTVERSION].
 */
public final class UtilizationContractDtls extends Struct<UtilizationContractDtls> {

  /**
   * Corresponds to CONTRACTVERSIONID.COL field in [table
   * .]CONTRACTVERSION.
   */
  public long contractVersionID = 0L;
  /**
   * Corresponds to VERSIONNO.COL field in [table .]CONTRACTVERSION.
   */
  public int versionNo = 0;

  /**
   * Fixed serialization ID; versionNo starts at zero and is carried with the ID so an update can
   * check the stored version.
   */
  private static final long serialVersionUID = 1127956821L;

}

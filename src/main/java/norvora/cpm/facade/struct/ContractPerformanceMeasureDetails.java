package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Contract Performance Measure details to be used on contract view
 */
public final class ContractPerformanceMeasureDetails
  extends
    Struct<ContractPerformanceMeasureDetails> {

  // ___________________________________________________________________________
  /**
   * The Contract versionID that is being updated
   */
  public long contractVersionID = 0;

  /**
   * contractType
   */
  public String contractType = "";

  /**
   * The PO ID for which the Performance Measures need to be set
   */
  public long serviceOfferingID = 0;

  /**
   * The identifier of the PM applicable on the PO
   */
  public long performanceMeasureID = 0;

  /**
   * The target type of the PM applicable on the PO
   */
  public String targetType = "";

  /**
   * The target value of the PM applicable on the PO
   */
  public String targetValue = "";

  /**
   * The comments provided on the PO
   */
  public String comments = "";

  /**
   * Link identifier
   */
  public long contractPerformanceMeasureLinkID = 0;

  /**
   * The version number of the Contract Performance Measure record.
   */
  public int versionNo = 0;

  /**
   * Serialization version for the performance measure details. The version number field is
   * separate from this constant: it tracks record updates, while this constant tracks class
   * compatibility.
   */
  private static final long serialVersionUID = 1304822913L;
}

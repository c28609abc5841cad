package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls;
import norvora.util.type.struct.Struct;

/**
 * Contract Performance Measure details to be used on contract view
 */
public final class ContractPerformanceMeasureKey
  extends
    Struct<ContractPerformanceMeasureKey> {

  // ___________________________________________________________________________
  /**
   * the Contract Performance Measure details
   */
  public ContractPerformanceMeasureDtls key = new ContractPerformanceMeasureDtls();

  /**
   * Serialization version for this key. It wraps a whole entity details struct, and that struct
   * carries its own version.
   */
  private static final long serialVersionUID = 1909219669L;
}

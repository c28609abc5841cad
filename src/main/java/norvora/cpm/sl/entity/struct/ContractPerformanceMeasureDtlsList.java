package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List of ContractPerformanceMeasure details
 */
public final class ContractPerformanceMeasureDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtlsList> {

  // Value members for ContractPerformanceMeasureDtlsList
  public final ValueList<ContractPerformanceMeasureDtls> dtls = new ValueList<>( ContractPerformanceMeasureDtls.class );

  // Serializable
  private static final long serialVersionUID = 2096372217L;

}

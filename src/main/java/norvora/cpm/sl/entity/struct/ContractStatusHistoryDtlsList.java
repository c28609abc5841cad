package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List of ContractStatusHistory details
 */
public final class ContractStatusHistoryDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractStatusHistoryDtlsList> {

  // Value members for ContractStatusHistoryDtlsList
  public final ValueList<ContractStatusHistoryDtls> dtls = new ValueList<>( ContractStatusHistoryDtls.class );

  // Serializable
  private static final long serialVersionUID = 1408780850L;

}

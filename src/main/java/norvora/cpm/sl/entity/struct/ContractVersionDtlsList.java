package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List of ContractVersion details
 */
public final class ContractVersionDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractVersionDtlsList> {

  // Value members for ContractVersionDtlsList
  public final ValueList<ContractVersionDtls> dtls = new ValueList<>( ContractVersionDtls.class );

  // Serializable
  private static final long serialVersionUID = 660793166L;

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List of ContractContact details
 */
public final class ContractContactDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractContactDtlsList> {

  // Value members for ContractContactDtlsList
  public final ValueList<ContractContactDtls> dtls = new ValueList<>( ContractContactDtls.class );

  // Serializable
  private static final long serialVersionUID = -776132655L;

}

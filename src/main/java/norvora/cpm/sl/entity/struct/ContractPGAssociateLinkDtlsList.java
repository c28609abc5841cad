package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List structure used for Details
 */
public final class ContractPGAssociateLinkDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtlsList> {

  // Value members for ContractPGAssociateLinkDtlsList
  public final ValueList<ContractPGAssociateLinkDtls> dtls = new ValueList<>( ContractPGAssociateLinkDtls.class );

  // Serializable
  private static final long serialVersionUID = 1959656460L;

}

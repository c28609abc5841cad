package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List structure used for Details
 */
public final class ContractPOLinkDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList> {

  // Value members for ContractPOLinkDtlsList
  public final ValueList<ContractPOLinkDtls> dtls = new ValueList<>( ContractPOLinkDtls.class );

  // Serializable
  private static final long serialVersionUID = 2007592852L;

}

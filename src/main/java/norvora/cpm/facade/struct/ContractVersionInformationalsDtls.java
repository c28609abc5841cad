/*
 * Pairs a contract version key with a list of informational messages, so one value can identify a
 * contract version and carry the messages produced for it. Both fields start as new instances
 * rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.type.struct.Struct;

/**
 * Informational Message Details
 */
public final class ContractVersionInformationalsDtls
  extends
    Struct<ContractVersionInformationalsDtls> {

  // ___________________________________________________________________________
  /**
   * Contract Version Key
   */
  public ContractVersionKey contractVersionKey = new ContractVersionKey();

  /**
   * List of Informational messages
   */
  public InformationalMsgDtlsList informationalMsgDtlsList = new InformationalMsgDtlsList();

  private static final long serialVersionUID = -1727538635L;
}

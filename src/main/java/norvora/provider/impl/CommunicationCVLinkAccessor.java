package norvora.provider.impl;

import norvora.contracts.impl.ContractVersionAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * Interface for reading properties of a link between a communication
 * and a contract version.
 *
 */
public interface CommunicationCVLinkAccessor extends StandardEntity {

  /**
   * @return the ContractVersion for the communication
   */
  public ContractVersionAccessor getContractVersion();

}

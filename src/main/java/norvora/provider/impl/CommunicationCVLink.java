package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.persistence.Insertable;

/**
 * A link between a communication and a ContractVersion.
 */
@ImplementedBy(CommunicationCVLinkImpl.class)
public interface CommunicationCVLink extends Insertable,
  CommunicationCVLinkAccessor {

  /**
   * @return the ContractVersion associated with this communication
   */
  @Override
  public ContractVersion getContractVersion();

  /**
   * Sets the ContractVersion for the communication
   *
   * @param contractVersion The ContractVersion for the communication
   */
  public void setContractVersion(ContractVersion contractVersion);

  /**
   * Sets the communicationID for the CommunicationCVLink
   *
   * @param communicationID The ID of the communication
   */
  public void setCommunicationID(long communicationID);

}

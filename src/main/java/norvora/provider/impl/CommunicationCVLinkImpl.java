package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.cpm.sl.struct.CommunicationCVLinkDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The link of a communication with the contract version it is about, over one row of the
 * CommunicationCVLink table (keyed by the communication ID).
 */
public class CommunicationCVLinkImpl extends SingleTableEntityImpl<CommunicationCVLinkDtls>
  implements CommunicationCVLink {

  /** The DAO of the contract versions. */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Constructor for the injector.
   */
  protected CommunicationCVLinkImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractVersion getContractVersion() {

    // An ID of 0 means no contract version is linked, so null is returned and the DAO is never
    // asked for row 0.
    return getDtls().contractVersionID == 0L ? null
      : contractVersionDAO.get(getDtls().contractVersionID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContractVersion(final ContractVersion contractVersion) {

    // Only the ID is stored, and the contract version is read again on each get. The contract
    // version must not be null because its ID is read.
    getDtls().contractVersionID = contractVersion.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCommunicationID(final long communicationID) {

    getDtls().communicationID = communicationID;
  }
}

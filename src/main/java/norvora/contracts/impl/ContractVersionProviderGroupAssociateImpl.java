package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtls;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The link of a provider group's contract version with an associate of the group, over one row
 * of the ContractPGAssociateLink table.
 */
public class ContractVersionProviderGroupAssociateImpl
  extends SingleTableEntityImpl<ContractPGAssociateLinkDtls>
  implements ContractVersionProviderGroupAssociate {

  /** The DAO of the contract versions. */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /** The DAO of the provider group associates. */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Constructor for the injector.
   */
  protected ContractVersionProviderGroupAssociateImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractVersion getContractVersion() {

    // An ID of 0 means no contract version has been set, so null is returned without asking the
    // DAO.
    return getDtls().contractVersionID == 0L ? null
      : contractVersionDAO.get(getDtls().contractVersionID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderGroupAssociate getProviderGroupAssociate() {

    // Same rule: ID 0 gives null, and any other ID is read through the DAO on each call.
    return getDtls().providerGroupAssociateID == 0L ? null
      : providerGroupAssociateDAO.get(getDtls().providerGroupAssociateID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContractVersion(final ContractVersion contractVersion) {

    // Only the ID is kept; a null argument throws NullPointerException.
    getDtls().contractVersionID = contractVersion.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderGroupAssociate(final ProviderGroupAssociate providerGroupAssociate) {

    // Keeps only the associate's ID; a null argument throws NullPointerException.
    getDtls().providerGroupAssociateID = providerGroupAssociate.getID();
  }
}

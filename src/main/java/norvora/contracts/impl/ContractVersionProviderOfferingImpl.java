package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ContractPOLinkDtls;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The link of a contract version with a provider offering, over one row of the ContractPOLink
 * table.
 */
public class ContractVersionProviderOfferingImpl extends SingleTableEntityImpl<ContractPOLinkDtls>
  implements ContractVersionProviderOffering {

  /** The DAO of the contract versions. */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /** The DAO of the provider offerings. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Constructor for the injector.
   */
  protected ContractVersionProviderOfferingImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractVersion getContractVersion() {

    // An ID of 0 means unset, so null is returned without a DAO read.
    return getDtls().contractVersionID == 0L ? null
      : contractVersionDAO.get(getDtls().contractVersionID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderOffering getProviderOffering() {

    // Same rule for the offering: 0 gives null, else a fresh DAO read on each call.
    return getDtls().providerOfferingID == 0L ? null
      : providerOfferingDAO.get(getDtls().providerOfferingID);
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
  public void setProviderOffering(final ProviderOffering providerOffering) {

    // Keeps only the offering's ID; a null argument throws NullPointerException.
    getDtls().providerOfferingID = providerOffering.getID();
  }
}

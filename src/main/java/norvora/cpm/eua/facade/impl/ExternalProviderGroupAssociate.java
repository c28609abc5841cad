package norvora.cpm.eua.facade.impl;

import norvora.cpm.facade.fact.MaintainProviderGroupAssociatePaymentConfigurationFactory;
import norvora.cpm.facade.fact.ProviderGroupAssociateFactory;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetailsList;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryDetails;
import norvora.cpm.facade.struct.ViewPGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user reads the association of a provider with a
 * provider group and the payment configurations of that association. The work is done by the
 * provider group associate facades.
 */
public abstract class ExternalProviderGroupAssociate extends
  norvora.cpm.eua.facade.base.ExternalProviderGroupAssociate {

  /**
   * Reads an association of a provider with a provider group: the provider, the group, its
   * period and payment settings.
   *
   * @param key the association.
   * @return the association details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupAssociateSummaryDetails viewProviderGroupAssociate(
    final ProviderGroupAssociateKey key) throws AppException, InformationalException {

    // The association key is passed through as given, with no resolution against the external
    // user.
    return ProviderGroupAssociateFactory.newInstance().viewProviderGroupAssociate(key);
  }

  /**
   * Lists the payment configurations of an association of a provider with a provider group.
   *
   * @param key the association.
   * @return the payment configurations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PGAssociatePaymentConfigDetailsList listProviderGroupPaymentConfiguration(
    final ProviderGroupAssociateKey key) throws AppException, InformationalException {

    final ViewPGAssociatePaymentConfigKey configKey = new ViewPGAssociatePaymentConfigKey();

    // Only the association ID is carried into the payment configuration key.
    configKey.providerGroupAssociateID = key.providerGroupAssociateID;
    return MaintainProviderGroupAssociatePaymentConfigurationFactory.newInstance()
      .listPGAPaymentConfiguration(configKey);
  }
}

package norvora.cpm.eua.facade.intf;

import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetailsList;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maintains a provider group's associates.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderGroupAssociate {

  /**
   * View a provider group associate and related information in a summary style.
   *
   * @param key
   * @return Provider group contact details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderGroupAssociateSummaryDetails viewProviderGroupAssociate(
    ProviderGroupAssociateKey key) throws AppException, InformationalException;

  /**
   * Get the list of payment configurations for a provider group associate.
   *
   * @param key
   * @return list of structures contain the information of a provider group
   *         provider's payment configurations.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PGAssociatePaymentConfigDetailsList listProviderGroupPaymentConfiguration(
    ProviderGroupAssociateKey key) throws AppException, InformationalException;

}

/*
 * Backs the payment configuration DAO with one shared PGAssociatePaymentConfigAdapter. Each method
 * passes the entity's Long ID, and the status code where one is given, to that adapter. List
 * results go through the inherited newList, while the key read hands back the adapter's struct
 * unchanged.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.PGAssociatePaymentConfigAdapter;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * Guice creates only one instance per injector, and it shares the static adapter.
 */
@Singleton
public class ProviderGroupAssociatePaymentConfigurationDAOImpl
    extends
    StandardDAOImpl<ProviderGroupAssociatePaymentConfiguration, PGAssociatePaymentConfigDtls>
    implements ProviderGroupAssociatePaymentConfigurationDAO {

  /**
   * An instance of the adapter used by the implementation of this interface.
   */
  protected static final PGAssociatePaymentConfigAdapter adapter;

  static {

    // The class's static initialiser creates this adapter once, and every search and read in the
    // class uses it.
    adapter = new PGAssociatePaymentConfigAdapter();

  }

  protected ProviderGroupAssociatePaymentConfigurationDAOImpl() {

    // The adapter is cast to the raw EntityAdapter type to fit the superclass constructor, and the
    // entity class tells the base DAO what to build.
    super((EntityAdapter) adapter, ProviderGroupAssociatePaymentConfiguration.class);

  }

  public List<ProviderGroupAssociatePaymentConfiguration> searchByProviderGroupAssociate(
      ProviderGroupAssociate providerGroupAssociate)
      throws AppException, InformationalException {
    // A null associate would throw NullPointerException at getID before the adapter runs.
    return newList(adapter.searchByProviderGroupAssociate(providerGroupAssociate
        .<Long> getID()));
  }

  public PGAssociatePaymentConfigDtls readByPGAssociatePaymentConfigKey(
      ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfig)
      throws AppException, InformationalException {
    // Calls adapter.read with the configuration's ID and a second argument of true.
    return adapter.read(pgAssociatePaymentConfig.<Long> getID(), true);
  }

  public List<ProviderGroupAssociatePaymentConfiguration> searchByProviderGroupAssociate(
      ProviderGroupAssociate providerGroupAssociate, RECORDSTATUSEntry recordStatus)
      throws AppException, InformationalException {
    // Calls getCode on recordStatus, so a null status throws NullPointerException before any query
    // is made.
    List<ProviderGroupAssociatePaymentConfiguration> providerGroupAssociatePaymentConfigList = 
        newList(adapter.searchByProviderGroupAssociateAndRecordStatus(providerGroupAssociate
        .<Long> getID(),recordStatus.getCode()));
        return providerGroupAssociatePaymentConfigList;
  }
}

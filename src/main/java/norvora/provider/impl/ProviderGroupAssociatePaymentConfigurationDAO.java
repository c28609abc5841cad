/*
 * Declares the data access contract for associate payment configurations. Guice binds
 * ProviderGroupAssociatePaymentConfigurationDAOImpl by default. One read returns the raw detail
 * struct, and two overloads list configurations for an associate.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;

@ImplementedBy(ProviderGroupAssociatePaymentConfigurationDAOImpl.class)
public interface ProviderGroupAssociatePaymentConfigurationDAO extends
    StandardDAO<ProviderGroupAssociatePaymentConfiguration> {
  /**
   * Applies no record status filter, so the result can include logically deleted rows.
   */
  List<ProviderGroupAssociatePaymentConfiguration> searchByProviderGroupAssociate(
      ProviderGroupAssociate providerGroupAssociate) throws AppException,
      InformationalException;

  /**
   * Returns the PGAssociatePaymentConfigDtls struct instead of a domain object.
   */
  PGAssociatePaymentConfigDtls readByPGAssociatePaymentConfigKey(
      ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfig)
      throws AppException, InformationalException;
  
  /**
   * Limits the results to rows whose record status matches the given code.
   */
  List<ProviderGroupAssociatePaymentConfiguration> searchByProviderGroupAssociate(
      ProviderGroupAssociate providerGroupAssociate, RECORDSTATUSEntry recordStatus)
      throws AppException, InformationalException;
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.CreatePGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.DeletePGAssociatePaymentConfigDetailsKey;
import norvora.cpm.facade.struct.ModifyPGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetails;
import norvora.cpm.facade.struct.PGAssociatePaymentConfigDetailsList;
import norvora.cpm.facade.struct.ViewPGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.message.PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfigurationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.List;

/*
 * This is class is used to maintain provider group associate payment
 * configuration.
 * 
 */

public abstract class MaintainProviderGroupAssociatePaymentConfiguration extends
  norvora.cpm.facade.base.MaintainProviderGroupAssociatePaymentConfiguration {


  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  @Inject
  protected ProviderGroupAssociatePaymentConfigurationDAO providerGroupAssociatePaymentConfigurationDAO;

  public MaintainProviderGroupAssociatePaymentConfiguration() {

    // Fields are filled here because instances are built without Guice; without this call both DAO
    // fields stay null and every method fails.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Adds the provider group association payment configuration.
   * 
   * @param details
   *            the details to add the provider group association payment
   *            configuration.
   * 
   * @return The key of the created provider group association payment
   *         configuration.
   * @throws AppException
   *             Generic Exception Signature
   * @throws InformationalException
   *             Generic Exception Signature
   */
  @Override
  public PGAssociatePaymentConfigKey createPGAPaymentConfiguration(
    CreatePGAssociatePaymentConfigDetails details)
    throws AppException, InformationalException {

    final ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfigEntity = providerGroupAssociatePaymentConfigurationDAO
      .newInstance();

    // The associate is read before insert, so an unknown associate id fails here and nothing is
    // written.
    pgAssociatePaymentConfigEntity.setProviderGroupAssociate(
      providerGroupAssociateDAO.get(details.providerGroupAssociateID));

    pgAssociatePaymentConfigEntity.setEffectiveDate(details.effectiveDate);

    pgAssociatePaymentConfigEntity
      .setGroupToReceivePaymentsInd(details.groupToReceivePaymentsInd);

    // Insert assigns the id, so the key below can only be read after this call.
    pgAssociatePaymentConfigEntity.insert();

    // The key of the created provider group association payment configuration
    final PGAssociatePaymentConfigKey pgAssociatePaymentConfigKey = new PGAssociatePaymentConfigKey();

    // getID is typed generically and is cast because the key field is a Long.
    pgAssociatePaymentConfigKey.pgAssociatePaymentConfigID = (Long) pgAssociatePaymentConfigEntity
      .getID();

    return pgAssociatePaymentConfigKey;
  }

  /**
   * Lists the provider group association payment configurations.
   * 
   * @param key
   *            The key provider group association id.
   * 
   * @return list of provider group association payment configurations.
   * 
   * @throws AppException
   *             Generic Exception Signature
   * @throws InformationalException
   *             Generic Exception Signature
   */
  @Override
  public PGAssociatePaymentConfigDetailsList listPGAPaymentConfiguration(
    final ViewPGAssociatePaymentConfigKey key)
    throws AppException, InformationalException {

    final PGAssociatePaymentConfigDetailsList createGroupRelationshipDetails = new PGAssociatePaymentConfigDetailsList();

    // The key struct is only a holder for the id; the lookup below reads the id back from it.
    final ProviderGroupAssociateKey providerGroupAssociateKey = new ProviderGroupAssociateKey();

    providerGroupAssociateKey.providerGroupAssociateID = key.providerGroupAssociateID;

    // Looking up the associate first means an unknown id fails here before any search runs.
    final norvora.provider.impl.ProviderGroupAssociate providerGroupAssociateEntity = providerGroupAssociateDAO
      .get(providerGroupAssociateKey.providerGroupAssociateID);

    List<ProviderGroupAssociatePaymentConfiguration> pgAssociatePaymentConfigs;

    pgAssociatePaymentConfigs = providerGroupAssociatePaymentConfigurationDAO
      .searchByProviderGroupAssociate(providerGroupAssociateEntity);

    // An associate with no configurations gives an empty list, not an error.
    for (ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfigEntity : pgAssociatePaymentConfigs) {

      final PGAssociatePaymentConfigDetails pgAssociatePaymentConfigDetails = new PGAssociatePaymentConfigDetails();

      pgAssociatePaymentConfigDetails.dtls.effectiveDate = pgAssociatePaymentConfigEntity
        .getEffectiveDate();

      // The boolean is turned into localised yes or no text for display, while the raw indicator
      // is not copied into the returned details.
      if (pgAssociatePaymentConfigEntity.getGroupToReceivePaymentsInd()) {

        pgAssociatePaymentConfigDetails.groupToReceivePayments = PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION.TEXT_YES_GROUP_TO_RECEIVE_PAYMENTS
          .getMessageText();

      } else {

        pgAssociatePaymentConfigDetails.groupToReceivePayments = PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION.TEXT_NO_GROUP_TO_RECEIVE_PAYMENTS
          .getMessageText();
      }

      pgAssociatePaymentConfigDetails.dtls.pgAssociatePaymentConfigID = (Long) pgAssociatePaymentConfigEntity
        .getID();

      // The lifecycle state is cast to RECORDSTATUSEntry, so this list relies on the entity using
      // record status codes as its states; any other state type would throw a ClassCastException
      // here.
      pgAssociatePaymentConfigDetails.dtls.recordStatus = ((RECORDSTATUSEntry) pgAssociatePaymentConfigEntity
        .getLifecycleState()).getCode();

      pgAssociatePaymentConfigDetails.dtls.versionNo = pgAssociatePaymentConfigEntity
        .getVersionNo();

      createGroupRelationshipDetails.dtlsList
        .addRef(pgAssociatePaymentConfigDetails);
    }

    return createGroupRelationshipDetails;

  }

  /**
   * This method can be used to modify the provider group association payment
   * configuration.
   * 
   * @param details
   *            Contains ProviderGroupAssociatePaymentConfigurationID that is
   *            used to modify the payment configuration which belongs to
   *            provider group association.
   * 
   * @return The key of the modified provider group association payment
   *         configurations.
   * 
   * @throws AppException
   *             Generic Exception Signature
   * @throws InformationalException
   *             Generic Exception Signature
   */
  @Override
  public PGAssociatePaymentConfigKey modifyPGAPaymentConfiguration(
    final ModifyPGAssociatePaymentConfigDetails details)
    throws AppException, InformationalException {

    final PGAssociatePaymentConfigKey pgAssociatePaymentConfigKey = new PGAssociatePaymentConfigKey();

    // Only the effective date and the group indicator can change; the associate the configuration
    // belongs to stays as created.
    final ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfigEntity = providerGroupAssociatePaymentConfigurationDAO
      .get(details.providerGroupAssociatePaymentConfigurationID);

    pgAssociatePaymentConfigEntity.setEffectiveDate(details.effectiveDate);

    pgAssociatePaymentConfigEntity
      .setGroupToReceivePaymentsInd(details.groupToReceivePaymentsInd);

    // The version number from the caller is passed so a record changed by someone else since it
    // was read is not silently overwritten; a stale number makes modify fail.
    pgAssociatePaymentConfigEntity.modify(details.versionNo);

    pgAssociatePaymentConfigKey.pgAssociatePaymentConfigID =

      (Long) pgAssociatePaymentConfigEntity.getID();

    return pgAssociatePaymentConfigKey;
  }

  /**
   * This view method displays information about a provider group association
   * payment configuration.
   * 
   * @param key
   *            The primary key of the provider group association payment
   *            configuration to help get the information for the provider group
   *            association payment configuration.
   * 
   * @return details of provider group association payment configurations
   * 
   * @throws AppException
   *             Generic Exception Signature
   * @throws InformationalException
   *             Generic Exception Signature
   * 
   */
  @Override
  public PGAssociatePaymentConfigDetails viewPGAPaymentConfiguration(
    final PGAssociatePaymentConfigKey key)
    throws AppException, InformationalException {

    final PGAssociatePaymentConfigDetails pgAssociatePaymentConfigDetails = new PGAssociatePaymentConfigDetails();

    ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfig = providerGroupAssociatePaymentConfigurationDAO
      .get(key.pgAssociatePaymentConfigID);

    // The entity is read by id first and then passed back to the DAO to get the full row, so an
    // unknown id fails on the first read.
    PGAssociatePaymentConfigDtls pgAssociatePaymentConfigDtls = providerGroupAssociatePaymentConfigurationDAO
      .readByPGAssociatePaymentConfigKey(pgAssociatePaymentConfig);

    // Only the row fields are copied; the groupToReceivePayments display text is not set by this
    // method, unlike in the list.
    pgAssociatePaymentConfigDetails.dtls.assign(pgAssociatePaymentConfigDtls);

    return pgAssociatePaymentConfigDetails;
  }

  /**
   * This method can be used to remove provider group association payment
   * configuration.
   * 
   * @param key
   *            Contains details of provider group association payment
   *            configuration to delete.
   * 
   * @throws AppException
   *             Generic Exception Signature
   * @throws InformationalException
   *             Generic Exception Signature
   */
  @Override
  public void deletePGAPaymentConfiguration(
    final DeletePGAssociatePaymentConfigDetailsKey key)
    throws AppException, InformationalException {

    ProviderGroupAssociatePaymentConfiguration pgAssociatePaymentConfig = providerGroupAssociatePaymentConfigurationDAO
      .get(key.providerGroupAssociatePaymentConfigurationID);

    // Cancel rather than remove: the record stays and its lifecycle state changes, which is why
    // the list keeps showing cancelled configurations with their record status. The caller's
    // version number guards against a concurrent change as in modify.
    pgAssociatePaymentConfig.cancel(key.versionNo);

  }

}

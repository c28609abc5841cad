package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.PRODUCTTYPE;
import norvora.core.fact.CaseRelationshipFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.intf.CaseRelationship;
import norvora.core.intf.ProductDelivery;
import norvora.core.sl.infrastructure.paymentcorrection.impl.PaymentCorrection;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseRelationshipDtls;
import norvora.core.struct.CaseRelationshipDtlsList;
import norvora.core.struct.CaseRelationshipRelatedCaseIDKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Set;

/**
 * Concrete implementation of the Batch Process to approve and
 * activate provider payment correction cases.
 *
 */
public abstract class ActivateProviderPaymentCorrectionCases extends
    norvora.cpm.sl.base.ActivateProviderPaymentCorrectionCases {

  /**
   * Default constructor for the class.
   */
  protected ActivateProviderPaymentCorrectionCases() {

    // Fills the @Inject fields below from the shared injector. Without this call those fields stay
    // null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected PaymentCorrection paymentCorrection;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  @Override
  public void processPaymentCorrectionCases(final BatchProcessingDate processingDate)
    throws AppException, InformationalException {

    // Registers the security implementation before any entity call in this run.
    SecurityImplementationFactory.register();

    // One input struct is reused for every search. The concern ID is set before the four
    // productType values are applied in turn.
    final ProductDeliveryTypeClientIDIn clientIDIn =
      new ProductDeliveryTypeClientIDIn();

    // Provider groups are processed before individual providers, with four product-type searches
    // for each.
    final Set<ProviderGroup> providerGroups = providerGroupDAO.readAll();

    for (final ProviderGroup providerGroup : providerGroups) {

      // fetch payment correction cases for invoice provider group
      clientIDIn.recipConcernRoleID = (Long) providerGroup.getID();
      clientIDIn.productType = PRODUCTTYPE.PROVIDERINVOICE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment correction cases for placement provider group

      clientIDIn.productType = PRODUCTTYPE.PROVIDERPLACEMENT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment correction cases for contract provider group

      clientIDIn.productType = PRODUCTTYPE.PROVIDERCONTRACT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment correction cases for attendance provider group

      clientIDIn.productType = PRODUCTTYPE.PROVIDERATTENDANCE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

    }

    final Set<Provider> providers = providerDAO.readAll();

    for (final Provider provider : providers) {

      // fetch payment correction cases for invoice individual provider
      clientIDIn.recipConcernRoleID = (Long) provider.getID();
      clientIDIn.productType = PRODUCTTYPE.PROVIDERINVOICE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment correction cases for placement individual provider

      clientIDIn.productType = PRODUCTTYPE.PROVIDERPLACEMENT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment correction cases for contract individual provider

      clientIDIn.productType = PRODUCTTYPE.PROVIDERCONTRACT;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

      // fetch payment correction cases for attendance individual provider

      clientIDIn.productType = PRODUCTTYPE.PROVIDERATTENDANCE;

      searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(clientIDIn);

    }
  }

  /**
   * Searches for the parent cases of the CPM payment cases attached to the
   * concern given by the key and runs the automatic processing for those
   * that are payment correction cases.
   *
   * @param clientIDIn Contains client ID of the concern and product delivery
   * type.
   *
   */
  protected void
    searchCasesdAndSubmitApproveActivateByProductTypeAndClientID(
      final ProductDeliveryTypeClientIDIn clientIDIn)
      throws AppException, InformationalException {

    final ProductDelivery productDeliveryObj =
      ProductDeliveryFactory.newInstance();

    // A single key is reused for every parent case. It is overwritten before each correction
    // check.
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    final ProductDeliveryDtlsList deliveryDtlsList =
      productDeliveryObj.searchByTypeClientID(clientIDIn);

    // Each payment case found for the concern is used to look up the relationship records that
    // name it as the related case.
    for (final ProductDeliveryDtls productDeliveryDtls : deliveryDtlsList.dtls) {

      CaseRelationship caseRelationshipObj;
      CaseRelationshipRelatedCaseIDKey relatedCaseIDKey;
      CaseRelationshipDtlsList relationshipDtlsList;

      // get all case relationship records for the case ID.
      caseRelationshipObj = CaseRelationshipFactory.newInstance();
      relatedCaseIDKey = new CaseRelationshipRelatedCaseIDKey();

      relatedCaseIDKey.relatedCaseID = productDeliveryDtls.caseID;

      relationshipDtlsList =
        caseRelationshipObj.searchByRelatedCaseID(relatedCaseIDKey);

      // Each record's caseID is a parent case. Unlike the liability batch, there is no status or
      // product-type filter here. Every parent that is a payment correction case gets automatic
      // processing, once per relationship record that links it.
      for (final CaseRelationshipDtls caseRelationshipDtls : relationshipDtlsList.dtls) {

        // populate parent cases in Case header details
        caseHeaderKey.caseID = caseRelationshipDtls.caseID;

        // Check if the case is a payment correction case
        if (paymentCorrection.isPaymentCorrectionCase(caseHeaderKey)) {

          paymentCorrection.automaticProcessing(caseHeaderKey);

        }

      }
    }
  }

}

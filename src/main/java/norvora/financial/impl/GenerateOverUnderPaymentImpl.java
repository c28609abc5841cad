/*
 * Handles over- and under-payments for two kinds of line item: provider roster line items
 * (attendance) and service invoice line items. For an over-payment, it finds the provider's
 * product delivery case and loads the payment evidence records for the line item. Each record with
 * a non-zero amount and an active descriptor is removed through the evidence controller, and the
 * change is applied on that case. For invoice line items, a record is removed only when it also
 * belongs to the payee. For an under-payment, the work is handed to attendance payment processing
 * or to the invoice line item's own generatePayment(false). Every public method fires a pre event
 * from its own dispatcher factory before the work and a post event after it, and the post event
 * fires only if the work completes without throwing.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendancePaymentProcessing;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.intf.ProductDelivery;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EIEvidenceReadDtls;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;

import java.util.Set;

/**
 * Implementation of the business logic of the over and under payment processing.
 */
public class GenerateOverUnderPaymentImpl implements GenerateOverUnderPayment {

  /**
   * Used only by generateUnderPaymentForPRLI, which hands the whole roster line item to it.
   */
  @Inject
  protected AttendancePaymentProcessing attendancePaymentProcessing;

  /**
   * Finds the attendance payment evidence records of a roster line item when generating an
   * over-payment for it.
   */
  @Inject
  protected AttendancePaymentEvidenceDAO attendancePaymentEvidenceDAO;

  /**
   * Finds the invoice payment evidence records of a service invoice line item when generating an
   * over-payment for it.
   */
  @Inject
  protected InvoicePaymentEvidenceDAO invoicePaymentEvidenceDAO;

  /**
   * Each of the four dispatcher factories serves exactly one public method, supplying both its pre
   * and its post event.
   */
  @Inject
  protected EventDispatcherFactory<GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateOverPaymentForPRLIEvents> generateOverPaymentForPRLIEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateOverPaymentForSILIEvents> generateOverPaymentForSILIEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateUnderPaymentForPRLIEvents> generateUnderPaymentForPRLIEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateUnderPaymentForSILIEvents> generateUnderPaymentForSILIEventsDispatcherFactory;

  /**
   * Default constructor for <code>GenerateOverUnderPaymentImpl</code>
   */
  protected GenerateOverUnderPaymentImpl() {

    // Fills the @Inject fields above. Every public method dereferences one of them, so without
    // this call they would stay null unless the injector itself built the instance.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void generateOverPaymentForPRLI(
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Pre-generate event.
    generateOverPaymentForPRLIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateOverPaymentForPRLIEvents.class)
      .preGenerateOverPaymentForPRLI(this, providerRosterLineItem);

    // Get the product delivery for the provider of the attendance.
    ProductDeliveryDtls deliveryDtls =
      getProductDelivery(
        providerRosterLineItem.getProvider().getID(),
        PRODUCTTYPEEntry.PROVIDERATTENDANCE);

    // The case ID placed here later becomes the CaseKey passed to applyAllChanges, so removals are
    // applied against the provider's attendance delivery case.
    CreatedCaseIDKey caseIDKey = new CreatedCaseIDKey();

    // When the provider has no attendance product delivery, caseID keeps whatever value a new
    // CreatedCaseIDKey starts with, and that value is what applyAllChanges receives.
    if (deliveryDtls != null) {
      caseIDKey.caseID = deliveryDtls.caseID;
    }

    ProviderRosterLineItemKey providerRosterLineItemKey =
      new ProviderRosterLineItemKey();

    // Only the ID is copied into the key; the DAO search matches on this one field.
    providerRosterLineItemKey.providerRosterLineItemID =
      providerRosterLineItem.getID();

    // An empty set skips the loop entirely, so only the pre and post events fire.
    Set<AttendancePaymentEvidence> paymentEvidences = attendancePaymentEvidenceDAO
      .searchByProviderRosterLineItem(providerRosterLineItemKey);

    // Each record is handled on its own: its descriptor is read, and if the descriptor is active
    // the evidence is removed and the change is applied right away, before the next record.
    for (AttendancePaymentEvidence attendancePaymentEvidence : paymentEvidences) {
      // Check if the over payment amount is non-zero.
      if (!attendancePaymentEvidence.getPaymentAmount().isZero()) {
        // The descriptor is looked up by the evidence record's own ID plus the attendance evidence
        // type, so the type here must match the type used when reading the evidence below.
        RelatedIDAndEvidenceTypeKey evidenceTypeKey =
          new RelatedIDAndEvidenceTypeKey();

        evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
        evidenceTypeKey.relatedID = attendancePaymentEvidence.getID();

        EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory
          .newInstance();

        // A fresh descriptor entity is created for each record. Its status decides whether the
        // record is removed; evidence in any other status is left untouched.
        EvidenceDescriptorDtls descriptorDtls =
          evidenceDescriptor.readByRelatedIDAndType(evidenceTypeKey);

        // Check if the evidence is active in the evidence descriptor.
        if (descriptorDtls.statusCode.equals(EVIDENCEDESCRIPTORSTATUS.ACTIVE)) {
          // Get an instance of the evidence controller.
          EvidenceControllerInterface evidenceControllerObj =
            (EvidenceControllerInterface) EvidenceControllerFactory
              .newInstance();

          // The read goes through the controller rather than reusing descriptorDtls, and the
          // descriptor ID it returns is what removeEvidence needs.
          EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();

          eiEvidenceKey.evidenceID = attendancePaymentEvidence.getID();
          eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;

          EIEvidenceReadDtls eIEvidenceReadDtls =
            evidenceControllerObj.readEvidence(eiEvidenceKey);

          EvidenceDescriptorKey evidenceDescriptorKey =
            new EvidenceDescriptorKey();

          // removeEvidence is keyed by the descriptor ID, not by the evidence ID used for the
          // read.
          evidenceDescriptorKey.evidenceDescriptorID =
            eIEvidenceReadDtls.descriptor.evidenceDescriptorID;

          // Remove the evidence from the Evidence controller.
          evidenceControllerObj.removeEvidence(evidenceDescriptorKey);

          // applyAllChanges runs once per removed record, so several removals on one line item
          // give several separate apply calls on the same case.
          CaseKey caseKey = new CaseKey();

          caseKey.caseID = caseIDKey.caseID;

          // Apply all changes on the evidence controller.
          evidenceControllerObj.applyAllChanges(caseKey);

          // Informationals raised while applying changes collect in the transaction's manager.
          InformationalManager informationalManager =
            TransactionInfo.getInformationalManager();

          // Check whether any informationals have been raised.
          if (informationalManager.operationHasInformationals()) {
            // Example: if applying raised two messages, the array length is 2 and the manager is
            // replaced, dropping both. With three messages it is left as is, and they stay for the
            // rest of the transaction.
            String[] informationMessages =
              informationalManager.obtainInformationalAsString();

            if (informationMessages != null
              && informationMessages.length <= 2) {
              // Reset the informational manager if there are at most two
              // informationals.
              TransactionInfo.setInformationalManager();
            }
          }

        }
      }
    }

    // Post-generate event.
    generateOverPaymentForPRLIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateOverPaymentForPRLIEvents.class)
      .postGenerateOverPaymentForPRLI(this, providerRosterLineItem);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void generateOverPaymentForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Pre-generate event.
    generateOverPaymentForSILIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateOverPaymentForSILIEvents.class)
      .preGenerateOverPaymentForSILI(this, serviceInvoiceLineItem);

    // Get the product delivery for the provider who is being invoiced.
    ProductDeliveryDtls deliveryDtls =
      getProductDelivery(
        serviceInvoiceLineItem.getProvider().getID(),
        PRODUCTTYPEEntry.PROVIDERINVOICE);

    // The invoice delivery's case, or the key's initial value if none is found, is later applied
    // to, as in the roster path.
    CreatedCaseIDKey caseIDKey = new CreatedCaseIDKey();

    if (deliveryDtls != null) {
      caseIDKey.caseID = deliveryDtls.caseID;
    }

    // Only the line item ID goes into the key; the adapter search reads just this field.
    ServiceInvoiceLineItemKey lineItemKey = new ServiceInvoiceLineItemKey();

    lineItemKey.serviceInvoiceLineItemID = serviceInvoiceLineItem.getID();

    // An empty set means nothing is removed and only the events fire.
    Set<InvoicePaymentEvidence> invoicePaymentEvidenceList =
      invoicePaymentEvidenceDAO.searchByServiceInvoiceLineItem(lineItemKey);

    // Records are removed and applied one at a time, as in the roster path, each with its own
    // apply call.
    for (InvoicePaymentEvidence invoicePaymentEvidence : invoicePaymentEvidenceList) {
      // Check if the over payment amount is non-zero.
      if (!invoicePaymentEvidence.getPaymentAmount().isZero()) {
        RelatedIDAndEvidenceTypeKey evidenceTypeKey =
          new RelatedIDAndEvidenceTypeKey();

        // The type used for the descriptor lookup must match the one used in the controller read
        // further down.
        evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
        evidenceTypeKey.relatedID = invoicePaymentEvidence.getID();

        EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory
          .newInstance();

        // The participant on this descriptor is checked next against the payee's ID, compared as a
        // primitive long.
        EvidenceDescriptorDtls descriptorDtls =
          evidenceDescriptor.readByRelatedIDAndType(evidenceTypeKey);

        // Check if the evidence is active, in the evidence descriptor and the
        // evidence belongs to the payee.
        if (descriptorDtls.statusCode.equals(EVIDENCEDESCRIPTORSTATUS.ACTIVE)
          && descriptorDtls.participantID == serviceInvoiceLineItem
            .getPayee()
            .getID()
            .longValue()) {
          // Get an instance of the evidence controller.
          EvidenceControllerInterface evidenceControllerObj =
            (EvidenceControllerInterface) EvidenceControllerFactory
              .newInstance();

          // As in the roster path, the descriptor ID needed for removal comes from the
          // controller's read of the evidence.
          EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();

          eiEvidenceKey.evidenceID = invoicePaymentEvidence.getID();
          eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;

          EIEvidenceReadDtls eIEvidenceReadDtls =
            evidenceControllerObj.readEvidence(eiEvidenceKey);

          EvidenceDescriptorKey evidenceDescriptorKey =
            new EvidenceDescriptorKey();

          evidenceDescriptorKey.evidenceDescriptorID =
            eIEvidenceReadDtls.descriptor.evidenceDescriptorID;

          // Remove the evidence from the Evidence controller.
          evidenceControllerObj.removeEvidence(evidenceDescriptorKey);

          CaseKey caseKey = new CaseKey();

          // Changes are applied on the provider invoice delivery case once for each removed
          // record.
          caseKey.caseID = caseIDKey.caseID;

          // Apply all changes on the evidence controller.
          evidenceControllerObj.applyAllChanges(caseKey);

          // The same informational filtering as the roster path: two or fewer messages are
          // discarded by installing a fresh manager, and more are kept.
          InformationalManager informationalManager =
            TransactionInfo.getInformationalManager();

          // Check whether any informationals have been raised.
          if (informationalManager.operationHasInformationals()) {
            String[] informationMessages =
              informationalManager.obtainInformationalAsString();

            if (informationMessages != null
              && informationMessages.length <= 2) {
              // Reset the informational manager if there are at most two
              // informationals.
              TransactionInfo.setInformationalManager();
            }
          }

        }
      }
    }

    // Post-generate event.
    generateOverPaymentForSILIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateOverPaymentForSILIEvents.class)
      .postGenerateOverPaymentForSILI(this, serviceInvoiceLineItem);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void generateUnderPaymentForPRLI(
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Pre-generate event.
    generateUnderPaymentForPRLIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateUnderPaymentForPRLIEvents.class)
      .preGenerateUnderPaymentForPRLI(this, providerRosterLineItem);

    // The whole under-payment calculation for the roster line item happens inside this call; this
    // method adds only the surrounding events.
    attendancePaymentProcessing
      .processPaymentForProviderRosterLineItem(providerRosterLineItem);

    // Post-generate event.
    generateUnderPaymentForPRLIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateUnderPaymentForPRLIEvents.class)
      .postGenerateUnderPaymentForPRLI(this, providerRosterLineItem);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void generateUnderPaymentForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // Pre-generate event.
    generateUnderPaymentForSILIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateUnderPaymentForSILIEvents.class)
      .preGenerateUnderPaymentForSILI(this, serviceInvoiceLineItem);

    // The invoice line item generates its own payment here, with false passed as its flag; the
    // events wrap only this call.
    serviceInvoiceLineItem.generatePayment(false);

    // Post-generate event.
    generateUnderPaymentForSILIEventsDispatcherFactory
      .get(
        GenerateOverUnderPayment.GenerateOverUnderPaymentGenerateUnderPaymentForSILIEvents.class)
      .postGenerateUnderPaymentForSILI(this, serviceInvoiceLineItem);

  }

  /**
   * Get the product delivery record for given provider.
   *
   * @param providerID
   * ID of the service provider for which ProductDeliveryDtls needs to be
   * retrieved.
   * @param produtTypeEntry
   * Entry containing the product delivery type.
   *
   * @return Details of the product delivery record, or null if none exists.
   */
  protected ProductDeliveryDtls getProductDelivery(Long providerID,
    PRODUCTTYPEEntry produtTypeEntry) throws AppException,
      InformationalException {

    // Finds the product delivery of the given type whose recipient is the provider, and returns
    // the first match or null.
    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();
    ProductDeliveryTypeClientIDIn clientIDIn =
      new ProductDeliveryTypeClientIDIn();

    // The search matches on the code-table code of the product type together with the provider's
    // ID as the recipient concern role.
    clientIDIn.productType = produtTypeEntry.getCode();
    clientIDIn.recipConcernRoleID = providerID;

    ProductDeliveryDtlsList deliveryDtlsList =
      productDelivery.searchByTypeClientID(clientIDIn);

    // If several deliveries match, only the first in list order is used. For example, with two
    // results, item(0) is returned and the second is ignored.
    if (deliveryDtlsList.dtls.size() > 0) {
      return (ProductDeliveryDtls) deliveryDtlsList.dtls.item(0);
    }

    return null;
  }
}

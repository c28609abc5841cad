package norvora.rules.loaders;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorRelatedIDDtls;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.intf.EvidenceController;
import norvora.core.sl.infrastructure.struct.ECRelatedIDList;
import norvora.core.sl.infrastructure.struct.ECRetrieveEvidenceKey;
import norvora.cpm.sl.entity.fact.InvoicePaymentEvidenceFactory;
import norvora.cpm.sl.entity.intf.InvoicePaymentEvidence;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceKey;
import norvora.rules.rdo.ProviderInvoiceEvidenceGroup;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.rules.ItemGroupGlobals;
import norvora.util.rules.Loader;
import norvora.util.rules.RulesParameters;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * Loads one item per provider invoice evidence record, in the order the evidence controller
 * returns them.
 */
public class InvoicePaymentEvidenceLoader extends Loader {

  protected void load(RulesParameters rp) throws AppException,
      InformationalException {
    // Get the item group globals for the definition
    final ItemGroupGlobals globals = ItemGroupGlobals.getCurrentInstance(rp);

    // Get the named item group instance to be loaded.
    final ProviderInvoiceEvidenceGroup inst = ProviderInvoiceEvidenceGroup.getCurrentInstance(rp);
    
    final Date dateOfCalculation = globals.dateOfCalculation.getValueNoLoad();

    // Get an implementation of the EvidenceController interface
    EvidenceController evidenceController = EvidenceControllerFactory.newInstance();

    // Create the retrieve evidence key structure. Load all information about
    // Provider Invoice Evidence.
    final ECRetrieveEvidenceKey retrieveEvidenceKey = new ECRetrieveEvidenceKey();
    retrieveEvidenceKey.caseID = globals.claimReferenceNumber.getValueNoLoad();
    retrieveEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
    retrieveEvidenceKey.dateOfCalculation = dateOfCalculation;

    // Invoke the retrieve evidence method
    final ECRelatedIDList relatedIDList = evidenceController.retrieveEvidence(retrieveEvidenceKey);
    // The item index is zero-based and matches the position of each record in the returned list.
    int i = 0;
    // Before using the item group instance it must be started using
    // startLoader().
    inst.startLoader();

    for (final EvidenceDescriptorRelatedIDDtls descriptorDtls : relatedIDList.evidenceDtls.items()) {
      // Reposition the cursor to 'i' if required and set the current
      // position to 'i'.
      inst.insertIfRequired(i);
      // The item must be inserted and positioned before current() is used, otherwise the values
      // would land on the wrong item.
      inst.setCurrentPos(i);

      // Read the relatedIDDetails using a business API.
      final InvoicePaymentEvidence evidenceDAO = InvoicePaymentEvidenceFactory.newInstance();
      final InvoicePaymentEvidenceKey invoicePaymentEvidenceKey = new InvoicePaymentEvidenceKey();

      invoicePaymentEvidenceKey.invoicePymtEvidenceID = descriptorDtls.relatedID;
      final InvoicePaymentEvidenceDtls evidenceDtls = evidenceDAO.read(invoicePaymentEvidenceKey);

      // The same record is read a second time with the same ID; the line item ID comes from this
      // second read and the amount from the first.
      final InvoicePaymentEvidence invoicePaymentEvidence = InvoicePaymentEvidenceFactory.newInstance();
      final InvoicePaymentEvidenceKey paymentEvidenceKey = new InvoicePaymentEvidenceKey();

      paymentEvidenceKey.invoicePymtEvidenceID = descriptorDtls.relatedID;
      final InvoicePaymentEvidenceDtls paymentEvidenceDtls = invoicePaymentEvidence.read(paymentEvidenceKey);

      inst.current().getinvoiceLineItemID().setValue(paymentEvidenceDtls.siliID);
      // The amount is wrapped in Money from the record's numeric value.
      inst.current().getpaymentAmount().setValue(new Money(evidenceDtls.paymentAmount.getValue()));
      // The index must advance once per record so that each one gets its own item.
      i++;
    }

    // Once all items have been set on the current item, endLoader must be
    // called.
    inst.endLoader();
  }

}

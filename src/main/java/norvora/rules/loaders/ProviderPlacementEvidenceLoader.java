package norvora.rules.loaders;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorRelatedIDDtls;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.intf.EvidenceController;
import norvora.core.sl.infrastructure.struct.ECRelatedIDList;
import norvora.core.sl.infrastructure.struct.ECRetrieveEvidenceKey;
import norvora.cpm.sl.entity.fact.ProviderPlacementEvidenceFactory;
import norvora.cpm.sl.entity.intf.ProviderPlacementEvidence;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtls;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceKey;
import norvora.rules.rdo.ProviderPlacementEvidenceRDOGroup;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.rules.ItemGroupGlobals;
import norvora.util.rules.Loader;
import norvora.util.rules.RulesParameters;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * Loads one item per provider placement evidence record, in the order the evidence controller
 * returns them.
 */
public class ProviderPlacementEvidenceLoader extends Loader {

  protected void load(RulesParameters rp) throws AppException,
      InformationalException {
    // Get the item group globals for the definition
    final ItemGroupGlobals globals = ItemGroupGlobals.getCurrentInstance(rp);

    // Get the named item group instance to be loaded.
    final ProviderPlacementEvidenceRDOGroup inst = ProviderPlacementEvidenceRDOGroup.getCurrentInstance(rp);
    
    final Date dateOfCalculation = globals.dateOfCalculation.getValueNoLoad();

    // Get an implementation of the EvidenceController interface
    EvidenceController evidenceController = EvidenceControllerFactory.newInstance();

    // Create the retrieve evidence key structure. Load all information about
    // Provider Utilization Evidence.

    final ECRetrieveEvidenceKey retrieveEvidenceKey = new ECRetrieveEvidenceKey();
    retrieveEvidenceKey.caseID = globals.claimReferenceNumber.getValueNoLoad();
    // The evidence type is the provider utilization code, the same one named in the comment above,
    // spelled exactly as the codetable constant.
    retrieveEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERUTLIZATION;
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
      // The item must be inserted and positioned before current() is used, so that each record
      // fills its own item.
      inst.setCurrentPos(i);

      // Read the relatedIDDetails using a business API.
      final ProviderPlacementEvidence providerPlacementEvidenceDAO = ProviderPlacementEvidenceFactory.newInstance();
      final ProviderPlacementEvidenceKey providerPlacementEvidenceKey = new ProviderPlacementEvidenceKey();

      providerPlacementEvidenceKey.providerPlacementEvidenceID = descriptorDtls.relatedID;
      final ProviderPlacementEvidenceDtls providerPlacementEvidenceDtls = providerPlacementEvidenceDAO.read(providerPlacementEvidenceKey);

      // The same placement record is read again with the same ID; the placement ID comes from this
      // second read and the amount from the first.
      final ProviderPlacementEvidence providerPlacementEvidence = ProviderPlacementEvidenceFactory.newInstance();
      final ProviderPlacementEvidenceKey tempProviderPlacementEvidenceKey = new ProviderPlacementEvidenceKey();

      tempProviderPlacementEvidenceKey.providerPlacementEvidenceID = descriptorDtls.relatedID;
      final ProviderPlacementEvidenceDtls tempProviderPlacementEvidenceDtls = providerPlacementEvidence.read(tempProviderPlacementEvidenceKey);

      inst.current().getplacementID().setValue(tempProviderPlacementEvidenceDtls.placementID);
      inst.current().getpaymentAmount().setValue(new Money(providerPlacementEvidenceDtls.paymentAmount.getValue()));

      // The index must advance once per record so that each placement gets its own item.
      i++;
    }

    // Once all items have been set on the current item, endLoader must be
    // called.
    inst.endLoader();
  }

}

/*
 * Fills the flat rate contract rules group from the provider contract evidence recorded on the
 * claim as at the calculation date. The evidence controller returns the related IDs for that case
 * and evidence type. Each ID is read as a flat rate contract record, and the payment amounts are
 * added together, while the flag and version values come from the last record read. The results
 * are written to the group only after the loop, so the group holds one combined set of values
 * rather than one entry per record.
 */
package norvora.rules.loaders;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorRelatedIDDtls;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.intf.EvidenceController;
import norvora.core.sl.infrastructure.struct.ECRelatedIDList;
import norvora.core.sl.infrastructure.struct.ECRetrieveEvidenceKey;
import norvora.cpm.sl.fact.FlatRateContractEvidenceFactory;
import norvora.cpm.sl.intf.FlatRateContractEvidence;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtls;
import norvora.cpm.sl.struct.FlatRateContractEvidenceKey;
import norvora.rules.rdo.FlatRateContractEvidenceRDOGroup;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.rules.ItemGroupGlobals;
import norvora.util.rules.Loader;
import norvora.util.rules.RulesParameters;
import norvora.util.type.Date;

public class FlatRateContractEvidenceLoader extends Loader {

  protected void load(RulesParameters rp) throws AppException,
      InformationalException {
    // Get the item group globals for the definition
    final ItemGroupGlobals globals = ItemGroupGlobals.getCurrentInstance(rp);

    // Get the named item group instance to be loaded.
    final FlatRateContractEvidenceRDOGroup inst = FlatRateContractEvidenceRDOGroup.getCurrentInstance(rp);

    final Date dateOfCalculation = globals.dateOfCalculation.getValueNoLoad();

    // Get an implementation of the EvidenceController interface
    EvidenceController evidenceController = EvidenceControllerFactory.newInstance();

    // Create the retrieve evidence key structure. Load all information about
    // Provider Contract Evidence.

    final ECRetrieveEvidenceKey retrieveEvidenceKey = new ECRetrieveEvidenceKey();
    retrieveEvidenceKey.caseID = globals.claimReferenceNumber.getValueNoLoad();
    retrieveEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;
    retrieveEvidenceKey.dateOfCalculation = dateOfCalculation;

    // Invoke the retrieve evidence method
    final ECRelatedIDList relatedIDList = evidenceController.retrieveEvidence(retrieveEvidenceKey);

    // These defaults stand if the evidence list is empty: the amount stays 0.0 and every flag
    // stays false.
    double paymentAmount = 0.0;
    boolean isOnceOff = false;
    boolean bTotalContractedAmount = false;
    boolean bYearlyPayment = false;
    boolean bMonthlyPayment = false;
    boolean bBiWeeklyPayment = false;
    boolean bQuarterlyPayment = false;

    // Each iteration reads a fresh record by its related ID, and the order of the list decides
    // which record's flags survive.
    for (final EvidenceDescriptorRelatedIDDtls descriptorDtls : relatedIDList.evidenceDtls.items()) {
      // Read the relatedIDDetails using a business API.
      final FlatRateContractEvidence flatRateContractEvidence = FlatRateContractEvidenceFactory.newInstance();
      final FlatRateContractEvidenceKey flatRateContractEvidenceKey = new FlatRateContractEvidenceKey();
      flatRateContractEvidenceKey.contractEvidenceID = descriptorDtls.relatedID;
      final FlatRateContractEvidenceDtls flatRateContractEvidenceDtls = flatRateContractEvidence.read(flatRateContractEvidenceKey);
      // The second plus is unary, so this line adds the record's amount to the running total; for
      // example, amounts of 100.0 and 50.5 give 150.5.
      paymentAmount = paymentAmount + + flatRateContractEvidenceDtls.paymentAmount.getValue();
      // These assignments overwrite rather than combine, so with two records only the second
      // record's flags reach the group.
      isOnceOff = flatRateContractEvidenceDtls.isOnceOffType;
      bTotalContractedAmount = flatRateContractEvidenceDtls.isTotalContractedAmount;
      // This is written once per record, so the last record's version ID remains; with no records
      // it is never set here.
      inst.getcontractVersionID().setValue(flatRateContractEvidenceDtls.contractVersionID);
      bYearlyPayment = flatRateContractEvidenceDtls.isYearlyPayment;
      bMonthlyPayment = flatRateContractEvidenceDtls.isMonthlyPayment;
      bBiWeeklyPayment = flatRateContractEvidenceDtls.isBiWeeklyPayment;
      bQuarterlyPayment = flatRateContractEvidenceDtls.isQuarterlyPayment;
    }


    // These values are written once, after the loop, so the group sees the summed amount and the
    // final flag values.
    inst.getisTotalContractedAmt().setValue(bTotalContractedAmount);
    inst.getisOnceOffType().setValue(isOnceOff);
    inst.getpaymentAmount().setValue(paymentAmount);
    inst.getisYearlyPayment().setValue(bYearlyPayment);
    inst.getisMonthlyPayment().setValue(bMonthlyPayment);
    inst.getisBiWeeklyPayment().setValue(bBiWeeklyPayment);
    inst.getisQuarterlyPayment().setValue(bQuarterlyPayment);
  }

}

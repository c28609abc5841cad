package norvora.rules.loaders;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorRelatedIDDtls;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.intf.EvidenceController;
import norvora.core.sl.infrastructure.struct.ECRelatedIDList;
import norvora.core.sl.infrastructure.struct.ECRetrieveEvidenceKey;
import norvora.cpm.sl.entity.fact.AttendancePaymentEvidenceFactory;
import norvora.cpm.sl.entity.intf.AttendancePaymentEvidence;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceKey;
import norvora.rules.rdo.ProviderAttendanceEvidenceGroup;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.rules.ItemGroupGlobals;
import norvora.util.rules.Loader;
import norvora.util.rules.RulesParameters;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * Loads one item per provider attendance evidence record, in the order the evidence controller
 * returns them.
 */
public class ProviderAttendanceEvidenceLoader extends Loader {

  protected void load(RulesParameters rp) throws AppException,
      InformationalException {
    // Get the item group globals for the definition
    final ItemGroupGlobals globals = ItemGroupGlobals.getCurrentInstance(rp);

    // Get the named item group instance to be loaded.
    final ProviderAttendanceEvidenceGroup inst = ProviderAttendanceEvidenceGroup.getCurrentInstance(rp);
    
    final Date dateOfCalculation = globals.dateOfCalculation.getValueNoLoad();

    // Get an implementation of the EvidenceController interface
    EvidenceController evidenceController = EvidenceControllerFactory.newInstance();

    // Create the retrieve evidence key structure. Load all information about
    // Provider Attendance Evidence.

    final ECRetrieveEvidenceKey retrieveEvidenceKey = new ECRetrieveEvidenceKey();
    retrieveEvidenceKey.caseID = globals.claimReferenceNumber.getValueNoLoad();
    retrieveEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
    retrieveEvidenceKey.dateOfCalculation = dateOfCalculation;

    // Invoke the retrieve evidence method
    final ECRelatedIDList relatedIDList = evidenceController.retrieveEvidence(retrieveEvidenceKey);

    // The item index is zero-based and matches the position of each record; when there are no
    // records, no items are added between startLoader and endLoader.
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
      final AttendancePaymentEvidence evidenceDAO = AttendancePaymentEvidenceFactory.newInstance();
      final AttendancePaymentEvidenceKey attendancePaymentEvidenceKey = new AttendancePaymentEvidenceKey();

      attendancePaymentEvidenceKey.attendancePaymentEvidenceID = descriptorDtls.relatedID;
      final AttendancePaymentEvidenceDtls evidenceDtls = evidenceDAO.read(attendancePaymentEvidenceKey);

      // The same attendance record is read again with the same ID; the roster line item ID comes
      // from this read and the amount from the first.
      final AttendancePaymentEvidence invoicePaymentEvidence = AttendancePaymentEvidenceFactory.newInstance();

      final AttendancePaymentEvidenceKey paymentEvidenceKey = new AttendancePaymentEvidenceKey();

      paymentEvidenceKey.attendancePaymentEvidenceID = descriptorDtls.relatedID;

      final AttendancePaymentEvidenceDtls paymentEvidenceDtls = invoicePaymentEvidence.read(paymentEvidenceKey);
      inst.current().getproviderRosterLineItemID().setValue(paymentEvidenceDtls.providerRosterLineItemID);
      inst.current().getpaymentAmount().setValue(new Money(evidenceDtls.paymentAmount.getValue()));

      // The index must advance once per record, otherwise later records overwrite the same item.
      i++;
    }

    // Once all items have been set on the current item, endLoader must be
    // called.
    inst.endLoader();
  }

}

/*
 * Deletes the placement payment frequency record named by a business object identifier, reading it
 * first so that an identifier with no matching record leaves the data unchanged and raises nothing
 * here.
 */
package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.PlacementPaymentFrequencyFactory;
import norvora.cpm.sl.entity.intf.PlacementPaymentFrequency;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

public class PlacementPaymentFrequencyDeleteBOMImpl extends
  BusinessObjectModuleImpl implements
  DeleteBOM {

 /**
  * CPM Placement Payment Frequency Delete BOM Implementation.
  */
 public PlacementPaymentFrequencyDeleteBOMImpl() {
// The type comes from a shared constant that the existence module for this object also uses.
super(CPMBusinessObjectConst.kPlacementPaymentFrequencyBOType,
   5);
 }

 
 /** 
  * Deletes the record(s) corresponding to the specified business object 
  *
  */
 @Override
 public void delete(final BusinessObjectIdentifier boIdentifier,
   final Document boDocument) throws AppException,
   InformationalException {
  final PlacementPaymentFrequencyKey placementPaymentFrequencyKey =
   new PlacementPaymentFrequencyKey();
  final PlacementPaymentFrequency placementPaymentFrequencyObj =
   PlacementPaymentFrequencyFactory.newInstance();
  final NotFoundIndicator nfIndicator = new NotFoundIndicator();
  // The key text must parse as a long, or Long.valueOf throws NumberFormatException before any
  // read.
  placementPaymentFrequencyKey.frequencyID =
   Long.valueOf(boIdentifier.getBusinessObjectKey().toString());
  // The returned details are discarded; only the not-found flag set by the read is used.
  placementPaymentFrequencyObj.read(nfIndicator, placementPaymentFrequencyKey);
  if (!nfIndicator.isNotFound()) {
   // Remove is reached only when the read found the record, so an unknown frequency ID does
   // nothing.
   placementPaymentFrequencyObj.remove(placementPaymentFrequencyKey);
  }
 }

}

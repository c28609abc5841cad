package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.financial.impl.PlacementPaymentFrequency;
import norvora.financial.impl.PlacementPaymentFrequencyDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;

import org.w3c.dom.Document;

/**
 * This class implements to get the existence details for the 
 * Placement Payment Frequency business object.
 *
 */
public class PlacementPaymentFrequencyExistenceBOMImpl extends BusinessObjectModuleImpl
  implements ExistenceBOM {

 /* The placementPaymentFrequencyDAO injection.
  * Explicit injection is needed in this case.
  * 
  */
 @Inject
 protected PlacementPaymentFrequencyDAO placementPaymentFrequencyDAO;

 /**
  * This method sets the business object module.
  */
 public PlacementPaymentFrequencyExistenceBOMImpl() {
  // Uses the same type constant as the delete module so both apply to one business object type.
  super(
    CPMBusinessObjectConst.kPlacementPaymentFrequencyBOType,
    5);
  // inject the dependencies of this class
  GuiceWrapper.getInjector().injectMembers(this);
 }

 /**
  * Returns a boolean indicating if the business object exist.
  */
 @Override
 public boolean isBusinessObjectExist(
   final BusinessObjectIdentifier businessObjectIdentifier,
   final Document document) throws AppException,
   InformationalException {

  boolean isBOMExist = false;
  try {
   final PlacementPaymentFrequency placementPaymentFrequency =
     placementPaymentFrequencyDAO.get(Long
       .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString()));
   // A returned object with ID 0 is treated as not existing.
   if (0 != placementPaymentFrequency.getID()) {
    isBOMExist = true;
   }
  } catch (RecordNotFoundException recordNotFoundException) {
   // No exception handling for 'Record Not Found' exception
  }
  return isBOMExist;
 }
}

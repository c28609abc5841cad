/*
 * Reports whether an absence reason configuration record exists for a business object identifier.
 * It looks the record up through an injected DAO and treats a nonzero ID on the result as proof
 * that it exists.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AbsenceReasonConfiguration;
import norvora.attendance.impl.AbsenceReasonConfigurationDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import org.w3c.dom.Document;

public class AbsenceReasonConfigurationExistenceBOMImpl
  extends BusinessObjectModuleImpl implements ExistenceBOM {

  public AbsenceReasonConfigurationExistenceBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Absence Reason Configuration"), 5);
  }

  @Inject
  protected AbsenceReasonConfigurationDAO absenceReasonConfigurationDAO;

  public boolean isBusinessObjectExist(
    BusinessObjectIdentifier businessObjectIdentifier, Document boDocument)
    throws AppException, InformationalException {
    boolean isBOMExist = false;
    // The key is turned into a long through its string form, so a key whose text is not a decimal
    // long throws NumberFormatException before any lookup.
    AbsenceReasonConfiguration absenceReasonConfiguration =
      absenceReasonConfigurationDAO
        .get(Long.valueOf(businessObjectIdentifier.getBusinessObjectKey().toString()));

    // A returned record whose ID is 0 is reported as not existing; any other ID counts as
    // existing.
    if (0 != (absenceReasonConfiguration.getID())) {
      isBOMExist = true;
    }
    return isBOMExist;
  }

}

package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.PerformanceMeasureFactory;
import norvora.cpm.sl.entity.intf.PerformanceMeasure;
import norvora.cpm.sl.entity.struct.PerformanceMeasureKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Provides the implementation that verifies the existence of the entities which
 * comprise the source document's definition for the system component.
 */
public class PerformanceMeasureExistenceBOMImpl extends BusinessObjectModuleImpl
  implements
    ExistenceBOM {

  public PerformanceMeasureExistenceBOMImpl() {

    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Performance Measure"),
      5);

  }

  /**
   * This method provides existence verification on the business object
   * associated with this extension instance.
   * 
   * @param businessObjectIdentifier The identifier of the business object
   * @param businessObjectDocument The business object document
   * @return A boolean to indicate whether the specified business object exist.
   * <code>true</code> if the business object exists and <code>false</code>
   * otherwise.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public boolean isBusinessObjectExist(
    BusinessObjectIdentifier businessObjectIdentifier,
    Document businessObjectDocument) throws AppException,
    InformationalException {

    boolean isBOMExist = false;

    // Set the key values for PerformanceMeasure
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory.newInstance();
    PerformanceMeasureKey performanceMeasureKey = new PerformanceMeasureKey();
    // The business object key must be decimal text; any other text makes Long.valueOf throw
    // NumberFormatException.
    performanceMeasureKey.performanceMeasureID = Long
      .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());
    // Existence is judged by the read alone; a CANCELLED measure still counts as existing.
    performanceMeasureObj.read(nfIndicator, performanceMeasureKey);

    if (!nfIndicator.isNotFound()) {
      isBOMExist = true;
    }

    return isBOMExist;

  }
}

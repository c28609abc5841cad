package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.PerformanceMeasureFactory;
import norvora.cpm.sl.entity.intf.PerformanceMeasure;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Provides implementation for processing the deletion of data in the tables
 * that comprise the system component. The deletion is performed by setting
 * the record status of the Performance Measure to CANCELLED.
 */
public class PerformanceMeasureDeleteBOMImpl extends
  BusinessObjectModuleImpl implements DeleteBOM {

  public PerformanceMeasureDeleteBOMImpl() {

    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Performance Measure"),
      5);

  }

  /**
   * This method handles the delete of a complete {@link PerformanceMeasure}
   * entity.
   * 
   * @param businessObjectIdentifier Business object identifier that identifies
   * the business object.
   * @param businessObjectDocument Document instance containing business object
   * data.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public void delete(BusinessObjectIdentifier businessObjectIdentifier,
    Document businessObjectDocument) throws AppException,
    InformationalException {

    // Deletion is logical: the row stays in place and only its record status changes.
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    PerformanceMeasure performanceMeasureObj = PerformanceMeasureFactory.newInstance();
    PerformanceMeasureKey performanceMeasureKey = new PerformanceMeasureKey();
    // Set the key values for PerformanceMeasure
    performanceMeasureKey.performanceMeasureID = Long
      .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());
    PerformanceMeasureDtls performanceMeasureDtls = performanceMeasureObj.read(
      notFoundIndicator, performanceMeasureKey);
    // A missing measure is treated as already deleted and no error is raised.
    if (!notFoundIndicator.isNotFound()) {
      // If the RecordStatus is not CANCELLED set it to CANCELLED
      if (!RECORDSTATUS.CANCELLED.equals(performanceMeasureDtls.recordStatus)) {
        // The modify runs only when the status is not already CANCELLED, so repeated deletes do
        // not write again.
        performanceMeasureDtls.recordStatus = RECORDSTATUS.CANCELLED;
        performanceMeasureObj.modify(performanceMeasureKey, performanceMeasureDtls);
      }
    }

  }

}

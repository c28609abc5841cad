/*
 * Answers whether a service evaluation criterion exists by trying to read it by the numeric
 * business object key.
 */
package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.ServiceEvaluationCriterionFactory;
import norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

public class ServiceEvaluationCriterionExistenceBOMImpl extends
  BusinessObjectModuleImpl implements ExistenceBOM {

  public ServiceEvaluationCriterionExistenceBOMImpl() {
    super(CPMBusinessObjectConst.kServiceEvaluationCriterionBOType, 5);
  }

  @Override
  public boolean isBusinessObjectExist(
    BusinessObjectIdentifier businessObjectIdentifier, Document document)
    throws AppException, InformationalException {
    // The document argument is not read, so the answer rests only on the identifier's key, and a
    // non-numeric key makes Long.valueOf throw NumberFormatException.
    boolean isBOMExist = false;
    ServiceEvaluationCriterionKey serviceEvaluationCriterionKey =
      new ServiceEvaluationCriterionKey();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    serviceEvaluationCriterionKey.serviceEvaluationCriterionID =
      Long.valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());
    ServiceEvaluationCriterion serviceEvaluationCriterionObj =
      ServiceEvaluationCriterionFactory.newInstance();
    serviceEvaluationCriterionObj.read(nfIndicator,
      serviceEvaluationCriterionKey);
    // Any stored row counts as existing whatever its recordStatus, so a cancelled criterion still
    // returns true.
    if (!nfIndicator.isNotFound()) {
      isBOMExist = true;
    }
    return isBOMExist;
  }
}

/*
 * Declares the operation identifiers that grant read or write access to service evaluation
 * criterion business objects. Each getter builds and returns a new HashSet on every call, so
 * changes a caller makes to one returned set do not affect later calls.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Implements business object security identifiers for business object type ServiceEvaluationCriterion.
 */
public class ServiceEvaluationCriterionSecurityBOMImpl
  extends BusinessObjectModuleImpl
  implements SecurityBOM {

  /**
   * Constructor for the ServiceEvaluationCriterion business object module.
   */
  public ServiceEvaluationCriterionSecurityBOMImpl() {
    super(CPMBusinessObjectConst.kServiceEvaluationCriterionBOType,
        5);
  }

  @Override
  public Set<String> getReadSecurityIdentifier()
    throws AppException, InformationalException {

    // Eight read identifiers, covering listing, searching and viewing criteria, response scores,
    // response type codes, and the criteria linked to a service offering.
    Set<String> readIdentifiers = new HashSet<String>();

    readIdentifiers.add(
        "MaintainServiceOfferingEvaluationCriterion.listEvaluationCriterionForServiceOffering");
    readIdentifiers.add(
        "MaintainServiceOfferingEvaluationCriterion.searchAndAddExistingEvaluationCriterionToServiceOffering");
    readIdentifiers.add(
        "MaintainServiceOfferingEvaluationCriterion.viewServiceOfferingEvaluationCriterion");
    readIdentifiers.add(
        "MaintainServiceEvaluationCriteria.listCriterionResponseTypeChildCodes");
    readIdentifiers.add(
        "MaintainServiceEvaluationCriteria.listCriterionResponseTypeCodes");
    readIdentifiers.add(
        "MaintainServiceEvaluationCriteria.listServiceEvaluationCriterion");
    readIdentifiers.add(
        "MaintainServiceEvaluationCriteria.viewResponseScore");
    readIdentifiers.add(
        "MaintainServiceEvaluationCriteria.viewServiceEvaluationCriterion");

    return readIdentifiers;
  }

  @Override
  public Set<String> getWriteSecurityIdentifier()
    throws AppException, InformationalException {

    // Eight write identifiers, covering creating, modifying and deleting criteria and response
    // scores, and deleting a criterion from a service offering. The criterion view operation is
    // also included here as well as in the read set.
    Set<String> writeIdentifiers = new HashSet<String>();

    writeIdentifiers.add(
        "MaintainServiceEvaluationCriteria.viewServiceEvaluationCriterion");
    writeIdentifiers.add(
        "MaintainServiceOfferingEvaluationCriterion.deleteEvaluationCriterionForServiceOffering");
    writeIdentifiers.add("MaintainServiceEvaluationCriteria.addResponseScore");
    writeIdentifiers.add(
        "MaintainServiceEvaluationCriteria.createServiceEvaluationCriterion");
    writeIdentifiers.add(
        "MaintainServiceEvaluationCriteria.deleteResponseScore");
    writeIdentifiers.add(
        "MaintainServiceEvaluationCriteria.deleteServiceEvaluationCriterion");
    writeIdentifiers.add(
        "MaintainServiceEvaluationCriteria.modifyResponseScore");
    writeIdentifiers.add(
        "MaintainServiceEvaluationCriteria.modifyServiceEvaluationCriterion");

    return writeIdentifiers;
  }
}

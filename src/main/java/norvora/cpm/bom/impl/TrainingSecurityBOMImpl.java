/*
 * Supplies the security identifiers for the Training business object. The constructor registers
 * the object type and a number with the superclass. Two methods each build a new set of operation
 * names, one granting read access and one granting write access. Because every call returns a
 * fresh HashSet, a caller can change the result without affecting later calls.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Security BOM class definition for Training.
 */
public class TrainingSecurityBOMImpl extends BusinessObjectModuleImpl implements SecurityBOM {

  /** Constructor. */
  public TrainingSecurityBOMImpl() {
    // The business object type is created from the literal name Training through the factory
    // instance returned by get(). The second argument is passed unchanged to the superclass
    // constructor.
    super(BusinessObjectIdentifierFactoryImpl.get().
      createBusinessObjectType("Training"), 5);
  }

  /** {@inheritDoc} */
  public Set<String> getReadSecurityIdentifier()
    throws AppException, InformationalException {
    // A new set is built on every call. HashSet keeps no order, and a repeated identifier would be
    // stored once.
    Set<String> readIdentifiers = new HashSet<String>();

    // ---------------
    // -- Training

    readIdentifiers.add("MaintainTraining.getSearchCriterion");
    readIdentifiers.add("MaintainTraining.listTraining");
    readIdentifiers.add("MaintainTraining.retrieveTrainingRequirementsForProvider");
    readIdentifiers.add("MaintainTraining.retrieveTrainingRequirementsForProviderGroup");
    readIdentifiers.add("MaintainTraining.retrieveTrainingRequirementsForProviderGroupMember");
    readIdentifiers.add("MaintainTraining.retrieveTrainingRequirementsForProviderMember");
    readIdentifiers.add("MaintainTraining.searchByTrainingNameAndUnitOfMeasure");
    readIdentifiers.add("MaintainTraining.searchByTrainingType");
    readIdentifiers.add("MaintainTraining.searchTraining");
    readIdentifiers.add("MaintainTraining.validateTrainingDetails");
    readIdentifiers.add("MaintainTraining.viewTraining");

    // -------------------
    // -- Training Credit

    readIdentifiers.add("MaintainTrainingCredit.listTrainingCreditsForTraining");
    readIdentifiers.add("MaintainTrainingCredit.viewTrainingCredit");

    // This set holds thirteen identifiers: eleven for Training lookups, searches and validation,
    // and two for Training Credit.
    return readIdentifiers;
  }

  /** {@inheritDoc} */
  public Set<String> getWriteSecurityIdentifier()
    throws AppException, InformationalException {
    // This set is kept apart from the read set, and no name appears in both.
    Set<String> writeIdentifiers = new HashSet<String>();

    // -------------
    // -- Training

    writeIdentifiers.add("MaintainTraining.cancelTraining");
    writeIdentifiers.add("MaintainTraining.createTraining");
    writeIdentifiers.add("MaintainTraining.modifyTraining");

    // -------------------
    // -- Training Credit

    writeIdentifiers.add("MaintainTrainingCredit.cancelTrainingCredit");
    writeIdentifiers.add("MaintainTrainingCredit.createTrainingCredit");
    writeIdentifiers.add("MaintainTrainingCredit.updateTrainingCredit");

    // The set holds six identifiers: create, modify and cancel for Training, and create, update
    // and cancel for Training Credit.
    return writeIdentifiers;
  }
}

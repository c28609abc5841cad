package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.intf.Training;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Training specific ExistenceBOM implementation
 */
public class TrainingExistenceBOMImpl extends BusinessObjectModuleImpl
  implements ExistenceBOM {

  /**
   * Constructs an instance of this existence business object implementation
   * with business object type set to Training.
   */
  public TrainingExistenceBOMImpl() {

    // The type name must match the one used by the other Training modules.
    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Training"), 5);
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Return indication of whether the training object exists.
   *
   * @param businessObjectIdentifier
   * Business object identifier.
   * @param document
   * The Business Object document (XML document).
   *
   * @return true if the training record is found, otherwise false.
   */
  @Override
  public boolean isBusinessObjectExist(
    BusinessObjectIdentifier businessObjectIdentifier, Document document)
    throws AppException, InformationalException {

    boolean isBOMExist = false;
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    Training trainingObj = TrainingFactory.newInstance();

    TrainingKey trainingKey = new TrainingKey();
    // A key that is not numeric throws NumberFormatException here rather than returning false.
    trainingKey.trainingID = Long.valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());

    // The indicator form of read is used so that a missing record is reported through the
    // indicator rather than as an exception.
    trainingObj.read(nfIndicator, trainingKey);

    // A cancelled training still counts as existing, because the record status is not checked.
    if (!nfIndicator.isNotFound()) {
      isBOMExist = true;
    }

    return isBOMExist;
  }
}

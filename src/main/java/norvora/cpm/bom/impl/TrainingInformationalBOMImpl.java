package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.intf.Training;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingDtlsList;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformationFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Training specific InformationalBOM implementation class.
 */
public class TrainingInformationalBOMImpl extends BusinessObjectModuleImpl
  implements InformationalBOM {

  /**
   * Constructs an instance of this informational business object implementation
   * with business object type set to Training.
   */
  public TrainingInformationalBOMImpl() {

    // The type name must match the one used by the other Training modules.
    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Training"), 5);
  }

  /**
   * It is used to get home page parameters.
   *
   * @param boIdentifier
   * Business object identifier whose parameters needs to be
   * retrieved.
   *
   * @return Returns parameters, required for displaying home page.
   */
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // No home page parameters are supplied, so callers receive null rather than an empty set.
    return null;
  }

  /**
   * Gets Business object information for all Training records.
   *
   *
   * @return List of Business object information.
   */
  @Override
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {

    List<BusinessObjectInformation> boInformationList =
      new ArrayList<BusinessObjectInformation>();

    BusinessObjectIdentifierFactory boIdentifierFactory =
      BusinessObjectIdentifierFactoryImpl.get();

    Training trainingObj = TrainingFactory.newInstance();
    // Every training is read in one call, so the cost grows with the size of the table.
    TrainingDtlsList trainingDtlsList = trainingObj.readAll();

    for (TrainingDtls trainingDtls : trainingDtlsList.dtls.items()) {

      // Only trainings with NORMAL status are listed, so cancelled ones are left out of the
      // result.
      if (RECORDSTATUS.NORMAL.equals(trainingDtls.recordStatus)) {

        // The key is the string form of the ID, matching the Long.valueOf parsing done when a key
        // is read back.
        BusinessObjectKey boKey = boIdentifierFactory.createBusinessObjectKey(String.valueOf(trainingDtls.trainingID));

        BusinessObjectIdentifier boIdentifier =
          boIdentifierFactory.createBusinessObjectIdentifier(
          BusinessObjectIdentifierFactoryImpl.get()
          .createBusinessObjectType("Training"), boKey);

        // Each listed training is read again by ID to get its name, which means one extra read per
        // record.
        boInformationList.add(getBusinessObjectInformation(boIdentifier));
      }
    }

    return boInformationList;
  }

  /**
   * Gets Business object information for Training object
   *
   *
   * @param boIdentifier
   * Identifier of the Training object.
   *
   * @return Business object information containing Training name and uniquely
   * identifiable business object identifier
   */
  @Override
  public BusinessObjectInformation getBusinessObjectInformation(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // The name stays empty when the training is missing, so information is still returned for an
    // ID that does not exist.
    String businessObjectName = new String();

    Training trainingObj = TrainingFactory.newInstance();

    TrainingKey trainingKey = new TrainingKey();
    trainingKey.trainingID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    TrainingDtls trainingDtls = trainingObj.read(nfIndicator, trainingKey);

    if (!nfIndicator.isNotFound()) {
      businessObjectName = trainingDtls.trainingName;
    }

    BusinessObjectInformation boInformation =
      BusinessObjectInformationFactoryImpl.get().createBusinessObjectInformation(
        businessObjectName, boIdentifier);

    return boInformation;
  }

  /**
   * It is used to get home page name.
   *
   * @return Returns home page name.
   */
  @Override
  public String getHomePage() {

    // No home page name is supplied.
    return null;
  }

}

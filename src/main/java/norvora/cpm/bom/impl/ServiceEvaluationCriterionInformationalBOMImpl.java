package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ServiceEvaluationCriterionFactory;
import norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtlsList;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.message.BUSINESSOBJECTTYPENAME;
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
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class implements the InformationalBOM interface.
 */

public class ServiceEvaluationCriterionInformationalBOMImpl
  extends BusinessObjectModuleImpl
  implements InformationalBOM {

  /**
   * Constructor for the ServiceEvaluationCriterion business object module
   * This constructor invokes the super class constructor by passing in an
   * instance of the ServiceEvaluationCriterion business object type instance
   * and the type of module.
   */
  public ServiceEvaluationCriterionInformationalBOMImpl() {
    // Registers the module under the ServiceEvaluationCriterion type, with a display name taken in
    // the program locale, so the name follows the locale of the transaction that builds the
    // module.
    super(BusinessObjectIdentifierFactoryImpl
        .get()
        .createBusinessObjectType(
            CPMBusinessObjectConst.kServiceEvaluationCriterionBOType
                .get(),
            BUSINESSOBJECTTYPENAME.INF_SERVICE_EVALUATION_CRITERION_BUSINESS_OBJECT_TYPE
                .getMessageText(TransactionInfo.getProgramLocale())),
        5);
  }

  /**
   * Reads every record, so the cost grows with the table size, and builds one information entry
   * per NORMAL record. An empty table yields an empty list, not null.
   */
  @Override
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {

    // ___________________________________________________________________________
    // Create a list of 'Information' (i.e. BusinessObjectInformation)
    // for each ServiceEvaluationCriterion instance found.

    final List<BusinessObjectInformation> boInformationList = new ArrayList<BusinessObjectInformation>();

    final ServiceEvaluationCriterion serviceEvaluationCriterionObj = ServiceEvaluationCriterionFactory
      .newInstance();

    final ServiceEvaluationCriterionDtlsList serviceEvaluationCriterionDtlsList = serviceEvaluationCriterionObj
      .readAll();

    final BusinessObjectIdentifierFactory boIdentifierFactory = BusinessObjectIdentifierFactoryImpl
      .get();

    // Cancelled records are skipped here, but getBusinessObjectInformation itself does not filter
    // by status.
    for (final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls : serviceEvaluationCriterionDtlsList.dtls
      .items()) {

      // Only include NORMAL (i.e. non-cancelled) records
      if (!RECORDSTATUS.NORMAL
        .equals(serviceEvaluationCriterionDtls.recordStatus)) {

        continue;
      }

      // Create the BusinessObjectIdentifier and add to the list.
      final BusinessObjectKey boKey = boIdentifierFactory.createBusinessObjectKey(
          String.valueOf(
              serviceEvaluationCriterionDtls.serviceEvaluationCriterionID));
      // The identifier key is the decimal string of the ID, which is the form that
      // getBusinessObjectInformation parses back with Long.valueOf.
      final BusinessObjectIdentifier boIdentifier = boIdentifierFactory
        .createBusinessObjectIdentifier(
            CPMBusinessObjectConst.kServiceEvaluationCriterionBOType
            , boKey);

      // Get the information for this business object and add it to the list.
      boInformationList.add(getBusinessObjectInformation(boIdentifier));
    }

    return boInformationList;
  }

  @Override
  public BusinessObjectInformation getBusinessObjectInformation(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // The indicator lets read report a missing record through isNotFound, so the code does not
    // rely on an exception for that case.
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    final String businessObjectName;
    {
      // ___________________________________________________________________________
      // Get the ServiceEvaluationCriterion details, using the supplied key, and
      // from which you can get the business object name.
      String tempBusinessObjectName = new String();

      ServiceEvaluationCriterionKey serviceEvaluationCriterionKey = new ServiceEvaluationCriterionKey();

      ServiceEvaluationCriterion serviceEvaluationCriterionObj = ServiceEvaluationCriterionFactory
        .newInstance();

      {  // Retrieve a key from the business object identifier.
        // The key text must be a decimal long; anything else makes Long.valueOf throw
        // NumberFormatException.
        serviceEvaluationCriterionKey.serviceEvaluationCriterionID =  Long.valueOf(boIdentifier.getBusinessObjectKey().toString());
      }

      final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls = serviceEvaluationCriterionObj
        .read(nfIndicator, serviceEvaluationCriterionKey);

      // A missing record still yields information, named with the empty string, instead of
      // failing.
      if (!nfIndicator.isNotFound()) {
        // ___________________________________________________________________________
        // Use the criterion as the business object name; it stays empty if the
        // record is not found.
        tempBusinessObjectName = serviceEvaluationCriterionDtls.criterion;
      }

      businessObjectName = tempBusinessObjectName;
    }

    return BusinessObjectInformationFactoryImpl.get()
      .createBusinessObjectInformation(businessObjectName, boIdentifier);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHomePage() {
    // Neither a home page nor home page parameters are offered for this type; callers get null
    // from both.
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    BusinessObjectIdentifier businessObjectIdentifier)
    throws AppException, InformationalException {
    return null;
  }

}

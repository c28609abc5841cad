/*
 * Collects, for one service offering, the identifiers of the business objects it depends on, so
 * that a caller gets one set covering code tables, performance measures, evaluation criteria,
 * training, a linked product and absence reason configurations. The entry method calls six helpers
 * and merges their results into one HashSet. The code-table helper ignores its input and returns a
 * fixed list. Each other helper converts the offering's business object key to a Long ID, runs one
 * or more entity reads or searches, and builds identifiers from IDs found in the returned records.
 * No state is kept between calls: each helper builds its own set and entity objects, so the
 * helpers can be called in any order.
 */
package norvora.cpm.bom.impl;

import norvora.attendance.entity.fact.AbsenceReasonConfigurationFactory;
import norvora.attendance.entity.intf.AbsenceReasonConfiguration;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.attendance.entity.struct.AssociateTypeKey;
import norvora.codetable.ATTENDANCEREPORTINGTYPE;
import norvora.codetable.CREOLERULESETTYPE;
import norvora.codetable.PROVISIONMETHOD;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.RELATEDTYPE;
import norvora.codetable.SOSINGLEORMULTIPLECLIENTS;
import norvora.codetable.SPECIALCONDITIONTYPE;
import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.PRODUCTADMINCATEGORYEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.bom.impl.BusinessObjectConst;
import norvora.core.fact.ProductFactory;
import norvora.core.sl.infrastructure.bom.creole.product.impl.CERProductBusinessObjectConstants;
import norvora.core.sl.infrastructure.bom.paymentcorrection.impl.PaymentCorrectionBusinessObjectConstants;
import norvora.core.sl.infrastructure.product.creole.fact.CREOLEProductFactory;
import norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct;
import norvora.core.sl.infrastructure.product.creole.struct.CREOLEProductKey;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.cpm.sl.entity.fact.SOEvaluationCriterionFactory;
import norvora.cpm.sl.entity.fact.SOPerformanceMeasureLinkFactory;
import norvora.cpm.sl.entity.fact.SOTrainingRequirementFactory;
import norvora.cpm.sl.entity.fact.ServiceDeliveryConfigurationFactory;
import norvora.cpm.sl.entity.fact.TrainingServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.SOEvaluationCriterion;
import norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink;
import norvora.cpm.sl.entity.intf.SOTrainingRequirement;
import norvora.cpm.sl.entity.intf.TrainingServiceOffering;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtlsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.provider.TrainingCompletion;
import norvora.provider.TrainingRemovalReason;
import norvora.provider.TrainingRequirementStatus;
import norvora.serviceoffering.ApprovalCriterion;
import norvora.serviceoffering.FixedAmountPaymentOption;
import norvora.serviceoffering.MaximumAmountPaymentOption;
import norvora.serviceoffering.MinimumAmountPaymentOption;
import norvora.serviceoffering.PDNOMINEETYPE;
import norvora.serviceoffering.PROVIDERANDTYPESELECTION;
import norvora.serviceoffering.SERVICEDELIVERYOWNER;
import norvora.serviceoffering.SODELIVERYTYPE;
import norvora.serviceoffering.SOSECURITYRIGHTSTYPE;
import norvora.serviceoffering.UnitFrequency;
import norvora.serviceoffering.UnitOfMeasure;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.HashSet;
import java.util.Set;

/**
 * Denotes the implementation class to determine and retrieve all the dependent
 * business objects of Service Offering BO.
 */
public class ServiceOfferingDependentBOMImpl
  extends BusinessObjectModuleImpl
  implements DependentBOM {

  /**
   * Class Constructor.
   */
  public ServiceOfferingDependentBOMImpl() {
    // Registers this module under the "Service Offering" business object type; the second argument
    // is passed unchanged to the base class.
    super(
      BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("Service Offering"),
      5);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<BusinessObjectIdentifier>
    getDependentBusinessObjectIdentifiers(BusinessObjectIdentifier boIdentifier)
      throws AppException, InformationalException {

    // Each helper returns its own new set, so merging them here lets an identifier reported by
    // more than one helper collapse into one entry, provided BusinessObjectIdentifier equality
    // treats them as the same.
    final Set<BusinessObjectIdentifier> boIdentifierSet =
      new HashSet<BusinessObjectIdentifier>();

    // The code-table set does not depend on boIdentifier, so every offering reports the same code
    // tables.
    boIdentifierSet.addAll(getDependentCodeTableBO());
    // Each of the remaining helpers reads records by the offering's ID. None of them catches
    // AppException or InformationalException, so an exception from any one of them ends this
    // method without returning a set.
    boIdentifierSet.addAll(getDependentPerformanceMeasureBO(boIdentifier));
    boIdentifierSet.addAll(getDependentServiceEvaluationCriterionBO(boIdentifier));
    boIdentifierSet.addAll(getDependentTrainingBO(boIdentifier));
    boIdentifierSet.addAll(getDependentProductBO(boIdentifier));
    // The absence reason helper searches across all service offerings and then filters, so it can
    // cost more than the keyed reads above.
    boIdentifierSet.addAll(getDependentAbsenceReasonConfigurationBO(boIdentifier));

    // Unless a helper throws, the result is never empty, because the code-table entries are always
    // added.
    return boIdentifierSet;
  }

  /**
   * This method is used to identify the Business Objects related to Code table.
   * @return Set of dependent CodeTable BO Identifiers.
   */
  protected Set<BusinessObjectIdentifier> getDependentCodeTableBO() {

    // Every identifier below pairs the type name "Codetable" with a code table's TABLENAME
    // constant. The list is hard-coded, so a code table that service offerings start to use is
    // reported only after it is added here.
    final Set<BusinessObjectIdentifier> boIdentifierSet =
      new HashSet<BusinessObjectIdentifier>();

    // All entries use the same factory call pattern. Only the TABLENAME constant changes from one
    // entry to the next.
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable", UnitOfMeasure.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        UnitFrequency.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        SPECIALCONDITIONTYPE.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        PROVISIONMETHOD.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        SOSINGLEORMULTIPLECLIENTS.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        SODELIVERYTYPE.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        MinimumAmountPaymentOption.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        FixedAmountPaymentOption.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        MaximumAmountPaymentOption.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        PROVIDERANDTYPESELECTION.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        SERVICEDELIVERYOWNER.TABLENAME));

    /*
     * codetable
     */
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable", RELATEDTYPE.TABLENAME));

    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        CREOLERULESETTYPE.TABLENAME));

    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        SOSECURITYRIGHTSTYPE.TABLENAME));
    /*
     * Time and Attendance.
     */
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        ATTENDANCEREPORTINGTYPE.TABLENAME));

    // Training.
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        ApprovalCriterion.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        TrainingCompletion.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        TrainingRemovalReason.TABLENAME));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        TrainingRequirementStatus.TABLENAME));

    // CodeTable for RECORDSTATUS
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectIdentifier("Codetable",
          RECORDSTATUS.TABLENAME));
    
    // CodeTable for PDNOMINEETYPE
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        PDNOMINEETYPE.TABLENAME));

    // The same 21 code-table identifiers are returned on every call, whatever offering is being
    // examined.
    return boIdentifierSet;
  }

  /**
   * This method is used to identify the Business Objects related to
   * Performance Measure.
   *
   * @param boIdentifier
   *          the original BO identifier
   * @return Set of dependent PerformanceMeasure BO Identifiers.
   * @throws InformationalException
   * @throws AppException
   */
  public Set<BusinessObjectIdentifier> getDependentPerformanceMeasureBO(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // The method builds a new result set on each call, so an offering with no active performance
    // measure links returns an empty set.
    final Set<BusinessObjectIdentifier> boIdentifierSet =
      new HashSet<BusinessObjectIdentifier>();

    // A new entity object is created on each call; nothing is cached between calls.
    SOPerformanceMeasureLink performanceMeasureLinkObj =
      SOPerformanceMeasureLinkFactory.newInstance();
    SearchPMByServiceOfferingKey searchPMByServiceOfferingKey =
      new SearchPMByServiceOfferingKey();
    // The search is keyed on the offering's business object key, converted to a Long service
    // offering ID.
    searchPMByServiceOfferingKey.serviceOfferingID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().get());
    // Only links with NORMAL record status are requested, so filtering by status happens in the
    // search rather than in the loop below.
    searchPMByServiceOfferingKey.status = RECORDSTATUS.NORMAL;
    SearchPMByServiceOfferingDetailsList searchPMByServiceOfferingDetailsList =
      performanceMeasureLinkObj.searchByServiceOffering(searchPMByServiceOfferingKey);
    // One identifier is built per returned link, and an empty result list leaves the set empty.
    for (SearchPMByServiceOfferingDetails searchPMByServiceOfferingDetails : searchPMByServiceOfferingDetailsList.dtls.items()) {
      BusinessObjectIdentifierFactory businessObjectIdentifierFactoryObj =
        BusinessObjectIdentifierFactoryImpl.get();
      // The type "Performance Measure" is rebuilt on each iteration even though it is the same for
      // every link.
      BusinessObjectType businessObjectType =
        BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
          "Performance Measure");
      // The key is the performance measure ID written as decimal text; for example, ID 42 gives
      // the key "42".
      BusinessObjectKey businessObjectKey =
        businessObjectIdentifierFactoryObj
          .createBusinessObjectKey(String
            .valueOf(searchPMByServiceOfferingDetails.performanceMeasureID));
      // The identifier names the linked performance measure itself, not the link row between it
      // and the offering.
      BusinessObjectIdentifier identifier =
        businessObjectIdentifierFactoryObj
          .createBusinessObjectIdentifier(businessObjectType,
            businessObjectKey);

      // Two links to the same measure produce the same type and key.
      boIdentifierSet.add(identifier);
    }

    return boIdentifierSet;
  }

  /**
   * This method is used to identify the Business Objects related to
   * Product.
   *
   * @param boIdentifier
   *          the original BO identifier
   * @return Set of dependent Product BO Identifiers.
   * @throws InformationalException
   * @throws AppException
   */
  public Set<BusinessObjectIdentifier> getDependentProductBO(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    final Set<BusinessObjectIdentifier> boIdentifierSet =
    new HashSet<BusinessObjectIdentifier>();

    // One indicator is shared by the configuration read and the later CER product read, which is
    // why its state is reset between the two reads below.
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    // The configuration read is keyed on the offering's business object key, converted to a Long
    // service offering ID.
    serviceOfferingKey.serviceOfferingID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().get());

    // Whether a delivery configuration exists for this offering is known only from the indicator
    // tested below.
    ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      ServiceDeliveryConfigurationFactory.newInstance().readByServiceOffering(
        notFoundIndicator, serviceOfferingKey);
    // A missing configuration and a zero product ID are handled the same way: nothing is added and
    // an empty set is returned.
    if (notFoundIndicator.isNotFound() == false &&
      0L != serviceDeliveryConfigurationDtls.productID) {

      ProductKey productKey = new ProductKey();
      productKey.productID = serviceDeliveryConfigurationDtls.productID;

      // Unlike the other reads in this method, this read is given no not-found indicator.
      ProductDtls productDtls =
        ProductFactory.newInstance().read(productKey);
      // At this point the indicator still records the successful configuration read. Resetting it
      // here makes the branches below test the outcome of the CER product read instead.
      notFoundIndicator.setNotFound(true);
      // A product whose status is not NORMAL adds nothing, whatever its admin category.
      if (RECORDSTATUSEntry.NORMAL.getCode().equals(productDtls.statusCode)) {

        BusinessObjectIdentifierFactory businessObjectIdentifierFactoryObj =
          BusinessObjectIdentifierFactoryImpl.get();

        CREOLEProductKey creoleProductKey = new CREOLEProductKey();
          creoleProductKey.productID = productDtls.productID;
        CREOLEProduct creoleProductObj =
          CREOLEProductFactory.newInstance();

        // Whichever product type is chosen below, the key is the product ID as text; for example,
        // product 101 gives the key "101".
        BusinessObjectKey businessObjectKey =
                        businessObjectIdentifierFactoryObj
                          .createBusinessObjectKey(String
                            .valueOf(productKey.productID));

        // Whether a CER product record exists decides the BO type used.
        creoleProductObj.read(notFoundIndicator, creoleProductKey);

        // A benefit product counts only when benefitInd is also true. A BENEFIT category with
        // benefitInd false matches neither this branch nor the liability branch, so nothing is
        // added for it.
        if (PRODUCTADMINCATEGORYEntry.BENEFIT.getCode().equals(
          productDtls.adminCategory) && productDtls.benefitInd) {

          BusinessObjectType businessObjectType;
          // When a CER product record exists, the CER benefit type is used; otherwise the plain
          // benefit product type is used. For example, product 101 with category BENEFIT,
          // benefitInd true and a CER row present gives the CER benefit type with the key "101".
          if (notFoundIndicator.isNotFound() == false) {
            businessObjectType =
                businessObjectIdentifierFactoryObj.createBusinessObjectType(
                  CERProductBusinessObjectConstants.kCERBenefitProductBOType.getTypeName());

            boIdentifierSet
              .add(businessObjectIdentifierFactoryObj
                .createBusinessObjectIdentifier(businessObjectType,
                businessObjectKey));
          }
          else {
            // No CER product record was found, so the product is reported under the plain benefit
            // product type.
            businessObjectType =
                businessObjectIdentifierFactoryObj.createBusinessObjectType(
                  BusinessObjectConst.kBenefitProductBOType.getTypeName());
            boIdentifierSet
              .add(businessObjectIdentifierFactoryObj
                .createBusinessObjectIdentifier(businessObjectType,
                businessObjectKey));
          }
        }

        // A liability product counts only when benefitInd is false, the opposite of the benefit
        // test above.
        if (PRODUCTADMINCATEGORYEntry.LIABILITY.getCode().equals(
          productDtls.adminCategory) && !productDtls.benefitInd) {
          BusinessObjectType businessObjectType;
          // The choice between the CER liability type and the plain liability type follows the
          // same found/not-found rule as for benefits.
          if (notFoundIndicator.isNotFound() == false) {
            businessObjectType =
                businessObjectIdentifierFactoryObj.createBusinessObjectType(
                  CERProductBusinessObjectConstants.kCERLiabilityProductBOType.getTypeName());

            boIdentifierSet
              .add(businessObjectIdentifierFactoryObj
                .createBusinessObjectIdentifier(businessObjectType,
                  businessObjectKey));
          }
          else {
            businessObjectType =
                businessObjectIdentifierFactoryObj.createBusinessObjectType(
                  BusinessObjectConst.kLiabilityProductBOType.getTypeName());

            boIdentifierSet
              .add(businessObjectIdentifierFactoryObj
                .createBusinessObjectIdentifier(businessObjectType,
                  businessObjectKey));
          }
        }

        // A correction product is tested on its admin category alone; benefitInd is not checked.
        if (PRODUCTADMINCATEGORYEntry.CORRECTION.getCode().equals(
          productDtls.adminCategory)) {

          // A correction product is reported, as a payment correction object, only when no CER
          // product record exists. When a CER record exists, nothing is added for it.
          if (notFoundIndicator.isNotFound()) {
            BusinessObjectType businessObjectType =
              businessObjectIdentifierFactoryObj.createBusinessObjectType(PaymentCorrectionBusinessObjectConstants.kPaymentCorrectionBOType.getTypeName());

            boIdentifierSet
              .add(businessObjectIdentifierFactoryObj
                .createBusinessObjectIdentifier(businessObjectType,
                  businessObjectKey));
          }
        }
      }
    }

    // A product whose admin category matches none of the three tests leaves the set empty.
    return boIdentifierSet;
  }

  /**
   * This method is used to identify the Business Objects related to
   * Service Evaluation Criterion.
   *
   * @param boIdentifier
   *          the original BO identifier
   * @return Set of dependent ServiceEvaluationCriterion BO Identifiers.
   * @throws InformationalException
   * @throws AppException
   */
  public Set<BusinessObjectIdentifier> getDependentServiceEvaluationCriterionBO(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    final Set<BusinessObjectIdentifier> boIdentifierSet =
    new HashSet<BusinessObjectIdentifier>();

    // A new entity object is created on each call; nothing is cached between calls.
    SOEvaluationCriterion evaluationCriterionObj =
      SOEvaluationCriterionFactory.newInstance();

    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    // The search is keyed on the offering's business object key, converted to a Long service
    // offering ID.
    serviceOfferingKey.serviceOfferingID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().get());

    // Unlike the performance measure search, this search takes no status, so inactive criteria are
    // returned too and are dropped in the loop below.
    SOEvaluationCriterionDtlsList evaluationCriterionDtlsList =
      evaluationCriterionObj.searchByServiceOffering(serviceOfferingKey);

    for (SOEvaluationCriterionDtls evaluationCriterionDtls : evaluationCriterionDtlsList.dtls.items()) {
      // Only criteria with NORMAL record status are reported; an offering whose criteria are all
      // inactive returns an empty set.
      if (evaluationCriterionDtls.recordStatus
        .equals(RECORDSTATUS.NORMAL)) {
        BusinessObjectIdentifierFactory businessObjectIdentifierFactoryObj =
          BusinessObjectIdentifierFactoryImpl.get();
        BusinessObjectType businessObjectType =
          BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
            CPMBusinessObjectConst.kServiceEvaluationCriterionBOType.getTypeName());
        // The key is the criterion's own ID as text, not the offering's ID.
        BusinessObjectKey businessObjectKey =
          businessObjectIdentifierFactoryObj.createBusinessObjectKey(
          String.valueOf(evaluationCriterionDtls.serviceEvaluationCriterionID));
        BusinessObjectIdentifier identifier =
          businessObjectIdentifierFactoryObj
            .createBusinessObjectIdentifier(businessObjectType,
              businessObjectKey);
        // Each active criterion adds one identifier under the service evaluation criterion type.
        boIdentifierSet.add(identifier);
      }
    }
    return boIdentifierSet;
  }

  /**
   * This method is used to identify the Business Objects related to Training.
   *
   * @param boIdentifier
   *          the original BO identifier
   * @return Set of dependent Training BO Identifiers.
   * @throws InformationalException
   * @throws AppException
   */
  public Set<BusinessObjectIdentifier> getDependentTrainingBO(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    final Set<BusinessObjectIdentifier> boIdentifierSet =
      new HashSet<BusinessObjectIdentifier>();

    // Two sources of training are read: the offering's training requirements, and a direct
    // training service offering record.
    SOTrainingRequirement trainingRequirementObj =
      SOTrainingRequirementFactory.newInstance();
    TrainingServiceOffering trainingServiceOfferingObj =
      TrainingServiceOfferingFactory.newInstance();
    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    serviceOfferingKey.serviceOfferingID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().get());

    // Every requirement linked to the offering is reported; unlike the other helpers, no record
    // status is checked here.
    SOTrainingRequirementDtlsList trainingRequirementDtlsList =
      trainingRequirementObj.searchBy(serviceOfferingKey);
    // Whether this record exists is known only from the indicator, and its details are used only
    // when it was found.
    TrainingServiceOfferingDtls trainingServiceOfferingDtls =
      trainingServiceOfferingObj.readByServiceOffering(
        notFoundIndicator, serviceOfferingKey);

    // Each requirement gives a "Training" identifier keyed by its trainingID.
    for (SOTrainingRequirementDtls trainingRequirementDtls : trainingRequirementDtlsList.dtls.items()) {
      BusinessObjectIdentifierFactory businessObjectIdentifierFactoryObj =
        BusinessObjectIdentifierFactoryImpl.get();
      BusinessObjectType businessObjectType =
        BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
          "Training");
      // The key is the training ID as text; for example, trainingID 12 gives the key "12".
      BusinessObjectKey businessObjectKey =
        businessObjectIdentifierFactoryObj
          .createBusinessObjectKey(String
            .valueOf(trainingRequirementDtls.trainingID));
      BusinessObjectIdentifier identifier =
        businessObjectIdentifierFactoryObj
          .createBusinessObjectIdentifier(businessObjectType,
            businessObjectKey);

      boIdentifierSet.add(identifier);
    }

    // The training service offering's trainingID is added only when that record was found.
    if (notFoundIndicator.isNotFound() == false) {

      BusinessObjectIdentifierFactory businessObjectIdentifierFactoryObj =
        BusinessObjectIdentifierFactoryImpl.get();
      BusinessObjectType businessObjectType =
        BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
          "Training");
      // When this trainingID equals one from the requirements, both identifiers carry the same
      // type and key.
      BusinessObjectKey businessObjectKey =
        businessObjectIdentifierFactoryObj
          .createBusinessObjectKey(String
            .valueOf(trainingServiceOfferingDtls.trainingID));
      BusinessObjectIdentifier identifier =
        businessObjectIdentifierFactoryObj
          .createBusinessObjectIdentifier(businessObjectType,
            businessObjectKey);

      boIdentifierSet.add(identifier);
    }

    // The set is empty when the offering has neither training requirements nor a training service
    // offering record.
    return boIdentifierSet;
  }

  /**
   * This method is used to identify the Business Objects related to Absence Reason Configuration.
   *
   * @param boIdentifier
   *          the original BO identifier
   * @return Set of dependent Absence Reason Configuration BO identifiers.
   * @throws InformationalException
   * @throws AppException
   */
  public Set<BusinessObjectIdentifier> getDependentAbsenceReasonConfigurationBO(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    final Set<BusinessObjectIdentifier> boIdentifierSet =
      new HashSet<BusinessObjectIdentifier>();

    // A new entity object is created on each call; nothing is cached between calls.
    AbsenceReasonConfiguration absenceReasonConfigurationObj =
      AbsenceReasonConfigurationFactory.newInstance();

    AssociateTypeKey associateTypeKey = new AssociateTypeKey();
    // The search is by associate type alone, so it returns configurations for every service
    // offering, not just this one.
    associateTypeKey.associateType =
      ABSENCEREASONASSOCIATETYPEEntry.SERVICEOFFERING.getCode();

    // The result grows with the number of service-offering configurations in total, not with those
    // of this offering.
    AbsenceReasonConfigurationDtlsList absenceReasonConfigurationDtlsList =
      absenceReasonConfigurationObj.searchByAssociateType(associateTypeKey);

    // Filtering to this offering happens row by row: a row counts only when its record status is
    // NORMAL and its associateID equals this offering's ID.
    for (AbsenceReasonConfigurationDtls absenceReasonConfigurationDtls : absenceReasonConfigurationDtlsList.dtls.items()) {
      // For example, for the offering key "7", a NORMAL row with associateID 7 is kept, while a
      // row with associateID 8, or with any other record status, is skipped. The offering ID is
      // converted again on every iteration.
      if (RECORDSTATUSEntry.NORMAL.getCode().equals(absenceReasonConfigurationDtls.recordStatus) &&
        (absenceReasonConfigurationDtls.associateID ==
        Long.valueOf(boIdentifier.getBusinessObjectKey().get()).longValue())) {

        BusinessObjectIdentifierFactory businessObjectIdentifierFactoryObj =
          BusinessObjectIdentifierFactoryImpl.get();
        BusinessObjectType businessObjectType =
          BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
            "Absence Reason Configuration");
        // The key is taken from the row's absenceReasonID.
        BusinessObjectKey businessObjectKey =
          businessObjectIdentifierFactoryObj
            .createBusinessObjectKey(String
              .valueOf(absenceReasonConfigurationDtls.absenceReasonID));
        BusinessObjectIdentifier identifier =
          businessObjectIdentifierFactoryObj
            .createBusinessObjectIdentifier(businessObjectType,
              businessObjectKey);

        // Each matching row adds one identifier under the type "Absence Reason Configuration".
        boIdentifierSet.add(identifier);
      }
    }

    // The set is empty when no active configuration is associated with this offering.
    return boIdentifierSet;
  }
}

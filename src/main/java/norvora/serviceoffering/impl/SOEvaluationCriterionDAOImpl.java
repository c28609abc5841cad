/*
 * Answers finder queries for service offering evaluation criteria by passing entity IDs to one
 * shared static adapter and wrapping the returned records as entity objects through the inherited
 * newSet helper. The two set finders go through that adapter. The unadded-criteria search instead
 * builds a key from the status code, offering ID and performance measure link ID, runs it on an
 * entity object created by SOEvaluationCriterionFactory, and returns the raw details list without
 * wrapping it. The class holds no state besides the static adapter.
 */
package norvora.serviceoffering.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.fact.SOEvaluationCriterionFactory;
import norvora.cpm.sl.entity.impl.SOEvaluationCriterionAdapter;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetailsList;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusKey;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * DAO implementation manifested custom finder methods for the SOEvaluationCriterion Entity.
 * 
 */
public class SOEvaluationCriterionDAOImpl
  extends StandardDAOImpl<SOEvaluationCriterion, SOEvaluationCriterionDtls>
  implements SOEvaluationCriterionDAO {

  /**
   * Provides access to the implementation specific methods of the entity.
   */
  protected final static SOEvaluationCriterionAdapter adapter = new SOEvaluationCriterionAdapter();

  /**
   * Default constructor.
   */
  protected SOEvaluationCriterionDAOImpl() {

    // Registers the shared adapter and the entity interface with the base DAO, whose inherited
    // helpers such as newSet build entity objects from the adapter's records.
    super((EntityAdapter) adapter, SOEvaluationCriterion.class);
  }

  /**
   * see interface for javadocs
   */
  public Set<SOEvaluationCriterion> searchByServiceEvaluationCriterion(
    final ServiceEvaluationCriterion serviceEvaluationCriterion) {

    // Only the criterion's ID reaches the query, so a null argument throws NullPointerException
    // before any search runs.
    return newSet(
      adapter.searchByServiceEvaluationCriterion(serviceEvaluationCriterion.getID()));

  }

  /**
   * see interface for javadocs
   */
  public Set<SOEvaluationCriterion> searchByServiceOffering(
    final ServiceOffering serviceOffering) {

    // Same pattern as the criterion finder, keyed on the offering's ID instead.
    return newSet(adapter.searchByServiceOffering(serviceOffering.getID()));

  }

  /**
   * Don't displays already added criteria under performance measure.
   */
  @Override
  public SearchByPerformanceMeasureSOAndStatusDetailsList searchUnaddedSOEvaluationCriteria(
    ServiceOffering serviceOffering, RECORDSTATUSEntry status,
    ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasureLink)
    throws AppException, InformationalException {

    // The query runs on a factory-created entity object rather than on the adapter, so the result
    // stays a details list and is never turned into entity objects.
    final norvora.cpm.sl.entity.intf.SOEvaluationCriterion evaluationCriterionObj = SOEvaluationCriterionFactory.newInstance();

    SearchByPerformanceMeasureSOAndStatusKey searchByPerformanceMeasureSOAndStatusKey = new SearchByPerformanceMeasureSOAndStatusKey();
    // Each of the three key fields comes from one argument; a null status, offering or link throws
    // NullPointerException here, before the search runs.
    searchByPerformanceMeasureSOAndStatusKey.recordStatus = status.getCode();
    searchByPerformanceMeasureSOAndStatusKey.serviceOfferingID = serviceOffering
      .getID();
    searchByPerformanceMeasureSOAndStatusKey.soPerformanceMeasureLinkID = serviceOfferingPerformanceMeasureLink
      .getID();

    return evaluationCriterionObj
      .searchByPerformanceMeasureSOAndStatus(
        searchByPerformanceMeasureSOAndStatusKey);

  }

}

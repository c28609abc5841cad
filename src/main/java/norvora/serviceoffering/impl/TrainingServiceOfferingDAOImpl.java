package norvora.serviceoffering.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.cpm.sl.entity.fact.TrainingServiceOfferingFactory;
import norvora.cpm.sl.entity.impl.TrainingServiceOfferingAdapter;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.struct.SearchTrainingServiceOfferingKey;
import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetails;
import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetailsList;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.resources.Configuration;

/**
 * Implementation of the TrainingServiceOffering entity DAO. Extends
 * {@link norvora.util.persistence.StandardDAOImpl} with search and read methods.
 *
 */
@Singleton
public class TrainingServiceOfferingDAOImpl extends StandardDAOImpl<TrainingServiceOffering, TrainingServiceOfferingDtls> implements TrainingServiceOfferingDAO {

  /**
   * Construct the instance of {@link norvora.util.persistence.StandardDAOImpl}.
   */
  protected TrainingServiceOfferingDAOImpl() {
    // The adapter is static and final, so it is already set when the super constructor runs.
    super(adapter, TrainingServiceOffering.class);
  }

  /**
   * An instance of service offering DAO.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * An adapter for Training Service Offerings.
   */
  protected static final TrainingServiceOfferingAdapter adapter = new TrainingServiceOfferingAdapter();

  @Override
  public TrainingServiceOfferingSearchDetailsList
    searchByTrainingNameAndUnitOfMeasure(SearchTrainingServiceOfferingKey key)
      throws AppException, InformationalException {
    @SuppressWarnings("deprecation")
    norvora.cpm.sl.entity.intf.TrainingServiceOffering trainingServiceOffering =  TrainingServiceOfferingFactory.newInstance();

    TrainingServiceOfferingSearchDetailsList trainingServiceOfferingSearchDetailsList =
      new TrainingServiceOfferingSearchDetailsList();

    // Check from EnvVars if Dynamic SQL is enabled or not
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {
      // With dynamic SQL enabled, a query is built at run time, and it returns an empty list when
      // neither search flag is set; otherwise the generated entity search is used.
      trainingServiceOfferingSearchDetailsList = searchByTrainingNameAndUnitOfMeasureDynamicSql(key);
    } else {
      trainingServiceOfferingSearchDetailsList =
        trainingServiceOffering.searchByTrainingNameAndUnitOfMeasure(key);
    }

    return trainingServiceOfferingSearchDetailsList;
  }

  @Override
  public TrainingServiceOfferingSearchDetailsList
    searchByTrainingType(SearchTrainingServiceOfferingKey key)
      throws AppException, InformationalException {
    // Unlike the name search, this search always uses the generated entity operation.
    norvora.cpm.sl.entity.intf.TrainingServiceOffering trainingServiceOffering =  TrainingServiceOfferingFactory.newInstance();

    return trainingServiceOffering.searchByTrainingType(key);
  }

  @Override
  public TrainingServiceOfferingDtls
    readByServiceOffering(ServiceOfferingKey serviceOfferingKey)
      throws AppException, InformationalException {
    return adapter.readByServiceOffering(serviceOfferingKey.serviceOfferingID);
  }

  @Override
  public TrainingServiceOfferingDtls
    readByTraining(TrainingKey trainingKey)
      throws AppException, InformationalException {

    TrainingServiceOfferingDtls trainingServiceOfferingDtls = null;

    // Only rows whose offering is in the normal state and has not ended are kept. If several
    // match, the last one met in the loop wins; if none match, null is returned.
    for (TrainingServiceOfferingDtls trainingServiceOffering :
      adapter.searchByTraining(trainingKey.trainingID)) {

      ServiceOffering serviceOffering =
        serviceOfferingDAO.get(trainingServiceOffering.serviceOfferingID);

      if (serviceOffering.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL) && !serviceOffering.getDateRange().endsInPast()) {
        trainingServiceOfferingDtls = trainingServiceOffering;
      }
    }

    return trainingServiceOfferingDtls;
  }

  /**
   * Search by Training Name and Unit of Measure using dynamic SQL.
   *
   * @param searchTrainingServiceOfferingKey Search criteria.
   * @return List of search results.
   * @throws AppException General Application Exception
   * @throws InformationalException Exception handling class for shared business logic
   */
  protected TrainingServiceOfferingSearchDetailsList
    searchByTrainingNameAndUnitOfMeasureDynamicSql(SearchTrainingServiceOfferingKey searchTrainingServiceOfferingKey)
      throws AppException, InformationalException {

    TrainingServiceOfferingSearchDetailsList trainingServiceOfferingSearchDetailsList = new TrainingServiceOfferingSearchDetailsList();

    // With neither flag set the where clause would start with AND and be invalid, so no query is
    // run and an empty list is returned.
    if (isAnyTrainingServiceOfferingCriteriaEntered(searchTrainingServiceOfferingKey)) {

      StringBuilder trainingServiceOfferingSearchQuery = new StringBuilder();
      StringBuilder selectBuilder = new StringBuilder();
      StringBuilder intoBuilder = new StringBuilder();
      StringBuilder fromBuilder = new StringBuilder();
      StringBuilder whereBuilder = new StringBuilder();

      selectTrainingServiceOffering(selectBuilder, intoBuilder);
      // The three tables are joined in the where clause rather than in the from clause.
      fromBuilder.append(" FROM TrainingServiceOffering, ServiceOffering, Training");
      whereBuilder.append(" WHERE");

      trainingProgramWhereCondition(searchTrainingServiceOfferingKey, whereBuilder);

      // build the final query
      buildFinalQuery(trainingServiceOfferingSearchQuery, selectBuilder, intoBuilder,
        fromBuilder, whereBuilder);

      // The named parameters in the query are read from the key's fields, and the into names are
      // mapped onto the result struct's fields.
      NorvoraValueList norvoraValueList = DynamicDataAccess
        .executeNsMulti(
          TrainingServiceOfferingSearchDetails.class,
          searchTrainingServiceOfferingKey, false, trainingServiceOfferingSearchQuery.toString());

      for (int i = 0; i < norvoraValueList.size(); i++) {
        trainingServiceOfferingSearchDetailsList.dtls
          .addRef((TrainingServiceOfferingSearchDetails) norvoraValueList.get(i));
      }
    }

    return trainingServiceOfferingSearchDetailsList;
  }

  /**
   * Assemble the training service offering search query from the various
   * parts.
   *
   * @param trainingServiceOfferingSearchQuery Final query.
   * @param selectBuilder Select section.
   * @param intoBuilder Into section.
   * @param fromBuilder From section.
   * @param whereBuilder Where section.
   */
  protected void buildFinalQuery(
    StringBuilder trainingServiceOfferingSearchQuery, StringBuilder selectBuilder,
    StringBuilder intoBuilder, StringBuilder fromBuilder, StringBuilder whereBuilder) {

    trainingServiceOfferingSearchQuery.append(selectBuilder);
    trainingServiceOfferingSearchQuery.append(intoBuilder);
    trainingServiceOfferingSearchQuery.append(fromBuilder);
    trainingServiceOfferingSearchQuery.append(whereBuilder);
  }

  /**
   * Populate the where clause of the search training service offerings query.
   *
   * @param searchTrainingServiceOfferingKey Search criteria.
   * @param whereBuilder The current where clause it to be added to.
   */
  protected void trainingProgramWhereCondition(
    SearchTrainingServiceOfferingKey searchTrainingServiceOfferingKey,
    StringBuilder whereBuilder) {

    // Exactly one leading condition is written so that the AND-prefixed join conditions below
    // always follow a valid predicate; the caller ensures at least one flag is set.
    if (searchTrainingServiceOfferingKey.searchByTrainingName &&
      searchTrainingServiceOfferingKey.searchByUnitOfMeasure) {

      // The name is matched against the upper-case column, so the caller supplies the trainingName
      // value in upper case and with any wildcards.
      whereBuilder.append(" Training.trainingNameUpper like :trainingName ");
      whereBuilder.append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure ");

    } else if (searchTrainingServiceOfferingKey.searchByTrainingName) {
      whereBuilder.append(" Training.trainingNameUpper like :trainingName ");

    } else if (searchTrainingServiceOfferingKey.searchByUnitOfMeasure) {
      whereBuilder.append(" ServiceOffering.unitOfMeasure = :unitOfMeasure ");
    }

    // These join conditions and the record status filter are added whichever search criteria are
    // chosen.
    whereBuilder.append(" AND Training.trainingID = TrainingServiceOffering.trainingID");
    whereBuilder.append(
      " AND TrainingServiceOffering.serviceOfferingID = ServiceOffering.serviceOfferingID");
    whereBuilder.append(" AND Training.recordStatus= :recordStatus ");
  }

  /**
   * Verify if any valid criteria for searching is entered or not.
   *
   * @param searchTrainingServiceOfferingKey Search criteria.
   * @return true - if any valid criterion is entered
   *         false - if no valid criteria is entered
   */
  protected boolean isAnyTrainingServiceOfferingCriteriaEntered(
    SearchTrainingServiceOfferingKey searchTrainingServiceOfferingKey) {

    return searchTrainingServiceOfferingKey.searchByTrainingName ||
      searchTrainingServiceOfferingKey.searchByUnitOfMeasure;
  }

  /**
   * Populate the select and into part of the search training service offerings
   * query.
   *
   * @param selectBuilder The query select clause it to be added to.
   * @param intoBuilder The query into clause it to be added to.
   */
  protected void selectTrainingServiceOffering(StringBuilder selectBuilder, StringBuilder intoBuilder) {

    // The selected columns and the into names are paired by position, so both lists must keep the
    // same order and count.
    selectBuilder.append(" SELECT");
    selectBuilder.append(" Training.trainingID,");
    selectBuilder.append(" Training.trainingName,");
    selectBuilder.append(" ServiceOffering.serviceOfferingID,");
    selectBuilder.append(" Training.startDate,");
    selectBuilder.append(" Training.endDate");

    intoBuilder.append(" INTO ");
    intoBuilder.append(" :trainingID,");
    intoBuilder.append(" :trainingName,");
    intoBuilder.append(" :serviceOfferingID,");
    // The training dates are bound into the trainingStartDate and trainingEndDate fields rather
    // than into names that match the columns.
    intoBuilder.append(" :trainingStartDate,");
    intoBuilder.append(" :trainingEndDate");

  }
}

package norvora.training.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.cpm.sl.entity.impl.TrainingAdapter;
import norvora.cpm.sl.entity.struct.SearchTrainingKey;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.Configuration;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * There is a single shared instance, so the class keeps no per-search state in fields. The adapter
 * is static and shared across all instances.
 */
@Singleton
public class TrainingDAOImpl
  extends StandardDAOImpl<Training, TrainingDtls>
  implements TrainingDAO {

  protected static final TrainingAdapter adapter = new TrainingAdapter();

  protected TrainingDAOImpl() {

    super(adapter, Training.class);
  }

  /**
   * @see norvora.training.impl.TrainingDAO#searchBy(Training)
   */
  @Override
  public Set<Training> searchBy(final Training searchCriteria) {

    // StringHelper.trim is applied before the emptiness checks, so a name made only of whitespace
    // counts as not given.
    final String trainingName = StringHelper.trim(searchCriteria.getName());

    final String trainingType = StringHelper.trim(
      searchCriteria.getTrainingType().getCode());

    final boolean searchByName = !StringHelper.isEmpty(trainingName);
    final boolean searchByType = !StringHelper.isEmpty(trainingType);

    // The term is always wrapped in wildcards and upper-cased to match against trainingNameUpper.
    // For example, "Trauma" becomes "%TRAUMA%". It is built even when no name is searched, and is
    // then ignored.
    final String trainingNameSearchTerm = "%"
      + trainingName.toUpperCase() + "%";

    // The status of the training - only normal is relevant for this
    // search.
    Set<Training> foundTrainings = new HashSet<Training>();
    // The configuration flag chooses the path. The dynamic SQL path wraps its checked exceptions
    // in AppRuntimeException, so this method declares none.
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {
      try {
        foundTrainings = searchByDynamicSql(trainingNameSearchTerm,
          trainingType, searchByName, searchByType,
          RECORDSTATUSEntry.NORMAL);
      } catch (final AppException appException) {
        throw new AppRuntimeException(appException);
      } catch (final InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }

    } else {
      // The static adapter query receives the same flags and NORMAL status code, so both paths
      // search under the same rules.
      foundTrainings = newSet(adapter.searchBy(trainingNameSearchTerm,
        trainingType, searchByName, searchByType,
        RECORDSTATUSEntry.NORMAL.getCode()));
    }

    final Iterator<Training> trainingIterator = foundTrainings.iterator();

    // Drop trainings that have already ended
    while (trainingIterator.hasNext()) {
      final Training training = trainingIterator.next();

      // Trainings whose date range already ended are removed after the query on both paths. The
      // returned set therefore holds only current or future trainings.
      if (training.getDateRange().endsInPast()) {
        trainingIterator.remove();
      }
    }
    return foundTrainings;
  }

  /**
   * <p>
   * Searches trainings by <i>name</i>, returning only those in the normal
   * record status.
   * </p>
   *
   */
  @Override
  public Set<Training> searchByName(final Training searchCriteria) {

    final String trainingNameUpper = StringHelper.trim(
      searchCriteria.getName()).toUpperCase();

    // The name is upper-cased but not wrapped in wildcards here. Any partial matching depends on
    // the adapter query. Records that are not NORMAL are filtered out afterwards, in memory.
    return LifecycleHelper.filter(
      newSet(adapter.searchByName(trainingNameUpper)),
      RECORDSTATUSEntry.NORMAL);
  }

  /**
   * Reads all the training records.
   */
  @Override
  public Set<Training> readAll() {

    return newSet(adapter.readAll());
  }

  /**
   * Searches trainings details based on name, type, record status, or any combination
   * of these.
   *
   * @param trainingName holds trainingName
   * @param trainingType holds trainingType to be searched
   * @param searchByTraingName determines whether to include training name in
   * the search
   * @param searchByTraingType determines whether to include training type in
   * the search
   * @param recordStatus determines the record status
   * @return A set of zero or more training details objects.
   * @throws InformationalException
   * @throws AppException
   */
  protected Set<Training> searchByDynamicSql(final String trainingName,
    final String trainingType, final boolean searchByTraingName,
    final boolean searchByTraingType, final RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {
    TrainingDtls[] trainingDtlsList = new TrainingDtls[0];
    // With neither name nor type given, no query runs and an empty set is returned. This means
    // searchBy with blank criteria always finds nothing on this path.
    if (searchByTraingType || searchByTraingName) {

      final StringBuilder trainingSearchQuery = new StringBuilder();

      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      final StringBuilder whereBuilder = new StringBuilder();

      // The select and into lists must stay in the same column order, because each selected column
      // is bound to the into item at the same position.
      selectTraing(selectBuilder, intoBuilder);

      final SearchTrainingKey searchTrainingKey = new SearchTrainingKey();
      populateTrainingKey(trainingName, trainingType, recordStatus,
        searchTrainingKey);

      fromBuilder.append(" FROM Training");

      // WHERE
      whereBuilder.append(" WHERE");

      // The method only appends one of the conditions, and each starts without AND. The
      // recordStatus clause that follows adds the AND. This is only valid because the guard above
      // ensures at least one condition is present.
      searchTrainingWhereCondition(searchByTraingName, searchByTraingType,
        whereBuilder);

      buildFinalQuery(trainingSearchQuery, selectBuilder, intoBuilder,
        fromBuilder, whereBuilder);

      // The named parameters in the query are bound from the same-named fields of
      // searchTrainingKey. A field added to the query needs a matching field in the key.
      final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
        TrainingDtls.class, searchTrainingKey, false,
        trainingSearchQuery.toString());
      trainingDtlsList = new TrainingDtls[norvoraValueList.size()];
      for (int i = 0; i < norvoraValueList.size(); i++) {
        trainingDtlsList[i] = ((TrainingDtls) norvoraValueList.get(i));
      }
    }
    return newSet(trainingDtlsList);
  }

  /**
   * Builds final query after populating select, from and where conditions.
   *
   * @param trainingSearchQuery holds the query string to be transformed
   * @param selectBuilder holds all select clauses of the query
   * @param intoBuilder holds all into data items of the query
   * @param fromBuilder holds all from clauses of the query.
   * @param whereBuilder holds all where conditions of the query
   */
  protected void buildFinalQuery(final StringBuilder trainingSearchQuery,
    final StringBuilder selectBuilder, final StringBuilder intoBuilder,
    final StringBuilder fromBuilder, final StringBuilder whereBuilder) {
    // The order SELECT, INTO, FROM, WHERE is what the dynamic data access expects. Changing the
    // append order breaks the query.
    trainingSearchQuery.append(selectBuilder);
    trainingSearchQuery.append(intoBuilder);
    trainingSearchQuery.append(fromBuilder);
    trainingSearchQuery.append(whereBuilder);
  }

  /**
   * Populates TrainingKey with recordStatus, trainingName and trainingType
   */
  protected void populateTrainingKey(final String trainingName,
    final String trainingType, final RECORDSTATUSEntry recordStatus,
    final SearchTrainingKey searchTrainingKey) {

    searchTrainingKey.recordStatus = recordStatus.getCode();
    searchTrainingKey.trainingName = trainingName;
    searchTrainingKey.trainingType = trainingType;
  }

  /**
   * Prepares the where clause of the query to search on taining type or
   * training name or both depending on the conditions.
   *
   * @param searchByTraingName holds if the trainingName to be included in search
   * @param searchByTraingType holds if the traingType to be included in search
   * @param whereBuilder holds string builder of query
   */
  protected void searchTrainingWhereCondition(final boolean searchByTraingName,
    final boolean searchByTraingType, final StringBuilder whereBuilder) {

    if (searchByTraingType && searchByTraingName) {
      whereBuilder.append(" Training.trainingNameUpper like :trainingName ");
      whereBuilder.append(" AND Training.trainingType = :trainingType ");
    } else if (searchByTraingName) {
      whereBuilder.append(" Training.trainingNameUpper like :trainingName ");
    } else if (searchByTraingType) {
      whereBuilder.append(" Training.trainingType = :trainingType ");
    }
    whereBuilder.append(" AND Training.recordStatus= :recordStatus ");

  }

  /**
   * Selects all attributes from Training table and corresponding variables
   * to the string builders.
   *
   * @param selectBuilder holds select clauses of query
   * @param intoBuilder holds the corresponding data items selected by
   * selectBuilder
   */
  protected void selectTraing(final StringBuilder selectBuilder,
    final StringBuilder intoBuilder) {

    selectBuilder.append(" SELECT");
    selectBuilder.append(" Training.trainingID,");
    selectBuilder.append(" Training.trainingName,");
    selectBuilder.append(" Training.trainingType,");
    selectBuilder.append(" Training.startDate,");
    selectBuilder.append(" Training.endDate,");
    selectBuilder.append(" Training.recordStatus,");
    selectBuilder.append(" Training.trainingNameUpper,");
    selectBuilder.append(" Training.versionNo");

    intoBuilder.append(" INTO ");
    intoBuilder.append(" :trainingID,");
    intoBuilder.append(" :trainingName,");
    intoBuilder.append(" :trainingType,");
    intoBuilder.append(" :startDate,");
    intoBuilder.append(" :endDate,");
    intoBuilder.append(" :recordStatus,");
    intoBuilder.append(" :trainingNameUpper,");
    intoBuilder.append(" :versionNo");

  }
}

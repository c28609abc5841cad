/*
 * Reads ServiceOffering entities from the database and wraps them as a set of domain objects,
 * either through fixed adapter finders or through SQL text built at run time. The dynamic searches
 * share one pattern: separate SELECT, INTO, FROM and WHERE builders are filled, then joined in
 * that order by buildFinalQuery, and the combined string runs through
 * DynamicDataAccess.executeNsMulti. The resulting rows are turned into entities with getEntity.
 * Multi-criteria searches run one query on the service offering's own upper-case name and another
 * on its translated name text, then merge both result sets. Most public finders keep only
 * NORMAL-status records, either by filtering in memory with LifecycleHelper or by passing the
 * NORMAL code to the adapter query.
 */
package norvora.serviceoffering.impl;

import static norvora.codetable.impl.RECORDSTATUSEntry.NORMAL;

import com.google.inject.Singleton;

import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.sl.entity.impl.ServiceOfferingAdapter;
import norvora.cpm.sl.entity.struct.LocalizableNameTextTranslation;
import norvora.cpm.sl.entity.struct.ProvisionMethodKey;
import norvora.cpm.sl.entity.struct.SOAndProviderDetails;
import norvora.cpm.sl.entity.struct.SOAndProviderDetailsList;
import norvora.cpm.sl.entity.struct.SearchServiceOfferingCriteria;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityAdminBaseDAOImpl;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * DAO class implementation for entity {@link ServiceOffering}, providing access to convenience
 * utility and finder methods
 */
@Singleton
public class ServiceOfferingDAOImpl extends OutcomePlanActivityAdminBaseDAOImpl<ServiceOffering, ServiceOfferingDtls>
    implements ServiceOfferingDAO {

  /**
   * Persistence adapter for service offering objects.
   */
  protected final static ServiceOfferingAdapter adapter
    = new ServiceOfferingAdapter();

  protected ServiceOfferingDAOImpl() {
    super((EntityAdapter) adapter, ServiceOffering.class);
  }

  /**
   * Loads every service offering row, whatever its status, and then drops all but the NORMAL ones
   * in memory. Unlike the adapter finders further down, the status filter is not part of the
   * query.
   */
  @Override
  public Set<ServiceOffering> getActiveServiceOfferings() {
    return LifecycleHelper.filter(newSet(adapter.readAll()), NORMAL);
  }

  /**
   * Returns all rows with no status filter, so retired or cancelled records appear alongside
   * active ones.
   */
  @Override
  public Set<ServiceOffering> readAll() {
    return newSet(adapter.readAll());
  }

  /**
   * The reference is upper-cased before it is passed to the adapter finder, so the match does not
   * depend on the case the caller used.
   */
  @Override
  public Set<ServiceOffering> searchByReference(String reference) {
    return newSet(adapter.searchByReference(reference.toUpperCase()));
  }

  /**
   * The name is upper-cased before the adapter lookup. No wildcards are added here, unlike the
   * three-argument searchBy.
   */
  @Override
  public Set<ServiceOffering> searchBy(String name) {
    return newSet(adapter.searchByName(name.toUpperCase()));
  }

  /**
   * Takes free-text name and unit-of-measure terms, and uses each one as a criterion only when it
   * is non-empty after trimming. The search runs through dynamic or static SQL depending on a
   * configuration flag, and the result is always reduced to NORMAL records.
   */
  @Override
  public Set<ServiceOffering> searchBy(String serviceName, String unitOfMeasure) {

    // Strip whitespace from search terms.
    String serviceNameTrim = StringHelper.trim(serviceName);
    // An empty result after trimming switches its criterion off through the flags below, rather
    // than searching for an empty value.
    String unitOfMeasureTrim = StringHelper.trim(unitOfMeasure);

    // These flags tell the query builders which WHERE clauses to emit. When both are false, the
    // dynamic path returns an empty set without querying.
    boolean searchByName = !StringHelper.isEmpty(serviceNameTrim);
    boolean searchByUnitOfMeasure = !StringHelper.isEmpty(unitOfMeasureTrim);

    // Convert the name to upper case, then add wildcards to allow for a
    // 'contains' search, e.g. allow '*Barclay*' to find 'Barclays Bank'.
    String serviceNameSearchTerm = "%" + serviceNameTrim.toUpperCase() + "%";

    // Build final list based on configuration settings. If dynamic SQL is
    // enabled execute the search using a couple of dynamic SQL statements,
    // filtering the results to only return NORMAL records with the
    // lifecycle filter.
    //
    // If dynamic SQL is turned off, use the static SQL finder method and
    // filter its results the same way.
    Set<ServiceOffering> serviceOfferingList;
    // The flag is read on every call, so changing the configuration takes effect without
    // restarting this object. The dynamic path never searches by reference: it passes an empty
    // reference and sets that flag to false.
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {
      // searchByDynamicSql declares the checked AppException and InformationalException, but this
      // method has no throws clause, so both are wrapped in the unchecked AppRuntimeException.
      try {
        serviceOfferingList = LifecycleHelper
          .filter(
            searchByDynamicSql(
              serviceNameSearchTerm,
              unitOfMeasureTrim,
              "",
              searchByName,
              searchByUnitOfMeasure,
              false),
            NORMAL);
      } catch (AppException appException) {
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }
    } else {
      // The static finder receives the same wildcard name pattern and flags, and its rows are
      // filtered to NORMAL in the same way as the dynamic path.
      serviceOfferingList = LifecycleHelper
        .filter(
          newSet(
            adapter.searchByNameOrUnitOfMeasure(
              serviceNameSearchTerm, unitOfMeasure, searchByName,
              searchByUnitOfMeasure)),
          NORMAL);
    }

    // Both branches store a NORMAL-only set here, so callers see the same status rule whichever
    // SQL path ran.
    return serviceOfferingList;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceOffering> searchBy(final String name,
    final UnitOfMeasureEntry unitOfMeasure, final String reference) throws AppException,
    InformationalException {
    // Each criterion defaults to an empty value with its flag off, and is switched on only when
    // the caller supplies non-blank input. When no criterion is set, the downstream searches
    // return empty sets rather than every row.
    String soName = "";
    String soReference = "";
    String soUnitOfMeasure = "";
    boolean searchByName = false;
    boolean searchByUnitOfMeasure = false;
    boolean searchByReference = false;
    // Example: a name of " barclay " is trimmed and upper-cased, then wrapped as "%BARCLAY%",
    // which the LIKE clauses treat as a "contains" match.
    if (0 < name.trim().length()) {
      // Convert the name to upper case, then add wildcards to allow for a
      // 'contains' search, e.g. allow '*Barclay*' to find 'Barclays Bank'.
      soName = "%" + name.trim().toUpperCase() + "%";
      searchByName = true;
    }

    // The unit-of-measure code is used as given, without trimming or wildcards, because it is
    // compared for equality. An empty code leaves that criterion off.
    if (0 < unitOfMeasure.getCode().length()) {
      soUnitOfMeasure = unitOfMeasure.getCode();
      searchByUnitOfMeasure = true;
    }

    // A reference of "ab1" becomes "%AB1%" and is matched with LIKE against the upper-case
    // reference column.
    if (0 < reference.trim().length()) {
      // Convert the reference to upper case, then add wildcards to allow for
      // a 'contains' search.
      soReference = "%" + reference.trim().toUpperCase() + "%";
      searchByReference = true;
    }
    // Unlike the two-argument searchBy, this overload always uses dynamic SQL, whatever the
    // configuration flag says. Checked exceptions pass straight to the caller, and the merged
    // result is reduced to NORMAL records.
    final Set<ServiceOffering> serviceOfferings = LifecycleHelper
      .filter(searchByDynamicSql(soName, soUnitOfMeasure, soReference,
        searchByName, searchByUnitOfMeasure, searchByReference), NORMAL);
    return serviceOfferings;
  }

  /**
   * The append order must stay SELECT, INTO, FROM, WHERE. Any ORDER BY clause travels at the end
   * of the WHERE builder, so it lands last in the finished statement.
   */
  protected void buildFinalQuery(StringBuilder serviceOfferingSearchQuery,
    StringBuilder selectBuilder, StringBuilder intoBuilder,
    StringBuilder fromBuilder, StringBuilder whereBuilder) {
    serviceOfferingSearchQuery.append(selectBuilder);
    serviceOfferingSearchQuery.append(intoBuilder);
    serviceOfferingSearchQuery.append(fromBuilder);
    serviceOfferingSearchQuery.append(whereBuilder);
  }

  /**
   * Searches both non-localizable and localizable service offerings using
   * dynamic SQL and combines the results.
   *
   * @param name Name of service offering
   * @param unitOfMeasure Unit of Measure
   * @param reference reference # of service offering
   * @param searchByName If the search should be done by the name
   * @param searchByUnitOfMeasure If the search should be done by the unit of
   * measure
   * @param searchByReference If the search should be done by the reference
   * @return set of serviceOffering objects
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ServiceOffering> searchByDynamicSql(final String name,
    final String unitOfMeasure, final String reference,
    final boolean searchByName, final boolean searchByUnitOfMeasure,
    final boolean searchByReference) throws AppException,
    InformationalException {
    // Runs the plain-column search and then the translated-name search with identical arguments,
    // and adds both results to one HashSet. Two results that are equal under the entity's equals
    // method are kept only once.
    Set<ServiceOffering> existingServiceOffering = null;
    Set<ServiceOffering> localizableServiceOffering = null;
    final Set<ServiceOffering> serviceOfferings = new HashSet<>();
    existingServiceOffering = searchNonLocalizableServiceOffering(name,
      unitOfMeasure, reference, searchByName, searchByUnitOfMeasure,
      searchByReference);
    localizableServiceOffering = searchLocalizableServiceOffering(name,
      unitOfMeasure, reference, searchByName, searchByUnitOfMeasure,
      searchByReference);
    serviceOfferings.addAll(existingServiceOffering);
    serviceOfferings.addAll(localizableServiceOffering);
    return serviceOfferings;
  }

  /**
   * Builds the select and into clauses for all service offering columns.
   *
   * @param selectBuilder select StringBuilder
   * @param intoBuilder into StringBuilder
   */
  protected void buildSelectServiceOffeirngQuery(
    final StringBuilder selectBuilder, final StringBuilder intoBuilder) {
    // The 24 columns here pair by position with the 24 host variables in the INTO list below. A
    // column added, removed or reordered in one list must change in the other at the same
    // position, and only the final entry of each list has no trailing comma.
    selectBuilder.append(" SELECT");
    selectBuilder.append(" ServiceOffering.serviceOfferingID,");
    selectBuilder.append(" ServiceOffering.name,");
    selectBuilder.append(" ServiceOffering.description,");
    selectBuilder.append(" ServiceOffering.startDate,");
    selectBuilder.append(" ServiceOffering.endDate,");
    selectBuilder.append(" ServiceOffering.unitOfMeasure,");
    selectBuilder.append(" ServiceOffering.maximumUnits,");
    selectBuilder.append(" ServiceOffering.unitFrequency,");
    selectBuilder.append(" ServiceOffering.comments,");
    selectBuilder.append(" ServiceOffering.recordStatus,");
    selectBuilder.append(" ServiceOffering.nameUpper,");
    selectBuilder.append(" ServiceOffering.placementPmtInd,");
    selectBuilder.append(" ServiceOffering.saPlmtInhibitInd,");
    selectBuilder.append(" ServiceOffering.payBasedOnAttendanceInd,");
    selectBuilder.append(" ServiceOffering.trainingInd,");
    selectBuilder.append(" ServiceOffering.specialConditionType,");
    selectBuilder.append(" ServiceOffering.provisionMethod,");
    selectBuilder.append(" ServiceOffering.deliveryFrequency,");
    selectBuilder.append(" ServiceOffering.singleOrMultipleClients,");
    selectBuilder.append(" ServiceOffering.reference,");
    selectBuilder.append(" ServiceOffering.referenceUpper,");
    selectBuilder.append(" ServiceOffering.nameTextID,");
    selectBuilder.append(" ServiceOffering.descriptionTextID,");
    selectBuilder.append(" ServiceOffering.versionNo");

    // Each ":" name is a host variable that receives the SELECT column at the same position.
    intoBuilder.append(" INTO ");
    intoBuilder.append(" :serviceOfferingID,");
    intoBuilder.append(" :name,");
    intoBuilder.append(" :description,");
    intoBuilder.append(" :startDate,");
    intoBuilder.append(" :endDate,");
    intoBuilder.append(" :unitOfMeasure,");
    intoBuilder.append(" :maximumUnits,");
    intoBuilder.append(" :unitFrequency,");
    intoBuilder.append(" :comments,");
    intoBuilder.append(" :recordStatus,");
    intoBuilder.append(" :nameUpper,");
    intoBuilder.append(" :placementPmtInd,");
    intoBuilder.append(" :saPlmtInhibitInd,");
    intoBuilder.append(" :payBasedOnAttendanceInd,");
    intoBuilder.append(" :trainingInd,");
    intoBuilder.append(" :specialConditionType,");
    intoBuilder.append(" :provisionMethod,");
    intoBuilder.append(" :deliveryFrequency,");
    intoBuilder.append(" :singleOrMultipleClients,");
    intoBuilder.append(" :reference,");
    intoBuilder.append(" :referenceUpper,");
    intoBuilder.append(" :nameTextID,");
    intoBuilder.append(" :descriptionTextID,");
    intoBuilder.append(" :versionNo");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceOffering> searchByLocale(
    final String nameLocalizableText, final String localeCode)
    throws AppException, InformationalException {
    // The text is bound unchanged and compared with "=" against upperShortText in joinQuery, with
    // no wildcards or case conversion added. Only rows whose stored upper-case text equals the
    // argument, in the given locale, are returned.
    final LocalizableNameTextTranslation localizableNameTextTranslation = new LocalizableNameTextTranslation();
    localizableNameTextTranslation.localeCode = localeCode;
    localizableNameTextTranslation.text = nameLocalizableText;
    Set<ServiceOffering> serviceOfferings = joinQuery(localizableNameTextTranslation);
    return serviceOfferings;
  }

  /**
   * Builds the select and into clauses for the name and locale search.
   *
   * @param selectBuilder select StringBuilder
   * @param intoBuilder into StringBuilder
   */
  protected void buildSelectNameAndLocaleQuery(
    final StringBuilder selectBuilder, final StringBuilder intoBuilder) {
    // Only the ID column is selected, so each row given to getEntity in joinQuery carries just
    // serviceOfferingID.
    selectBuilder.append(" SELECT");
    selectBuilder.append(" ServiceOffering.serviceOfferingID");

    intoBuilder.append(" INTO ");
    intoBuilder.append(" :serviceOfferingID");
  }

  /**
   * Joins serviceOffering and TextTranslation table for localizable searching.
   *
   * @param localizableNameTextTranslation An object containing locale code and
   * text
   * @return A set of service offerings ServiceOffering
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ServiceOffering> joinQuery(
    final LocalizableNameTextTranslation localizableNameTextTranslation)
    throws AppException, InformationalException {
    // Joins each service offering's name text ID to its TextTranslation rows and filters by locale
    // code and exact upper-case text. The :localeCode and :text host variables take their values
    // from the struct passed to executeNsMulti.
    final Set<ServiceOffering> serviceOfferings = new HashSet<>();
    ServiceOffering serviceOffering = null;
    final StringBuilder serviceOfferingSearchQuery = new StringBuilder();
    final StringBuilder selectBuilder = new StringBuilder();
    final StringBuilder intoBuilder = new StringBuilder();
    final StringBuilder fromBuilder = new StringBuilder();
    final StringBuilder whereBuilder = new StringBuilder();
    buildSelectNameAndLocaleQuery(selectBuilder, intoBuilder);

    fromBuilder.append(" FROM ServiceOffering,");
    fromBuilder.append(" TextTranslation");

    whereBuilder.append(" WHERE ");
    whereBuilder.append("ServiceOffering.nameTextID = TextTranslation.localizableTextID ");
    whereBuilder.append("AND TextTranslation.localeCode = :localeCode ");
    whereBuilder.append("AND TextTranslation.upperShortText = :text");

    buildFinalQuery(serviceOfferingSearchQuery, selectBuilder, intoBuilder,
      fromBuilder, whereBuilder);
    // The struct's localeCode and text fields supply the :localeCode and :text values. Each
    // returned row is converted by getEntity, and the resulting entities are collected into the
    // set.
    final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
      ServiceOfferingDtls.class, localizableNameTextTranslation, false,
      serviceOfferingSearchQuery.toString());

    for (int i = 0; i < norvoraValueList.size(); i++) {
      serviceOffering = (ServiceOffering) getEntity(
        (ServiceOfferingDtls) norvoraValueList.get(i));
      serviceOfferings.add(serviceOffering);
    }
    return serviceOfferings;
  }

  /**
   * Search serviceOffering table for non-localizabe service offering searching.
   * Searching by Name, Unit Of Measure, Reference if parameters are passed in.
   *
   * @param name Name of service offering
   * @param unitOfMeasure Unit of Measure
   * @param reference reference # of service offering
   * @param searchByName If the search should be done by the name
   * @param searchByUnitOfMeasure If the search should be done by the unit of
   * measure
   * @param searchByReference If the search should be done by the reference
   * @return set of serviceOffering object
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ServiceOffering> searchNonLocalizableServiceOffering(
    final String name, final String unitOfMeasure, final String reference,
    final boolean searchByName, final boolean searchByUnitOfMeasure,
    final boolean searchByReference) throws AppException,
    InformationalException {
    // With no criterion switched on, the method returns an empty set without building SQL. Without
    // this guard, the statement would contain a bare " WHERE ORDER BY".
    final Set<ServiceOffering> serviceOfferings = new HashSet<>();
    ServiceOffering serviceOffering = null;

    if (searchByName || searchByUnitOfMeasure || searchByReference) {

      final StringBuilder serviceOfferingSearchQuery = new StringBuilder();
      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      final StringBuilder whereBuilder = new StringBuilder();

      // The criteria struct supplies the :name, :unitOfMeasure and :reference host variables.
      // Values for criteria that are switched off are still set, but they are not referenced by
      // the WHERE clause built below.
      final SearchServiceOfferingCriteria searchServiceOfferingCriteria = new SearchServiceOfferingCriteria();
      searchServiceOfferingCriteria.name = name;
      searchServiceOfferingCriteria.unitOfMeasure = unitOfMeasure;
      searchServiceOfferingCriteria.reference = reference;

      buildSelectServiceOffeirngQuery(selectBuilder, intoBuilder);

      fromBuilder.append(" FROM ServiceOffering");

      whereBuilder.append(" WHERE");

      // Search by Name, Unit of Measure and Reference details
      if (searchByName && searchByUnitOfMeasure && searchByReference) {
        whereBuilder.append(" ServiceOffering.nameUpper like :name ");
        whereBuilder.append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure ");
        whereBuilder.append(" AND ServiceOffering.referenceUpper like :reference ");
      } else if (searchByName && searchByUnitOfMeasure) {
        whereBuilder.append(" ServiceOffering.nameUpper like :name ");
        whereBuilder.append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure ");
      } else if (searchByName && searchByReference) {
        whereBuilder.append(" ServiceOffering.nameUpper like :name ");
        whereBuilder.append(" AND ServiceOffering.referenceUpper like :reference ");
      } else if (searchByUnitOfMeasure && searchByReference) {
        whereBuilder.append(" ServiceOffering.referenceUpper like :reference ");
        whereBuilder.append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure ");
      } else if (searchByName) {
        whereBuilder.append(" ServiceOffering.nameUpper like :name ");
      } else if (searchByUnitOfMeasure) {
        whereBuilder.append(" ServiceOffering.unitOfMeasure = :unitOfMeasure ");
      } else if (searchByReference) {
        whereBuilder.append(" ServiceOffering.referenceUpper like :reference ");
      }
      // The ORDER BY clause is added to the WHERE builder after whichever branch ran, so it
      // follows the last condition.
      whereBuilder.append(" ORDER BY ServiceOffering.name");

      buildFinalQuery(serviceOfferingSearchQuery, selectBuilder, intoBuilder,
        fromBuilder, whereBuilder);

      // Each row is converted to an entity through getEntity and added to the set that is
      // returned.
      final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
        ServiceOfferingDtls.class, searchServiceOfferingCriteria, false, true,
        serviceOfferingSearchQuery.toString());

      for (int i = 0; i < norvoraValueList.size(); i++) {
        serviceOffering = (ServiceOffering) getEntity(
          (ServiceOfferingDtls) norvoraValueList.get(i));
        serviceOfferings.add(serviceOffering);
      }
    }
    return serviceOfferings;
  }

  /**
   * Search serviceOffering and TextTranslation
   * table for localizable service offering searching.
   * Searching by Name, Unit Of Measure, Reference if parameters
   * are passed in.
   *
   * @param name Name of service offering
   * @param unitOfMeasure Unit of Measure
   * @param reference reference# of service offering
   * @param searchByName If the search should be done by the name
   * @param searchByUnitOfMeasure If the search should be done by the unit of
   * measure
   * @param searchByReference If the search should be done by the reference
   * @return set of serviceOffering
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ServiceOffering> searchLocalizableServiceOffering(
    final String name, final String unitOfMeasure, final String reference,
    final boolean searchByName, final boolean searchByUnitOfMeasure,
    final boolean searchByReference) throws AppException,
    InformationalException {
    // Follows the same flag cascade as the plain-column search, but any branch that includes the
    // name joins TextTranslation and matches the pattern against upperShortText instead of
    // nameUpper. This lets a name search find offerings through any translation of their name.
    final Set<ServiceOffering> serviceOfferings = new HashSet<>();
    ServiceOffering serviceOffering = null;

    // The same early-exit rule applies as in the plain-column search: with no criterion switched
    // on, an empty set is returned and no SQL runs.
    if (searchByName || searchByUnitOfMeasure || searchByReference) {

      final StringBuilder serviceOfferingSearchQuery = new StringBuilder();
      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      final StringBuilder whereBuilder = new StringBuilder();
      final SearchServiceOfferingCriteria searchServiceOfferingCriteria = new SearchServiceOfferingCriteria();

      searchServiceOfferingCriteria.name = name;
      searchServiceOfferingCriteria.unitOfMeasure = unitOfMeasure;
      searchServiceOfferingCriteria.reference = reference;

      buildSelectServiceOffeirngQuery(selectBuilder, intoBuilder);

      fromBuilder.append(" FROM ServiceOffering");

      // Search by Name, Unit of Measure and Reference details
      if (searchByName && searchByUnitOfMeasure && searchByReference) {
        // The join to TextTranslation is added only in branches that filter on name. Without it,
        // the TextTranslation.upperShortText condition would refer to a table that is missing from
        // the FROM clause.
        fromBuilder.append(",TextTranslation");
        whereBuilder.append(" WHERE");
        whereBuilder
          .append(
            " ServiceOffering.nameTextID=TextTranslation.localizableTextID AND ");
        whereBuilder.append(" TextTranslation.upperShortText like :name ");
        whereBuilder.append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure ");
        whereBuilder.append(" AND ServiceOffering.referenceUpper like :reference ");
      } else if (searchByName && searchByUnitOfMeasure) {
        fromBuilder.append(",TextTranslation");
        whereBuilder.append(" WHERE");
        whereBuilder
          .append(
            " ServiceOffering.nameTextID=TextTranslation.localizableTextID AND ");
        whereBuilder.append(" TextTranslation.upperShortText like :name ");
        whereBuilder.append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure ");
      } else if (searchByName && searchByReference) {
        fromBuilder.append(",TextTranslation");
        whereBuilder.append(" WHERE");
        whereBuilder
          .append(
            " ServiceOffering.nameTextID=TextTranslation.localizableTextID AND ");
        whereBuilder.append(" TextTranslation.upperShortText like :name ");
        whereBuilder.append(" AND ServiceOffering.referenceUpper like :reference ");
      } else if (searchByUnitOfMeasure && searchByReference) {
        // The branches without a name criterion skip the join, so their WHERE clause is the same
        // as in the plain-column search and returns the same rows.
        whereBuilder.append(" WHERE");
        whereBuilder.append(" ServiceOffering.referenceUpper like :reference ");
        whereBuilder.append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure ");
      } else if (searchByName) {
        fromBuilder.append(",TextTranslation");
        whereBuilder.append(" WHERE");
        whereBuilder
          .append(
            " ServiceOffering.nameTextID=TextTranslation.localizableTextID AND ");
        whereBuilder.append(" TextTranslation.upperShortText like :name ");
      } else if (searchByUnitOfMeasure) {
        whereBuilder.append(" WHERE");
        whereBuilder.append(" ServiceOffering.unitOfMeasure = :unitOfMeasure ");
      } else if (searchByReference) {
        whereBuilder.append(" WHERE");
        whereBuilder.append(" ServiceOffering.referenceUpper like :reference ");
      }
      // These results are ordered by nameTextID, whereas the plain-column search orders by name.
      whereBuilder.append(" ORDER BY ServiceOffering.nameTextID");

      buildFinalQuery(serviceOfferingSearchQuery, selectBuilder, intoBuilder,
        fromBuilder, whereBuilder);

      // Host variables are bound from the criteria struct and the rows are converted through
      // getEntity, exactly as in the plain-column search.
      final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
        ServiceOfferingDtls.class, searchServiceOfferingCriteria, false, true,
        serviceOfferingSearchQuery.toString());

      for (int i = 0; i < norvoraValueList.size(); i++) {
        serviceOffering = (ServiceOffering) getEntity(
          (ServiceOfferingDtls) norvoraValueList.get(i));
        serviceOfferings.add(serviceOffering);
      }
    }
    return serviceOfferings;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOAndProviderDetailsList searchNonReferralServices(
    final ProvisionMethodKey provisionMethodKey) throws AppException,
    InformationalException {

    // Lists each provider offering of a service offering that has no provision method, together
    // with its provider. The service offering's name comes from a correlated subquery that takes
    // the MIN translation text across all locales of its name text. When a name has no translation
    // at all, MIN returns NULL for that row.
    final StringBuilder nonReferralQuery = new StringBuilder();
    final StringBuilder selectQuery = new StringBuilder();
    final StringBuilder intoQuery = new StringBuilder();
    final StringBuilder fromQuery = new StringBuilder();
    final StringBuilder whereQuery = new StringBuilder();
    // The inner SERVICEOFFERING is tied to the outer SO alias by ID, which makes the subquery
    // return one value per outer row, as a scalar select column requires.
    selectQuery
      .append(
        "SELECT (SELECT MIN(TEXTTRANSLATION.TEXT) FROM LOCALIZABLETEXT,TEXTTRANSLATION,SERVICEOFFERING ");
    selectQuery
      .append(" WHERE LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    selectQuery
      .append(
        " AND SERVICEOFFERING.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    selectQuery
      .append(
        " AND SERVICEOFFERING.SERVICEOFFERINGID=SO.SERVICEOFFERINGID) SONAME, SO.SERVICEOFFERINGID, ");
    selectQuery
      .append(
        " PO.PROVIDEROFFERINGID,PR.PROVIDERCONCERNROLEID,PR.NAME ");
    // The five INTO variables pair by position with SONAME, the service offering ID, the provider
    // offering ID, the provider concern role ID and the provider name.
    intoQuery
      .append(
        " INTO :serviceOfferingName, :serviceOfferingID, :providerOfferingID, :providerID, :providerName ");
    fromQuery
      .append(
        " FROM SERVICEOFFERING SO,PROVIDEROFFERING PO,PROVIDER PR  ");
    whereQuery
      .append(
        " WHERE SO.SERVICEOFFERINGID = PO.SERVICEOFFERINGID ");
    whereQuery
      .append(
        " AND PO.PROVIDERCONCERNROLEID = PR.PROVIDERCONCERNROLEID ");
    // The :poStatus and :prStatus values are read from provisionMethodKey, so the caller picks the
    // record statuses for provider offerings and providers.
    whereQuery
      .append(
        " AND PO.RECORDSTATUS = :poStatus ");
    whereQuery
      .append(
        " AND PR.RECORDSTATUS = :prStatus ");
    // "IS NULL" is used because a "=" comparison with a NULL value never matches in SQL. This
    // clause is what separates these rows from the referral query below.
    whereQuery
      .append(
        " AND SO.PROVISIONMETHOD IS NULL ");
    nonReferralQuery.append(selectQuery.toString());
    nonReferralQuery.append(intoQuery.toString());
    nonReferralQuery.append(fromQuery.toString());
    nonReferralQuery.append(whereQuery.toString());
    // DynamicQuery based on provisionMethodKey using supplied Query
    final NorvoraValueList<SOAndProviderDetails> valueList = DynamicDataAccess
      .executeNsMulti(
        SOAndProviderDetails.class,
        provisionMethodKey,
        false,
        nonReferralQuery.toString());
    // Each returned row struct is added by reference to the list, in the order the database
    // returned them.
    final SOAndProviderDetailsList detailsList = new SOAndProviderDetailsList();
    for (final SOAndProviderDetails details : valueList) {
      detailsList.dtls.addRef(details);
    }
    return detailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOAndProviderDetailsList searchReferralServices(
    final ProvisionMethodKey provisionMethodKey) throws AppException,
    InformationalException {

    // Builds the same query as searchNonReferralServices, except that the last condition requires
    // SO.PROVISIONMETHOD to equal the :providerMethod value taken from provisionMethodKey. Any
    // change to the shared SELECT, FROM or status clauses must be made in both methods.
    final StringBuilder referralQuery = new StringBuilder();
    final StringBuilder selectQuery = new StringBuilder();
    final StringBuilder intoQuery = new StringBuilder();
    final StringBuilder fromQuery = new StringBuilder();
    final StringBuilder whereQuery = new StringBuilder();
    selectQuery
      .append(
        "SELECT (SELECT MIN(TEXTTRANSLATION.TEXT) FROM LOCALIZABLETEXT,TEXTTRANSLATION,SERVICEOFFERING ");
    selectQuery
      .append(" WHERE LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    selectQuery
      .append(
        " AND SERVICEOFFERING.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    selectQuery
      .append(
        " AND SERVICEOFFERING.SERVICEOFFERINGID=SO.SERVICEOFFERINGID) SONAME, SO.SERVICEOFFERINGID, ");
    selectQuery
      .append(
        " PO.PROVIDEROFFERINGID,PR.PROVIDERCONCERNROLEID,PR.NAME ");
    intoQuery
      .append(
        " INTO :serviceOfferingName, :serviceOfferingID, :providerOfferingID, :providerID, :providerName ");
    fromQuery
      .append(
        " FROM SERVICEOFFERING SO,PROVIDEROFFERING PO,PROVIDER PR  ");
    whereQuery
      .append(
        " WHERE SO.SERVICEOFFERINGID = PO.SERVICEOFFERINGID ");
    whereQuery
      .append(
        " AND PO.PROVIDERCONCERNROLEID = PR.PROVIDERCONCERNROLEID ");
    whereQuery
      .append(
        " AND PO.RECORDSTATUS = :poStatus ");
    whereQuery
      .append(
        " AND PR.RECORDSTATUS = :prStatus ");
    // Rows whose provision method is NULL never satisfy this equality, so the two queries return
    // separate sets of rows.
    whereQuery
      .append(
        " AND SO.PROVISIONMETHOD = :providerMethod ");
    referralQuery.append(selectQuery.toString());
    referralQuery.append(intoQuery.toString());
    referralQuery.append(fromQuery.toString());
    referralQuery.append(whereQuery.toString());
    // DynamicQuery based on provisionMethodKey using supplied Query
    final NorvoraValueList<SOAndProviderDetails> valueList = DynamicDataAccess
      .executeNsMulti(
        SOAndProviderDetails.class,
        provisionMethodKey,
        false,
        referralQuery.toString());
    // The rows are copied by reference into the returned list, in the order they came back from
    // the database.
    final SOAndProviderDetailsList detailsList = new SOAndProviderDetailsList();
    for (final SOAndProviderDetails details : valueList) {
      detailsList.dtls.addRef(details);
    }
    return detailsList;
  }

  /**
   * The NORMAL status code is passed to the adapter query, so the filter runs in the database
   * rather than in memory as in getActiveServiceOfferings.
   */
  @Override
  public Set<ServiceOffering> searchActiveByProvisionMethod(
    final PROVISIONMETHODEntry provisionMethod) {
    return newSet(
      adapter.searchByProvisionMethodAndStatus(provisionMethod.getCode(),
        NORMAL.getCode()));
  }

  /**
   * Despite its name, this finder also passes the NORMAL code, so only active offerings with the
   * given unit are returned.
   */
  @Override
  public Set<ServiceOffering> searchByUnitOfMeasure(
    final UnitOfMeasureEntry unitOfMeasure) {
    return newSet(
      adapter.searchByUnitOfMeasure(unitOfMeasure.getCode(),
        NORMAL.getCode()));
  }

  /**
   * Matches the given end date together with NORMAL status, both inside the adapter query.
   */
  @Override
  public Set<ServiceOffering> getActiveServiceOfferingsByEndDate(
    final Date endDate) {
    return newSet(
      adapter.searchByEndDateAndStatus(endDate, NORMAL.getCode()));
  }

  /**
   * Passes the role ID from the key, the NORMAL code and the date to the adapter finder, and wraps
   * its rows as entities with newSet.
   */
  @Override
  public Set<ServiceOffering> getActiveServiceOfferingsForCaseParticipantRole(
    final CaseParticipantRoleKey caseParticipantRoleKey,
    final Date date) throws AppException, InformationalException {
    return newSet(
      adapter.searchServiceOfferingsForCaseParticipantRole(caseParticipantRoleKey.caseParticipantRoleID,
        NORMAL.getCode(),
        date));
  }

}

/*
 * Implements the service group DAO as a Guice singleton over one shared adapter: most lookups pass
 * straight to the adapter and wrap its rows with newSet or newList. searchByNameAndReference
 * instead builds a query from the three protected clause builders, runs it through
 * DynamicDataAccess and turns each returned ServiceGroupDtls into an entity with getEntity.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceGroupAdapter;
import norvora.cpm.sl.entity.struct.SearchServiceGroupCriteria;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Singleton
public class ServiceGroupDAOImpl extends
  StandardDAOImpl<ServiceGroup, ServiceGroupDtls> implements ServiceGroupDAO {

  /**
   * Static, so the superclass constructor and every lookup method use the same adapter instance.
   */
  protected static final ServiceGroupAdapter adapter = new ServiceGroupAdapter();

  protected ServiceGroupDAOImpl() {
    super(adapter, ServiceGroup.class);
  }

  @Override
  public Set<ServiceGroup> searchByName(final String name) {
    // Upper-cases the argument before the adapter call, so the match is case-insensitive as far as
    // the adapter compares it to stored upper-case values; a null name throws NullPointerException
    // here.
    return newSet(adapter.searchByName(name.toUpperCase()));
  }

  public Set<ServiceGroup> readAll() {
    return newSet(adapter.readAll());
  }

  public List<ServiceGroup> searchByReferenceAndStatus(final String reference,
    final String status) {
    return newList(adapter.searchByReferenceAndStatus(reference, status));
  }

  public List<ServiceGroup> searchByParentServiceGroup(
    final long parentServiceGroupID) {
    return newList(adapter.searchByParentServiceGroup(parentServiceGroupID));
  }

  @Override
  public Set<ServiceGroup> searchByNameAndReference(final String name,
    final String reference) throws AppException, InformationalException {
    final Set<ServiceGroup> serviceGroups = new HashSet<>();
    ServiceGroup serviceGroup = null;
    // Empty strings stay in place when a field is blank, and the WHERE builder then leaves that
    // filter out.
    String serviceGroupName = "";
    String serviceGroupReference = "";
    boolean searchByName = false;
    boolean searchByReference = false;
    // Only non-blank input turns a filter on; for example, name " ab " becomes "%AB%", which
    // matches any name containing "ab" in any case.
    if (0 < name.trim().length()) {
      serviceGroupName = "%" + name.trim().toUpperCase() + "%";
      searchByName = true;
    }
    if (0 < reference.trim().length()) {
      serviceGroupReference = "%" + reference.trim().toUpperCase() + "%";
      searchByReference = true;
    }

    final SearchServiceGroupCriteria searchServiceGroupCriteria =
      new SearchServiceGroupCriteria();
    // These fields supply the values for the :name and :reference placeholders in the WHERE
    // clause.
    searchServiceGroupCriteria.name = serviceGroupName;
    searchServiceGroupCriteria.reference = serviceGroupReference;

    final StringBuilder searchQuery = new StringBuilder();
    // The parts are appended in SELECT, INTO, FROM, WHERE, ORDER BY order, and each builder starts
    // with its own leading space so the pieces join correctly.
    searchQuery.append(buildSelectClauseOfQuery());
    searchQuery.append(buildIntoClauseOfQuery());
    searchQuery.append(" FROM ");
    searchQuery.append(ServiceGroup.class.getSimpleName());
    searchQuery.append(buildWhereClauseOfQuery(searchByName, searchByReference));
    searchQuery.append(" ORDER BY ");
    searchQuery.append(ServiceGroup.class.getSimpleName()).append(".");
    searchQuery.append("name");

    final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
      ServiceGroupDtls.class, searchServiceGroupCriteria, Boolean.FALSE,
      searchQuery.toString());

    // Each returned ServiceGroupDtls row is converted to a ServiceGroup entity before it is added
    // to the result.
    for (int i = 0 ; i < norvoraValueList.size() ; i++) {
      serviceGroup = getEntity((ServiceGroupDtls) norvoraValueList.get(i));
      serviceGroups.add(serviceGroup);
    }

    return serviceGroups;
  }

  @Override
  public Set<ServiceGroup> searchByReference(final String reference) {
    return newSet(adapter.searchByReference(reference.toUpperCase()));
  }

  /**
   * This method builds the select clause of the search query statement.
   *
   * @return select clause of the search query
   */
  protected StringBuilder buildSelectClauseOfQuery() {

    final StringBuilder selectBuilder = new StringBuilder();

    // The column order here must match the INTO placeholders one for one, or values would land in
    // the wrong fields.
    selectBuilder.append(" SELECT");
    selectBuilder.append(" ServiceGroup.serviceGroupID,");
    selectBuilder.append(" ServiceGroup.name,");
    selectBuilder.append(" ServiceGroup.description,");
    selectBuilder.append(" ServiceGroup.comments,");
    selectBuilder.append(" ServiceGroup.recordStatus,");
    selectBuilder.append(" ServiceGroup.nameUpper,");
    selectBuilder.append(" ServiceGroup.parentServiceGroupID,");
    selectBuilder.append(" ServiceGroup.reference,");
    selectBuilder.append(" ServiceGroup.referenceUpper,");
    selectBuilder.append(" ServiceGroup.versionNo");

    return selectBuilder;

  }

  /**
   * This method builds the into clause of the search query statement.
   *
   * @return into clause of the search query
   */
  protected StringBuilder buildIntoClauseOfQuery() {

    final StringBuilder intoBuilder = new StringBuilder();

    // Each placeholder takes the column in the same position of the SELECT list.
    intoBuilder.append(" INTO ");
    intoBuilder.append(" :serviceGroupID,");
    intoBuilder.append(" :name,");
    intoBuilder.append(" :description,");
    intoBuilder.append(" :comments,");
    intoBuilder.append(" :recordStatus,");
    intoBuilder.append(" :nameUpper,");
    intoBuilder.append(" :parentServiceGroupID,");
    intoBuilder.append(" :reference,");
    intoBuilder.append(" :referenceUpper,");
    intoBuilder.append(" :versionNo");

    return intoBuilder;
  }

  /**
   * This method builds the where clause of the search query statement.
   *
   * @return where clause of the search query
   */
  protected StringBuilder buildWhereClauseOfQuery(boolean searchByName,
    boolean searchByReference) {

    final StringBuilder whereBuilder = new StringBuilder();

    // WHERE is added only when at least one filter is on; with both name and reference blank, the
    // query returns every service group.
    if (searchByName || searchByReference) {
      whereBuilder.append(" WHERE");
    }

    // Both filters together are joined with AND, so a row must match the name pattern and the
    // reference pattern.
    if (searchByName && searchByReference) {
      whereBuilder.append(" ServiceGroup.nameUpper like :name ");
      whereBuilder.append(" AND ServiceGroup.referenceUpper like :reference ");
    } else if (searchByName) {
      whereBuilder.append(" ServiceGroup.nameUpper like :name ");
    } else if (searchByReference) {
      whereBuilder.append(" ServiceGroup.referenceUpper like :reference ");
    }

    return whereBuilder;
  }
}

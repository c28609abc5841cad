/*
 * Declares the data access contract for ServiceGroup entities on top of StandardDAO, with lookups
 * by name, reference, status and parent group; Guice binds it to ServiceGroupDAOImpl through
 * @ImplementedBy.
 */
package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.List;
import java.util.Set;

@ImplementedBy(ServiceGroupDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceGroupDAO extends StandardDAO<ServiceGroup> {

  @AccessLevel(AccessLevelType.EXTERNAL)
  Set<ServiceGroup> readAll();

  /**
   * Returns a List, unlike the name and reference lookups, which return Sets.
   */
  public List<ServiceGroup> searchByReferenceAndStatus(String reference,
    String status);

  public Set<ServiceGroup> searchByName(String name);

  public Set<ServiceGroup> searchByNameAndReference(String name,
    String reference) throws AppException, InformationalException;

  public List<ServiceGroup> searchByParentServiceGroup(
    long parentServiceGroupID);

  Set<ServiceGroup> searchByReference(String reference);
}

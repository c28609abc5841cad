package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ParentServiceGroupKey;
import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupName;
import norvora.cpm.sl.entity.struct.ServiceGroupReference;
import norvora.cpm.sl.entity.struct.ServiceGroupReferenceAndStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Service Leg Service Group Entity Interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceGroup {

  /**
   * Inserts new ServiceGroup record.
   */
  public void insert(final ServiceGroupDtls serviceGroupDtls)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceGroup record using the specified key.
   */
  public ServiceGroupDtls read(final ServiceGroupKey serviceGroupKey)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceGroup record by key, locking the row when lockIfPossible is true so that a
   * following modify in the same transaction works on unchanged data.
   */
  public ServiceGroupDtls read(final ServiceGroupKey serviceGroupKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * Reads a ServiceGroup record by key and reports a missing record through notFoundIndicator,
   * letting callers treat absence as a normal outcome rather than a failure.
   */
  public ServiceGroupDtls read(final NotFoundIndicator notFoundIndicator,
    final ServiceGroupKey serviceGroupKey) throws AppException,
    InformationalException;

  /**
   * Combines the notFoundIndicator read with an optional row lock; check the indicator before
   * using the returned details, since they carry no record when nothing was found.
   */
  public ServiceGroupDtls read(final NotFoundIndicator notFoundIndicator,
    final ServiceGroupKey serviceGroupKey, final boolean lockIfPossible)
    throws AppException, InformationalException;

  /**
   * Modifies a ServiceGroup record.
   */
  public void modify(final ServiceGroupKey serviceGroupKey,
    final ServiceGroupDtls serviceGroupDtls) throws AppException,
    InformationalException;

  /**
   * Searches for Service Groups with a specific name
   */
  public ServiceGroupDtlsList searchByName(final ServiceGroupName name)
    throws AppException, InformationalException;

  /**
   * Searches for Service Groups with a specific name using operation
   */
  public void searchByName(final ServiceGroupName name,
    final ReadmultiOperation<ServiceGroupDtls> operation) throws AppException,
    InformationalException;

  /**
   * Reads All the ServiceGroups
   */
  public ServiceGroupDtlsList readAll() throws AppException,
    InformationalException;

  /**
   * Reads All the ServiceGroups
   */
  public void readAll(final ReadmultiOperation<ServiceGroupDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all Service Groups with the given reference and status.
   */
  public ServiceGroupDtlsList searchByReferenceAndStatus(
    final ServiceGroupReferenceAndStatusKey key) throws AppException,
    InformationalException;

  /**
   * Finds all Service Groups with the given reference and status.
   */
  public void searchByReferenceAndStatus(
    final ServiceGroupReferenceAndStatusKey key,
    final ReadmultiOperation<ServiceGroupDtls> operation) throws AppException,
    InformationalException;

  /**
   * Finds all Service Groups with the given parent service group.
   */
  public ServiceGroupDtlsList searchByParentServiceGroup(
    final ParentServiceGroupKey key) throws AppException,
    InformationalException;

  /**
   * Finds all Service Groups with the given parent service group.
   */
  public void searchByParentServiceGroup(final ParentServiceGroupKey key,
    final ReadmultiOperation<ServiceGroupDtls> operation) throws AppException,
    InformationalException;

  /**
   * Searches for Service Groups by name and reference.
   */
  public ServiceGroupDtlsList searchByNameAndReference(
    final SearchServiceGroupKey key) throws AppException,
    InformationalException;

  /**
   * Searches for Service Groups by name and reference.
   */
  public void searchByNameAndReference(final SearchServiceGroupKey key,
    final ReadmultiOperation<ServiceGroupDtls> operation) throws AppException,
    InformationalException;

  /**
   * Searches for Service Groups by the given reference.
   */
  public ServiceGroupDtlsList searchByReference(
    final ServiceGroupReference key) throws AppException,
    InformationalException;

  /**
   * Searches for Service Groups by the given reference.
   */
  public void searchByReference(final ServiceGroupReference key,
    final ReadmultiOperation<ServiceGroupDtls> operation) throws AppException,
    InformationalException;

  /**
   * Searches for Root Service Groups.
   */
  public ServiceGroupDtlsList searchRootServiceGroups(
    final ParentServiceGroupKey key) throws AppException,
    InformationalException;

  /**
   * Searches for Root Service Groups.
   */
  public void searchRootServiceGroups(final ParentServiceGroupKey key,
    final ReadmultiOperation<ServiceGroupDtls> operation) throws AppException,
    InformationalException;

  /**
   * Inserts a ServiceGroup record through a separate entry point from insert; both take the same
   * ServiceGroupDtls structure, so callers choose by name which insert path runs.
   */
  public void insertServiceGroup(final ServiceGroupDtls serviceGroupDtls)
    throws AppException, InformationalException;
}

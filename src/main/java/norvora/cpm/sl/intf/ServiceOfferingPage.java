/*
 * Declares the data operations on service offering page records: insert a record, modify one by
 * key, read single rows by primary key or by service offering page type and status, and search
 * many rows by service offering and status. Each single-row lookup is overloaded so callers may
 * put a NotFoundIndicator in front of the key, an islock flag after it, or both. Every method
 * declares AppException and InformationalException.
 */
package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.SearchByServiceOfferingAndStatusKey;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.cpm.sl.struct.ServiceOfferingPageDtlsList;
import norvora.cpm.sl.struct.ServiceOfferingPageKey;
import norvora.cpm.sl.struct.ServiceOfferingSOPageTypeAndStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Marked with the ENTITY kind of BizInterface, like the other record interfaces in this package,
 * while TaxonomyDatabaseSearchExtractor carries the PROCESS kind.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceOfferingPage {

  public void insert(ServiceOfferingPageDtls serviceofferingpagedtls)
      throws AppException, InformationalException;

  public void modify(ServiceOfferingPageKey serviceofferingpagekey,
      ServiceOfferingPageDtls serviceofferingpagedtls)
      throws AppException, InformationalException;

  /**
   * The four read overloads share one ServiceOfferingPageKey and differ only in the optional
   * NotFoundIndicator, always first, and the optional islock flag, always last.
   */
  public ServiceOfferingPageDtls read(
      ServiceOfferingPageKey serviceofferingpagekey) throws AppException,
      InformationalException;

  public ServiceOfferingPageDtls read(
      ServiceOfferingPageKey serviceofferingpagekey, boolean islock)
      throws AppException, InformationalException;

  public ServiceOfferingPageDtls read(NotFoundIndicator notfoundindicator,
      ServiceOfferingPageKey serviceofferingpagekey)
      throws AppException, InformationalException;

  public ServiceOfferingPageDtls read(NotFoundIndicator notfoundindicator,
      ServiceOfferingPageKey serviceofferingpagekey,
      boolean islock) throws AppException, InformationalException;

  /**
   * Returns every matching row together in a ServiceOfferingPageDtlsList; the overload below takes
   * the same key plus a ReadmultiOperation typed on ServiceOfferingPageDtls and returns nothing.
   */
  public ServiceOfferingPageDtlsList searchByServiceOfferingAndStatus(
      SearchByServiceOfferingAndStatusKey searchbyserviceofferingandstatuskey)
      throws AppException, InformationalException;

  public void searchByServiceOfferingAndStatus(
      SearchByServiceOfferingAndStatusKey searchbyserviceofferingandstatuskey,
      ReadmultiOperation<ServiceOfferingPageDtls> operation)
      throws AppException, InformationalException;

  /**
   * Looks up by a ServiceOfferingSOPageTypeAndStatusKey and returns a single
   * ServiceOfferingPageDtls, not a list, in the same four overload forms as read.
   */
  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
      ServiceOfferingSOPageTypeAndStatusKey serviceofferingsopagetypeandstatuskey)
      throws AppException, InformationalException;

  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
      ServiceOfferingSOPageTypeAndStatusKey serviceofferingsopagetypeandstatuskey,
      boolean islock) throws AppException, InformationalException;

  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
      NotFoundIndicator notfoundindicator,
      ServiceOfferingSOPageTypeAndStatusKey serviceofferingsopagetypeandstatuskey)
      throws AppException, InformationalException;

  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
      NotFoundIndicator notfoundindicator,
      ServiceOfferingSOPageTypeAndStatusKey serviceofferingsopagetypeandstatuskey,
      boolean islock) throws AppException, InformationalException;
}
